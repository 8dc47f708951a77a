package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galsato.eventelling.edprhs.data.model.CountryCode;
import com.galsato.eventelling.edprhs.data.model.VerificationModel;

import app.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses all account related JSON data
 *
 */
public class AccountParser {

    /**
     * Parses countries JSON into list of CountryCode.
     * @param jsonObject Countries JSON
     * @return CountryCode list
     */
    public static List<CountryCode> parseCountryCodes(JsonObject jsonObject) {
        // Both "DefaultId" and "CountryPhonePrefixDataList" are required, and a missing key
        // throws.
        int defaultId = jsonObject.get("DefaultId").getAsInt();

        List<CountryCode> codeList = new ArrayList<>();
        JsonArray countryArray = jsonObject.get("CountryPhonePrefixDataList").getAsJsonArray();

        for (int i = 0; i < countryArray.size(); i++) {
            // Uses plain Gson for each element.
            CountryCode code = new Gson().fromJson(countryArray.get(i), CountryCode.class);
            // Every code whose id equals DefaultId is selected. If none matches, no code is
            // selected.
            code.setSelected(code.getCountryId() == defaultId);

            codeList.add(code);
        }

        return codeList;
    }

    /**
     * Parses verification JSON to `VerificationModel`
     * @param element Verification JSON element
     * @return VerificationModel of parsed element
     */
    public static VerificationModel parseVerification(JsonElement element) {
        // Uses plain Gson, so no custom date or enum adapters apply.
        return new Gson().fromJson(element, VerificationModel.class);
    }

    /**
     * Parses user profile JSON data to `UserProfile`
     * @param element User profile JSON element
     * @return a `UserProfile` of processed data
     */
    public static UserProfile parseUserProfile(JsonElement element) {
        // Same mapping as ProfileParser.parseUserProfile.
        return new Gson().fromJson(element, UserProfile.class);
    }

}
