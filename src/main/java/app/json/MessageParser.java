/*
 * Parses a JSON array into a List<Message> with GsonProvider's Gson, so message dates are read in
 * ISO format.
 */
package app.json;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.galsato.eventelling.edprhs.data.model.Message;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Parses JSON data
 *
 */
public class MessageParser {

    public static List<Message> parseMessageList(JsonElement element) {
        Type listType = new TypeToken<List<Message>>() {}.getType();
        return GsonProvider.buildGson().fromJson(element, listType);
    }

}
