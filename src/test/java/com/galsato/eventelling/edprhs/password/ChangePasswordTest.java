package com.galsato.eventelling.edprhs.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import app.message.net.SessionManager;
import app.password.change.ChangePasswordFragment;
import app.user.UserFragment;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.chagepassword.ChangePasswordActivity;
import com.galsato.eventelling.edprhs.profile.ProfileTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest extends BackendTest {

    static ChangePasswordFragment openForm(String email, String password) throws Exception {
        UserFragment profile = ProfileTest.openProfile(email, password);
        profile.changePasswordText.performClick();
        ChangePasswordActivity activity = (ChangePasswordActivity) AppRun.next(profile.getActivity());
        return activity.fragment;
    }

    static String submit(ChangePasswordFragment form, String old, String fresh, String again) throws Exception {
        form.oldPasswordField.setText(old);
        form.newPasswordField.setText(fresh);
        form.reNewPasswordField.setText(again);
        form.changePasswordButton.performClick();
        String[] message = new String[1];
        AppRun.waitUntil(() -> {
            DialogFragment d = ProfileTest.dialog(form);
            return d != null && d.getView() != null
                    && (message[0] = ProfileTest.text(d.getView())) != null;
        });
        return message[0];
    }

    @Test
    public void changedPasswordLogsTheUserIn() throws Exception {
        ChangePasswordFragment form = openForm("chloe@example.org", "secret3");
        String shown = submit(form, "secret3", "newsecret", "newsecret");
        assertTrue(shown, shown.contains("Password changed"));
        assertEquals("newsecret", SessionManager.getInstance().getUser(form.getContext()).getPassword());
        ProfileTest.logIn("chloe@example.org", "newsecret");
    }

    @Test
    public void emptyOrUnmatchedNewPasswordOrAWrongCurrentOneIsShownOnTheFormAndNothingIsSent() throws Exception {
        ChangePasswordFragment form = openForm("ana@example.org", "secret1");
        assertTrue(submit(form, "secret1", "", "").contains(form.getString(R.string.all_fields_required)));
        ProfileTest.dialog(form).dismiss();
        assertTrue(submit(form, "secret1", "abcdef", "abcdeg").contains(form.getString(R.string.passwords_dont_match)));
        ProfileTest.dialog(form).dismiss();
        assertTrue(submit(form, "wrong1", "abcdef", "abcdef").contains(form.getString(R.string.old_password_wrong)));
        assertTrue(!AppRun.server.log().toString().contains("ChangePassword"));
    }
}
