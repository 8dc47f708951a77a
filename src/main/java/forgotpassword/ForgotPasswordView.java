/*
 * Contract the reset presenter uses to show its result message.
 */
package forgotpassword;

import app.base.BaseView;

public interface ForgotPasswordView extends BaseView {
    void showResetDialog(String chatName);
}
