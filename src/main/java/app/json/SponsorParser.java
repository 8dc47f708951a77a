/*
 * Maps a JSON array of sponsor objects to Sponsor models, giving each the same image-change
 * interval passed in by the caller rather than read from the sponsor JSON.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galsato.eventelling.edprhs.data.model.Sponsor;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses sponsor information from JSON data
 */
public class SponsorParser {

    public static List<Sponsor> parseSponsors(JsonArray array, int changeImageInterval) {

        List<Sponsor> sponsors = new ArrayList<>();

        // Every element must be a JSON object, or getAsJsonObject throws; an empty array yields an
        // empty list.
        for (JsonElement obj : array) {
            Sponsor sponsor = parseSponsor(obj.getAsJsonObject());
            sponsor.setChangeImageInterval(changeImageInterval);
            sponsors.add(sponsor);
        }

        return sponsors;
    }

    public static Sponsor parseSponsor(JsonObject obj) {
        Gson gson = new Gson();
        return gson.fromJson(obj, Sponsor.class);
    }

}
