package com.galsato.eventelling.edprhs.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.chat.chatroom.ChatroomActivity;
import com.galsato.eventelling.edprhs.app.chat.gallery.GalleryActivity;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageText;
import com.galsato.eventelling.edprhs.domain.firebase.EventellingFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest extends BackendTest {

    static String chatId;

    @BeforeClass
    public static void storage() {
        // The chat's storage: the stand-in's S3 part, at path-style addresses.
        System.setProperty("eventelling.s3Endpoint", AppRun.server.mainUrl().replaceFirst("/$", ""));
        chatId = AppRun.server.sendChatMessage("ben@example.org", "ana@example.org", "Hello Ana");
    }

    @AfterClass
    public static void forgetStorage() {
        System.clearProperty("eventelling.s3Endpoint");
    }

    @After
    public void leaveRooms() {
        new ChatJobsTest().leaveRooms();
    }

    static ChatroomActivity openRoom() throws Exception {
        MainActivity main = ChatJobsTest.openChat();
        AppRun.waitUntil(() -> AppRun.screenText(main).contains("Ben Carter"));
        ChatJobsTest.chatList(main).recyclerView.getChildAt(0).findViewById(R.id.rlContent).performClick();
        return ChatJobsTest.room(main);
    }

    static void waitForText(ChatroomActivity room, String text, int seconds) throws Exception {
        RecyclerView conversation = room.findViewById(R.id.rvConversation);
        AppRun.waitUntil(() -> {
            conversation.scrollToPosition(conversation.getAdapter().getItemCount() - 1);
            return AppRun.screenText(room).contains(text);
        }, seconds);
    }

    @Test
    public void roomPollsNewMessagesAndMarksReadReceipts() throws Exception {
        ChatroomActivity room = openRoom();
        // The emoji keyboard opens from its button, puts the tapped emoji at the cursor and closes
        // when the user goes back to typing.
        EditText input = room.findViewById(R.id.etMessage);
        input.setText("Hi Ben ");
        input.setSelection(input.length());
        View emoji = room.findViewById(R.id.frmEmojiKeyboard);
        room.findViewById(R.id.ivKeyboard).performClick();
        AppRun.waitUntil(() -> emoji.getVisibility() == View.VISIBLE && emojiKey(emoji, "\uD83D\uDE00") != null);
        emojiKey(emoji, "\uD83D\uDE00").performClick();
        emojiKey(emoji, "\uD83D\uDE02").performClick();
        assertEquals("Hi Ben \uD83D\uDE00\uD83D\uDE02", input.getText().toString());
        input.performClick();
        assertEquals(View.GONE, emoji.getVisibility());
        room.findViewById(R.id.ivSend).performClick();
        waitForText(room, "Hi Ben \uD83D\uDE00\uD83D\uDE02", 30);
        // Ben answers while the room is open: the room's poll (api/chats/getUnread) brings it in.
        AppRun.server.sendChatMessage("ben@example.org", "ana@example.org", "Are you there?");
        waitForText(room, "Are you there?", 40);
        assertTrue(AppRun.server.log().contains("chat api/chats/getUnread -> 200"));
        // Ben reads "Hi Ben": the read receipt comes as a push (type 8) and marks it read.
        List<ChatMessage> shown = ReflectionHelpers.getField(room.chatFragment, "messages");
        ChatMessage mine = null;
        for (ChatMessage m : shown) {
            if (m instanceof ChatMessageText && ((ChatMessageText) m).getText().startsWith("Hi Ben")) mine = m;
        }
        AppRun.waitUntil(() -> shown.get(shown.size() - 1).getStatus() != ChatMessage.DeliveryStatus.SENDING);
        Bundle receipt = new Bundle();
        receipt.putString("messagetype", "8");
        receipt.putString("idChat", chatId);
        receipt.putString("idMessage", mine.getId());
        Robolectric.setupService(EventellingFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(receipt));
        ChatMessage read = mine;
        AppRun.waitUntil(() -> read.getStatus() == ChatMessage.DeliveryStatus.STATUS_READ);
    }

    @Test
    public void roomSendsAPhotoAndAFileThroughStorageAndOpensThem() throws Exception {
        ChatroomActivity room = openRoom();
        Application app = (Application) AppRun.context();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // FileProvider keeps its roots across tests (each test has its own data directory).
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // A photo: the camera writes where the app asks, then ImageResizer and the upload.
        room.findViewById(R.id.ivCamera).performClick();
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        AppRun.waitUntil(() -> (asked[0] = shadowOf(room).getNextStartedActivityForResult()) != null
                && MediaStore.ACTION_IMAGE_CAPTURE.equals(asked[0].intent.getAction()));
        Uri output = asked[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File taken = new File(new File(app.getCacheDir(), "RxPaparazzo"), output.getLastPathSegment());
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(taken)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(room).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent());
        AppRun.waitUntil(() -> AppRun.server.log().toString().contains("s3 PUT local-chat-bucket/"), 40);
        AppRun.waitUntil(() -> AppRun.server.log().contains("chat api/chats/sendMessage -> 200"));
        // A file from the picker.
        File doc = new File(app.getCacheDir(), "notes.txt");
        Files.write(doc.toPath(), "Meeting at six".getBytes("UTF-8"));
        room.findViewById(R.id.ivAttach).performClick();
        AppRun.waitUntil(() -> (asked[0] = shadowOf(room).getNextStartedActivityForResult()) != null
                && Intent.ACTION_GET_CONTENT.equals(asked[0].intent.getAction()));
        shadowOf(room).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        waitForText(room, "notes.txt", 40);
        // Each went out with the address the storage serves it at.
        RecyclerView conversation = room.findViewById(R.id.rvConversation);
        AppRun.waitUntil(() -> conversation.findViewById(R.id.ivPicture) != null);
        Intent[] view = new Intent[1];
        // A tap while the file is still being sent is ignored: the user taps again.
        AppRun.waitUntil(() -> {
            conversation.findViewById(R.id.tvMimeType).performClick();
            return (view[0] = shadowOf(room).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(view[0].getAction());
        });
        String url = view[0].getData().toString();
        assertTrue(url, url.startsWith(AppRun.server.mainUrl() + "local-chat-bucket/") && url.endsWith("notes.txt"));
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("Meeting at six", new String(readAll(in), "UTF-8"));
        }
        conversation.findViewById(R.id.ivPicture).performClick();
        assertTrue(AppRun.next(room) instanceof GalleryActivity);
    }

    static View emojiKey(View keyboard, String unicode) {
        ArrayList<View> keys = new ArrayList<>();
        keyboard.findViewsWithText(keys, unicode, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return keys.isEmpty() ? null : keys.get(0);
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
