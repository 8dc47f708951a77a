package com.galsato.eventelling.edprhs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Telephony;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import app.message.net.SessionManager;
import app.model.UserProfile;
import app.prefs.secure.SecurePreferences;
import app.register.ui.form.RegisterFragment;
import app.remote.task.FetchSession;
import app.verification.view.VerificationFragment;

import com.android.internal.telephony.GsmAlphabet;
import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.init.InitActivity;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A new user signs up from the welcome screen's Register, confirms the email and the phone
 * with the codes the backend sent, lands in the main screen and can then log in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends BackendTest {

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

    /** The text of the last SMS that the backend sent to the number, from its log. */
    static String lastSmsText(String phone) {
        String text = null;
        for (String line : AppRun.server.log()) {
            if (line.startsWith("SMS to ") && line.contains(" " + phone + ": ")) {
                text = line.substring(line.indexOf(" " + phone + ": ") + phone.length() + 3);
            }
        }
        return text;
    }

    /** Delivers an SMS as the phone does: an SMS_RECEIVED broadcast with its GSM PDU. */
    static void receiveSms(String text) throws Exception {
        byte[] header = {0x00, 0x04, 0x04, (byte) 0x81, 0x21, 0x43, 0x00, 0x00, 0x62, 0x21, 0x61, 0x00, 0x00, 0x00, 0x00};
        byte[] body = GsmAlphabet.stringToGsm7BitPacked(text);
        byte[] pdu = Arrays.copyOf(header, header.length + body.length);
        System.arraycopy(body, 0, pdu, header.length, body.length);
        AppRun.context().sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu}).putExtra("format", "3gpp"));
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
        // The SMS that the backend sent arrives on the phone: its code fills the field and goes out.
        receiveSms(lastSmsText("611222333"));
        AppRun.waitUntil(() -> AppRun.server.lastSmsCode("611222333").equals(sms.codeField.getText().toString()));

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
