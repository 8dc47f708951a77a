/*
 * Describes a playable item: its title, its URI delivered asynchronously, and the icon, title and
 * colour that a media notification shows for it, each resolved against a Context.
 */
package com.midatix.zappexoplayer;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface Playerable {
    Observable<String> getUri(Context context);
    Single<Bitmap> getLargeIconBitmap(Context context);
    String getTitle();
    int getNotificationSmallIcon(Context context);
    String getNotificationContentTitle(Context context);
    int getNotificationBackgroundColor(Context context);
}
