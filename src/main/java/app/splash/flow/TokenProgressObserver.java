/*
 * Sets the progress bar from timer ticks for the token flow; it never navigates.
 */
package app.splash.flow;

import app.di.ErrorObservers;

public class TokenProgressObserver extends ErrorObservers.DisposableErrorObserver<Long> {

    public final TokenPresenter presenter;

    public TokenProgressObserver(TokenPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull Long value) {
        // Ticks run 0 to 99, so onComplete supplies the final 100.
        presenter.view.setProgress(value.intValue());
    }

    @Override
    public void onComplete() {
        presenter.view.setProgress(100);
    }

}
