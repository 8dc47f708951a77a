/*
 * Single task with no arguments that emits the Chat list from ChatApi.getChats through a ChatApi
 * built from the inherited context.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.ChatApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.chat.Chat;

import io.reactivex.Single;

import java.util.List;

public class LoadChats extends SingleAuthRetry<List<Chat>> {

    public LoadChats(Context context) {
        super(context);
    }

    @Override
    public Single<List<Chat>> createSource() {
        return new ChatApi(context).getChats();
    }
}
