/*
 * Single task that emits the Chat produced by ChatApi.getChatDetails for the stored chatId.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.ChatApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.chat.Chat;

import io.reactivex.Single;

public class FetchChat extends SingleAuthRetry<Chat> {

    public String chatId;

    public FetchChat(Context context, String chatId) {
        super(context);
        this.chatId = chatId;
    }

    @Override
    public Single<Chat> createSource() {
        // The request uses the current chatId, so reassigning the public field changes what later
        // sources ask for.
        return new ChatApi(context).getChatDetails(chatId);
    }
}
