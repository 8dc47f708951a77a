package com.galsato.eventelling.edprhs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import app.message.net.SessionManager;
import app.model.UserProfile;
import app.prefs.secure.SecurePreferences;
import app.register.ui.form.RegisterFragment;
import app.remote.task.FetchSession;
import app.verification.view.VerificationFragment;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.init.InitActivity;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.register.RegisterActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J5: a new user signs up from the welcome screen's Register, confirms the email and the phone
 * with the codes the backend sent, lands in the main screen and can then log in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stop() {
        AppRun.server.stop();
    }

    static Fragment shown(Activity activity) {
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frmContent);
    }

    /** Waits for the form with its country prefixes, fills it as a user does and taps Next. */
    static void fillForm(final Activity register, String name, String phone, String email) throws Exception {
        AppRun.waitUntil(() -> shown(register) instanceof RegisterFragment
                && ((RegisterFragment) shown(register)).countrySpinner.getAdapter() != null);
        RegisterFragment form = (RegisterFragment) shown(register);
        form.nameField.setText(name);
        form.surnameField.setText("Diaz");
        form.phoneField.setText(phone);
        form.emailField.setText(email);
        form.nextView.performClick();
    }

    /** Waits for a new verification step (not the one given) and returns it. */
    static VerificationFragment nextStep(final Activity register, final Fragment from) throws Exception {
        AppRun.waitUntil(() -> shown(register) instanceof VerificationFragment && shown(register) != from
                && ((VerificationFragment) shown(register)).presenterBuilder.getModel() != null);
        return (VerificationFragment) shown(register);
    }

    static void typeCode(VerificationFragment step, String code) {
        step.codeField.setText(code);
        step.nextView.performClick();
    }

    @Test
    public void newUserSignsUpLandsInMainAndCanLogIn() throws Exception {
        // A first start: no session kept in static fields by an earlier test in this process.
        SessionManager.instance = null;
        SecurePreferences.preferences = null;
        Activity activity = AppRun.startApp();
        while (!(activity instanceof InitActivity)) {
            activity = AppRun.next(activity);
        }
        activity.findViewById(R.id.tvRegister).performClick();
        Activity register = AppRun.next(activity);
        assertTrue(register instanceof RegisterActivity);

        fillForm(register, "Dora", "611222333", "dora@example.org");
        VerificationFragment email = nextStep(register, null);
        typeCode(email, AppRun.server.lastEmailCode("dora@example.org"));
        VerificationFragment sms = nextStep(register, email);
        typeCode(sms, AppRun.server.lastSmsCode("611222333"));

        assertTrue(AppRun.next(register) instanceof MainActivity);
        assertTrue(AppRun.server.userExists("dora@example.org"));
        assertEquals("dora@example.org", SessionManager.getInstance().getUser(AppRun.context()).getEmail());
        // Logs in with the password mailed to the new user, through the login screen's own task.
        final UserProfile[] user = new UserProfile[1];
        new FetchSession(AppRun.context(), "dora@example.org", AppRun.server.lastPasswordSent("dora@example.org"))
                .execute().subscribe(profile -> user[0] = profile);
        AppRun.waitUntil(() -> user[0] != null);
        assertEquals("Dora", user[0].getName());
    }
}
