/*
 * Completable task that runs ChatApi.login with no arguments and holds no state beyond the
 * inherited context.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.ChatApi;
import app.data.retry.CompletableAuthRetry;

import io.reactivex.Completable;

public class ClearLocalData extends CompletableAuthRetry {

    public ClearLocalData(Context context) {
        super(context);
    }

    @Override
    public Completable createSource() {
        return new ChatApi(context).login();
    }
}
