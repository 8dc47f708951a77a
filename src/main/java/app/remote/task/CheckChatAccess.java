/*
 * Wraps RemoteApi.checkUserExistsAndMobilePhone as a SingleAuthRetry task that emits the Boolean
 * that call returns.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.RemoteApi;
import app.data.retry.SingleAuthRetry;

import io.reactivex.Single;

public class CheckChatAccess extends SingleAuthRetry<Boolean> {

    public String phone;
    public String code;
    public int type;

    public CheckChatAccess(Context context, String phone, String code, int type) {
        super(context);
        this.phone = phone;
        this.code = code;
        this.type = type;
    }

    @Override
    public Single<Boolean> createSource() {
        // phone, code and type go in that order and are read when the source is created, not
        // captured in the constructor.
        return new RemoteApi(context).checkUserExistsAndMobilePhone(phone, code, type);
    }
}
