/*
 * Adapts AppRestClient for the chat server: bodies are returned whole with no body-level error
 * check, HTTP 401 becomes ChatTokenExpiredException, and the base path and a token header come
 * from stored chat session data.
 */
package app.message.net;

import android.content.Context;

import com.google.gson.JsonElement;
import com.galsato.eventelling.edprhs.data.exception.ChatTokenExpiredException;
import com.midatix.zappwebservices.exception.BaseException;

import java.util.Map;

public class BaseApiClient extends AppRestClient {

    public BaseApiClient(Context context) {
        super(context);
    }

    @Override
    public JsonElement extractBodyJsonElement(JsonElement json) {
        return json;
    }

    @Override
    public BaseException checkErrorGeneric(JsonElement json) {
        return null;
    }

    @Override
    public BaseException checkHttpError(int code, String message) {
        switch (code) {
            case 200:
                return null;
            case 401:
                return new ChatTokenExpiredException();
            default:
                return null;
        }
    }

    @Override
    public String getBasepath() {
        // Requires a saved chat config, because getChatConfig returns null when none is stored.
        return SessionManager.getInstance().getChatConfig(context).getServer();
    }

    @Override
    public Map<String, String> getHeadersInterception() {
        SessionManager session = SessionManager.getInstance();
        Map<String, String> headers = super.getHeadersInterception();
        // Adds the chat token to the parent's headers, and sends an empty string when no token was
        // saved.
        headers.put("token", session.getChatToken(context));
        return headers;
    }
}
