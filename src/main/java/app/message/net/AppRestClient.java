/*
 * Supplies the settings and hooks of a REST client for the app's web API: base path, a 70-second
 * timeout, log level, pass-through body treatment and per-request headers. Responses are unwrapped
 * with ResponseParser, and checkErrorGeneric maps the status code embedded in the body to typed
 * exceptions, while checkHttpError maps nothing. Header building reads the device id, FCM token
 * and user profile from the SessionManager singleton, so it depends on state saved by login and
 * token handling.
 */
package app.message.net;

import android.content.Context;

import app.json.ResponseParser;
import app.model.UserProfile;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonElement;
import com.galsato.eventelling.edprhs.data.exception.PopupException;
import com.galsato.eventelling.edprhs.data.exception.TokenExpiredException;
import com.galsato.eventelling.edprhs.data.exception.UpdateRequiredException;
import com.galsato.eventelling.edprhs.data.exception.WrongLoginException;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.exception.BaseException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public class AppRestClient implements ConfigurationRestClient {

    /**
     * Read from a JVM system property when the instance is created, falling back to the built-in
     * default when the property is unset.
     */
    public String baseUrl = System.getProperty("eventelling.baseUrl", "https://appwebapi.example/");

    public Context context;

    public AppRestClient(Context context) {
        // Keeps the application context, not the caller's, so holding the client does not hold on
        // to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public JsonElement bodyTreatment(JsonElement json) {
        return json;
    }

    @Override
    public Map<String, String> bodyTreatment(Map<String, String> fields) {
        return fields;
    }

    @Override
    public Map<String, String> getCertificatePinner() {
        return null;
    }

    @Override
    public JsonElement extractBodyJsonElement(JsonElement json) {
        return ResponseParser.getResponseContent(json);
    }

    @Override
    public BaseException checkErrorGeneric(JsonElement json) {
        // The status code comes from the JSON body, not the HTTP response; 200 means no error, and
        // any code not listed, such as 404, yields a PopupException carrying the body's message.
        switch (ResponseParser.getStatusCode(json)) {
            case 200:
                return null;
            case 408:
                return new TokenExpiredException();
            case 409:
                return new WrongLoginException(ResponseParser.getMessage(json));
            case 505:
                return new UpdateRequiredException(ResponseParser.getMessage(json));
            default:
                return new PopupException(ResponseParser.getMessage(json));
        }
    }

    @Override
    public BaseException checkHttpError(int code, String message) {
        // No HTTP status becomes an exception here, so errors are detected only from the body
        // status code.
        return null;
    }

    @Override
    public int getTimeOutTime() {
        return 70;
    }

    @Override
    public TimeUnit getTimeoutTimeUnit() {
        return TimeUnit.SECONDS;
    }

    @Override
    public HttpLoggingInterceptor.Level getLevelLog() {
        // NONE keeps request and response headers and bodies out of the device log.
        return HttpLoggingInterceptor.Level.NONE;
    }

    @Override
    public String getBasepath() {
        return baseUrl;
    }

    @Override
    public Map<String, String> getHeadersInterception() {
        Map<String, String> headers = new HashMap<>();
        SessionManager session = SessionManager.getInstance();
        String readerId = "00000000-0000-0000-0000-000000000000";
        headers.put("UserId", readerId);
        headers.put("CultureInfo", Locale.getDefault().getLanguage());
        headers.put("AppMobileVersion", "20190908");
        headers.put("AppMobileTypeId", "2");
        // The device id is generated once and then persisted, so the same value is sent on every
        // request, even after logout.
        headers.put("AppMobileDeviceId", session.getDeviceId(context));
        String pushId;
        try {
            // blockingGet runs the deferred read now on the calling thread, and a missing stored
            // token surfaces as a NoFCMTokenException that lands in the catch below.
            pushId = SessionManager.getInstance().getFcmToken(context).blockingGet();
        } catch (Exception ignored) {
            // No stored token: ask Firebase directly, else send a marker value
            pushId = FirebaseInstanceId.getInstance().getToken();
            if (pushId == null) {
                pushId = "[NO_PUSH_ID_ANDROID]";
            }
        }
        headers.put("AppMobilePushId", pushId);
        UserProfile user = session.getUser(context);
        // receiverId and appMobileGuid are sent only while a user profile is cached or stored.
        if (user != null) {
            headers.put("receiverId", String.valueOf(user.getReceiverId()));
            headers.put("appMobileGuid", user.getAppGuid());
        }
        return headers;
    }

}
