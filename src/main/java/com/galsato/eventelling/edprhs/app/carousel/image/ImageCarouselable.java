/*
 * Contract for a parcelable carousel item that has a title, a URL and can load its image.
 */
package com.galsato.eventelling.edprhs.app.carousel.image;

import android.content.Context;
import android.os.Parcelable;

public interface ImageCarouselable extends Parcelable {
    String getTitle();
    String getUrl();
    void loadImage(Context context);
}
