/*
 * Plain text message with type code 0. The text is bound from "content", returned by getContent
 * for MessageSerializer and drawn through a text item strategy. Parcels hold the base ChatMessage
 * fields followed by the text.
 */
package com.galsato.eventelling.edprhs.data.model.chat;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.galsato.eventelling.edprhs.app.chat.itemStrategy.messageStrategy.ChatItemMessageStrategy;
import com.galsato.eventelling.edprhs.app.chat.itemStrategy.messageStrategy.ChatItemStrategyTextMessageImpl;

import java.util.Calendar;
import java.util.UUID;

public class ChatMessageText extends ChatMessage {

    @SerializedName("content")
    public String text;


    @Override
    public String getContent() {
        return getText();
    }

    public ChatItemMessageStrategy getItemStrategy() {
        return new ChatItemStrategyTextMessageImpl(this);
    }

    public int getType() {
        // Always 0, the text type code.
        return Integer.valueOf("0");
    }


    public String getText() {
        return text;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }

    /**
     * Builds an outgoing text message with a random UUID id, the current time and SENDING status.
     */
    public ChatMessageText(String text, UserChat user) {
        this.setId(UUID.randomUUID().toString());
        this.text = text;
        this.setUser(user);
        this.setCreated(Calendar.getInstance());
        this.setStatus(ChatMessage.DeliveryStatus.SENDING);
    }

    public ChatMessageText() {
    }

    public ChatMessageText(Parcel in) {
        super(in);

        // Read last, matching the order writeToParcel uses after the base fields.
        this.text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatMessageText> CREATOR = new Creator<ChatMessageText>() {
        @Override
        public ChatMessageText createFromParcel(Parcel source) {
            return new ChatMessageText(source);
        }

        @Override
        public ChatMessageText[] newArray(int size) {
            return new ChatMessageText[size];
        }
    };
}
