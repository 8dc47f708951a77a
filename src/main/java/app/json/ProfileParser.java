/*
 * Maps a JSON object to a UserProfile with a plain Gson carrying no custom adapters.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.model.UserProfile;

/**
 * Parses text from JSON data
 *
 */
public class ProfileParser {

    public static UserProfile parseUserProfile(JsonObject element) {
        return new Gson().fromJson(element, UserProfile.class);
    }

}
