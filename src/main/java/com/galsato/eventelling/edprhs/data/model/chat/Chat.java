/*
 * Base model for a chat conversation, bound from JSON by Gson and passed between Android
 * components as a Parcelable. Subclasses choose how the chat is drawn as a list item through
 * getItemStrategy. equals and hashCode identify a chat by id alone, and compareTo orders chats by
 * the newest time each one can offer. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and subclasses such as GroupChat reuse both.
 */
package com.galsato.eventelling.edprhs.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsato.eventelling.edprhs.app.chat.itemStrategy.chatStrategy.ChatItemStrategy;

import java.util.Calendar;

public abstract class Chat implements Parcelable, Comparable<Chat> {

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("avatar")
    @Expose
    public String avatar;

    @SerializedName("type")
    @Expose
    public int type;

    @SerializedName("online")
    @Expose
    public boolean online;

    @SerializedName("lastMessage")
    @Expose
    public ChatMessage lastMessage;

    @SerializedName("updated")
    @Expose
    public Calendar updated;

    @SerializedName("unreadCount")
    @Expose
    public int unreadCount;

    @SerializedName("silence")
    @Expose
    public boolean silenced;


    /**
     * Each subclass returns the strategy that renders this chat as a list item.
     */
    public abstract ChatItemStrategy getItemStrategy();

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setLastMessage(ChatMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * Uses instanceof, so chats of different subclasses with the same id are equal, and two chats
     * whose ids are both null are equal too.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;

        if (this == o) return true;

        if (!(o instanceof Chat)) return false;
        Chat chat = (Chat) o;
        return id != null ? id.equals(chat.id) : chat.id == null;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which keeps it consistent with equals; a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public ChatMessage getLastMessage() {
        return lastMessage;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public Calendar getUpdated() {
        return updated;
    }

    public boolean isSilenced() {
        return silenced;
    }

    public Chat() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes define the parcel layout; the Parcel constructor must read the same fields
        // in the same order, or every later field shifts.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeInt(this.type);
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
        // writeParcelable records the concrete class, so readParcelable in the constructor can
        // rebuild a text, image or file message.
        dest.writeParcelable(this.lastMessage, flags);
        dest.writeSerializable(this.updated);
        dest.writeInt(this.unreadCount);
        dest.writeByte(this.silenced ? (byte) 1 : (byte) 0);
    }

    public Chat(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.type = in.readInt();
        this.online = in.readByte() != 0;
        this.lastMessage = in.readParcelable(ChatMessage.class.getClassLoader());
        this.updated = (Calendar) in.readSerializable();
        this.unreadCount = in.readInt();
        this.silenced = in.readByte() != 0;
    }

    /**
     * Takes each chat's last message creation time when it has a last message, and otherwise its
     * updated time. For example, if this chat's last message was created at 10:00 and the other
     * chat has none but was updated at 09:00, the raw result is positive and the negated return is
     * negative, so this chat sorts first.
     */
    @Override
    public int compareTo(Chat another) {

        int compareTo;

        if (lastMessage != null && another.lastMessage != null) {
            compareTo = lastMessage.compareTo(another.lastMessage);
        } else {
            if (lastMessage != null) {
                compareTo = lastMessage.getCreated().compareTo(another.getUpdated());
            } else if (another.lastMessage != null) {
                compareTo = getUpdated().compareTo(another.lastMessage.getCreated());
            } else {
                compareTo = getUpdated().compareTo(another.getUpdated());
            }
        }

        // inverse order
        compareTo *= -1;

        return compareTo;
    }
}
