/*
 * Holds one message from JSON and exposes its title and send time to the event detail screens
 * through EventDetailData. Three string getters replace null with an empty string, and createItem
 * chooses a display item from the read flag. compareTo puts unread messages before read ones and
 * newer before older. The parcel carries every field, including the expanded flag that JSON does
 * not name, in the order the parcel constructor reads them.
 */
package com.galsato.eventelling.edprhs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.detail2.EventDetailData;
import app.event.detail2.EventDetailDisplay;
import app.event.detail2.PendingStatusItem;
import app.event.detail2.UnreadStatusItem;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class Message implements Comparable<Message>, EventDetailData, Parcelable {
    @SerializedName("MessageId")
    public int messageId;

    @SerializedName("MessageDateTime")
    public Calendar messageDateTime;

    @SerializedName("IsRead")
    public boolean isRead;

    @SerializedName("ImageUrl")
    public String imageUrl;

    @SerializedName("Title")
    public String title;

    @SerializedName("AppMobileMessage")
    public String message;

    @SerializedName("AppMobileMessageUrl")
    public String messageUrl;

    @SerializedName("AppMobileMessageId")
    public String appMobileMessageId;

    /**
     * Has no SerializedName; setExpanded toggles it, and it is kept across parcelling.
     */
    public boolean expanded;

    public Message() {
    }

    public int getMessageId() {
        return messageId;
    }

    public boolean isRead() {
        return isRead;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns "" instead of null so callers can use the text directly; getAppMobileMessageId and
     * getMessageUrl follow the same rule.
     */
    public String getMessage() {
        if(message==null)
            return "";

        return message;
    }

    public String getAppMobileMessageId() {
        if(appMobileMessageId==null)
            return "";

        return appMobileMessageId;
    }

    public String getMessageUrl() {
        if(messageUrl == null)
            return "";

        return messageUrl;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMessageDateTime(Calendar messageDateTime) {
        this.messageDateTime = messageDateTime;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAppMobileMessageId(String appMobileMessageId) {
        this.appMobileMessageId = appMobileMessageId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public Calendar getDate() {
        return messageDateTime;
    }


    /**
     * A read message is shown as PendingStatusItem and an unread one as UnreadStatusItem.
     */
    public EventDetailDisplay createItem() {
        if(isRead())
            return new PendingStatusItem<>(this);

        return new UnreadStatusItem<>(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(messageId);
        // The Calendar is written with writeSerializable and cast back when read; a null date
        // passes through as null.
        dest.writeSerializable(messageDateTime);
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(messageUrl);
        dest.writeByte((byte) (expanded ? 1 : 0));
        dest.writeString(appMobileMessageId);
    }

    public Message(Parcel in) {
        messageId = in.readInt();
        messageDateTime = (Calendar) in.readSerializable();
        // Any nonzero byte restores true, which matches the 1 or 0 written for the flag.
        isRead = in.readByte() != 0;
        imageUrl = in.readString();
        title = in.readString();
        message = in.readString();
        messageUrl = in.readString();
        expanded = in.readByte() != 0;
        appMobileMessageId = in.readString();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    /**
     * Unread messages sort before read ones, so a read message compared with an unread one returns
     * 1. When both share a read state, the Date comparison is negated so the newer comes first:
     * 12:00 against 11:00 gives 1 * -1 = -1. That branch needs both messageDateTime values to be
     * non-null.
     */
    @Override
    public int compareTo(Message another) {
        int retVal=0;
        if(isRead() && !another.isRead()) {
            retVal=1;
        }
        else if(!isRead() && another.isRead()){
            retVal=-1;
        }
        else if((isRead() && another.isRead()) || (!isRead() && !another.isRead())){
            // Same behaviour
            retVal= messageDateTime.getTime().compareTo(another.messageDateTime.getTime()) * -1;
        }

        return retVal;
    }
}
