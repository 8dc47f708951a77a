/*
 * Adapts a Sponsor to the ImageCarouselable interface, so it can be shown in a carousel and passed
 * through a Parcel. The getters read straight from the wrapped sponsor, and loadImage opens the
 * sponsor's URL through Navigator. writeToParcel writes only the sponsor, and the Parcel
 * constructor reads it back with Sponsor's class loader.
 */
package com.galsato.eventelling.edprhs.app.init;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.base.Navigator;
import com.galsato.eventelling.edprhs.app.carousel.image.ImageCarouselable;
import com.galsato.eventelling.edprhs.data.model.Sponsor;

public class ImageCarouselableSponsor implements ImageCarouselable {
    public Sponsor sponsor;

    public ImageCarouselableSponsor(Sponsor sponsor) {
        this.sponsor = sponsor;
    }

    @Override
    public void loadImage(Context context) {
        Navigator.openUrl(context, sponsor.getUrl());
    }

    @Override
    public String getTitle() {
        return sponsor.getLogoUrl();
    }

    @Override
    public String getUrl() {
        return sponsor.getUrl();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.sponsor, flags);
    }

    public ImageCarouselableSponsor(Parcel in) {
        // Must mirror writeToParcel: the single parcelable written there is the only value read
        // here.
        this.sponsor = in.readParcelable(Sponsor.class.getClassLoader());
    }

    /**
     * The Parcelable mechanism requires this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ImageCarouselableSponsor> CREATOR = new Parcelable.Creator<ImageCarouselableSponsor>() {
        @Override
        public ImageCarouselableSponsor createFromParcel(Parcel source) {
            return new ImageCarouselableSponsor(source);
        }

        @Override
        public ImageCarouselableSponsor[] newArray(int size) {
            return new ImageCarouselableSponsor[size];
        }
    };
}
