/*
 * Single task returning the Chat from ChatApi.createChat, called with the stored chatId.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.ChatApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.chat.Chat;

import io.reactivex.Single;

public class FindChat extends SingleAuthRetry<Chat> {

    public String chatId;

    public FindChat(Context context, String chatId) {
        super(context);
        this.chatId = chatId;
    }

    @Override
    public Single<Chat> createSource() {
        // Each call builds a new ChatApi from the inherited context and reads chatId at that
        // moment.
        return new ChatApi(context).createChat(chatId);
    }
}
