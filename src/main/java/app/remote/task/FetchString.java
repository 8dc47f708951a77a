/*
 * Single task emitting the String returned by RemoteApi.changePassword for the stored key.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.SingleAuthRetry;

import io.reactivex.Single;

public class FetchString extends SingleAuthRetry<String> {

    public String key;

    public FetchString(Context context, String key) {
        super(context);
        this.key = key;
    }

    @Override
    public Single<String> createSource() {
        // key is read when the source is built, so it can be changed between runs.
        return new RemoteApi(context).changePassword(key);
    }
}
