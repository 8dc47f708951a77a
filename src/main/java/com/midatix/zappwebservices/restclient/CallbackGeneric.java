package com.midatix.zappwebservices.restclient;

import com.google.gson.JsonElement;

/**
 * This is the interface to communicate the callback when a petition
 * or upload work good or bad.
 */
public interface CallbackGeneric {

    /**
     * Receives the response JSON when the petition works.
     */
    void success(JsonElement jsonElement);

    void error(Exception exception);

}
