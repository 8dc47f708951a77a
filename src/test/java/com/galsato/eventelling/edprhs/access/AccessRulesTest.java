package com.galsato.eventelling.edprhs.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;

import app.data.local.sqlite.AppDatabaseHelper;
import app.message.net.AppRestClient;
import app.message.net.SessionManager;
import app.model.UserProfile;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.init.InitActivity;
import com.galsato.eventelling.edprhs.app.login.LoginActivity;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.data.exception.PopupException;
import com.galsato.eventelling.edprhs.data.exception.TokenExpiredException;
import com.galsato.eventelling.edprhs.data.exception.UpdateRequiredException;
import com.galsato.eventelling.edprhs.data.exception.WrongLoginException;
import com.google.gson.JsonObject;
import com.midatix.zappwebservices.exception.BaseException;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules that start-up and log in rest on: the session decision, the login form's checks, the
 * error codes.
 */
// The screens a test opens keep their background work going after it ends, and a main screen's
// can store a session again: the tests that reach the main screen run last (by name).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class AccessRulesTest extends BackendTest {

    @Before
    public void freshInstall() {
        AccessRun.freshInstall();
    }

    /** An old version's profile and token migrate the installation to a session that a new start logs in with. */
    @Test
    public void oldVersionProfileWithTokenMigrates() throws Exception {
        Context context = AppRun.context();
        ContentValues row = new ContentValues();
        row.put("UserId", "old-user");
        row.put("ReceiverId", "7");
        row.put("EmailAddress", "ana@example.org");
        AppDatabaseHelper.getInstance(context).getDatabase(context).insert("Profile", null, row);
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("token", "9b1f6c2e-0000-4000-8000-000000000001").commit();

        Activity main = AppRun.next(AppRun.startApp());
        assertTrue(main instanceof MainActivity);
        assertTrue(AppRun.server.log().toString().contains("main Migration/LoginFromPreviousVersion -> 200"));
        assertEquals("ana@example.org", SessionManager.getInstance().getUser(context).getEmail());

        AppRun.settle();
        AppRun.forgetProcessState();
        int before = AppRun.server.log().size();
        assertTrue(AppRun.next(AppRun.startApp()) instanceof MainActivity);
        assertTrue(AppRun.server.log().subList(before, AppRun.server.log().size()).toString()
                .contains("main Receiver/Login -> 200"));
        assertEquals("ana@example.org", SessionManager.getInstance().getUser(context).getEmail());
    }

    /** A stored session whose password the server refuses is told expired and leads back in. */
    @Test
    public void expiredSessionLeadsBackToTheWelcomeScreen() throws Exception {
        AccessRun.logIn("ben@example.org", "secret2");
        UserProfile stored = SessionManager.getInstance().getUser(AppRun.context());
        stored.setPassword("changed-elsewhere");
        SessionManager.getInstance().login(AppRun.context(), stored);

        Activity splash = AppRun.startApp();
        AppRun.waitUntil(() -> AccessRun.dialogText(splash).contains(splash.getString(R.string.session_expired_relogin)));
        AccessRun.dialog(splash).getView().findViewById(R.id.tvButton).performClick();
        Activity init = AppRun.next(splash);
        assertTrue(init instanceof InitActivity);
    }

    /**
     * Empty or malformed fields are shown on the login form and nothing is sent; a wrong password
     * is sent and the server's message is shown, with no session stored.
     */
    @Test
    public void loginFormChecksTheFieldsAndShowsTheServerRefusal() throws Exception {
        int before = AppRun.server.log().size();
        Activity login = AppRun.launch(LoginActivity.class, LoginActivity.newIntent(AppRun.context()));
        String[][] cases = {
                {"", "secret2", login.getString(R.string.all_fields_required)},
                {"ben@example.org", "", login.getString(R.string.all_fields_required)},
                {"ben.example.org", "secret2", login.getString(R.string.email_not_valid)},
        };
        for (String[] c : cases) {
            AccessRun.type(login, R.id.etEmail, c[0]);
            AccessRun.type(login, R.id.etPassword, c[1]);
            login.findViewById(R.id.tvLogin).performClick();
            AppRun.waitUntil(() -> AccessRun.dialogText(login).contains(c[2]));
            AccessRun.dialog(login).getView().findViewById(R.id.tvButton).performClick();
            AppRun.waitUntil(() -> AccessRun.dialog(login) == null);
        }
        assertEquals(before, AppRun.server.log().size());

        AccessRun.type(login, R.id.etEmail, "ben@example.org");
        AccessRun.type(login, R.id.etPassword, "not-his");
        login.findViewById(R.id.tvLogin).performClick();
        AppRun.waitUntil(() -> AccessRun.dialogText(login).contains("Wrong email or password"));
        assertNull(SessionManager.getInstance().getUser(login));
    }

    /** AppRestClient reads the envelope's StatusCode: 200 ok, 408, 409, 505, anything else. */
    @Test
    public void restClientMapsTheStatusCodes() {
        AppRestClient client = new AppRestClient(AppRun.context());
        assertNull(client.checkErrorGeneric(envelope(200, "OK")));
        assertTrue(client.checkErrorGeneric(envelope(408, "expired")) instanceof TokenExpiredException);
        assertMapped(client.checkErrorGeneric(envelope(409, "Wrong login")), WrongLoginException.class, "Wrong login");
        assertMapped(client.checkErrorGeneric(envelope(505, "Update")), UpdateRequiredException.class, "Update");
        assertMapped(client.checkErrorGeneric(envelope(400, "Bad")), PopupException.class, "Bad");
    }

    private static void assertMapped(BaseException e, Class<?> type, String message) {
        assertEquals(type, e.getClass());
        assertEquals(message, e.getMessage());
    }

    private static JsonObject envelope(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("StatusCode", status);
        json.addProperty("Message", message);
        return json;
    }
}
