package com.galsato.eventelling.edprhs.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import app.chat.list.ChatListFragment;
import app.data.DataProvider;
import app.data.contract.MessageStore;
import app.event.list.EventListFragment;
import android.webkit.WebView;

import app.message.remote.MessageRepository;
import app.model.MessageSorter;
import app.notice.detail.NoticeDetailFragment;
import app.notices.NoticesFragment;
import app.ui.documents.DocumentsFragment;
import app.user.UserFragment;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.main.strategy.LoginStartStrategy;
import com.galsato.eventelling.edprhs.app.main.strategy.MainStartStrategy;
import com.galsato.eventelling.edprhs.app.main.strategy.NewSessionStartStrategy;
import com.galsato.eventelling.edprhs.app.main.strategy.PushFromChatStartStrategy;
import com.galsato.eventelling.edprhs.app.main.strategy.PushStartStrategy;
import com.galsato.eventelling.edprhs.app.notice.detail.NoticeDetailActivity;
import com.galsato.eventelling.edprhs.app.webview.strategy.NoticeFromUrlStrategy;
import com.galsato.eventelling.edprhs.data.model.Message;
import com.galsato.eventelling.edprhs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The rules under the main shell and the notices list: the section each start strategy opens, and
 * the order of the notices.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesRulesTest extends BackendTest {

    static MainActivity start(Intent intent) throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class, intent);
        AppRun.waitUntil(() -> main.currentFragment != null && main.currentFragment.isResumed());
        return main;
    }

    static Class<?> opened(MainStartStrategy strategy) throws Exception {
        return start(MainActivity.createIntent(AppRun.context(), strategy)).currentFragment.getClass();
    }

    /** Ana's pending items in the stand-in: 2 notices, 1 event, 3 documents, no chats. */
    @Test
    public void startStrategiesOpenTheSectionTheyName() throws Exception {
        NoticesJobsTest.startLoggedIn("ana@example.org", "secret1");
        // The most pending items pick the section after a log in or a new session.
        assertEquals(DocumentsFragment.class, opened(new LoginStartStrategy()));
        assertEquals(DocumentsFragment.class, opened(new NewSessionStartStrategy()));
        // A push names its section by type.
        assertEquals(NoticesFragment.class, opened(new PushStartStrategy("1", "0")));
        assertEquals(EventListFragment.class, opened(new PushStartStrategy("2", "0")));
        assertEquals(DocumentsFragment.class, opened(new PushStartStrategy("5", "0")));
        assertEquals(ChatListFragment.class, opened(new PushFromChatStartStrategy()));

        Intent push = new Intent(AppRun.context(), MainActivity.class).putExtra("messagetype", "3");
        MainActivity main = start(push);
        assertEquals(UserFragment.class, main.currentFragment.getClass());
        assertFalse(main.drawerLayout.isDrawerOpen(android.view.Gravity.START));
    }

    /** An update that skips releases: a version 3 store gets every later table and column. */
    @Test
    public void storeOfAnOlderReleaseIsUpgradedStepByStep() {
        AppRun.forgetProcessState();
        File path = AppRun.context().getDatabasePath("edprhs_db.sqlite");
        path.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        old.execSQL("CREATE TABLE Message (messageId VARCHAR PRIMARY KEY, MessageDateTime VARCHAR, IsRead INTEGER, "
                + "ImageUrl VARCHAR, Title VARCHAR, Favorite INTEGER, AppMobileMessage VARCHAR)");
        old.setVersion(3);
        old.close();

        Message notice = new Message();
        notice.setMessageId(1);
        notice.setMessageDateTime(Calendar.getInstance());
        notice.setTitle("Welcome");
        notice.setMessage("Hello");
        notice.setMessageUrl("");
        notice.setAppMobileMessageId("101");
        MessageStore store = DataProvider.getInstance().getSyncRepository(AppRun.context());
        store.saveMessages(Arrays.asList(notice)).blockingAwait();
        assertEquals("101", store.getMessages().blockingGet().get(0).getAppMobileMessageId());
        DataProvider.getInstance().getChatRepository(AppRun.context()).deleteAll().blockingAwait();
    }

    @Test
    public void noticeWithAnAddressShowsItsPage() throws Exception {
        NoticesJobsTest.startLoggedIn("ben@example.org", "secret2");
        Message season = null;
        for (Message m : new MessageRepository(AppRun.context()).getPendingMessages().blockingGet()) {
            if (m.getTitle().equals("Season programme")) season = m;
        }
        NoticeDetailActivity detail = AppRun.launch(NoticeDetailActivity.class,
                NoticeDetailActivity.createIntent(AppRun.context(), season));
        NoticeDetailFragment fragment = (NoticeDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.frmContent);
        AppRun.waitUntil(() -> NoticesJobsTest.webview(fragment) != null && NoticesJobsTest.webview(fragment).isResumed());
        assertTrue(NoticesJobsTest.webview(fragment).strategy instanceof NoticeFromUrlStrategy);
        WebView page = NoticesJobsTest.webview(fragment).getWebView();
        assertEquals(AppRun.server.mainUrl() + "files/notice.html", Shadows.shadowOf(page).getLastLoadedUrl());
    }

    static Message message(String title, boolean read, int daysAgo) {
        Message m = new Message();
        m.setTitle(title);
        m.setRead(read);
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, -daysAgo);
        m.setMessageDateTime(date);
        return m;
    }

    @Test
    public void sorterPutsUnreadFirstThenNewestFirst() {
        List<Message> messages = new ArrayList<>(Arrays.asList(
                message("old read", true, 9), message("old unread", false, 5),
                message("new read", true, 1), message("new unread", false, 2)));
        List<String> titles = new ArrayList<>();
        for (Message m : MessageSorter.sortMessages(messages).blockingGet()) titles.add(m.getTitle());
        assertEquals(Arrays.asList("new unread", "old unread", "new read", "old read"), titles);
    }
}
