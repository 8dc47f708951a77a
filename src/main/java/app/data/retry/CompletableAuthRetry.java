/*
 * Runs a subclass-supplied Completable with a 60-second timeout, subscribing on a new thread and
 * delivering on the Android main thread, with an error handler that may log in again and run the
 * work once more. execute calls createSource twice: one result is the first attempt, and the other
 * is the copy the handler resubscribes to after recovery. On TokenExpiredException with a stored
 * user, the session is cleared, RemoteApi.login is called with the stored email and password, and
 * the returned profile is saved before the second source runs. Login failures pass through
 * mapLoginError, timeouts become MTimeoutException, and other errors are forwarded unchanged.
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

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Base class for a {@link Completable} source which handles authorization retry
 */
public abstract class CompletableAuthRetry extends ContextHolder {

    /**
     * Stores the context that retryOnError later hands to SessionManager and RemoteApi.
     */
    public CompletableAuthRetry(Context context) {
        super(context);
    }

    /**
     * Should build a fresh Completable on each call, because execute uses one result for the first
     * attempt and a second one for the retry.
     */
    public abstract Completable createSource();

    public Completable execute() {
        return createSource()
                .timeout(60, TimeUnit.SECONDS)
                .onErrorResumeNext(retryOnError(createSource()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The returned function captures source and chooses, by error type, whether to recover, map or
     * forward the failure; every error is logged to Crashlytics and its stack trace printed before
     * any branch runs.
     */
    public final Function<? super Throwable, ? extends CompletableSource> retryOnError(Completable source) {
        return new Function<Throwable, CompletableSource>() {
            @Override
            public CompletableSource apply(@NonNull Throwable throwable) {
                Crashlytics.logException(throwable);
                throwable.printStackTrace();
                if (throwable instanceof TokenExpiredException) {
                    SessionManager sessionManager = SessionManager.getInstance();
                    final UserProfile userProfile = sessionManager.getUser(context);

                    if (userProfile != null) {
                        // Clearing runs before the login request is made, so it happens whether or
                        // not the login then succeeds.
                        sessionManager.clearSession(context);
                        return new RemoteApi(context)
                                .login(userProfile.getEmail(), userProfile.getPassword())
                                .onErrorResumeNext(errorHandlerOf(CompletableAuthRetry.this))
                                .flatMapCompletable(new Function<UserProfile, CompletableSource>() {
                                    @Override
                                    public CompletableSource apply(@NonNull UserProfile profile) {
                                        // Copies the stored password onto the profile returned by
                                        // login before saving it, so the next
                                        // TokenExpiredException can log in with it again.
                                        profile.setPassword(userProfile.getPassword());
                                        SessionManager.getInstance().saveUser(context, profile);
                                        // Resubscribes to the second createSource result; this
                                        // retry is not wrapped in the 60-second timeout from
                                        // execute.
                                        return source;
                                    }
                                });
                    } else {
                        // With no stored user there are no credentials to log in with, so the
                        // subscriber receives SessionExpiredException.
                        return Completable.error(new SessionExpiredException());
                    }
                } else if (throwable instanceof ChatTokenExpiredException) {
                    // called through a null reference
                    return ((ChatRepository) null).getInstance()
                            .connect(context)
                            .andThen(source.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()));
                }
                else if (throwable instanceof TimeoutException) {
                    // TimeoutException, such as the one raised by timeout in execute, is
                    // re-emitted as MTimeoutException.
                    return Completable.error(new MTimeoutException());
                } else {
                    return Completable.error(throwable);
                }
            }
        };
    }

    public final Function<? super Throwable, ? extends SingleSource<? extends UserProfile>> mapLoginError() {
        return new Function<Throwable, SingleSource<? extends UserProfile>>() {
            @Override
            public SingleSource<? extends UserProfile> apply(@NonNull Throwable throwable) {
                // A WrongLoginException from the re-login is reported as SessionExpiredException,
                // the same error as a missing stored user; any other login error passes through.
                if (throwable instanceof WrongLoginException) {
                    return Single.error(new SessionExpiredException());
                } else {
                    return Single.error(throwable);
                }
            }
        };
    }

    /**
     * Static bridge to mapLoginError, so the anonymous class inside retryOnError can fetch the
     * handler of its enclosing instance.
     */
    public static Function<? super Throwable, ? extends SingleSource<? extends UserProfile>> errorHandlerOf(CompletableAuthRetry repository) {
        return repository.mapLoginError();
    }
}
