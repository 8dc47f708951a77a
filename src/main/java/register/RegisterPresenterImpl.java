/*
 * Validates registration input, and when it passes, requests a session for the email and password.
 * On success the returned profile is given the password, logged in through the shared
 * SessionManager, and the view moves to the main screen. A failed check shows one error string and
 * sends nothing. showData must have stored the view before register or openLogin is called.
 */
package register;

import android.util.Patterns;

import app.message.net.SessionManager;
import app.model.UserProfile;
import app.remote.task.FetchSession;
import app.di.ErrorObservers;
import app.base.BaseView;
import app.login.view.LoginView;

import com.galsato.eventelling.edprhs.R;

import io.reactivex.annotations.NonNull;

public class RegisterPresenterImpl extends ErrorObservers implements RegisterPresenter {
    private LoginView view;

    @Override
    public void register(final String email, final String pass) {
        // Checks run in this order and only the first failure is shown: an empty email with a
        // four-character password reports all_fields_required, not the length error.
        if (email.isEmpty() || pass.isEmpty()) {
            view.showError(R.string.all_fields_required);
        } else if (pass.length() < 5) {
            view.showError(R.string.the_password_length);
        } else if (!Patterns.EMAIL_ADDRESS
                .matcher(email)
                .matches()) {
            view.showError(R.string.email_not_valid);
        } else {
            submitRegistration(email, pass);
        }
    }
    @Override
    public void pause() {

    }

    @Override
    public void openLogin() {
        view.openEmailPicker();
    }

    private void submitRegistration(final String email, final String pass) {
        // bindLifecycle ties the request to the view, and the observer keeps the password for the
        // success step.
        view.showProgress();
        view
                .bindLifecycle(new FetchSession(view.getHostContext(), email, pass).execute())
                .subscribe(new RegisterSuccessObserver(pass));
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void showData(LoginView view) {
        this.view = view;
    }

    private class RegisterSuccessObserver extends SingleErrorObserver<UserProfile> {
        private final String pass;

        public RegisterSuccessObserver(String pass) {
            this.pass = pass;
        }

        @Override
        public void onSuccess(@NonNull UserProfile UserProfile) {
            // The password comes from the value captured when the request was submitted, since it
            // is set on the profile before login.
            UserProfile.setPassword(pass);
            SessionManager.getInstance().login(view.getHostContext(), UserProfile);
            view.navigateToMain();
            view.hideProgress();
        }
    }
}
