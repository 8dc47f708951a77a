/*
 * Single task that passes phone to RemoteApi.sendEmailVerification and emits the VerificationModel
 * it returns.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.VerificationModel;

import io.reactivex.Single;

public class RequestVerification extends SingleAuthRetry<VerificationModel> {

    public String phone;

    public RequestVerification(Context context, String phone) {
        super(context);
        this.phone = phone;
    }

    @Override
    public Single<VerificationModel> createSource() {
        // VerifyOtp uses the same result type but calls sendSmsVerification with phone plus an int
        // code.
        return new RemoteApi(context).sendEmailVerification(phone);
    }
}
