package app.verification.presenter;

import app.di.ErrorObservers;

import io.reactivex.annotations.NonNull;

/**
 * Acts only on a true result from the code check, in which case progress is hidden and the view
 * moves on to the next step.
 */
public class VerificationResultObserver extends ErrorObservers.SingleErrorObserver<Boolean> {

    public final VerificationPresenterImpl presenter;

    public VerificationResultObserver(VerificationPresenterImpl presenter) {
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
