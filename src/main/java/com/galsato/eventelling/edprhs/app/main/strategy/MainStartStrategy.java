/*
 * Contract for a parcelable start routine that MainActivity passes in an intent, saves with its
 * state, cancels and runs against its view.
 */
package com.galsato.eventelling.edprhs.app.main.strategy;

import android.os.Parcelable;

import searchtoolbar.PendingItemsView;

public interface MainStartStrategy extends Parcelable {

    void cancel();

    void start(PendingItemsView view);
}
