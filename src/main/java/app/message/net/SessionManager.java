/*
 * Holds the app's session state in a SecurePreferences store behind a lazily created singleton:
 * user profile, video and chat configuration, chat token and user, FCM token and a persistent
 * device id. Every method that touches the store calls ensurePrefs first, so the store is built
 * from whichever context arrives first. login and clearSession work as a pair: login stores the
 * profile, tags Crashlytics and Firebase Analytics and switches to the default component factory,
 * while clearSession removes the profile and video config, blanks those tags and switches to the
 * lazy factory. Objects are stored as Gson JSON strings and read back with the same classes.
 */
package app.message.net;

import android.content.Context;

import app.di.ComponentFactory;
import app.di.DefaultComponentFactory;
import app.di.LazyComponentFactory;
import app.model.UserProfile;
import app.prefs.secure.SecurePreferences;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.exception.NoFCMTokenException;
import com.galsato.eventelling.edprhs.data.model.VideoConfig;
import com.galsato.eventelling.edprhs.data.model.chat.ChatConfig;
import com.galsato.eventelling.edprhs.data.model.chat.UserChat;

import io.fabric.sdk.android.Fabric;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.UUID;

public class SessionManager {

    private static final String FCM_TOKEN = "com.galsato.eventelling.edprhs.pref.session.fcm_token";
    private static final String APP_MOBILE_DEVICE_ID = "com.galsato.eventelling.edprhs.pref.session.app_mobile_device_id";
    /**
     * Created on the first getInstance call, with every instance field starting null.
     */
    public static SessionManager instance;
    public SecurePreferences prefs;
    private String VIDEO_CONFIG = "com.galsato.eventelling.edprhs.pref.session.video_config";
    private String USER = "com.galsato.eventelling.edprhs.pref.session.user";
    /**
     * DefaultComponentFactory after login or when a profile is stored, LazyComponentFactory
     * otherwise; see getSession.
     */
    public ComponentFactory session;
    /**
     * In-memory copy of the profile, filled by saveUser or getUser and cleared by clearSession.
     */
    public UserProfile user;
    private String CHAT_CONFIG = "com.galsato.eventelling.edprhs.pref.session.chat_config";
    private String CHAT_USER = "com.galsato.eventelling.edprhs.pref.session.chat_user";
    private String CHAT_TOKEN = "com.galsato.eventelling.edprhs.pref.session.chat_token";

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public final void ensurePrefs(Context context) {
        // Created only once, so later contexts are ignored and the first caller's context backs
        // the store for the singleton's lifetime.
        if (prefs == null) {
            prefs = new SecurePreferences(context);
        }
    }

    public void clearSession(Context context) {
        ensurePrefs(context);
        SecurePreferences.SecureEditor edit;
        edit = prefs.edit();
        // Only the profile and video config are removed here; chat data, the FCM token and the
        // device id survive logout.
        edit.remove(USER);
        edit.remove(VIDEO_CONFIG);
        edit.apply();
        // Resetting the factory and the cached user stops getSession and getUser from returning
        // the logged-out user's state.
        session = new LazyComponentFactory();
        user = null;

        // Crashlytics is called only when Fabric has been initialized.
        if (Fabric.isInitialized()) {
            Crashlytics.setUserIdentifier(null);
            Crashlytics.setUserEmail(null);
            Crashlytics.setUserName(null);
        }

        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(context);
        fa.setUserProperty(context.getString(R.string.fa_up_name), null);
        fa.setUserProperty(context.getString(R.string.fa_up_last_name), null);
        fa.setUserProperty(context.getString(R.string.fa_up_email), null);
        fa.setUserProperty(context.getString(R.string.fa_up_phone), null);
        fa.setUserProperty(context.getString(R.string.fa_up_app_mobile_guid), null);
        fa.setUserProperty(context.getString(R.string.fa_up_groups), null);
        fa.setUserId(null);
    }

    /**
     * Removes the config, user and token of the chat session together, leaving the app session
     * untouched.
     */
    public void clearChatSession(Context context) {
        ensurePrefs(context);
        SecurePreferences.SecureEditor edit;
        edit = prefs.edit();
        edit.remove(CHAT_CONFIG);
        edit.remove(CHAT_USER);
        edit.remove(CHAT_TOKEN);
        edit.apply();
    }

    public void saveChatSession(Context context, UserChat userChat, String token) {
        ensurePrefs(context);
        SecurePreferences.SecureEditor edit;
        Gson gson = new Gson();
        String user = gson.toJson(userChat, UserChat.class);
        edit = prefs.edit();
        // Stores the token and the user JSON; the chat config is saved separately by
        // saveChatConfig.
        edit.putString(CHAT_TOKEN, token);
        edit.putString(CHAT_USER, user);
        edit.apply();
    }

