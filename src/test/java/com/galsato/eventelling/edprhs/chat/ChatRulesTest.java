package com.galsato.eventelling.edprhs.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.exception.SendChatMessageException;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatConfig;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageFile;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageImage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageText;
import com.galsato.eventelling.edprhs.data.model.chat.GroupChat;
import com.galsato.eventelling.edprhs.data.model.chat.IndividualChat;
import com.google.gson.JsonParser;
import com.kevalpatel2106.emoticongifkeyboard.emoticons.EmoticonProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.chat.list.ChatRepository;
import app.data.DataProvider;
import app.emoji.apple.EmoticonProviders;
import app.json.ChatParser;
import app.message.net.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest extends BackendTest {

    @Test
    public void parserPicksKindsByType() {
        List<ChatMessage> messages = ChatParser.parseChatMessages(JsonParser.parseString(
                "[{\"id\":\"1\",\"type\":0,\"content\":\"hi\",\"viewed\":true,\"created\":\"2026-01-02 10:00:00\"},"
                        + "{\"id\":\"2\",\"type\":1,\"content\":\"http://h/a.png\",\"viewed\":true,\"created\":\"2026-01-02 10:00:01\"},"
                        + "{\"id\":\"3\",\"type\":2,\"content\":\"{}\",\"viewed\":false,\"user\":{\"id\":\"2\"},\"created\":\"2026-01-02 10:00:02\"},"
                        + "{\"id\":\"4\",\"type\":0,\"content\":\"ok\",\"viewed\":true,\"created\":\"2026-01-02 10:00:00.500000\"}]"));
        assertTrue(messages.get(0) instanceof ChatMessageText);
        assertTrue(messages.get(1) instanceof ChatMessageImage);
        assertTrue(messages.get(2) instanceof ChatMessageFile);
        assertTrue(messages.get(0).compareTo(messages.get(2)) < 0);
        // A six-digit fraction is microseconds: half a second, not 500 seconds.
        assertEquals(500, messages.get(3).getCreated().getTimeInMillis() - messages.get(0).getCreated().getTimeInMillis());
        assertEquals(ChatMessage.DeliveryStatus.STATUS_READ, messages.get(0).getStatus());
        assertEquals(ChatMessage.DeliveryStatus.DELIVERED, messages.get(2).getStatus());
        Chat one = ChatParser.parseChat(JsonParser.parseString("{\"id\":\"5\",\"type\":1,\"name\":\"Ben\"}"));
        Chat group = ChatParser.parseChat(JsonParser.parseString("{\"id\":\"6\",\"type\":0,\"name\":\"Staff\"}"));
        assertTrue(one instanceof IndividualChat);
        assertTrue(group instanceof GroupChat);
    }

    /** Each emoji shows the drawable its code points name, with or without U+FE0F; others none. */
    @Test
    public void emojiMapsToItsPinnedDrawable() {
        EmoticonProvider apple = EmoticonProviders.getProvider();
        assertEquals(0x7f0805bc, apple.getIcon("\uD83D\uDE00"));
        assertEquals(R.drawable.emoji_apple_1f600, apple.getIcon("\uD83D\uDE00"));
        assertEquals(R.drawable.emoji_apple_2764, apple.getIcon("\u2764\uFE0F"));
        assertEquals(R.drawable.emoji_apple_1f1ea_1f1f8, apple.getIcon("\uD83C\uDDEA\uD83C\uDDF8"));
        assertFalse(apple.hasEmoticonIcon("a"));
    }

    /** A message that can't go out stays in the chat store; back online, the service sends it. */
    @Test
    public void unsentMessageIsKeptAndSentWhenOnlineAgain() throws Exception {
        String chatId = AppRun.server.sendChatMessage("chloe@example.org", "ben@example.org", "Hi Ben");
        ChatJobsTest.serviceHost();
        ChatJobsTest.logIn("ben@example.org", "secret2");
        boolean[] done = new boolean[1];
        ChatRepository.getInstance().connect(AppRun.context()).subscribe(() -> done[0] = true);
        AppRun.waitUntil(() -> done[0]);

        ChatConfig config = SessionManager.getInstance().getChatConfig(AppRun.context());
        String server = config.server;
        config.server = "http://127.0.0.1:1/";
        SessionManager.getInstance().saveChatConfig(AppRun.context(), config);
        Throwable[] failed = new Throwable[1];
        ChatRepository.getInstance().sendMessage(AppRun.context(), new ChatMessageText("Offline hello", null), chatId)
                .subscribe(r -> { }, e -> failed[0] = e);
        AppRun.waitUntil(() -> failed[0] != null);
        assertTrue(failed[0] instanceof SendChatMessageException);
        assertEquals(1, DataProvider.getInstance().getChatRepository(AppRun.context())
                .getPendingMessages().blockingGet().get(chatId).size());

        config.server = server;
        SessionManager.getInstance().saveChatConfig(AppRun.context(), config);
        AppRun.context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.waitUntil(() -> AppRun.server.log().contains("chat api/chats/sendMessage -> 200")
                && DataProvider.getInstance().getChatRepository(AppRun.context())
                .getPendingMessages().blockingGet().isEmpty());
    }
}
