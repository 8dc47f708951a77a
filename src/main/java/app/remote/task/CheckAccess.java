/*
 * Wraps one RemoteApi.verifyEmailAddress call as a SingleAuthRetry task whose Boolean result comes
 * straight from that call.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.SingleAuthRetry;

import io.reactivex.Single;

public class CheckAccess extends SingleAuthRetry<Boolean> {

    public String chatId;
    public int mode;

    public CheckAccess(Context context, String chatId, int mode) {
        super(context);
        this.chatId = chatId;
        this.mode = mode;
    }

    @Override
    public Single<Boolean> createSource() {
        // chatId and mode are read only here, so values assigned to the public fields after
        // construction are the ones sent.
        return new RemoteApi(context).verifyEmailAddress(chatId, mode);
    }
}