    public void login(Context context, UserProfile user) {
        // Saving first also fills the in-memory cache, so getUser returns this profile at once.
        saveUser(context, user);

        if (Fabric.isInitialized()) {
            Crashlytics.setUserIdentifier(user.getAppGuid());
            Crashlytics.setUserEmail(null);
            Crashlytics.setUserName(null);
        }

        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(context);
        // Analytics values are cut to their first 36 characters: a 50-character email keeps
        // characters 0 to 35, while a 10-character name is kept whole. Name, surname, email, phone
        // and groups must be non-null here.
        fa.setUserProperty(
                context.getString(R.string.fa_up_name),
                user.getName().substring(
                        0,
                        Math.min(
                                user.getName().length(),
                                36
                        )
                )
        );
        fa.setUserProperty(
                context.getString(R.string.fa_up_last_name),
                user.getSurname().substring(
                        0,
                        Math.min(
                                user.getSurname().length(),
                                36
                        )
                )
        );
        fa.setUserProperty(
                context.getString(R.string.fa_up_email),
                user.getEmail().substring(
                        0,
                        Math.min(
                                user.getEmail().length(),
                                36
                        )
                )
        );
        fa.setUserProperty(
                context.getString(R.string.fa_up_phone),
                user.getMobilePhone().substring(
                        0,
                        Math.min(
                                user.getMobilePhone().length(),
                                36
                        )
                )
        );
        // The app GUID is passed without truncation.
        fa.setUserProperty(
                context.getString(R.string.fa_up_app_mobile_guid),
                user.getAppGuid()
        );
        fa.setUserProperty(
                context.getString(R.string.fa_up_groups),
                user.getGroups().substring(
                        0,
                        Math.min(
                                user.getGroups().length(),
                                36
                        )
                )
        );
        // The analytics user id is the receiver id as text, the same value that is sent in the
        // receiverId header.
        fa.setUserId(String.valueOf(user.getReceiverId()));

        // Marks the session as logged in for getSession without touching the preferences.
        session = new DefaultComponentFactory();
    }

    public void saveUser(Context context, UserProfile user) {
        ensurePrefs(context);
        SecurePreferences.SecureEditor edit;
        Gson gson = new Gson();
        String userJson = gson.toJson(user, UserProfile.class);
        edit = prefs.edit();
        edit.putString(USER, userJson);
        edit.apply();
        this.user = user;
    }

    public UserProfile getUser(Context context) {
        if (user != null) {
            return user;
        }
        ensurePrefs(context);
        String userJson = prefs.getString(USER, null);
        // When nothing is stored, the cache stays null, so the next call reads the preferences
        // again.
        if (userJson != null) {
            Gson g = new Gson();
            user = g.fromJson(userJson, UserProfile.class);
        }
        return user;
    }

    public void saveVideoConfig(Context context, VideoConfig config) {
        ensurePrefs(context);
        SecurePreferences.SecureEditor edit;
        // A null config is stored as an empty string, which getVideoConfig reads back as null.
        String setting = "";
        if (config != null) {
            Gson gson = new Gson();
            setting = gson.toJson(config, VideoConfig.class);
        }
        edit = prefs.edit();
        edit.putString(VIDEO_CONFIG, setting);
        edit.apply();
    }

    public VideoConfig getVideoConfig(Context context) {
        ensurePrefs(context);
        String config = prefs.getString(VIDEO_CONFIG, "");
        if (config.isEmpty()) {
            return null;
        }
        Gson g = new Gson();
        return g.fromJson(config, VideoConfig.class);
    }

    public void saveChatConfig(Context context, ChatConfig chatConfig) {
        ensurePrefs(context);
        SecurePreferences.SecureEditor edit;
        // Uses the same empty-string convention as saveVideoConfig, which getChatConfig turns back
        // into null.
        String setting = "";
        if (chatConfig != null) {
            Gson gson = new Gson();
            setting = gson.toJson(chatConfig, ChatConfig.class);
        }
        edit = prefs.edit();
        edit.putString(CHAT_CONFIG, setting);
        edit.apply();
    }

    public ChatConfig getChatConfig(Context context) {
        ensurePrefs(context);
        String config = prefs.getString(CHAT_CONFIG, "");
        if (config.isEmpty()) {
            return null;
        }
        Gson g = new Gson();
        return g.fromJson(config, ChatConfig.class);
    }

    public String getChatToken(Context context) {
        ensurePrefs(context);
        // Returns an empty string, not null, when no token was saved.
        return prefs.getString(CHAT_TOKEN, "");
    }

    public UserChat getChatUser(Context context) {
        ensurePrefs(context);
        String config = prefs.getString(CHAT_USER, "");
        if (config.isEmpty()) {
            return null;
        }
        Gson g = new Gson();
        return g.fromJson(config, UserChat.class);
    }

    public String getDeviceId(Context context) {
        ensurePrefs(context);
        String uuid;
        // The id is generated once as a random UUID, persisted, and reused on every later call;
        // clearSession leaves it in place.
        if (prefs.contains(APP_MOBILE_DEVICE_ID)) {
            uuid = prefs.getString(APP_MOBILE_DEVICE_ID, "");
        } else {
            uuid = UUID.randomUUID().toString();
            SecurePreferences.SecureEditor edit = prefs.edit();
            edit.putString(APP_MOBILE_DEVICE_ID, uuid);
            edit.apply();
        }
        return uuid;
    }

    public ComponentFactory getSession(Context context) {
        if (session != null) {
            return session;
        }
        ensurePrefs(context);
        // When the factory is not cached, it is rebuilt from stored data: a stored profile means
        // the default factory, as after login, and otherwise the lazy one, as after clearSession.
        if (prefs.contains(USER)) {
            session = new DefaultComponentFactory();
        } else {
            session = new LazyComponentFactory();
        }
        return session;
    }

    public Completable saveFcmToken(Context context, String fcmToken) {
        // Deferred, so nothing is written until the Completable is subscribed.
        return Completable.fromAction(() -> {
            ensurePrefs(context);
            SecurePreferences.SecureEditor edit;
            edit = prefs.edit();
            edit.putString(FCM_TOKEN, fcmToken);
            edit.apply();
        });
    }

    public Single<String> getFcmToken(Context context) {
        return Single.fromCallable(() -> {
            ensurePrefs(context);
            String token = prefs.getString(FCM_TOKEN, null);
            // A missing token becomes a NoFCMTokenException error on the Single, which
            // AppRestClient catches to fall back.
            if (token == null) {
                throw new NoFCMTokenException();
            }
            return token;
        });
    }
}
