/*
 * Starts a new session from the saved user's email and password when no profile is stored. refresh
 * runs the timed progress and the session fetch side by side, holding the fetch result back until
 * a 900 ms timer also fires. A wrong-login error is turned into a session-expired error, and
 * SessionObserver then logs the fetched user in or falls back to the init screen. showData must be
 * called before refresh, which reads the view.
 */
package app.splash.flow;

import app.base.BaseView;
import app.base.Navigator;
import app.di.ErrorObservers;
import app.message.net.SessionManager;
import app.model.UserProfile;
import app.remote.task.FetchSession;
import app.splash.SplashView;

import com.galsato.eventelling.edprhs.app.main.strategy.NewSessionStartStrategy;
import com.galsato.eventelling.edprhs.data.exception.SessionExpiredException;
import com.galsato.eventelling.edprhs.data.exception.WrongLoginException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SessionPresenter extends ErrorObservers implements SplashPresenter {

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
        // These ticks only fill the bar and never navigate; SessionProgressObserver sets 100 when
        // they end.
        view.bindLifecycle(
                Observable.interval(9, TimeUnit.MILLISECONDS)
                        .take(100)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
        )
                .subscribe(new SessionProgressObserver(this));

        // The saved user must exist here; SplashFragment picks this presenter only after finding
        // one.
        UserProfile dummyUser = SessionManager.getInstance().getUser(view.getHostContext());

        // The credentials come from the saved user, and the fetch runs on a new thread and
        // delivers on the main thread.
        Observable<UserProfile> sessionDownload = view.bindLifecycle(new FetchSession(view.getHostContext(),
                dummyUser.getEmail(),
                dummyUser.getPassword())
                .execute()
                .toObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()));

        // The timer keeps the splash visible for a minimum time while the session loads
        sessionDownload =
                view.bindLifecycle(Observable.zip(view.bindLifecycle(
                        Observable.timer(900, TimeUnit.MILLISECONDS)), sessionDownload, new BiFunction<Long, UserProfile, UserProfile>() {
                    @Override
                    public UserProfile apply(@io.reactivex.annotations.NonNull Long dummy,
                          @io.reactivex.annotations.NonNull UserProfile sessionResponse)
                            throws Exception {
                        // Only the fetched profile passes on; the timer's value serves only to
                        // delay it.
                        return sessionResponse;
                    }
                })
                        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends UserProfile>>() {
                            @Override public ObservableSource<? extends UserProfile>
                            apply(
                                    @io.reactivex.annotations.NonNull final Throwable throwable)
                                    throws Exception {

                                // Zip fails as soon as either source fails, so a rejected login is
                                // reported at once as an expired session instead of waiting for
                                // the timer.
                                if (throwable instanceof WrongLoginException) {
                                    return Observable.error(new SessionExpiredException());
                                }

                                return Observable.error(throwable);
                            }
                        }));

        // Remaining errors reach SessionObserver's inherited error handling.
        sessionDownload.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SessionObserver(dummyUser.getPassword()));
    }

    /**
     * Receives the fetched profile; the constructor value is the saved password, which is written
     * back onto the profile before login.
     */
    public class SessionObserver extends ErrorObservers.DisposableErrorObserver<UserProfile> {

        public String userId;

        public SessionObserver(String userId) {
            this.userId = userId;
        }

        @Override
        public void onNext(@io.reactivex.annotations.NonNull UserProfile user) {
            // A missing or empty user id means there is no usable session, so the init screen
            // opens instead of the main screen.
            if (user.getUserId() == null || user.getUserId().isEmpty()) {
                Navigator.openInitScreen(view.getHostContext());
            } else {
                user.setPassword(userId);
                SessionManager.getInstance().login(view.getHostContext(), user);
                Navigator.openMain(view.getHostContext(), new NewSessionStartStrategy());
            }
        }

        /**
         * Nothing is done on completion, because navigation already happened in onNext.
         */
        @Override
        public void onComplete() { }

    }
}
