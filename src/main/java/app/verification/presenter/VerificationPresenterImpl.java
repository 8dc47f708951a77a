package app.verification.presenter;

import app.base.BaseView;
import app.verification.view.VerificationView;
import app.remote.task.CheckAccess;
import app.remote.task.RequestVerification;
import app.di.ErrorObservers;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.VerificationModel;

import io.reactivex.annotations.NonNull;

/**
 * Email verification: showLoading requests a code for the view's email, and submitCode
 * checks the entered code against the returned id.
 */
public class VerificationPresenterImpl extends ErrorObservers implements VerificationPresenter {

    public static final String TAG = VerificationPresenterImpl.class.getSimpleName();
    public VerificationModel verificationModel;
    public VerificationView view;
    /**
     * The code typed before the model arrived; SendCodeObserver submits it then.
     */
    public String pendingCode;

    public VerificationPresenterImpl() {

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

    }

    @Override
    public void stop() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void submitCode(String code) {

        new StringBuilder().append("next, code empty?: ").append(String.valueOf(code.isEmpty()))
                .append(", verificationEmail null?:").append(String.valueOf(verificationModel == null)).toString();

        // An empty code is rejected locally. If no verification model has arrived yet, progress is
        // shown and SendCodeObserver sends the code when the model arrives, as the SMS step does.
        if(code.isEmpty()) {
            view.showError(R.string.empty_code_error);
        } else {
            view.showProgress();
            if(verificationModel != null)
            view.bindLifecycle(new CheckAccess(view.getHostContext(), code, verificationModel.getSmsVerificationId()).execute())
                    .subscribe(new VerificationResultObserver(this));
            else
            pendingCode = code;
        }

    }

    /**
     * Keeps the returned model and passes it to the view, which stores it so it survives
     * recreation.
     */
    public class SendCodeObserver extends ErrorObservers.SingleErrorObserver<VerificationModel>{

        @Override
        public void onSuccess(@NonNull VerificationModel verificationModel) {
            VerificationPresenterImpl.this.verificationModel = verificationModel;
            view.showVerificationModel(verificationModel);
            if(pendingCode != null)
                submitCode(pendingCode);

        }
    }

    @Override
    public void showLoading() {
        view.bindLifecycle(new RequestVerification(view.getHostContext(), view.getEmail()).execute())
                .subscribe(new SendCodeObserver());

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
        return R.string.verification_code_text_email;
    }

    /**
     * Relies on verificationModel being set; submitCode only starts the check when it is.
     */
    public final void showCodeSentMessage(){
        view.hideProgress();

        view.navigateNext(verificationModel.getSmsVerificationId());
    }

}
