package app.register.ui;

import app.base.BaseView;
import app.model.UserSession;

/**
 * The sign-up screen as seen by the presenter that registers the user.
 */
public interface RegisterStepContract extends BaseView {

    void setPhoneNumber(String email);

    void showRegistrationMessage(UserSession userSession);
}
