/*
 * Contract for loading content into a WebView and for giving its title, back handling, history and
 * label; it extends Parcelable so strategies can be written to and rebuilt from a Parcel.
 */
package com.galsato.eventelling.edprhs.app.webview.strategy;

import android.content.Context;
import android.os.Parcelable;
import android.webkit.WebView;

import app.webview.WebviewFragment;

public interface WebviewStrategy extends Parcelable {

    /* Public methods */
    void loadInto(WebView webView);

    boolean handleBack(WebviewFragment fragment);

    String getTitle(Context context);

    boolean keepsHistory();

    boolean isHome();

    int getLabelRes();
}
