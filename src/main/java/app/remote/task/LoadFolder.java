/*
 * Single task that emits the Folder from DocumentApi.getFolder; it takes no inputs beyond the
 * inherited context.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.DocumentApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.Folder;

import io.reactivex.Single;

public class LoadFolder extends SingleAuthRetry<Folder> {
    public LoadFolder(Context context) {
        super(context);
    }

    @Override
    public Single<Folder> createSource() {
        return new DocumentApi(context).getFolder();
    }
}
