package com.galsato.eventelling.edprhs.domain.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import app.chat.list.ChatRepository;
import app.events.EventBus;
import app.message.net.SessionManager;
import app.model.UserProfile;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.appointment.detail.EventDetailActivity;
import com.galsato.eventelling.edprhs.app.chat.chatroom.ChatroomActivity;
import com.galsato.eventelling.edprhs.app.documents.folder.FolderActivity;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.notice.detail.NoticeDetailActivity;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends BackendTest {

    @Before
    public void logIn() throws Exception {
        ChatRepository.instance = null;
        EventBus.instance = null;
        logInAsAna();
    }

    public static void logInAsAna() throws Exception {
        AppRun.logIn("ana@example.org", "secret1");
    }

    /** AppRun.waitUntil with more time, for a busy machine. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; ; i++) {
            try {
                AppRun.waitUntil(condition);
                return;
            } catch (AssertionError e) {
                if (i == 4) {
                    throw e;
                }
            }
        }
    }

    /** Delivers a push as the device's push service does: a RECEIVE intent to the service. */
    private static void push(String... keyValues) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_RECEIVE);
        Bundle extras = new Bundle();
        extras.putString("gcm.notification.title", "Title");
        extras.putString("gcm.notification.body", "Body");
        for (int i = 0; i < keyValues.length; i += 2) {
            extras.putString(keyValues[i], keyValues[i + 1]);
        }
        intent.putExtras(extras);
        Robolectric.buildService(EventellingFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) AppRun.context().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** Pushes and returns the intent that the tap on the new notification opens. */
    private static Intent tapTarget(String... keyValues) throws Exception {
        Intent[] stack = tapStack(keyValues);
        return stack[stack.length - 1];
    }

    /** Pushes and returns the intents (the back stack) that the tap on the new notification opens. */
    private static Intent[] tapStack(String... keyValues) throws Exception {
        List<Notification> before = notifications();
        push(keyValues);
        await(() -> notifications().size() > before.size());
        List<Notification> added = notifications();
        added.removeAll(before);
        return shadowOf(added.get(0).contentIntent).getSavedIntents();
    }

    @Test
    public void noticeEventFolderAndOtherPushesOpenTheirScreens() throws Exception {
        // The push gives the notice's AppMobileMessageId (101 in the seed) in hexadecimal.
        Intent notice = tapTarget("messagetype", "1", "notificationId", "65");
        assertEquals(NoticeDetailActivity.class.getName(), notice.getComponent().getClassName());
        Activity detail = AppRun.launch(NoticeDetailActivity.class, notice);
        await(() -> detail.findViewById(R.id.webView) != null && AppRun.screenText(detail).contains("Welcome")
                && shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadData() != null
                && shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadData().data
                        .contains("Welcome to the association app."));
        Intent event = tapTarget("messagetype", "2", "notificationId", "1");
        assertEquals(EventDetailActivity.class.getName(), event.getComponent().getClassName());
        Intent folder = tapTarget("messagetype", "5", "notificationId", "2");
        assertEquals(FolderActivity.class.getName(), folder.getComponent().getClassName());
        Intent other = tapTarget("messagetype", "3");
        assertEquals(MainActivity.class.getName(), other.getComponent().getClassName());
    }

    @Test
    public void chatPushGoesToTheOpenRoomOrElseToANotificationOpeningTheChat() throws Exception {
        String chatId = AppRun.server.sendChatMessage("ben@example.org", "ana@example.org", "Hi Ana");
        boolean[] connected = new boolean[1];
        ChatRepository.getInstance().refreshChats(AppRun.context()).subscribe(() -> connected[0] = true);
        await(() -> connected[0]);

        List<EventBus.DetailEvent> seen = new ArrayList<>();
        Disposable room = EventBus.getInstance().observeDetailEvents().subscribe(seen::add);
        push("message", "Hi Ana", "idChat", chatId);
        await(() -> !seen.isEmpty());
        assertEquals(chatId, seen.get(0).chatId);
        room.dispose();

        Intent[] tap = tapStack("message", "Hi again", "idChat", chatId);
        assertEquals(MainActivity.class.getName(), tap[0].getComponent().getClassName());
        assertEquals(ChatroomActivity.class.getName(), tap[1].getComponent().getClassName());

        Chat chat = ChatRepository.getInstance().findChat(chatId).blockingGet();
        push("messagetype", "8", "idChat", chatId, "idMessage", chat.getLastMessage().getId());
        await(() -> ChatRepository.getInstance().findChat(chatId).blockingGet().getLastMessage().getStatus()
                == ChatMessage.DeliveryStatus.STATUS_READ);
    }

    @Test
    public void newTokenIsStoredAndSent() throws Exception {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-2");
        Robolectric.buildService(EventellingFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        await(() -> AppRun.server.pushIds().contains("ana@example.org=token-2"));
        assertEquals("token-2", SessionManager.getInstance().getFcmToken(AppRun.context()).blockingGet());
    }
}
