/*
 * Logs in with a stored token when a profile exists. refresh runs the timed progress alongside a
 * chain that reads the token, reads the stored profile and saves its user id. The chain then
 * clears the user, appointment and sync repositories, and only after that fetches the chat
 * summary, held back by a 900 ms timer. TokenSuccessObserver opens the main screen for a summary
 * with a user id and the login screen otherwise. showData must be called before refresh.
 */
package app.splash.flow;

import android.content.Context;

import app.base.BaseView;
import app.base.Navigator;
import app.data.DataProvider;
import app.di.ErrorObservers;
import app.message.net.SessionManager;
import app.model.UserProfile;
import app.remote.task.FetchChatSummary;
import app.splash.SplashView;

import com.galsato.eventelling.edprhs.app.main.strategy.LoginSettingGroupMessagesAsReadStartStrategy;
import com.galsato.eventelling.edprhs.data.exception.DAONullPointerException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TokenPresenter extends ErrorObservers implements SplashPresenter {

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
        // These ticks run independently of the login chain and never navigate.
        view.bindLifecycle(
                Observable.interval(9, TimeUnit.MILLISECONDS)
                        .take(100)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new TokenProgressObserver(this));

        // Reads the token from the private preferences file; a missing token fails the chain with
        // DAONullPointerException before any repository is touched.
        Single.create(new SingleOnSubscribe<String>() {
            @Override public void subscribe(
                    @io.reactivex.annotations.NonNull final SingleEmitter<String> emitter)
                    throws Exception {

                String token = view.getHostContext().getSharedPreferences("preferences", Context.MODE_PRIVATE)
                        .getString("token", null);
                if (token != null) {
                    emitter.onSuccess(token);
                } else {
                    emitter.onError(new DAONullPointerException());
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, SingleSource<? extends UserProfile>>() {
                    // Runs only when a token was found; each step below starts after the previous
                    // one succeeds.
                    @Override
                    public SingleSource<? extends UserProfile> apply(
                            @io.reactivex.annotations.NonNull final String token)
                            throws Exception {

                        // Built here but subscribed only when the chain reaches sessionDownload,
                        // after the save and the deletions.
                        Single<UserProfile> chatSummaryDownload =
                                view.bindLifecycle(new FetchChatSummary(view.getHostContext(), token)
                                        .execute()
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread()));

                        // The timer keeps the splash visible for a minimum time while the summary loads
                        Single<UserProfile> sessionDownload = Single.zip(Single.timer(900,
                                TimeUnit.MILLISECONDS), chatSummaryDownload, new BiFunction<Long, UserProfile, UserProfile>() {
                            @Override
                            public UserProfile apply(@io.reactivex.annotations.NonNull Long dummy,
                                    @io.reactivex.annotations.NonNull UserProfile sessionResponse)
                                    throws Exception {

                                // Only the summary passes on; Single.timer starts on subscription,
                                // so the 900 ms minimum counts from when the clean-up finishes.
                                return sessionResponse;
                            }
                        });

                        // singleOrError fails the chain if the stored profile stream is empty or
                        // emits more than one item, so exactly one profile must be stored.
                        return DataProvider.getInstance().getConfigRepository(
                                view.getHostContext()).getProfile().singleOrError().flatMap(
                                new Function<UserProfile, SingleSource<? extends UserProfile>>() {
                                    @Override
                                    public SingleSource<? extends UserProfile> apply(
                                            @io.reactivex.annotations.NonNull final UserProfile userProfile)
                                            throws Exception {

                                        // The stored user id is saved before the user, appointment
                                        // and sync repositories are cleared, in that order; any
                                        // failing step stops the chain before the summary
                                        // download.
                                        return DataProvider.getInstance()
                                                .getConfigRepository(view.getHostContext())
                                                .saveUserId(userProfile.getUserId())
                                                .andThen(DataProvider.getInstance()
                                                        .getUserRepository(view.getHostContext())
                                                        .deleteAll())
                                                .andThen(DataProvider.getInstance()
                                                        .getAppointmentRepository(
                                                                view.getHostContext()).deleteAll())
                                                .andThen(DataProvider.getInstance()
                                                        .getSyncRepository(view.getHostContext())
                                                        .deleteAll())
                                                .andThen(sessionDownload);
                                    }
                                });
                    }
                })
                .subscribe(new TokenSuccessObserver());
    }

    /**
     * Receives the summary profile; errors from any step, including a missing token, reach the
     * inherited SingleErrorObserver handling.
     */
    public class TokenSuccessObserver extends ErrorObservers.SingleErrorObserver<UserProfile> {

        @Override
        public void onSuccess(@io.reactivex.annotations.NonNull final UserProfile user) {

            // A missing or empty user id sends the user to the login screen, not the init screen
            // used by the session flow.
            if (user.getUserId() == null || user.getUserId().isEmpty()) {
                Navigator.openLogin(view.getHostContext());
            } else {
                // The summary profile is logged in before the main screen opens.
                SessionManager.getInstance().login(view.getHostContext(), user);
                Navigator.openMain(view.getHostContext(), new LoginSettingGroupMessagesAsReadStartStrategy());
            }

        }
    }

}
