/*
 * Sends a POST whose body is a single Gson JsonElement and passes the response or error to the
 * builder's CallbackGeneric. makePetition triggers setPOSTJson; there are no string parameters or
 * files, so those accessors return null.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.model.TypedFile;

import java.util.Map;

public class PetitionJson extends RestClientGeneric implements RestClientInterface {

    /**
     * The request body, taken from the builder as is; it is never null once built.
     */
    public final JsonElement param;

    /**
     * Private, so instances come only from Builder.build, which guarantees a non-null body.
     */
    private PetitionJson(Builder builder) {
        super(builder);
        param = builder.param;
    }

    @Override
    public void makePetition() {
        setPOSTJson();
    }

    @Override
    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public Map<String, String> getParamsString() {
        return null;
    }

    @Override
    public JsonElement getJsonElement() {
        return param;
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


    public static final class Builder extends BuilderGenericPetition<PetitionJson.Builder> {

        public JsonElement param;

        public Builder(String endpoint, CallbackGeneric restClientCallback, Context context,ConfigurationRestClient configurationRestClient, JsonElement jsonObject) {
            super(endpoint, restClientCallback, context,configurationRestClient);
            this.param = jsonObject;
        }

        public Builder param(JsonElement jsonObject) {
            this.param = jsonObject;
            return this;
        }

        public RestClientInterface build() {
            // Unlike the map-based builders, a missing JSON body also makes build throw
            // IllegalStateException.
            if (!checkParameters() || param == null) {
                throw new IllegalStateException();
            }
            return new PetitionJson(this);
        }

        /**
         * Leaves param null, so param must be called before build or build throws.
         */
        @Deprecated
        public Builder() {
            super();
        }
    }
}
