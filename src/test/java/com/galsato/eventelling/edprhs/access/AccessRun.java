package com.galsato.eventelling.edprhs.access;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.data.local.sqlite.AppDatabaseHelper;
import app.data.local.sqlite.AppointmentDao;
import app.data.local.sqlite.ChatMessageDao;
import app.data.local.sqlite.DocumentDao;
import app.data.local.sqlite.MessageDao;
import app.data.local.sqlite.ProfileDao;
import app.message.net.SessionManager;
import app.prefs.secure.SecurePreferences;
import app.model.UserProfile;
import app.remote.task.FetchSession;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.R;

/** Test support for the access jobs: a fresh install, logging in, the form and its dialogs. */
final class AccessRun {

    private AccessRun() {
    }

    /** Each test starts as a fresh install: the app's singletons keep no store of an earlier one. */
    static void freshInstall() {
        AppRun.forgetProcessState();
    }

    static void logIn(String email, String password) throws Exception {
        AppRun.logIn(email, password);
    }

    static Activity openLogin() throws Exception {
        Activity init = AppRun.next(AppRun.startApp());
        init.findViewById(R.id.tvAccess).performClick();
        return AppRun.next(init);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The dialog shown on the screen: the activity's own, or one of its fragments'. */
    static DialogFragment dialog(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment) {
                    return (DialogFragment) child;
                }
            }
        }
        return null;
    }

    static String dialogText(Activity activity) {
        DialogFragment shown = dialog(activity);
        StringBuilder out = new StringBuilder();
        if (shown != null && shown.getView() != null) {
            collect(shown.getView(), out);
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
