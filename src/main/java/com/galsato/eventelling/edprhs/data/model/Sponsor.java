/*
 * Describes a sponsor as read from JSON, with a website address, a logo image address and an
 * interval in milliseconds, and passes the three through a Parcel.
 */
package com.galsato.eventelling.edprhs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Sponsor implements Parcelable {
    @SerializedName("SponsorWebSiteUrl")
    public String websiteUrl;

    @SerializedName("SponsorLogoImageUrl")
    public String logoUrl;

    @SerializedName("ChangeImageInMillisecs")
    public int changeImageIntervalMs;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is logo, website, interval, which differs from the field order. The
        // parcel constructor reads in this same order, so both must change together.
        dest.writeString(logoUrl);
        dest.writeString(websiteUrl);
        dest.writeInt(changeImageIntervalMs);
    }

    public Sponsor(Parcel in) {
        logoUrl = in.readString();
        websiteUrl = in.readString();
        changeImageIntervalMs = in.readInt();
    }

    public static final Creator<Sponsor> CREATOR = new Creator<Sponsor>() {
        @Override
        public Sponsor createFromParcel(Parcel in) {
            return new Sponsor(in);
        }

        @Override
        public Sponsor[] newArray(int size) {
            return new Sponsor[size];
        }
    };

    public Sponsor() {
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * Returns the sponsor's website address, not the logo address.
     */
    public String getUrl() {
        return websiteUrl;
    }

    public int getChangeImageInterval() {
        return changeImageIntervalMs;
    }

    public void setChangeImageInterval(int intervalMs) {
        this.changeImageIntervalMs = intervalMs;
    }
}
