/*
 * Message that carries a file attachment, with type code 2. Its content travels as the attachment
 * serialised to a JSON string. getContent produces that string for MessageSerializer, and
 * deserialize parses the same string back into a ChatMessageFileAttachment. New outgoing messages
 * come from the attachment-and-user constructor, and the Parcel constructor reads the base fields
 * through ChatMessage before the attachment, matching writeToParcel.
 */
package com.galsato.eventelling.edprhs.data.model.chat;

import android.os.Parcel;

import app.core.data.util.date.format.DateFormatHolder;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galsato.eventelling.edprhs.app.chat.itemStrategy.messageStrategy.ChatItemMessageStrategy;
import com.galsato.eventelling.edprhs.app.chat.itemStrategy.messageStrategy.ChatItemStrategyFileMessageImpl;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class ChatMessageFile extends ChatMessage implements JsonDeserializer<ChatMessageFile> {

    @SerializedName("content")
    public ChatMessageFileAttachment attachment;


    /**
     * Returns the attachment as JSON text, which becomes the "content" string on the wire.
     */
    public String getContent() {
        return getAttachmentJson();
    }

    @Override
    public ChatItemMessageStrategy getItemStrategy() {
        return new ChatItemStrategyFileMessageImpl(this);
    }

    public int getType() {
        // Always 2, the file type code that deserialize also forces.
        return Integer.valueOf("2");
    }

    public void setAttachment(ChatMessageFileAttachment attachment) {
        this.attachment = attachment;
    }


    public ChatMessageFileAttachment getAttachment() {
        return attachment;
    }

    public String getAttachmentJson() {
        return new Gson().toJson(attachment, ChatMessageFileAttachment.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, so the Parcel constructor reads it after super(in).
        dest.writeParcelable(this.attachment, flags);
    }

    /**
     * Builds an outgoing message with a random UUID id, the current time and SENDING status until
     * delivery is known.
     */
    public ChatMessageFile(ChatMessageFileAttachment attachment, UserChat user) {
        this.attachment = attachment;
        this.setId(UUID.randomUUID().toString());
        this.setUser(user);
        this.setCreated(Calendar.getInstance());
        this.setStatus(DeliveryStatus.SENDING);
    }

    @Override
    public ChatMessageFile deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        final JsonObject jo = json.getAsJsonObject();

        ChatMessageFile message = new ChatMessageFile();

        message.setId(jo.get("id").getAsString());
        message.setAppId(jo.has("appId") ? jo.get("appId").getAsString() : null);

        // "created" arrives either as Gson's Calendar object form or as a date string parsed with
        // the DateFormatHolder format. If the string fails to parse, the stack trace is printed
        // and created is left unset.
        if (jo.get("created").isJsonObject()) {
            message.setCreated(new Gson().fromJson(jo.get("created").getAsJsonObject(), Calendar.class));
        } else {
            try {
                final Date d = DateFormatHolder.getDateFormat().parse(jo.get("created").getAsString());
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(d);

                message.setCreated(calendar);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        message.setType(2);
        message.setViewed(jo.get("viewed").getAsBoolean());
        message.setUser(new Gson().fromJson(jo.get("user"), UserChat.class));
        // "content" is itself a JSON string, the inverse of getAttachmentJson.
        message.setAttachment(new Gson().fromJson(jo.get("content").getAsString(), ChatMessageFileAttachment.class));

        return message;
    }


    public ChatMessageFile() {
    }

    public ChatMessageFile(Parcel in) {
        super(in);

        this.attachment = in.readParcelable(ChatMessageFileAttachment.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatMessageFile> CREATOR = new Creator<ChatMessageFile>() {
        @Override
        public ChatMessageFile createFromParcel(Parcel source) {
            return new ChatMessageFile(source);
        }

        @Override
        public ChatMessageFile[] newArray(int size) {
            return new ChatMessageFile[size];
        }
    };
}
