/*
 * Presenter contract for the password screen: submit the three field values or open password
 * recovery.
 */
package app.password.change.presenter;

import app.di.Presenter;
import app.password.change.ChangePasswordView;

public interface ChangePasswordPresenter extends Presenter<ChangePasswordView> {
    void changePassword(String oldPassword, String newPassword, String reNewPassword);
    void onForgotPassword();
}
