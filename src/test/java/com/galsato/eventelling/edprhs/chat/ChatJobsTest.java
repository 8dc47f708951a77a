package com.galsato.eventelling.edprhs.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.app.main.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.chat.ChatMessagingService;
import com.galsato.eventelling.edprhs.app.chat.chatroom.ChatroomActivity;

import app.chat.list.ChatListFragment;
import app.drawer.DrawerItem;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends BackendTest {

    @BeforeClass
    public static void seedChats() {
        for (int i = 1; i <= 24; i++) {
            AppRun.server.sendChatMessage("ben@example.org", "ana@example.org", "Note " + i);
        }
        AppRun.server.sendChatMessage("ben@example.org", "ana@example.org", "Hello Ana");
    }

    /** The device's part: binding ChatMessagingService creates it and hands back its binder. */
    static void serviceHost() {
        Application app = (Application) AppRun.context();
        ChatMessagingService service = Robolectric.setupService(ChatMessagingService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ChatMessagingService.class), service.onBind(null));
    }

    /** Logs in as the login screen does. */
    static void logIn(String email, String password) throws Exception {
        AppRun.logIn(email, password);
    }

    static MainActivity openChat() throws Exception {
        serviceHost();
        logIn("ana@example.org", "secret1");
        Activity splash = AppRun.startApp();
        MainActivity main = (MainActivity) AppRun.next(splash);
        // The start opens its first section; the user then picks CHAT in the drawer.
        AppRun.waitUntil(() -> main.getSupportFragmentManager().getFragments().size() > 1);
        View chatRow = main.drawerFragment.sectionsLayout.findViewWithTag(DrawerItem.CHAT);
        chatRow.performClick();
        return main;
    }

    static ChatListFragment chatList(MainActivity main) throws Exception {
        ChatListFragment[] shown = new ChatListFragment[1];
        AppRun.waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChatListFragment) shown[0] = (ChatListFragment) f;
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    static final List<ActivityController<ChatroomActivity>> rooms = new ArrayList<>();

    /** Opens the room the activity asked for, as the host does; leaveRooms() closes it. */
    static ChatroomActivity room(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        AppRun.waitUntil(() -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        ActivityController<ChatroomActivity> opened = Robolectric.buildActivity(ChatroomActivity.class, started[0]).setup();
        rooms.add(opened);
        ChatroomActivity room = opened.get();
        AppRun.waitUntil(() -> room.findViewById(R.id.ivSend) != null);
        return room;
    }

    /** The user leaves the rooms opened (their polling stops with them). */
    @After
    public void leaveRooms() {
        for (ActivityController<ChatroomActivity> room : rooms) room.pause().stop().destroy();
        rooms.clear();
    }

    @Test
    public void chatListShowsChatsMutesAndOpensAChat() throws Exception {
        MainActivity main = openChat();
        AppRun.waitUntil(() -> AppRun.screenText(main).contains("Hello Ana"));
        ChatListFragment list = chatList(main);
        View row = list.recyclerView.getChildAt(0);
        assertTrue(AppRun.screenText(main).contains("Ben Carter\nHello Ana"));
        // The start connects the chat once: its refresh doesn't connect again.
        assertEquals(1, AppRun.server.log().stream().filter(line -> line.startsWith("chat api/login")).count());
        row.findViewById(R.id.llSilence).performClick();
        AppRun.waitUntil(() -> AppRun.screenText(main).contains("Unmute"));
        assertTrue(AppRun.server.log().contains("chat api/chats/mute -> 200"));
        row.findViewById(R.id.rlContent).performClick();
        ChatroomActivity room = room(main);
        // The user leaves within the second after the chat is bound: its screen-name timer ends
        // with the screen instead of running on the detached screen.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            AppRun.waitUntil(() -> ((RecyclerView) room.findViewById(R.id.rvConversation)).getAdapter() != null);
            leaveRooms();
            AppRun.settle();
        } finally {
            RxJavaPlugins.reset();
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void chatRoomShowsPagesAndSendsText() throws Exception {
        MainActivity main = openChat();
        AppRun.waitUntil(() -> AppRun.screenText(main).contains("Hello Ana"));
        chatList(main).recyclerView.getChildAt(0).findViewById(R.id.rlContent).performClick();
        ChatroomActivity room = room(main);
        RecyclerView conversation = room.findViewById(R.id.rvConversation);
        AppRun.waitUntil(() -> conversation.getAdapter().getItemCount() > 0);
        int firstPage = conversation.getAdapter().getItemCount();
        // Scrolling up to the oldest message shown loads the page before it.
        conversation.scrollToPosition(0);
        AppRun.waitUntil(() -> conversation.getAdapter().getItemCount() > firstPage);
        EditText input = room.findViewById(R.id.etMessage);
        input.setText("Hi Ben");
        room.findViewById(R.id.ivSend).performClick();
        AppRun.waitUntil(() -> AppRun.server.log().contains("chat api/chats/sendMessage -> 200"));
        AppRun.waitUntil(() -> {
            conversation.scrollToPosition(conversation.getAdapter().getItemCount() - 1);
            return AppRun.screenText(room).contains("Hi Ben");
        });
    }

    @Test
    public void userSearchFiltersAndOpensAChat() throws Exception {
        MainActivity main = openChat();
        ChatListFragment list = chatList(main);
        AppRun.waitUntil(() -> list.getToggleListener() != null);
        list.getToggleListener().onClick(null);
        Activity search = AppRun.next(main);
        AppRun.waitUntil(() -> AppRun.screenText(search).contains("Chloe Martin"));
        EditText field = search.findViewById(R.id.etSearch);
        field.setText("chl");
        AppRun.waitUntil(() -> !AppRun.screenText(search).contains("Ben Carter"));
        assertTrue(AppRun.screenText(search).contains("chloe@example.org\n612345678"));
        RecyclerView found = search.findViewById(R.id.rvContent);
        found.getChildAt(0).findViewById(R.id.rvContent).performClick();
        ChatroomActivity room = room(search);
        // No chat with Chloe yet: the first message opens one (api/chats/new).
        ((EditText) room.findViewById(R.id.etMessage)).setText("Hi Chloe");
        room.findViewById(R.id.ivSend).performClick();
        AppRun.waitUntil(() -> AppRun.server.log().contains("chat api/chats/new -> 200")
                && AppRun.screenText(room).contains("Hi Chloe"));
    }
}
