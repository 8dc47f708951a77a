/*
 * Fallback splash presenter with no network work: refresh only runs a timed progress and leaves
 * navigation to ProgressObserver. The lifecycle hooks are empty.
 */
package app.splash.flow;

import app.base.BaseView;
import app.di.ErrorObservers;
import app.splash.SplashView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ProgressPresenter extends ErrorObservers implements SplashPresenter {

    public SplashView view;

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void showData(SplashView view) {
        this.view = view;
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
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void refresh() {
        // 100 ticks at 9 ms each fill the bar in about 900 ms, the same span as the minimum timers
        // in the other two flows.
        view.bindLifecycle(Observable.interval(9, TimeUnit.MILLISECONDS)
                .take(100)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new ProgressObserver(this));
    }
}
