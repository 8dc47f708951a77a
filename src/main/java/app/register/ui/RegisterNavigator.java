package app.register.ui;

import com.galsato.eventelling.edprhs.app.register.verification.presenter.VerificationPresenterBuilder;
import com.galsato.eventelling.edprhs.data.model.RegisterModel;

/**
 * Moves between the sign-up steps: back to the form, on to a verification step, or to the
 * registration once every step is done.
 */
public interface RegisterNavigator {

    void onModelSaved(RegisterModel model);

    void onModelReady(RegisterModel model);

    void navigateToVerification(RegisterModel model, VerificationPresenterBuilder builder);
}
