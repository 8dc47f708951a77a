/*
 * Result of sending chat messages, holding the list of sent messages and the list of unread ones
 * as bound by Gson. Both lists are parcelled with writeList and restored with readArrayList in the
 * same order, sent before unread.
 */
package com.galsato.eventelling.edprhs.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatSendMessageResponse implements Parcelable {

    @SerializedName("sent")
    @Expose
    public List<ChatMessage> sent;


    @SerializedName("unread")
    @Expose
    public List<ChatMessage> unread;

    public List<ChatMessage> getSent() {
        return sent;
    }

    public List<ChatMessage> getUnread() {
        return unread;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Written with class names so readArrayList can restore each concrete message type
        dest.writeList(this.sent);
        dest.writeList(this.unread);
    }

    public ChatSendMessageResponse() {
    }

    public ChatSendMessageResponse(Parcel in) {

        // The ChatMessage class loader lets the Parcel load the concrete message subclasses named
        // in the stream; the read order must match the writes.
        this.sent = in.readArrayList(ChatMessage.class.getClassLoader());
        this.unread = in.readArrayList(ChatMessage.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChatSendMessageResponse> CREATOR = new Parcelable.Creator<ChatSendMessageResponse>() {
        @Override
        public ChatSendMessageResponse createFromParcel(Parcel source) {
            return new ChatSendMessageResponse(source);
        }

        @Override
        public ChatSendMessageResponse[] newArray(int size) {
            return new ChatSendMessageResponse[size];
        }
    };
}
