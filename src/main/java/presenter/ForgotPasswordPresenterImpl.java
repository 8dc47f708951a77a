/*
 * Implements the reset presenter: requestReset shows progress, runs FetchChatName for the email
 * and binds it to the view's lifecycle. On success the observer hides progress and passes the
 * returned string to showResetDialog, while errors go through the inherited error observers, which
 * report on the view. The lifecycle hooks do nothing.
 */
package presenter;

import app.remote.task.FetchChatName;
import app.di.ErrorObservers;
import app.base.BaseView;
import forgotpassword.ForgotPasswordView;

import io.reactivex.annotations.NonNull;

public class ForgotPasswordPresenterImpl extends ErrorObservers implements ForgotPasswordPresenter {
    private ForgotPasswordView view;

    @Override
    public void requestReset(String email) {
        // Requires showData to have run first, since view is dereferenced here.
        view.showProgress();
        view.bindUntilDestroy(
                new FetchChatName(view.getHostContext(), email)
                        .execute()).subscribe(new ResetSuccessObserver());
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
    public void pause() {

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
    public void showData(ForgotPasswordView view) {
        this.view = view;
    }

    private class ResetSuccessObserver extends SingleErrorObserver<String> {
        @Override
        public void onSuccess(@NonNull String s) {
            view.hideProgress();
            view.showResetDialog(s);
        }
    }
}
