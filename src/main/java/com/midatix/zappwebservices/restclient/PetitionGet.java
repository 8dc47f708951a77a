/*
 * Sends an HTTP GET with string query parameters and reports the response or the error to the
 * builder's CallbackGeneric. Only Builder.build creates it, after checkParameters passes;
 * makePetition triggers setGETPetition.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.model.TypedFile;

import java.util.HashMap;
import java.util.Map;

public class PetitionGet extends RestClientGeneric implements RestClientInterface {
    public final Map<String, String> params;

    private PetitionGet(PetitionGet.Builder builder) {
        super(builder);
        // Shares the builder's map rather than copying it, so later builder changes are visible
        // here.
        params = builder.params;
    }

    @Override
    public void makePetition() {
        setGETPetition();
    }

    @Override
    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public Map<String, String> getParamsString() {
        return params;
    }

    /**
     * GET requests send neither a JSON body nor files, so both accessors return null.
     */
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

    public static final class Builder extends BuilderGenericPetition<PetitionGet.Builder> {

        public Map<String, String> params;

        public Builder(String endpoint, CallbackGeneric restClientCallback, Context context,ConfigurationRestClient configurationRestClient, Map<String, String> params) {
            super(endpoint, restClientCallback, context,configurationRestClient);
            this.params = params;
        }

        public PetitionGet.Builder setParam(String key, String item) {
            params.put(key, item);
            return this;
        }

        /**
         * Only the shared fields are checked; a null parameter map is accepted here.
         */
        public RestClientInterface build() {
            if (!checkParameters()) {
                throw new IllegalStateException();
            }
            return new PetitionGet(this);
        }

        /**
         * The empty HashMap lets setParam be used straight away; the other required fields still
         * need setting before build.
         */
        @Deprecated
        public Builder() {
            super();
            this.params = new HashMap<>();
        }
    }
}
