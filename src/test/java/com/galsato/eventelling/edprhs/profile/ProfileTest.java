package com.galsato.eventelling.edprhs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import app.chat.list.ChatRepository;
import app.drawer.DrawerItem;
import app.message.net.SessionManager;
import app.model.UserProfile;
import app.remote.task.FetchSession;
import app.user.UserFragment;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.init.InitActivity;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.webview.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends BackendTest {

    public static UserProfile logIn(String email, String password) throws Exception {
        return AppRun.logIn(email, password);
    }

    /** Logs in, starts the app and opens USER from the drawer. */
    public static UserFragment openProfile(String email, String password) throws Exception {
        logIn(email, password);
        return openSection((MainActivity) AppRun.next(AppRun.startApp()), DrawerItem.USER, UserFragment.class);
    }

    /** Waits for the start's first section, then picks the item in the drawer, as the user does. */
    public static <T extends Fragment> T openSection(MainActivity main, DrawerItem item, Class<T> type) throws Exception {
        AppRun.waitUntil(() -> main.getSupportFragmentManager().getFragments().size() > 1);
        for (View row : main.drawerFragment.itemViews) {
            if (row.getTag() == item) {
                row.performClick();
            }
        }
        Object[] shown = new Object[1];
        AppRun.waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) {
                    shown[0] = f;
                }
            }
            return shown[0] != null;
        });
        return type.cast(shown[0]);
    }

    public static DialogFragment dialog(Fragment host) {
        host.getChildFragmentManager().executePendingTransactions();
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The texts of a view and its children. */
    public static String text(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(text(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void profileShowsTheUserAndTheSponsors() throws Exception {
        UserFragment profile = openProfile("ana@example.org", "secret1");
        AppRun.waitUntil(() -> profile.sponsorsPager.getAdapter() != null);
        String text = AppRun.screenText(profile.getActivity());
        assertTrue(text.contains("ana@example.org"));
        assertTrue(text.contains("600100200"));
        assertEquals(3, profile.sponsorsPager.getAdapter().getCount());
    }

    /** Taps the avatar, picks the source in the dialog and returns what the host was asked to start. */
    static ShadowActivity.IntentForResult pickAvatar(UserFragment profile, int source) throws Exception {
        profile.avatarFrame.performClick();
        View picker = dialog(profile).getView();
        picker.findViewById(source).performClick();
        picker.findViewById(R.id.tvButton).performClick();
        ShadowActivity host = shadowOf(profile.getActivity());
        // The host's list also holds the plain starts (request code -1) that came before.
        AppRun.waitUntil(() -> host.peekNextStartedActivityForResult() != null
                && host.peekNextStartedActivityForResult().requestCode >= 0);
        return host.getNextStartedActivityForResult();
    }

    static void writePhoto(File photo) throws Exception {
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void cameraAvatarIsUploadedAndRefreshesTheDrawerHeader() throws Exception {
        UserFragment profile = openProfile("ben@example.org", "secret2");
        MainActivity main = (MainActivity) profile.getActivity();
        main.drawerFragment.nameView.setText("");
        ShadowActivity.IntentForResult asked = pickAvatar(profile, R.id.tvCamera);
        // The host's camera writes its photo where it was asked to and answers OK.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePhoto(new File(main.getCacheDir(), output.getPath().substring("/cache/".length())));
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        AppRun.waitUntil(() -> SessionManager.getInstance().getUser(main).getImageUrl().contains("/files/avatars/"));
        assertEquals("Ben", main.drawerFragment.nameView.getText().toString());
    }

    @Test
    public void galleryAvatarIsUploaded() throws Exception {
        UserFragment profile = openProfile("ana@example.org", "secret1");
        MainActivity main = (MainActivity) profile.getActivity();
        ShadowActivity.IntentForResult asked = pickAvatar(profile, R.id.tvGallery);
        // The host's picker answers with a photo of the device.
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        File photo = new File(main.getFilesDir(), "beach.jpg");
        writePhoto(photo);
        int before = AppRun.server.log().size();
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.waitUntil(() -> SessionManager.getInstance().getUser(main).getImageUrl().contains("/files/avatars/"));
        assertTrue(AppRun.server.log().subList(before, AppRun.server.log().size()).toString()
                .contains("main Receiver/UpdateAvatar -> 200"));
    }

    @Test
    public void leavingAfterTheConfirmDeletesTheAccountClearsTheSessionAndChatAndShowsTheWelcome() throws Exception {
        // Leaving cancels the notifications of the user's chats; with none, ChatRepository's
        // cancelNotifications fails (a buffer of capacity 0), so this user has one.
        AppRun.server.sendChatMessage("ana@example.org", "chloe@example.org", "Hello");
        UserFragment profile = openProfile("chloe@example.org", "secret3");
        FragmentActivity main = profile.getActivity();
        profile.logoutText.performClick();
        dialog(profile).getView().findViewById(R.id.tvAccept).performClick();
        AppRun.waitUntil(() -> dialog(profile) != null && dialog(profile).getView().findViewById(R.id.tvButton) != null);
        assertTrue(text(dialog(profile).getView()).contains("Account deleted"));
        assertFalse(AppRun.server.userExists("chloe@example.org"));
        assertNull(SessionManager.getInstance().getUser(main));
        assertEquals(ChatRepository.ConnectionState.IDLE, ChatRepository.getInstance().state);
        dialog(profile).getView().findViewById(R.id.tvButton).performClick();
        assertTrue(AppRun.next(main) instanceof InitActivity);
    }

    @Test
    public void theLeaveConfirmClosesWhenItsScreenIsRecreated() throws Exception {
        logIn("ana@example.org", "secret1");
        Activity splash = AppRun.startApp();
        Intent[] started = new Intent[1];
        AppRun.waitUntil(() -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started[0]).setup();
        UserFragment profile = openSection(main.get(), DrawerItem.USER, UserFragment.class);
        profile.logoutText.performClick();
        assertTrue(dialog(profile) != null);
        // A rotation: the restored dialog has lost its accept action, so it is not shown again.
        main.recreate();
        Fragment restored = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) restored = f;
        }
        assertTrue(restored != null && restored != profile);
        assertNull(dialog(restored));
    }

    @Test
    public void shareOffersTheAppLinkAndPrivacyOpensItsPage() throws Exception {
        UserFragment profile = openProfile("ana@example.org", "secret1");
        ShadowActivity host = shadowOf(profile.getActivity());
        profile.shareText.performClick();
        Intent chooser = host.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(profile.getString(R.string.share_app_url), share.getStringExtra(Intent.EXTRA_TEXT));
        profile.privacyText.performClick();
        assertTrue(AppRun.next(profile.getActivity()) instanceof WebviewActivity);
    }
}
