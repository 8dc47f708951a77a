/*
 * Presenter contract that takes the typed email and starts a reset request.
 */
package presenter;

import app.di.Presenter;
import forgotpassword.ForgotPasswordView;

public interface ForgotPasswordPresenter extends Presenter<ForgotPasswordView> {
    void requestReset(String email);
}
