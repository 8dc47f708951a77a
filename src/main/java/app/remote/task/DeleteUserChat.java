/*
 * Completable task that sends the stored chatId through RemoteApi.updatePushId and carries no
 * other state.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.CompletableAuthRetry;

import io.reactivex.Completable;

public class DeleteUserChat extends CompletableAuthRetry {

    public String chatId;

    public DeleteUserChat(Context context, String chatId) {
        super(context);
        this.chatId = chatId;
    }

    @Override
    public Completable createSource() {
        // chatId is read when the source is created and is passed on with no null check here.
        return new RemoteApi(context).updatePushId(chatId);
    }
}
