package app.verification.presenter;

import app.di.ErrorObservers;

import io.reactivex.annotations.NonNull;

/**
 * Same as the email check: only a true result hides progress and moves on to the next step.
 */
public class SmsResultObserver extends ErrorObservers.SingleErrorObserver<Boolean> {

    public final SmsVerificationPresenter presenter;

    public SmsResultObserver(SmsVerificationPresenter presenter) {
        // Supplies the enclosing presenter that the inner SingleErrorObserver class requires.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NonNull Boolean connected) {

        if (connected) {
            presenter.showCodeSentMessage();
        }
    }
}
