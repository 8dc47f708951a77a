package com.midatix.zappwebservices;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.exception.BaseException;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Per-app settings and hooks used by the REST client. Every value comes from the implementation;
 * none has a default here.
 */
public interface ConfigurationRestClient {
    JsonElement extractBodyJsonElement(JsonElement body);
    /**
     * Get the basepath to the rest service
     * @return
     */
    String getBasepath();

    /**
     * Time out for the http connections
     * @return
     */
    int getTimeOutTime();

    /**
     * Unit applied to the number from getTimeOutTime.
     */
    TimeUnit getTimeoutTimeUnit();

    /**
     * This is the level of log manager for okhttp
     * @return
     */
    HttpLoggingInterceptor.Level getLevelLog();

    /**
     * Return the headers you want to append on each request
     * @return
     */
    Map<String,String> getHeadersInterception();
    /**
     * Return the certs for certPinning
     * @return
     */
    Map<String,String> getCertificatePinner();

    /**
     * The overloads let JSON bodies and key/value maps each get their own treatment.
     */
    JsonElement bodyTreatment(JsonElement bodyJson);
    Map<String, String> bodyTreatment(Map<String, String> bodyMap);

    BaseException checkErrorGeneric(JsonElement jsonElement);

    /**
     * Maps an HTTP status code and message to the exception type to report.
     */
    BaseException checkHttpError(int code, String message);
}
