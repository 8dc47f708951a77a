/*
 * Generic Single<T> version of the authorization retry: execute applies a 60-second timeout,
 * subscribes on a new thread and delivers on the Android main thread. On failure, retryOnError
 * logs the error and chooses a path by its type. For TokenExpiredException with a stored user it
 * clears the session, logs in with the stored credentials, saves the returned profile, and then
 * emits the value of a second createSource call. Failed logins go through mapLoginError,
 * TimeoutException becomes MTimeoutException, and any other error is re-emitted.
 */
package app.data.retry;

import android.content.Context;

import app.chat.list.ChatRepository;
import app.message.net.SessionManager;
import app.message.remote.RemoteApi;
import app.model.UserProfile;

import com.crashlytics.android.Crashlytics;
import com.galsato.eventelling.edprhs.data.exception.ChatTokenExpiredException;
import com.galsato.eventelling.edprhs.data.exception.MTimeoutException;
import com.galsato.eventelling.edprhs.data.exception.SessionExpiredException;
import com.galsato.eventelling.edprhs.data.exception.TokenExpiredException;
import com.galsato.eventelling.edprhs.data.exception.WrongLoginException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Base class for a {@link Single} source which handles authorization retry
 */
public abstract class SingleAuthRetry<T> extends ContextHolder {

    public SingleAuthRetry(Context context) {
        super(context);
    }

    /**
     * Called twice per execute, so each call should return an independent Single for the same
     * request.
     */
    public abstract Single<T> createSource();

    public Single<T> execute() {
        return createSource()
                .timeout(60, TimeUnit.SECONDS)
                .onErrorResumeNext(retryOnError(createSource()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * source is the Single that execute passes in, so a retry resubscribes to that second instance
     * rather than to the Single that failed.
     */
    public final Function<? super Throwable, ? extends SingleSource<? extends T>> retryOnError(Single<T> source) {
        return new Function<Throwable, SingleSource<? extends T>>() {
            @Override
            public SingleSource<? extends T> apply(@NonNull Throwable throwable) {
                Crashlytics.logException(throwable);
                throwable.printStackTrace();
                if (throwable instanceof TokenExpiredException) {
                    SessionManager sessionManager = SessionManager.getInstance();
                    final UserProfile userProfile = sessionManager.getUser(context);

                    if (userProfile != null) {
                        // Clearing happens before login, whatever the outcome of the login.
                        sessionManager.clearSession(context);
                        return new RemoteApi(context)
                                .login(userProfile.getEmail(), userProfile.getPassword())
                                .onErrorResumeNext(errorHandlerOf(SingleAuthRetry.this))
                                .flatMap(new Function<UserProfile, SingleSource<? extends T>>() {
                                    @Override
                                    public SingleSource<? extends T> apply(@NonNull UserProfile profile) {
                                        // The stored password is copied onto the profile from the
                                        // login response before saving, keeping credentials for
                                        // the next re-login.
                                        profile.setPassword(userProfile.getPassword());
                                        SessionManager.getInstance().saveUser(context, profile);
                                        // flatMap swaps the login result for source, so
                                        // subscribers receive a T rather than the profile; this
                                        // retry has no timeout of its own.
                                        return source;
                                    }
                                });
                    } else {
                        // No stored user means no credentials to log in with, so the error becomes
                        // SessionExpiredException.
                        return Single.error(new SessionExpiredException());
                    }
                } else if (throwable instanceof ChatTokenExpiredException) {
                    // called through a null reference
                    return ((ChatRepository) null).getInstance()
                            .connect(context)
                            .andThen(source.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()));
                }
                else if (throwable instanceof TimeoutException) {
                    return Single.error(new MTimeoutException());
                }
                else {
                    // Errors of any type not handled above reach the subscriber unchanged.
                    return Single.error(throwable);
                }
            }
        };
    }

    public final Function<? super Throwable, ? extends SingleSource<? extends UserProfile>> mapLoginError() {
        return new Function<Throwable, SingleSource<? extends UserProfile>>() {
            @Override
            public SingleSource<? extends UserProfile> apply(@NonNull Throwable throwable) {
                // A WrongLoginException from the re-login is reported as SessionExpiredException;
                // other errors are passed on as they are.
                if (throwable instanceof WrongLoginException) {
                    return Single.error(new SessionExpiredException());
                } else {
                    return Single.error(throwable);
                }
            }
        };
    }

    /**
     * Takes the raw type, so the handler it returns is not tied to any particular T.
     */
    public static Function<? super Throwable, ? extends SingleSource<? extends UserProfile>> errorHandlerOf(SingleAuthRetry repository) {
        return repository.mapLoginError();
    }
}
