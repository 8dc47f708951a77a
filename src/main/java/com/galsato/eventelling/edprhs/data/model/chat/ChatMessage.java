/*
 * Abstract base for one chat message, bound from JSON by Gson, passed through Parcels and shown in
 * a recycler view as a ViewModel. Subclasses supply the type code, the content string and the
 * rendering strategy, while the base holds id, sender, creation time and delivery status.
 * DeliveryStatus maps each state to its tick icon and bubble background. MessageSerializer builds
 * outgoing JSON from the base fields plus the subclass's type and content.
 */
package com.galsato.eventelling.edprhs.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.chat.itemStrategy.messageStrategy.ChatItemMessageStrategy;

import java.lang.reflect.Type;
import java.util.Calendar;

public abstract class ChatMessage implements Parcelable, ViewModel, Comparable<ChatMessage> {

    @SerializedName("id")
    public String id;

    @SerializedName("appId")
    public String appId;

    @SerializedName("created")
    public Calendar created;

    @SerializedName("type")
    public int type;

    @SerializedName("viewed")
    public boolean viewed;

    @SerializedName("user")
    public UserChat user;

    /**
     * Stays null until something sets it; getStatus fills it on first read.
     */
    public ChatMessage.DeliveryStatus status;


    public enum DeliveryStatus {
        DELIVERED(R.drawable.dobletick_list_azul_and_noleido),
        STATUS_READ(R.drawable.dobletick_list_azul_and),
        SENDING(R.drawable.icn_timer),
        UNSENT(R.drawable.icn_error, R.drawable.chat_user_error);


        public int checkIcon;

        public int background;

        /**
         * The single-argument statuses use the default user bubble background; only UNSENT passes
         * its own.
         */
        DeliveryStatus(int checkIcon) {
            this.checkIcon = checkIcon;
            background = R.drawable.chat_user;
        }

        DeliveryStatus(int checkIcon, int background) {
            this.checkIcon = checkIcon;
            this.background = background;
        }

        public int getBackground() {
            return background;
        }

        public int getCheckIcon() {
            return checkIcon;
        }
    }


    public abstract String getContent();

    public abstract int getType();

    public abstract ChatItemMessageStrategy getItemStrategy();


    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreated(Calendar created) {
        this.created = created;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public void setUser(UserChat user) {
        this.user = user;
    }

    public void setStatus(DeliveryStatus status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so messages of different subclasses are never equal even when they share
        // an id; this object's id must be non-null.
        if (o == null || getClass() != o.getClass()) return false;

        ChatMessage message = (ChatMessage) o;

        return id.equals(message.id);

    }


    public String getAppId() {
        return appId;
    }

    @Override
    public int hashCode() {
        // Hashes the id, matching equals.
        return id.hashCode();
    }


    public Calendar getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    /**
     * If no status is set, it is derived from viewed (true gives STATUS_READ, false gives
     * DELIVERED) and kept in status for later calls.
     */
    public DeliveryStatus getStatus() {
        if (status == null) {
            setStatus(viewed ? DeliveryStatus.STATUS_READ : DeliveryStatus.DELIVERED);
        }
        return status;
    }

    public UserChat getUser() {
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.appId);
        dest.writeSerializable(this.created);
        dest.writeInt(this.type);
        dest.writeByte(this.viewed ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.user, flags);
        // Stores the enum ordinal, or -1 for null; the constructor maps it back through values(),
        // so both sides depend on the same constant order.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
    }

    public ChatMessage() {
    }

    public ChatMessage(Parcel in) {
        this.id = in.readString();
        this.appId = in.readString();
        this.created = (Calendar) in.readSerializable();
        this.type = in.readInt();
        this.viewed = in.readByte() != 0;
        this.user = in.readParcelable(UserChat.class.getClassLoader());
        int tmpStatus = in.readInt();
        // A stored -1 restores a null status, which getStatus later derives from viewed.
        this.status = tmpStatus == -1 ? null : DeliveryStatus.values()[tmpStatus];
    }


    /**
     * Orders messages by creation time, oldest first; Chat.compareTo relies on this when both
     * chats have a last message.
     */
    @Override
    public int compareTo(ChatMessage another) {
        return created.compareTo(another.created);
    }


    public static class MessageSerializer implements JsonSerializer<ChatMessage> {

        @Override
        public JsonElement serialize(ChatMessage src, Type typeOfSrc, JsonSerializationContext context) {

            // Serialising with a plain Gson against ChatMessage.class avoids re-entering this
            // serializer; type and content are then added from the subclass.
            String json = new Gson().toJson(src, ChatMessage.class);

            JsonObject jo = new JsonParser().parse(json).getAsJsonObject();

            new JsonParser().parse(json).getAsJsonObject();

            // addProperty replaces any existing "type", so the JSON carries the subclass's fixed
            // code (0 text, 1 image, 2 file) rather than the stored field.
            jo.addProperty("type", src.getType());
            jo.addProperty("content", src.getContent());

            return jo;
        }
    }
}
