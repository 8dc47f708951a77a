/*
 * Single task that passes name to RemoteApi.uploadAvatar and emits the String that call returns.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.SingleAuthRetry;

import io.reactivex.Single;

public class FetchChatTitle extends SingleAuthRetry<String> {

    public String name;

    public FetchChatTitle(Context context, String name) {
        super(context);
        this.name = name;
    }

    @Override
    public Single<String> createSource() {
        // name is read from the public field each time a source is created.
        return new RemoteApi(context).uploadAvatar(name);
    }
}
