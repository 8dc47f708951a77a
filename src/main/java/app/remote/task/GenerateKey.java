/*
 * Single task with no inputs of its own that emits the String from RemoteApi.deleteAccount.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.SingleAuthRetry;

import io.reactivex.Single;

public class GenerateKey extends SingleAuthRetry<String> {

    public GenerateKey(Context context) {
        super(context);
    }

    @Override
    public Single<String> createSource() {
        return new RemoteApi(context).deleteAccount();
    }
}
