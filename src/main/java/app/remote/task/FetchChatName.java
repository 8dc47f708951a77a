/*
 * Single task emitting the String from RemoteApi.recoverPasswordByEmail, with chatId as its only
 * argument.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.SingleAuthRetry;

import io.reactivex.Single;

public class FetchChatName extends SingleAuthRetry<String> {

    public String chatId;

    public FetchChatName(Context context, String chatId) {
        super(context);
        this.chatId = chatId;
    }

    @Override
    public Single<String> createSource() {
        // A new RemoteApi is built from the inherited context on each call.
        return new RemoteApi(context).recoverPasswordByEmail(chatId);
    }
}
