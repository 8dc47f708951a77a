/*
 * Caches JSON responses in the SQLite store behind DBCache, keyed by an MD5 hash of the request.
 * getPetition and savePetition build the key the same way from the endpoint, parameter map and
 * JSON body, so a read only finds a response saved for all three matching values. Both go through
 * the DBCache singleton, which is created from the first Context ever passed in.
 */
package com.midatix.zappwebservices.cache;

import android.content.Context;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.cache.database.DBCache;

import java.security.MessageDigest;
import java.util.Map;

public class PetitionCache {

    public static PetitionCache instance;

    public static PetitionCache getInstance() {
        if (instance == null) {
            instance = new PetitionCache();
        }
        return instance;
    }

    /**
     * Appends each map entry to the endpoint as key, a dash and value, with no separator between
     * entries, then appends the JSON text and hashes the whole string; for example endpoint
     * "users" with {page=2} and no body hashes the input "userspage-2".
     */
    private String getPetitionKey(String endpoint, Map<String, String> paramsMap, JsonElement jsonElement) {
        String aux = endpoint;
        if (paramsMap != null && !paramsMap.isEmpty()) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                aux = aux.concat(entry.getKey() + "-" + entry.getValue());
            }
        }
        if (jsonElement != null) {
            aux = aux.concat(jsonElement.toString());
        }
        return stringToMD5(aux);
    }


    /**
     * Returns the digest as 32 lowercase hex characters, two per byte, with the input bytes taken
     * in the platform default charset; any exception yields an empty string instead.
     */
    public static String stringToMD5(String clave) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("md5");
            messageDigest.update(clave.getBytes());

            byte[] resumen = messageDigest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : resumen) {
                hexString.append(String.format("%02X", b));
            }
            return hexString.toString().toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }

    public void clearCache(Context context) {
        DBCache.getInstance(context).eraseDatabase();
    }

    public String getPetition(Context context, String endpoint, Map<String, String> paramsMap, JsonElement jsonElement, long timeExpired) {
        String key = getPetitionKey(endpoint, paramsMap, jsonElement);
        return DBCache.getInstance(context).getResponse(key, timeExpired);
    }

    /**
     * The response must be non-null, because its text is what gets stored.
     */
    public void savePetition(Context context, String endpoint, Map<String, String> paramsMap, JsonElement jsonElement, JsonElement response) {
        DBCache.getInstance(context).save(getPetitionKey(endpoint,paramsMap,jsonElement),response.toString());
    }
}
