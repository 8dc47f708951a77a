package com.galsato.eventelling.edprhs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chat.list.ChatRepository;
import app.data.local.sqlite.AppDatabaseHelper;
import app.data.local.sqlite.AppointmentDao;
import app.data.local.sqlite.ChatMessageDao;
import app.data.local.sqlite.DocumentDao;
import app.data.local.sqlite.MessageDao;
import app.data.local.sqlite.ProfileDao;
import app.events.EventBus;
import app.message.net.SessionManager;
import app.model.UserProfile;
import app.prefs.secure.SecurePreferences;
import app.remote.task.FetchSession;

import backend.BackendServer;

import com.galsato.eventelling.edprhs.app.splash.SplashActivity;
import com.midatix.downloadmanager.database.DBDownloadManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Test support: runs the app as the host does, against the stand-in backend on loopback.
 * Start the backend with {@link #startBackend()}, then start the app from its launcher activity
 * and follow the screens it opens.
 */
public final class AppRun {

    public static BackendServer server;

    /** Held, so that the quieter level stays (loggers are weakly held). */
    private static final Logger HTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    private AppRun() {
    }

    /** Starts the stand-in backend and points the app at it (AppRestClient's base URL setting). */
    public static BackendServer startBackend() throws Exception {
        HTTP_LOG.setLevel(Level.WARNING);
        forgetProcessState();
        server = BackendServer.start(0);
        System.setProperty("eventelling.baseUrl", server.mainUrl());
        return server;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs a user in through the app's own task and session, as the login screen does. */
    public static UserProfile logIn(String email, String password) throws Exception {
        forgetProcessState();
        final UserProfile[] user = new UserProfile[1];
        new FetchSession(context(), email, password).execute().subscribe(found -> user[0] = found);
        waitUntil(() -> user[0] != null);
        user[0].setPassword(password);
        SessionManager.getInstance().login(context(), user[0]);
        return user[0];
    }

    /** Launches the launcher activity, as the host does. */
    public static Activity startApp() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * A fresh install: the app's static caches start empty, since they would still hold an earlier
     * test's session, preferences and database.
     */
    public static void forgetProcessState() {
        SessionManager.instance = null;
        SecurePreferences.preferences = null;
        if (AppDatabaseHelper.instance != null && AppDatabaseHelper.instance.database != null) {
            AppDatabaseHelper.instance.database.close();
        }
        AppDatabaseHelper.instance = null;
        ProfileDao.instance = null;
        AppointmentDao.instance = null;
        MessageDao.instance = null;
        DocumentDao.instance = null;
        ChatMessageDao.instance = null;
        ChatRepository.instance = null;
        EventBus.instance = null;
        DBDownloadManager.instance = null;
        // The support FileProvider keeps the roots of an earlier install's data directory.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, with time for background work, until the condition holds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        waitUntil(condition, 30);
    }

    public static void waitUntil(Callable<Boolean> condition, int seconds) throws Exception {
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for the app");
    }

    /**
     * Lets the work that a test started (replies still on their way) land inside that test, so none
     * of it reaches the main looper of the next one.
     */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** Waits for the activity to start another one, then starts it as the host would. */
    public static Activity next(Activity from) throws Exception {
        return next(from, 30);
    }

    public static Activity next(Activity from, int seconds) throws Exception {
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null, seconds);
        Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName())
                .asSubclass(Activity.class);
        return launch(type, started[0]);
    }

    /** The texts a user sees on the screen, one per line. */
    public static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
