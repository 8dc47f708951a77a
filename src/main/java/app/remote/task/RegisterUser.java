/*
 * Single task that sends the stored RegisterModel to RemoteApi.register and emits the resulting
 * UserSession.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.model.UserSession;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.RegisterModel;

import io.reactivex.Single;

public class RegisterUser extends SingleAuthRetry<UserSession> {
    public RegisterModel model;

    public RegisterUser(Context context, RegisterModel model) {
        super(context);
        this.model = model;
    }

    @Override
    public Single<UserSession> createSource() {
        // model is held by reference, so changes made to that object before this runs are what
        // register receives.
        return new RemoteApi(context).register(model);
    }
}
