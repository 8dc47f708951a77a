/*
 * Fills the progress bar on timer ticks and opens the init screen when the ticks end.
 */
package app.splash.flow;

import app.base.Navigator;
import app.di.ErrorObservers;

import com.crashlytics.android.Crashlytics;

import java.util.concurrent.CancellationException;

public class ProgressObserver extends ErrorObservers.DisposableErrorObserver<Long> {

    public final ProgressPresenter presenter;

    public ProgressObserver(ProgressPresenter presenter) {
        // The qualified super call binds the inherited error observer to the presenter as its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull Long value) {
        // Ticks arrive as 0 to 99, so adding one shows 1 to 100, and the last tick fills the bar.
        presenter.view.setProgress((int) (value + 1));
    }

    @Override
    public void onComplete() {
        Navigator.openInitScreen(presenter.view.getHostContext());
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        Crashlytics.logException(e);
        if (!(e instanceof CancellationException)) {
            super.onError(e);
        }
    }
}
