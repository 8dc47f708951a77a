/*
 * Sends a form-url-encoded POST whose fields come from a string map and hands the result to the
 * builder's CallbackGeneric. makePetition starts the request via setPOSTPetition; wsSuccess and
 * wsFailure forward the response or error unchanged.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.model.TypedFile;

import java.util.HashMap;
import java.util.Map;

public class PetitionFormUrl extends RestClientGeneric implements RestClientInterface {

    public final Map<String, String> params;

    /**
     * Public, so it can also be called directly, skipping the required-field check in
     * Builder.build; the parameter map is shared by reference with the builder.
     */
    public PetitionFormUrl(PetitionFormUrl.Builder builder) {
        super(builder);
        params = builder.params;
    }

    @Override
    public void makePetition() {
        setPOSTPetition();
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
        return null;
    }


    @Override
    public void wsSuccess(JsonElement jsonElement) {
        callbackGeneric.success(jsonElement);
    }

    @Override
    public void wsFailure(Exception exception) {
        callbackGeneric.error(exception);
    }

    public static final class Builder extends BuilderGenericPetition<PetitionFormUrl.Builder> {

        public Map<String, String> params;

        public Builder(String endpoint, CallbackGeneric restClientCallback, Context context,ConfigurationRestClient configurationRestClient, Map<String, String> params) {
            super(endpoint, restClientCallback, context,configurationRestClient);
            this.params = params;
        }

        /**
         * Needs the map passed to the constructor to be non-null and mutable; putting an existing
         * key overwrites its value.
         */
        public PetitionFormUrl.Builder setParam(String key, String item) {
            params.put(key, item);
            return this;
        }

        public RestClientInterface build() {
            if (!checkParameters()) {
                throw new IllegalStateException();
            }
            return new PetitionFormUrl(this);
        }

        /**
         * Starts with an empty HashMap, so setParam works without a caller-supplied map.
         */
        @Deprecated
        public Builder() {
            super();
            this.params = new HashMap<>();
        }
    }


}
