/*
 * Base fragment that forwards progress, error handling, analytics and component lookup to a host
 * found when the fragment is attached, and binds Rx streams to its own lifecycle. The host is
 * either the activity or a parent fragment that implements BridgeBaseActivity, so any delegating
 * method called before onAttach finds host null.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import app.di.ComponentFactory;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public abstract class BaseFragment extends RxFragment implements BaseView {

    /**
     * Assigned only in onAttach; the activity context is tried before the parent fragment.
     */
    public BridgeBaseActivity host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BridgeBaseActivity) {
            this.host = (BridgeBaseActivity) context;
        } else if (getParentFragment() instanceof BridgeBaseActivity) {
            this.host = (BridgeBaseActivity) getParentFragment();
        } else {
            // Attaching under a host that implements neither fails at once instead of on the first
            // delegated call.
            throw new IllegalStateException("Your BaseActivity or fragment must implement BridgeBaseActivity");
        }
    }

    public void logEvent(String eventName, Bundle params) {
        this.host.logEvent(eventName, params);
    }

    public ComponentFactory getComponent() {
        return this.host.getComponent();
    }

    @Override
    public void showProgress() {
        this.host.showProgress();
    }

    @Override
    public void hideProgress() {
        this.host.hideProgress();
    }

    @Override
    public Context getHostContext() {
        // Returns the fragment's own context, which is null while the fragment is not attached.
        return getContext();
    }

    @Override
    public void handleError(Throwable throwable) {
        this.host.handleError(throwable);
    }

    @Override
    public <T> Single<T> bindUntilDestroy(Single<T> single) {
        // Uses DESTROY_VIEW rather than DESTROY, so the stream ends when the fragment's view is
        // torn down and does not outlive it.
        return single.compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
    }

    @Override
    public <T> Observable<T> bindUntilDestroy(Observable<T> observable) {
        return observable.compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
    }

    @Override
    public Completable bindUntilDestroy(Completable completable) {
        return completable.compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
    }

    @Override
    public <T> Observable<T> bindLifecycle(Observable<T> observable) {
        // Ends at the lifecycle event opposite to the one in which the stream was subscribed, as
        // in BaseActivity.
        return observable.compose(bindToLifecycle());
    }

    @Override
    public <T> Single<T> bindLifecycle(Single<T> single) {
        return single.compose(bindToLifecycle());
    }

    @Override
    public Completable bindLifecycle(Completable completable) {
        return completable.compose(bindToLifecycle());
    }

    public void setScreenName(String screenName) {
        this.host.setScreenName(screenName);
    }
}
