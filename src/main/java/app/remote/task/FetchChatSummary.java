/*
 * Single task that yields a UserProfile from RemoteApi.loginFromPreviousVersion, given only the
 * stored chatId.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.model.UserProfile;
import app.data.retry.SingleAuthRetry;

import io.reactivex.Single;

public class FetchChatSummary extends SingleAuthRetry<UserProfile> {

    public String chatId;

    public FetchChatSummary(Context context, String chatId) {
        super(context);
        this.chatId = chatId;
    }

    @Override
    public Single<UserProfile> createSource() {
        // chatId is read at this point, not in the constructor, so later assignments to it take
        // effect.
        return new RemoteApi(context).loginFromPreviousVersion(chatId);
    }
}
