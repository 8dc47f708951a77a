/*
 * Parses chat lists, chat messages, chat users, send-message responses and session ids. Two Gson
 * setups are used: getGson builds one shared instance that picks Chat and ChatMessage subclasses
 * from a "type" field and reads calendars leniently, while user parsing goes through
 * GsonProvider's Gson with its ISO calendar reader. Chat and message methods call getGson, user
 * methods call GsonProvider.buildGson.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageFile;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageImage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageText;
import com.galsato.eventelling.edprhs.data.model.chat.ChatSendMessageResponse;
import com.galsato.eventelling.edprhs.data.model.chat.GroupChat;
import com.galsato.eventelling.edprhs.data.model.chat.IndividualChat;
import com.galsato.eventelling.edprhs.data.model.chat.UserChat;

import app.prefs.secure.PolymorphicTypeFactory;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

public class ChatParser {

    /**
     * Cached instance, null until the first getGson call builds it; later calls reuse it.
     */
    public static Gson gson;
    public static Gson getGson() {
        if (gson == null) {
            // The "type" field of each chat object selects the registered subtype: label "1" for
            // IndividualChat, "0" for GroupChat.
            PolymorphicTypeFactory<Chat> factory = PolymorphicTypeFactory.create(Chat.class, "type");
            factory.registerSubtype(IndividualChat.class, "1");
            factory.registerSubtype(GroupChat.class, "0");

            // Messages use the same "type" field with labels "0" for text, "1" for image and "2"
            // for file.
            PolymorphicTypeFactory<ChatMessage> messageFactory = PolymorphicTypeFactory.create(ChatMessage.class, "type");
            messageFactory.registerSubtype(ChatMessageText.class, "0");
            messageFactory.registerSubtype(ChatMessageImage.class, "1");
            messageFactory.registerSubtype(ChatMessageFile.class, "2");

            // ChatMessageFile is registered as its own type adapter, and Calendar fields use
            // LenientCalendarDeserializer rather than the ISO reader in GsonProvider.
            gson = new GsonBuilder()
                    .registerTypeAdapter(ChatMessageFile.class, new ChatMessageFile())
                    .registerTypeAdapterFactory(factory)
                    .registerTypeAdapterFactory(messageFactory)
                    .registerTypeAdapter(Calendar.class, new LenientCalendarDeserializer())
                    .create();
        }

        return gson;
    }

    /**
     * Each list element is resolved to IndividualChat or GroupChat by its "type" label through the
     * shared Gson.
     */
    public static List<Chat> parseChatList(JsonElement element) {
        Type listType = new TypeToken<List<Chat>>(){}.getType();
        return getGson().fromJson(element, listType);
    }

    /**
     * JsonObject.get returns null for an absent "session" key, so a response without it ends in a
     * NullPointerException here.
     */
    public static String getSessionId(JsonElement element) {
        JsonObject object = element.getAsJsonObject();
        return object.get("session").getAsString();
    }

    /**
     * The profile sits under a nested "user" object and is read with GsonProvider's Gson, so any
     * Calendar fields there go through IsoCalendarDeserializer.
     */
    public static UserChat parseUser(JsonElement element) {
        JsonObject object = element.getAsJsonObject().get("user").getAsJsonObject();
        return GsonProvider.buildGson().fromJson(object, UserChat.class);
    }

    /**
     * Each message is built as the subclass its "type" label names.
     */
    public static List<ChatMessage> parseChatMessages(JsonElement element) {
        Type listType = new TypeToken<List<ChatMessage>>(){}.getType();
        return getGson().fromJson(element, listType);
    }

    public static ChatSendMessageResponse parseSendResponse(JsonElement element) {
        return getGson().fromJson(element, ChatSendMessageResponse.class);
    }

    /**
     * Uses GsonProvider's Gson like parseUser, not the shared chat instance.
     */
    public static List<UserChat> parseUserList(JsonElement element) {
        Type listType = new TypeToken<List<UserChat>>(){}.getType();
        return GsonProvider.buildGson().fromJson(element, listType);
    }

    /**
     * Returns the subtype chosen by the object's "type" label.
     */
    public static Chat parseChat(JsonElement element) {
        return getGson().fromJson(element, Chat.class);
    }

}
