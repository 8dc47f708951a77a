/*
 * Presenter contract for registering with email and password, or opening login.
 */
package register;

import app.di.Presenter;
import app.login.view.LoginView;

public interface RegisterPresenter extends Presenter<LoginView> {
    void openLogin();

    void register(String email, String pass);
}
