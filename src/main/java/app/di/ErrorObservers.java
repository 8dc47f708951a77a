/*
 * Abstract observer bases whose onError reports the error to Crashlytics and then to the BaseView
 * returned by errorReporter; subclasses supply only the success callbacks.
 */
package app.di;

import com.crashlytics.android.Crashlytics;

import app.base.BaseView;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

public abstract class ErrorObservers {

    /**
     * Called anew for each error, so the view that receives it is whatever this returns at that
     * moment.
     */
    public abstract BaseView errorReporter();

    /**
     * Inner, non-static classes: each instance needs an enclosing ErrorObservers to reach
     * errorReporter.
     */
    public abstract class DisposableErrorObserver<T> extends DisposableObserver<T> {
        @Override
        public void onError(Throwable e) {
            Crashlytics.logException(e);
            // Crashlytics is called before this null check; handleError runs only for a non-null
            // error.
            if (e != null) {
                errorReporter().handleError(e);
            }
        }
    }

    public abstract class SingleErrorObserver<T> implements SingleObserver<T> {
        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onError(@NonNull Throwable e) {
            Crashlytics.logException(e);
            if (e != null) {
                errorReporter().handleError(e);
            }
        }
    }

    public abstract class CompletableErrorObserver implements CompletableObserver {

        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onError(@NonNull Throwable e) {
            Crashlytics.logException(e);
            if (e != null) {
                errorReporter().handleError(e);
            }
        }
    }


}
