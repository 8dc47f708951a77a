/*
 * Single task that calls RemoteApi.sendSmsVerification with the stored phone and int code and
 * emits the VerificationModel result.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.VerificationModel;

import io.reactivex.Single;

public class VerifyOtp extends SingleAuthRetry<VerificationModel> {

    public String phone;
    public int code;

    public VerifyOtp(Context context, String phone, int code) {
        super(context);
        this.phone = phone;
        this.code = code;
    }

    @Override
    public Single<VerificationModel> createSource() {
        // Both fields are read when the source is created, so a new code can be set on the same
        // task before a later run.
        return new RemoteApi(context).sendSmsVerification(phone, code);
    }
}
