/*
 * Single task with no inputs that emits the CountryCode list returned by
 * RemoteApi.getCountryCodes, using a RemoteApi built per call.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.CountryCode;

import io.reactivex.Single;

import java.util.List;

public class LoadCountryCodes extends SingleAuthRetry<List<CountryCode>> {

    public LoadCountryCodes(Context context) {
        super(context);
    }

    @Override
    public Single<List<CountryCode>> createSource() {
        return new RemoteApi(context).getCountryCodes();
    }
}
