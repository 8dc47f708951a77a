package com.galsato.eventelling.edprhs.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.data.DataProvider;
import app.drawer.DrawerItem;
import app.message.remote.MessageRepository;
import app.notice.detail.NoticeDetailFragment;
import app.notices.NoticesFragment;
import app.ui.dialog.TwoOptionDialog;
import app.webview.WebviewFragment;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.notice.detail.NoticeDetailActivity;
import com.galsato.eventelling.edprhs.app.webview.strategy.NoticeFromHtmlStrategy;
import com.galsato.eventelling.edprhs.data.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** The main shell, the notices list and a notice's detail: run from the app's start as a user would. */
@RunWith(RobolectricTestRunner.class)
public class NoticesJobsTest extends BackendTest {

    /** Logs in as the login screen does (the password kept on the profile), then starts the app. */
    static MainActivity startLoggedIn(String email, String password) throws Exception {
        AppRun.logIn(email, password);
        MainActivity main = (MainActivity) AppRun.next(AppRun.startApp());
        AppRun.waitUntil(() -> main.drawerFragment.pendingItems != null && main.currentFragment != null
                && main.currentFragment.isResumed());
        return main;
    }

    static View row(MainActivity main, DrawerItem item) {
        return main.drawerFragment.sectionsLayout.findViewWithTag(item);
    }

    static String badge(MainActivity main, DrawerItem item) {
        return ((TextView) row(main, item).findViewById(R.id.tvNotification)).getText().toString();
    }

    static NoticesFragment openNotices(MainActivity main) throws Exception {
        row(main, DrawerItem.MESSAGES).performClick();
        AppRun.waitUntil(() -> main.currentFragment instanceof NoticesFragment && main.currentFragment.isResumed()
                && list(main).getAdapter().getItemCount() > 0);
        return (NoticesFragment) main.currentFragment;
    }

    static RecyclerView list(MainActivity main) {
        return (RecyclerView) main.currentFragment.getView().findViewById(R.id.rvContent);
    }

    static View item(MainActivity main, String title) {
        RecyclerView list = list(main);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (((TextView) child.findViewById(R.id.tvTitle)).getText().toString().equals(title)) return child;
        }
        throw new AssertionError("no row " + title + " in " + AppRun.screenText(main));
    }

    static void accept(Fragment host) throws Exception {
        AppRun.waitUntil(() -> host.getChildFragmentManager().findFragmentByTag(TwoOptionDialog.TAG) != null);
        TwoOptionDialog dialog = (TwoOptionDialog) host.getChildFragmentManager().findFragmentByTag(TwoOptionDialog.TAG);
        dialog.getDialog().findViewById(R.id.tvAccept).performClick();
    }

    static List<String> remoteTitles() {
        List<String> out = new ArrayList<>();
        for (Message m : new MessageRepository(AppRun.context()).getAllMessages().blockingGet()) out.add(m.getTitle());
        return out;
    }

    @Test
    public void mainShellShowsTheDrawerOpensSectionsAndShares() throws Exception {
        MainActivity main = startLoggedIn("ana@example.org", "secret1");
        assertEquals("ana@example.org", main.drawerFragment.emailView.getText().toString());
        assertEquals("Ana", main.drawerFragment.nameView.getText().toString());
        assertEquals("2", badge(main, DrawerItem.MESSAGES));

        openNotices(main);
        assertTrue(row(main, DrawerItem.MESSAGES).isSelected());

        Intent chat = new Intent("com.galsato.eventelling.edprhs.action.chat.increment_count");
        int chats = main.drawerFragment.pendingItems.getChats();
        main.sendBroadcast(chat);
        AppRun.waitUntil(() -> badge(main, DrawerItem.CHAT).equals(String.valueOf(chats + 1)));

        row(main, DrawerItem.SHARE).performClick();
        Intent share = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void noticesListRefreshesSearchesStarsAndDeletes() throws Exception {
        MainActivity main = startLoggedIn("ben@example.org", "secret2");
        NoticesFragment notices = openNotices(main);
        notices.onRefresh();
        AppRun.waitUntil(() -> list(main).getAdapter().getItemCount() == 3);

        notices.createSearchField().setText("OFFICE");
        AppRun.waitUntil(() -> list(main).getAdapter().getItemCount() == 1);
        notices.createSearchField().setText("association");
        AppRun.waitUntil(() -> list(main).getAdapter().getItemCount() == 1);
        notices.createSearchField().setText("");
        AppRun.waitUntil(() -> list(main).getAdapter().getItemCount() == 3);

        item(main, "Welcome").findViewById(R.id.tvTime).performClick();
        AppRun.waitUntil(() -> starred("Welcome"));

        item(main, "Office hours").findViewById(R.id.tvDelete).performClick();
        accept(notices);
        AppRun.waitUntil(() -> list(main).getAdapter().getItemCount() == 2);
        assertFalse(remoteTitles().contains("Office hours"));

        item(main, "Welcome").findViewById(R.id.rvContent).performLongClick();
        item(main, "Season programme").findViewById(R.id.rvContent).performClick();
        main.findViewById(R.id.ivRight).performClick();
        accept(notices);
        AppRun.waitUntil(() -> list(main).getAdapter().getItemCount() == 0);
        assertTrue(remoteTitles().isEmpty());
        assertEquals("", badge(main, DrawerItem.MESSAGES));
    }

    static Message stored(String title) {
        for (Message m : DataProvider.getInstance().getSyncRepository(AppRun.context()).getMessages().blockingGet()) {
            if (m.getTitle().equals(title)) return m;
        }
        throw new AssertionError("not stored: " + title);
    }

    static boolean starred(String title) {
        return stored(title).isExpanded();
    }

    static WebviewFragment webview(NoticeDetailFragment fragment) {
        return (WebviewFragment) fragment.getChildFragmentManager().findFragmentById(R.id.frmWebview);
    }

    @Test
    public void noticeDetailFetchesTheUnreadNoticeMarksItReadAndShares() throws Exception {
        MainActivity main = startLoggedIn("chloe@example.org", "secret3");
        openNotices(main);
        item(main, "Welcome").findViewById(R.id.rvContent).performClick();
        Activity detail = AppRun.next(main);
        assertTrue(detail instanceof NoticeDetailActivity);
        assertEquals("1", badge(main, DrawerItem.MESSAGES));
        AppRun.waitUntil(() -> AppRun.server.log().contains("main Message/GetById -> 200 \"OK\""));
        NoticeDetailFragment fragment = (NoticeDetailFragment) ((NoticeDetailActivity) detail)
                .getSupportFragmentManager().findFragmentById(R.id.frmContent);
        AppRun.waitUntil(() -> fragment.message.isRead()
                && fragment.getChildFragmentManager().findFragmentById(R.id.frmWebview) != null);
        assertTrue(AppRun.screenText(detail).contains("Welcome"));
        assertTrue(webview(fragment).strategy instanceof NoticeFromHtmlStrategy);
        assertTrue(stored("Welcome").isRead());
        assertEquals("Welcome to the association app.", fragment.message.getMessage().replaceAll("<[^>]+>", ""));
        assertEquals(1, new MessageRepository(AppRun.context()).getPendingMessages().blockingGet().size());

        detail.findViewById(R.id.ivRight).performClick();
        Intent share = Shadows.shadowOf(detail).getNextStartedActivity();
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Welcome to the association app."));
    }
}
