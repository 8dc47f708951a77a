/*
 * Message whose content is an image URL, with type code 1. The URL is stored in content and
 * returned by both getUrl and getContent, so MessageSerializer writes it as the "content" string.
 * The parcel layout is the base ChatMessage fields followed by the URL.
 */
package com.galsato.eventelling.edprhs.data.model.chat;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.galsato.eventelling.edprhs.app.chat.itemStrategy.messageStrategy.ChatItemMessageStrategy;
import com.galsato.eventelling.edprhs.app.chat.itemStrategy.messageStrategy.ChatItemStrategyImageMessageImpl;

import java.util.Calendar;
import java.util.UUID;

public class ChatMessageImage extends ChatMessage {

    @SerializedName("content")
    public String content;


    public String getUrl() {
        return content;
    }


    @Override
    public String getContent() {
        return getUrl();
    }

    @Override
    public ChatItemMessageStrategy getItemStrategy() {
        return new ChatItemStrategyImageMessageImpl(this);
    }

    public int getType() {
        // Always 1, the image type code.
        return Integer.valueOf("1");
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
    }

    /**
     * Builds an outgoing image message with a random UUID id, the current time and SENDING status.
     */
    public ChatMessageImage(String content, UserChat user) {
        this.content = content;
        this.setId(UUID.randomUUID().toString());
        this.setUser(user);
        this.setCreated(Calendar.getInstance());
        this.setStatus(ChatMessage.DeliveryStatus.SENDING);
    }


    public ChatMessageImage() {
    }

    public ChatMessageImage(Parcel in) {
        super(in);

        // Read after super(in) because writeToParcel appends content after the base fields.
        this.content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatMessageImage> CREATOR = new Creator<ChatMessageImage>() {
        @Override
        public ChatMessageImage createFromParcel(Parcel source) {
            return new ChatMessageImage(source);
        }

        @Override
        public ChatMessageImage[] newArray(int size) {
            return new ChatMessageImage[size];
        }
    };
}
