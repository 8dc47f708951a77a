/*
 * Shared fluent state for the request builders: endpoint, callback, Context, configuration and
 * cache options. T is the concrete builder type, so every setter returns that type after an
 * unchecked cast, and each Petition builder extends this class with itself as T. Subclass build
 * methods call checkParameters and throw when it fails.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.midatix.zappwebservices.ConfigurationRestClient;

public abstract class BuilderGenericPetition<T> {
    public static final String TAG = "BuilderGeneric.class";
    public static final String ERROR_PARAMETERS = "Algun parametro obligatorio no se encuentra";

    public String endpoint;
    public ConfigurationRestClient configurationRestClient;

    public CallbackGeneric callbackGeneric;
    public Context context;

    /**
     * Set only through cache or cacheForcePetition, together with timeExpired.
     */
    public boolean isCached = false;
    public boolean forcePetitionOverCache = false;
    public long timeExpired;

    public BuilderGenericPetition(String endpoint, CallbackGeneric callbackGeneric, Context context, ConfigurationRestClient configurationRestClient) {
        this.endpoint = endpoint;
        this.callbackGeneric = callbackGeneric;
        this.context = context;
        this.configurationRestClient = configurationRestClient;
    }

    public T cache(long expiredTime) {
        this.isCached = true;
        this.timeExpired = expiredTime;
        return (T) this;
    }

    /**
     * Sets the force flag before delegating, so the cache flag and time are set as well.
     */
    public T cacheForcePetition(long expiredTime) {
        this.forcePetitionOverCache = true;
        return cache(expiredTime);
    }

    public T callbackGeneric(CallbackGeneric callbackGeneric) {
        this.callbackGeneric = callbackGeneric;
        return (T) this;
    }

    /**
     * Requires endpoint, callback, Context and configuration to be non-null; body or parameter
     * checks are left to each subclass.
     */
    public boolean checkParameters() {
        if (this.endpoint == null) {
            return false;
        }
        if (this.callbackGeneric == null) {
            return false;
        }
        if (this.context == null) {
            return false;
        }
        if (this.configurationRestClient == null) {
            return false;
        }
        return true;
    }

    public T configuration(ConfigurationRestClient configurationRestClient) {
        this.configurationRestClient = configurationRestClient;
        return (T) this;
    }


    /**
     * Leaves every field null, so checkParameters fails until endpoint, context, configuration and
     * callback are set through the fluent methods.
     */
    @Deprecated
    public BuilderGenericPetition() {
    }


    /* Getters and Setters */
    public CallbackGeneric getCallbackGeneric() {
        return callbackGeneric;
    }

    public ConfigurationRestClient getConfigurationRestClient() {
        return configurationRestClient;
    }

    public Context getContext() {
        return context;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public long getTimeExpired() {
        return timeExpired;
    }

    public T context(Context context) {
        this.context = context;
        return (T) this;
    }

    public T endpoint(String endpoint) {
        this.endpoint = endpoint;
        return (T) this;
    }

    public boolean isCached() {
        return isCached;
    }

    public boolean isForcePetitionOverCache() {
        return forcePetitionOverCache;
    }
}
