/*
 * Sends a multipart POST made of string fields and TypedFile parts, reporting the outcome to the
 * builder's CallbackGeneric. The builder collects both maps, makePetition triggers setMultipart,
 * and the two maps are exposed through getParamsString and getFiles.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.model.TypedFile;

import java.util.HashMap;
import java.util.Map;

public class PetitionMultipart extends RestClientGeneric implements RestClientInterface {
    public final Map<String, String> params;
    public final Map<String, TypedFile> files;

    /**
     * Public and unchecked, unlike build; both maps are the builder's own, held by reference.
     */
    public PetitionMultipart(Builder builder) {
        super(builder);
        this.params = builder.params;
        this.files = builder.files;
    }

    @Override
    public void makePetition() {
        setMultipart();
    }

    @Override
    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public Map<String, String> getParamsString() {
        return params;
    }

    @Override
    public JsonElement getJsonElement() {
        return null;
    }

    @Override
    public Map<String, TypedFile> getFiles() {
        return files;
    }

    @Override
    public void wsSuccess(JsonElement jsonElement) {
        callbackGeneric.success(jsonElement);
    }

    @Override
    public void wsFailure(Exception exception) {
        callbackGeneric.error(exception);
    }

    public static final class Builder extends BuilderGenericPetition<PetitionMultipart.Builder> {


        /**
         * Both maps start empty, so every constructor can add fields and files; a repeated key
         * keeps only the last value.
         */
        public Map<String, String> params = new HashMap<>();
        public Map<String, TypedFile> files = new HashMap<>();

        public Builder(String endpoint, CallbackGeneric restClientCallback, Context context,ConfigurationRestClient configurationRestClient) {
            super(endpoint, restClientCallback, context,configurationRestClient);
        }

        public Builder setFiles(String key, TypedFile typedFile) {
            files.put(key, typedFile);
            return this;
        }

        public Builder setParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        /**
         * Neither map is checked, so a request with no fields and no files can still be built.
         */
        public RestClientInterface build() {
            if (!checkParameters()) {
                throw new IllegalStateException();
            }
            return new PetitionMultipart(this);
        }

        @Deprecated
        public Builder() {
            super();
        }
    }
}
