/*
 * Single task that emits the PendingItems object produced by RemoteApi.getPendingItemsCount, with
 * no inputs of its own.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.PendingItems;

import io.reactivex.Single;

public class LoadPendingItems extends SingleAuthRetry<PendingItems> {
    public LoadPendingItems(Context context) {
        super(context);
    }

    @Override
    public Single<PendingItems> createSource() {
        return new RemoteApi(context).getPendingItemsCount();
    }
}
