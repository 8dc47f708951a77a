/*
 * Completable task that sends an int count and a SparseArray of Long values to
 * DocumentApi.setElapsedReadingTime.
 */
package app.remote.task;

import android.content.Context;
import android.util.SparseArray;

import app.message.remote.DocumentApi;
import app.data.retry.CompletableAuthRetry;

import io.reactivex.Completable;

public class UpdateReadReceipts extends CompletableAuthRetry {

    public int count;
    public SparseArray<Long> timestamps;

    public UpdateReadReceipts(Context context, int count, SparseArray<Long> timestamps) {
        super(context);
        this.count = count;
        this.timestamps = timestamps;
    }

    @Override
    public Completable createSource() {
        // timestamps is held by reference, so entries put into it after construction but before
        // this runs are included; count is not checked against its size here.
        return new DocumentApi(context).setElapsedReadingTime(count, timestamps);
    }
}
