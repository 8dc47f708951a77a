/*
 * Checks a password change and sends it, reporting through the ChangePasswordView given in
 * showData. changePassword checks in this order: all fields filled, new passwords match, old
 * password equals the stored one. It then shows progress and subscribes a PasswordChangeObserver
 * to a lifecycle-bound request. On success the observer stores the new password in the session
 * user and shows the server's reply.
 */
package app.password.change.presenter;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseView;
import app.base.Navigator;
import app.di.ErrorObservers;
import app.message.net.SessionManager;
import app.model.UserProfile;
import app.password.change.ChangePasswordFragment;
import app.password.change.ChangePasswordView;
import app.remote.task.FetchString;

import io.reactivex.annotations.NonNull;

public class ChangePasswordPresenterImpl extends ErrorObservers implements ChangePasswordPresenter {

    public ChangePasswordView view;

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void showData(ChangePasswordView v) {
        view = v;

    }
    @Override
    public void changePassword(String oldPassword, final String newPassword, String reNewPassword) {

        // Whitespace-only input counts as empty, so "  " fails here, but the checks below compare
        // the untrimmed values.
        if(oldPassword.trim().isEmpty() || newPassword.trim().isEmpty() || reNewPassword.trim().isEmpty()){

            view.showErrorRes(R.string.all_fields_required);
            return;
        }

        if(!newPassword.equals(reNewPassword)){
            view.showErrorRes(R.string.passwords_dont_match);
            return;
        }

        // The request sends the stored password as the current one, so the typed one is checked here.
        if(!oldPassword.equals(SessionManager.getInstance().getUser(view.getHostContext()).getPassword())){
            view.showErrorRes(R.string.old_password_wrong);
            return;
        }

        // Progress appears only after every local check passes; onSuccess hides it again.
        view.showProgress();

        // The new password is also handed to the observer, because the request's result is only a
        // string message.
        view.bindLifecycle(new FetchString(view.getHostContext(), newPassword).
                execute()).subscribe(new PasswordChangeObserver(this,newPassword));
    }

    @Override
    public void onForgotPassword() {

        // Expects the view to be a ChangePasswordFragment and needs a session user for the email.
        ChangePasswordFragment fragment = (ChangePasswordFragment)view;
        UserProfile profile = SessionManager.getInstance().getUser(fragment.getHostContext());
        Navigator.openForgetPassword(fragment, profile.getEmail());
    }

    @Override
    public void refresh() {}

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void pause() {}

    @Override
    public void start() {}

    @Override
    public void stop() {}


    public class PasswordChangeObserver extends SingleErrorObserver<String>{

        final ChangePasswordPresenterImpl presenter;
        final String password;



        public PasswordChangeObserver(ChangePasswordPresenterImpl presenter, String password) {
            this.presenter = presenter;
            this.password = password;

        }

        @Override
        public void onSuccess(@NonNull String s) {
            UserProfile profile = SessionManager.getInstance().getUser(presenter.view.getHostContext());
            // The stored password is replaced, so the next change checks the typed old password
            // against this new value.
            profile.setPassword(password);
            SessionManager.getInstance().saveUser(presenter.view.getHostContext(), profile);
            presenter.view.hideProgress();
            presenter.view.showMessage(s);
        }


    }
}
