/*
 * Single task that emits a ChatMessage list from ChatApi.getMessages, the same method
 * LoadChatMessagesInRange uses.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.ChatApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;

import io.reactivex.Single;

import java.util.List;

public class SearchChatMessages extends SingleAuthRetry<List<ChatMessage>> {

    public String query;

    public SearchChatMessages(Context context, String query) {
        super(context);
        this.query = query;
    }

    @Override
    public Single<List<ChatMessage>> createSource() {
        // The query fills the first parameter and the second is a constant, so no message id from
        // the caller is sent.
        return new ChatApi(context).getMessages(query, "");
    }
}
