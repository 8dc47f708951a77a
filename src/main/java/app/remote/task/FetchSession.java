/*
 * Single task producing a UserProfile from RemoteApi.login with the stored login and password, in
 * that order.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.model.UserProfile;
import app.data.retry.SingleAuthRetry;

import io.reactivex.Single;

public class FetchSession extends SingleAuthRetry<UserProfile> {

    public String login;
    public String password;

    public FetchSession(Context context, String login, String password) {
        super(context);
        this.login = login;
        this.password = password;
    }

    @Override
    public Single<UserProfile> createSource() {
        // Both values stay in public fields for the life of this object and are read again on each
        // createSource call.
        return new RemoteApi(context).login(login, password);
    }
}
