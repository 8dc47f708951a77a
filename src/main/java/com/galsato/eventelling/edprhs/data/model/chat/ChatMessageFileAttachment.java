/*
 * Describes a file attached to a chat message: its name, MIME type, size and URL. Gson binds it
 * from the JSON string held in a file message's content, and it travels through Parcels inside
 * ChatMessageFile.
 */
package com.galsato.eventelling.edprhs.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatMessageFileAttachment implements Parcelable {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("mimeType")
    public String mimeType;

    /**
     * A long, written and read with writeLong and readLong.
     */
    @Expose
    @SerializedName("size")
    public long size;

    @Expose
    @SerializedName("url")
    public String url;

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the parcel layout; the Parcel constructor reads name, MIME type,
        // size and URL in the same order.
        dest.writeString(this.name);
        dest.writeString(this.mimeType);
        dest.writeLong(this.size);
        dest.writeString(this.url);
    }

    public ChatMessageFileAttachment(Parcel in) {
        this.name = in.readString();
        this.mimeType = in.readString();
        this.size = in.readLong();
        this.url = in.readString();
    }

    /**
     * No-argument constructor for Gson and for callers that fill the fields through the setters.
     */
    public ChatMessageFileAttachment() {
    }

    public static final Creator<ChatMessageFileAttachment> CREATOR = new Creator<ChatMessageFileAttachment>() {
        @Override
        public ChatMessageFileAttachment createFromParcel(Parcel source) {
            return new ChatMessageFileAttachment(source);
        }

        @Override
        public ChatMessageFileAttachment[] newArray(int size) {
            return new ChatMessageFileAttachment[size];
        }
    };

    public void setSize(long size) {
        this.size = size;
    }
}
