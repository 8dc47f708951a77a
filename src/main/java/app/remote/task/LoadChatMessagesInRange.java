/*
 * Single task that emits the ChatMessage list from ChatApi.getMessages, called with chatId first
 * and messageId second.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.ChatApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;

import io.reactivex.Single;

import java.util.List;

public class LoadChatMessagesInRange extends SingleAuthRetry<List<ChatMessage>> {

    public String chatId;
    public String messageId;

    public LoadChatMessagesInRange(Context context, String chatId, String messageId) {
        super(context);
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override
    public Single<List<ChatMessage>> createSource() {
        // SearchChatMessages calls this same method with its query in the chatId position and a
        // fixed second argument, so the argument order here matters.
        return new ChatApi(context).getMessages(chatId, messageId);
    }
}
