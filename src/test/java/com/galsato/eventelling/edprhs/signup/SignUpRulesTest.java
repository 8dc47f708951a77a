package com.galsato.eventelling.edprhs.signup;

import static com.galsato.eventelling.edprhs.signup.SignUpTest.fillForm;
import static com.galsato.eventelling.edprhs.signup.SignUpTest.nextStep;
import static com.galsato.eventelling.edprhs.signup.SignUpTest.shown;
import static com.galsato.eventelling.edprhs.signup.SignUpTest.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import app.register.ui.form.RegisterFragment;
import app.verification.view.VerificationFragment;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.register.RegisterActivity;
import com.galsato.eventelling.edprhs.app.register.verification.presenter.EmailVerificationPresenterBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules sign-up rests on: the form's checks, a wrong code refused and typed again, and back
 * between the steps.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpRulesTest extends BackendTest {

    private static Activity openRegister() {
        return AppRun.launch(RegisterActivity.class, RegisterActivity.createIntent(AppRun.context()));
    }

    /** Waits for a dialog with this message, then closes it as a user does. */
    private static void dismissDialogSaying(String message) throws Exception {
        AppRun.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && message.equals(((TextView) dialog.findViewById(R.id.tvText)).getText().toString());
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tvButton).performClick();
    }

    @Test
    public void formNeedsItsFieldsAValidEmailAndANewUser() throws Exception {
        Activity register = openRegister();
        fillForm(register, "", "611000111", "eva@example.org");
        dismissDialogSaying(register.getString(R.string.all_fields_required));
        fillForm(register, "Eva", "611000111", "eva.example.org");
        dismissDialogSaying(register.getString(R.string.email_not_valid));
        fillForm(register, "Eva", "611000111", "ana@example.org");
        dismissDialogSaying("This email address is already registered");

        assertTrue(shown(register) instanceof RegisterFragment);
        assertNull(AppRun.server.lastEmailCode("ana@example.org"));
    }

    @Test
    public void wrongCodeIsRefusedAndCanBeTypedAgain() throws Exception {
        Activity register = openRegister();
        fillForm(register, "Fay", "611000222", "fay@example.org");
        // A code typed as soon as the step shows, before the backend's answer with the
        // verification id has landed (one main-thread task at a time), is sent once it lands.
        for (int i = 0; i < 3000 && !(shown(register) instanceof VerificationFragment); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(10);
        }
        typeCode((VerificationFragment) shown(register), "000000");
        dismissDialogSaying("Wrong verification code");
        VerificationFragment email = nextStep(register, null);
        typeCode(email, "");
        dismissDialogSaying(register.getString(R.string.empty_code_error));
        typeCode(email, "000000");
        dismissDialogSaying("Wrong verification code");
        assertSame(email, shown(register));

        typeCode(email, AppRun.server.lastEmailCode("fay@example.org"));
        VerificationFragment sms = nextStep(register, email);
        typeCode(sms, "000000");
        dismissDialogSaying("Wrong verification code");
        typeCode(sms, AppRun.server.lastSmsCode("611000222"));
        AppRun.next(register);
        assertTrue(AppRun.server.userExists("fay@example.org"));
    }

    @Test
    public void backReturnsToThePreviousStep() throws Exception {
        final Activity register = openRegister();
        fillForm(register, "Gil", "611000333", "gil@example.org");
        VerificationFragment email = nextStep(register, null);
        String emailCode = AppRun.server.lastEmailCode("gil@example.org");
        typeCode(email, emailCode);
        VerificationFragment sms = nextStep(register, email);

        register.onBackPressed();
        VerificationFragment emailAgain = nextStep(register, sms);
        assertTrue(emailAgain.presenterBuilder instanceof EmailVerificationPresenterBuilder);
        assertEquals(emailCode, AppRun.server.lastEmailCode("gil@example.org"));

        register.onBackPressed();
        AppRun.waitUntil(() -> shown(register) instanceof RegisterFragment && shown(register).getView() != null);
        assertEquals("Gil", ((RegisterFragment) shown(register)).nameField.getText().toString());

        register.onBackPressed();
        assertTrue(register.isFinishing());
    }
}
