/*
 * Single task that passes chatId and archived to ChatApi.muteChat and emits the Chat it returns.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.ChatApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.chat.Chat;

import io.reactivex.Single;

public class LoadChat extends SingleAuthRetry<Chat> {

    public String chatId;
    public boolean archived;

    public LoadChat(Context context, String chatId, boolean archived) {
        super(context);
        this.chatId = chatId;
        this.archived = archived;
    }

    @Override
    public Single<Chat> createSource() {
        // archived goes as the second argument; both values are read from the public fields when
        // the source is created.
        return new ChatApi(context).muteChat(chatId, archived);
    }
}
