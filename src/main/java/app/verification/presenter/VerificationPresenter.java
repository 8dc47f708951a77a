package app.verification.presenter;

import app.verification.view.VerificationView;
import app.di.Presenter;

import com.galsato.eventelling.edprhs.data.model.VerificationModel;

/**
 * Presenter for one verification step; each implementation supplies its own title and code
 * handling.
 */
public interface VerificationPresenter extends Presenter<VerificationView> {

    int getTitleResId();
    void submitCode(String code);

    void setVerificationModel(VerificationModel verificationModel);
}
