package com.galsato.eventelling.edprhs.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import app.message.net.SessionManager;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.init.InitActivity;
import com.galsato.eventelling.edprhs.app.login.LoginActivity;
import com.galsato.eventelling.edprhs.app.login.forgetpassword.ForgetPasswordActivity;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.register.RegisterActivity;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Start-up, welcome, log in and forgot password, run from the app's start as a user does, against
 * the stand-in backend.
 */
// The screens a test opens keep their background work going after it ends, and a main screen's
// can store a session again: the tests that reach the main screen run last (by name).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class AccessJobsTest extends BackendTest {

    @Before
    public void freshInstall() {
        AccessRun.freshInstall();
    }

    /** A stored session logs in again and opens the main screen. */
    @Test
    public void storedSessionStartsOnMain() throws Exception {
        AccessRun.logIn("ana@example.org", "secret1");
        int before = AppRun.server.log().size();
        Activity main = AppRun.next(AppRun.startApp());
        assertTrue(main instanceof MainActivity);
        assertTrue(AppRun.server.log().subList(before, AppRun.server.log().size()).toString()
                .contains("main Receiver/Login -> 200"));
    }

    /** The welcome screen shows the sponsors, turns them, opens them. */
    @Test
    public void guestSeesTheSponsorsAndLeadsOn() throws Exception {
        Activity init = AppRun.next(AppRun.startApp());
        assertTrue(init instanceof InitActivity);
        ViewPager pager = init.findViewById(R.id.vpSponsors);
        AppRun.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(0, pager.getCurrentItem());
        AppRun.waitUntil(() -> pager.getCurrentItem() == 1);

        ShadowActivity shadow = Shadows.shadowOf(init);
        shadow.clearNextStartedActivities();
        pager.findViewById(R.id.ivImage).performClick();
        Intent site = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertTrue(site.getDataString().startsWith("https://sponsor-"));

        init.findViewById(R.id.tvAccess).performClick();
        assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        init.findViewById(R.id.tvRegister).performClick();
        assertEquals(RegisterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /** The login form logs in, stores the session and opens the main screen. */
    @Test
    public void logInOpensMainWithTheSession() throws Exception {
        Activity login = AccessRun.openLogin();
        AccessRun.type(login, R.id.etEmail, "ben@example.org");
        AccessRun.type(login, R.id.etPassword, "secret2");
        login.findViewById(R.id.tvLogin).performClick();
        Activity main = AppRun.next(login);
        assertTrue(main instanceof MainActivity);
        assertEquals("ben@example.org", SessionManager.getInstance().getUser(main).getEmail());
    }

    /** Forgot password sends the recovery, shows the answer and hands the email back. */
    @Test
    public void forgotPasswordRecoversAndHandsTheEmailBack() throws Exception {
        Activity login = AccessRun.openLogin();
        AccessRun.type(login, R.id.etEmail, "chloe@example.org");
        login.findViewById(R.id.tvForgetPassword).performClick();
        Activity forgot = AppRun.next(login);
        assertTrue(forgot instanceof ForgetPasswordActivity);
        AccessRun.type(login, R.id.etEmail, "");    // so the hand-back shows
        forgot.findViewById(R.id.tvSend).performClick();
        AppRun.waitUntil(() -> AccessRun.dialogText(forgot).contains("A new password has been sent to chloe@example.org"));
        assertEquals("[chloe@example.org]", AppRun.server.recoveries().toString());
        AccessRun.dialog(forgot).getView().findViewById(R.id.tvButton).performClick();
        ShadowActivity shadow = Shadows.shadowOf(forgot);
        assertTrue(forgot.isFinishing());
        Intent request = Shadows.shadowOf(login).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(login).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        AppRun.waitUntil(() -> "chloe@example.org".equals(((EditText) login.findViewById(R.id.etEmail)).getText().toString()));
    }
}
