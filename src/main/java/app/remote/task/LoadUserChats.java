/*
 * Single task that emits the UserChat list from ChatApi.getUsers, which is called with no
 * arguments and depends only on the inherited context.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.ChatApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.chat.UserChat;

import io.reactivex.Single;

import java.util.List;

public class LoadUserChats extends SingleAuthRetry<List<UserChat>> {

    public LoadUserChats(Context context, String chatId) {
        super(context);
    }

    @Override
    public Single<List<UserChat>> createSource() {
        return new ChatApi(context).getUsers();
    }
}
