/*
 * Reads the envelope of a server response (its ResponseContent, StatusCode and Message fields) and
 * maps pending-items JSON to PendingItems with a plain Gson.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galsato.eventelling.edprhs.data.model.PendingItems;

/**
 * Parses text from JSON data
 */
public class ResponseParser {

    public static JsonElement getResponseContent(JsonElement response) {
        // Returns null when the response has no ResponseContent key.
        return response.getAsJsonObject().get("ResponseContent");
    }

    public static int getStatusCode(JsonElement response) {
        return response.getAsJsonObject().get("StatusCode").getAsInt();
    }

    /**
     * The fixed text "Message not found" is returned when the key is absent or JSON null, so
     * callers get a non-null string.
     */
    public static String getMessage(JsonElement response) {
        if (response.getAsJsonObject().has("Message") &&
                !response.getAsJsonObject().get("Message").isJsonNull()) {
            return response.getAsJsonObject().get("Message").getAsString();
        }

        return "Message not found";
    }

    public static PendingItems parsePendingItems(JsonElement element) {
        Gson gson = new Gson();
        return gson.fromJson(element, PendingItems.class);
    }

}
