/*
 * Login-screen operations: navigate to main, show an error by string id, open the email picker.
 */
package app.login.view;

import app.base.BaseView;

public interface LoginView extends BaseView {
    void navigateToMain();

    void showError(int messageId);

    void openEmailPicker();
}
