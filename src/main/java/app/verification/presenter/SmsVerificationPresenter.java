package app.verification.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.base.BaseView;
import app.verification.view.VerificationView;
import app.remote.task.SetChatNotification;
import app.remote.task.VerifyOtp;
import app.di.ErrorObservers;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.VerificationModel;

import io.reactivex.annotations.NonNull;

/**
 * SMS verification: a model is fetched through VerifyOtp, and the code, typed in or read from an
 * incoming SMS, is submitted once both code and model exist.
 */
public class SmsVerificationPresenter extends ErrorObservers implements VerificationPresenter {

    public static final String TAG = SmsVerificationPresenter.class.getSimpleName();
    public VerificationModel verificationModel;
    public VerificationView view;
    public boolean receiverRegistered = false;

    public SmsVerificationPresenter() {

    }

    @Override
    public void showData(VerificationView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {

        if(receiverRegistered){
            unregisterSmsReceiver();
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public void refresh() {
        // Listens for the code of an incoming SMS while the step is shown; pause() stops it.
        view.getHostContext().registerReceiver(smsReceiver, new IntentFilter("com.galsato.eventelling.edprhs.action.sms_code_received"));
        receiverRegistered = true;
    }

    @Override
    public BaseView errorReporter() {
        return view;
    }


    /**
     * Holds the latest code so that it can be submitted when the model arrives after the code.
     */
    public String smsCode;

    @Override
    public void submitCode(String code) {

        new StringBuilder().append("next, code null?: ").append(String.valueOf(code == null))
                .append(", verificationModel null?:").append(String.valueOf(verificationModel == null)).toString();

        // A null code passes through as "no code yet"; only an empty string is rejected.
        if(code != null && code.isEmpty()) {
            view.showError(R.string.empty_code_error);

        } else {

            smsCode = code;

            // The code is known but the model is not, so progress is shown and SmsModelObserver
            // resubmits smsCode when the model arrives.
            if(verificationModel == null && smsCode != null)
            view.showProgress();

            if(verificationModel != null && smsCode != null) {
                view.showProgress();

                view.bindLifecycle(new SetChatNotification(view.getHostContext(), code, verificationModel.getSmsVerificationId()).execute())
                        .subscribe(new SmsResultObserver(this));
            }
        }
    }

    public class SmsModelObserver extends ErrorObservers.DisposableErrorObserver<VerificationModel>{

        @Override
        public void onNext(@NonNull VerificationModel verificationModel) {
            SmsVerificationPresenter.this.verificationModel = verificationModel;
            view.showVerificationModel(verificationModel);

            // Status 2 (number already verified) moves on without a submission. Any other status
            // retries with the stored code, which does nothing while smsCode is null.
            if(verificationModel.getSmsStatusId() == 2)
                SmsVerificationPresenter.this.showCodeSentMessage();
            else
            submitCode(smsCode);
        }

        @Override
        public void onComplete() {
        }
    }

    @Override
    public void showLoading() {

        // Only fetched when no model was restored, so recreation does not request a new one.
        if(verificationModel == null) {
            // The Single is converted to an Observable to fit bindObservableLifecycle and the
            // DisposableErrorObserver.
            view.bindLifecycle(new VerifyOtp(view.getHostContext(), view.getRequestKey(), view.getVerificationType())
                    .execute()
                    .toObservable()).
                    subscribe(new SmsModelObserver());
        }

    }

    @Override
    public void setVerificationModel(VerificationModel verificationModel) {
        this.verificationModel = verificationModel;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int getTitleResId() {
        return R.string.verification_code_text;
    }

    public final void showCodeSentMessage(){
        view.hideProgress();

        view.navigateNext(verificationModel.getSmsVerificationId());
    }

    public BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("com.galsato.eventelling.edprhs.action.sms_code_received") && intent.hasExtra("com.galsato.eventelling.edprhs.extra.sms_body")) {

                String body = intent.getExtras().getString("com.galsato.eventelling.edprhs.extra.sms_body").trim();

                // The code follows the first colon of the SMS body
                String[] components = body.split(":");

                // Bodies without a colon are ignored. For example, "Code: 1234" gives "1234", and
                // for "a:b:c" only "b" is taken.
                if (components.length > 1) {
                    smsCode = components[1].trim();
                    view.setCodeText(smsCode);
                    // The field is filled before submitting, so the user sees the code that was
                    // sent.
                    submitCode(smsCode);
                }
            }
        }
    };

    public final void unregisterSmsReceiver(){

        view.getHostContext().unregisterReceiver(smsReceiver);

    }

}
