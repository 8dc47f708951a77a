/*
 * Single task emitting the Boolean from RemoteApi.verifyPhoneNumber, called with chatId and the
 * int level.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.SingleAuthRetry;

import io.reactivex.Single;

public class SetChatNotification extends SingleAuthRetry<Boolean> {

    public String chatId;
    public int level;

    public SetChatNotification(Context context, String chatId, int level) {
        super(context);
        this.chatId = chatId;
        this.level = level;
    }

    @Override
    public Single<Boolean> createSource() {
        // Same shape as CheckAccess, which sends its chatId and int through verifyEmailAddress
        // instead.
        return new RemoteApi(context).verifyPhoneNumber(chatId, level);
    }
}
