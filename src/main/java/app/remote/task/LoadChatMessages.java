/*
 * Single task returning the ChatMessage list from ChatApi.getUnreadMessages for the stored chatId.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.ChatApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;

import io.reactivex.Single;

import java.util.List;

public class LoadChatMessages extends SingleAuthRetry<List<ChatMessage>> {

    public String chatId;

    public LoadChatMessages(Context context, String chatId) {
        super(context);
        this.chatId = chatId;
    }

    @Override
    public Single<List<ChatMessage>> createSource() {
        // Only the one id is sent; LoadChatMessagesInRange adds a messageId and calls getMessages
        // instead.
        return new ChatApi(context).getUnreadMessages(chatId);
    }
}
