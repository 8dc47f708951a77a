/*
 * Holds chat connection settings read from JSON: server, port, TLS flag, storage bucket
 * credentials and an encoded access key. ConfigDeserializer binds the declared fields first, then
 * derives jid, key and username from that access key through the static setters. ConfigSerializer
 * writes the object back out with a plain Gson. The Parcelable methods carry all eleven fields,
 * the derived ones included, so a parcelled copy needs no second decode.
 */
package com.galsato.eventelling.edprhs.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import it.sauronsoftware.base64.Base64;

import java.lang.reflect.Type;

public class ChatConfig implements Parcelable {

    @SerializedName("Server")
    public String server;

    @SerializedName("Port")
    public int port;

    @SerializedName("UseTlsSsl")
    public boolean useTlsSsl;

    @SerializedName("AmazonS3Bucket")
    public String amazonS3Bucket;

    @SerializedName("AmazonS3AccessKeyId")
    public String amazonS3AccessKeyId;

    @SerializedName("AmazonS3SecretKey")
    public String amazonS3SecretKey;

    /**
     * Filled from either JSON name, XmppJidAccessKey or HttpUserIdAccessKey.
     */
    @SerializedName(value = "XmppJidAccessKey", alternate = "HttpUserIdAccessKey")
    public String xmppJidAccessKey;

    @SerializedName("XmppBotJid")
    public String xmppBotJid;

    /**
     * Together with key and username, derived from xmppJidAccessKey by ConfigDeserializer, which
     * overwrites anything Gson bound into them.
     */
    public String jid;

    public String key;

    public String username;


    public String getAmazonS3AccessKeyId() {
        return amazonS3AccessKeyId;
    }

    public String getAmazonS3Bucket() {
        return amazonS3Bucket;
    }

    public String getAmazonS3SecretKey() {
        return amazonS3SecretKey;
    }

    public String getKey() {
        return key;
    }

    public String getJid() {
        return jid;
    }

    public String getServer() {
        return server;
    }

    /**
     * A chat config deserializer
     */
    public static class ConfigDeserializer implements JsonDeserializer<ChatConfig> {
        public ChatConfig deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

            // A new Gson with no adapters registered binds the plain fields, so this call does not
            // re-enter this deserializer.
            ChatConfig config = new Gson().fromJson(json, ChatConfig.class);

            // The access key decodes to '&'-separated name=value pairs: the JID first, then the key
            String xmppIdentity = Base64.decode(getXmppJidAccessKey(config));
            // For example, decoded text "jid=user@host&key=abc" yields "user@host" and "abc". If
            // there are fewer than two pairs, or a pair has no '=', the indexing throws
            // ArrayIndexOutOfBoundsException.
            String jid = xmppIdentity.split("&")[0].split("=")[1];
            String key = xmppIdentity.split("&")[1].split("=")[1];
            // The username is the part of the JID before '@', for example "user" from "user@host".
            String username = jid.split("@")[0];

            setJid(config, jid);
            setKey(config, key);
            setUsername(config, username);

            return config;
        }
    }

    public static class ConfigSerializer implements JsonSerializer<ChatConfig> {
        @Override
        public JsonElement serialize(ChatConfig src, Type typeOfSrc, JsonSerializationContext context) {

            // A fresh Gson without this serializer writes every field without recursing, including
            // jid, key and username under their Java field names.
            return new Gson().toJsonTree(src, typeOfSrc);
        }
    }

    public static String getXmppJidAccessKey(ChatConfig config) {
        return config.xmppJidAccessKey;
    }

    /**
     * Each static setter stores the value on the given config and returns that same value.
     */
    public static String setJid(ChatConfig config, String jid) {
        config.jid = jid;
        return jid;
    }

    public static String setKey(ChatConfig config, String key) {
        config.key = key;
        return key;
    }

    public static String setUsername(ChatConfig config, String username) {
        config.username = username;
        return username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout; the Parcel constructor below reads the same eleven
        // fields in the same order.
        dest.writeString(this.server);
        dest.writeInt(this.port);
        dest.writeByte(this.useTlsSsl ? (byte) 1 : (byte) 0);
        dest.writeString(this.amazonS3Bucket);
        dest.writeString(this.amazonS3AccessKeyId);
        dest.writeString(this.amazonS3SecretKey);
        dest.writeString(this.xmppJidAccessKey);
        dest.writeString(this.xmppBotJid);

        dest.writeString(this.jid);
        dest.writeString(this.key);
        dest.writeString(this.username);
    }

    public ChatConfig() {
    }

    public ChatConfig(Parcel in) {
        this.server = in.readString();
        this.port = in.readInt();
        this.useTlsSsl = in.readByte() != 0;
        this.amazonS3Bucket = in.readString();
        this.amazonS3AccessKeyId = in.readString();
        this.amazonS3SecretKey = in.readString();
        this.xmppJidAccessKey = in.readString();
        this.xmppBotJid = in.readString();

        this.jid = in.readString();
        this.key = in.readString();
        this.username = in.readString();
    }

    public static final Creator<ChatConfig> CREATOR = new Creator<ChatConfig>() {
        @Override
        public ChatConfig createFromParcel(Parcel source) {
            return new ChatConfig(source);
        }

        @Override
        public ChatConfig[] newArray(int size) {
            return new ChatConfig[size];
        }
    };
}
