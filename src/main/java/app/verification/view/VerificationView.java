package app.verification.view;

import app.base.BaseView;

import com.galsato.eventelling.edprhs.data.model.VerificationModel;

public interface VerificationView extends BaseView {
    
    void showError(int errorMessage);
    void showVerificationModel(VerificationModel output);

    /**
     * The increment goes to the builder, which applies it to the model before the next step is
     * chosen.
     */
    void navigateNext(int i);
    void setCodeText(String smsVerificationId);
    String getEmail();
    int getVerificationType();
    String getRequestKey();
}
