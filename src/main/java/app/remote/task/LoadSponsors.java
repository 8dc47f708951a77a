/*
 * Single task with no arguments that emits the Sponsor list from RemoteApi.getSponsors, through a
 * RemoteApi built from the inherited context.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.Sponsor;

import io.reactivex.Single;

import java.util.List;

public class LoadSponsors extends SingleAuthRetry<List<Sponsor>> {

    public LoadSponsors(Context context) {
        super(context);
    }

    @Override
    public Single<List<Sponsor>> createSource() {
        return new RemoteApi(context).getSponsors();
    }
}
