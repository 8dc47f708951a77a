/*
 * Turns RestClient's raw outcomes into wsSuccess or wsFailure. Transport pseudo-codes, HTTP errors
 * and error payloads inside successful replies all become BaseException subclasses, with the
 * configuration deciding how errors are recognised. Headers come from the configuration. The
 * endpoint, callback and context are copied from the builder.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.exception.BaseException;
import com.midatix.zappwebservices.exception.MTimeoutException;
import com.midatix.zappwebservices.exception.NetworkNotConnectionException;
import com.midatix.zappwebservices.exception.ServerErrorNotControled;

import java.util.Map;

public abstract class RestClientGeneric extends RestClient {

    public final CallbackGeneric callbackGeneric;
    public final Context context;
    /**
     * Shadows the inherited field of the same name; both are assigned from the same builder
     * getter.
     */
    public ConfigurationRestClient configurationRestClient;
    public final String endpoint;

    public RestClientGeneric(BuilderGenericPetition builder) {
        super(builder);
        configurationRestClient = builder.getConfigurationRestClient();

        endpoint = builder.getEndpoint();
        this.callbackGeneric = builder.getCallbackGeneric();
        context = builder.getContext();
    }

    public abstract void wsSuccess(JsonElement response);

    public abstract void wsFailure(Exception e);

    @Override
    public Map<String, String> getHeaders() {
        return configurationRestClient.getHeadersInterception();
    }

    @Override
    public final void wsGenericError(int codeWs, String errorBody) {
        BaseException exception;
        // A timeout maps to MTimeoutException and a failed connection to
        // NetworkNotConnectionException. Code 404, or the code 0 sent for unexpected I/O, goes to
        // checkHttpError, and a null result there becomes ServerErrorNotControled.
        switch (codeWs) {
            case CODE_TIMEOUT_EXCEPTION:
                exception = new MTimeoutException();
                break;
            case CODE_CONNECT_EXCEPTION:
                exception = new NetworkNotConnectionException();
                break;
            default:
                exception = configurationRestClient.checkHttpError(codeWs, errorBody);
                if (exception == null) exception = new ServerErrorNotControled();
                break;
        }
        wsFailure(exception);
    }

    @Override
    public final void wsGenericSucessfully(JsonElement finalResponse) {
        // A 2xx body can still fail here if the configuration finds an error inside it; otherwise
        // only the extracted part reaches wsSuccess.
        BaseException exception = configurationRestClient.checkErrorGeneric(finalResponse);
        if (exception != null) wsFailure(exception);
        else wsSuccess(configurationRestClient.extractBodyJsonElement(finalResponse));
    }

}
