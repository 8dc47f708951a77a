/*
 * Completable task that runs ChatApi.logout with no arguments; ClearLocalData has the same shape
 * but calls login.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.ChatApi;
import app.data.retry.CompletableAuthRetry;

import io.reactivex.Completable;

public class ResetChatData extends CompletableAuthRetry {

    public ResetChatData(Context context) {
        super(context);
    }

    @Override
    public Completable createSource() {
        return new ChatApi(context).logout();
    }
}
