/*
 * Holds the storage bucket name and the pool id read from JSON and passes both through a Parcel,
 * bucket first; only the bucket has a getter.
 */
package com.galsato.eventelling.edprhs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoConfig implements Parcelable {
    @SerializedName("AmazonS3Bucket")
    public String amazonS3Bucket;

    @SerializedName("PoolId")
    public String poolId;

    /**
     * Must read the bucket and then the pool id, matching writeToParcel.
     */
    public VideoConfig(Parcel in) {
        amazonS3Bucket = in.readString();
        poolId = in.readString();
    }

    public static final Creator<VideoConfig> CREATOR = new Creator<VideoConfig>() {
        @Override
        public VideoConfig createFromParcel(Parcel in) {
            return new VideoConfig(in);
        }

        @Override
        public VideoConfig[] newArray(int size) {
            return new VideoConfig[size];
        }
    };

    public String getAmazonS3Bucket() {
        return amazonS3Bucket;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amazonS3Bucket);
        dest.writeString(poolId);
    }
}
