/*
 * Single task that sends a map of ChatMessage lists keyed by String through ChatApi.sendMessages
 * and emits the ChatSendMessageResponse. The map is stored as given, so entries added or removed
 * before createSource runs are what gets sent.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.ChatApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatSendMessageResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public class SendChatMessages extends SingleAuthRetry<ChatSendMessageResponse> {

    public final Map<String, List<ChatMessage>> messagesByChat;

    public String sessionKey;

    public SendChatMessages(Context context, Map<String, List<ChatMessage>> messagesByChat) {
        super(context);
        // assigns the field to itself, so sessionKey stays null
        this.sessionKey = sessionKey;
        this.messagesByChat = messagesByChat;
    }

    @Override
    public Single<ChatSendMessageResponse> createSource() {
        // The whole map goes out in one sendMessages call, and each createSource builds a new
        // ChatApi from the inherited context.
        return new ChatApi(context).sendMessages(messagesByChat);
    }
}
