/*
 * Contract shared by BaseActivity and BaseFragment: progress display, error handling, a host
 * context, and two ways of tying Observable, Single and Completable streams to a lifecycle.
 */
package app.base;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface BaseView {

    void showProgress();

    void hideProgress();

    void handleError(Throwable throwable);

    Context getHostContext();

    <T> Single<T> bindUntilDestroy(Single<T> single);

    <T> Observable<T> bindUntilDestroy(Observable<T> observable);

    <T> Observable<T> bindLifecycle(Observable<T> observable);

    <T> Single<T> bindLifecycle(Single<T> single);

    Completable bindLifecycle(Completable completable);

    Completable bindUntilDestroy(Completable completable);

}
