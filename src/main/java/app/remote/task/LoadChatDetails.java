/*
 * Single task that emits the Chat from ChatApi.getChatByUser for the stored chatId; FetchChat has
 * the same shape but calls getChatDetails.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.ChatApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.chat.Chat;

import io.reactivex.Single;

public class LoadChatDetails extends SingleAuthRetry<Chat> {

    public String chatId;

    public LoadChatDetails(Context context, String chatId) {
        super(context);
        this.chatId = chatId;
    }

    @Override
    public Single<Chat> createSource() {
        return new ChatApi(context).getChatByUser(chatId);
    }
}
