/*
 * refresh turns the view's host context into a connectivity Observable of booleans, subscribes on
 * the IO scheduler, observes on the Android main thread, wraps it with the view's bindLifecycle
 * and subscribes a ChatStatusObserver. The observer hands each value to onConnectivityChanged, and
 * errorReporter returns the same view as the target for the inherited error handling. The start,
 * stop, pause and loading hooks are empty.
 */
package app.chat.presenter;

import app.base.BaseView;
import app.connectivity.ConnectivityObservable;
import app.di.ErrorObservers;
import app.webview.ConnectivityListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pushes connectivity changes to the view. Call showData before refresh, because both refresh and
 * the observer dereference view.
 */
public class ChatPresenter extends ErrorObservers implements ChatContract.Presenter {

    public ConnectivityListener view;

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void showData(ConnectivityListener view) {
        this.view = view;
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
        Observable<Boolean> getChatStatus = ConnectivityObservable.observe(view.getHostContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Each call adds a new subscription, and no subscription from an earlier call is disposed
        // here.
        view.bindLifecycle(getChatStatus).subscribe(new ChatStatusObserver(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    class ChatStatusObserver extends DisposableErrorObserver<Boolean> {

        private final ChatPresenter presenter;

        public ChatStatusObserver(ChatPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNext(Boolean aBoolean) {
            // Reads presenter.view when each value arrives, so a view set later by showData
            // receives the later values.
            presenter.view.onConnectivityChanged(aBoolean);
        }

        @Override
        public void onComplete() {

        }
    }

}
