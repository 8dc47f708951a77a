package app.register.presenter;

import app.base.Navigator;
import app.di.ErrorObservers;
import app.message.net.SessionManager;
import app.model.UserSession;

import com.galsato.eventelling.edprhs.app.main.strategy.LoginStartStrategy;

import io.reactivex.annotations.NonNull;

/**
 * Handles a successful registration by logging the user in, storing the user, and then routing on
 * whether a token came back.
 */
public class LoginObserver extends ErrorObservers.SingleErrorObserver<UserSession>{
        public final RegisterPresenterImpl presenter;

    public LoginObserver(RegisterPresenterImpl presenter) {
        // Qualified super call: SingleErrorObserver is an inner class of ErrorObservers and needs
        // the presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NonNull UserSession userSession) {
        SessionManager.getInstance().login(presenter.view.getHostContext(),userSession.getUser());
            presenter.view.hideProgress();
            SessionManager.getInstance().saveUser(presenter.view.getHostContext(), userSession.getUser());
            // With no message the user goes straight to the main screen; with one, the view shows
            // it before opening the main screen.
            if(userSession.getToken() == null) {
                Navigator.openMain(presenter.view.getHostContext(), new LoginStartStrategy());
            } else {
                presenter.view.showRegistrationMessage(userSession);
            }

    }
}
