/*
 * Shows the splash layout and, as soon as the view is built, reads the stored profile to choose
 * one of three splash presenters. The chosen presenter receives this fragment as its view and then
 * runs its refresh. That refresh drives the progress bar through setProgress and later opens the
 * next screen.
 */
package app.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.base.BaseFragment;
import app.data.DataProvider;
import app.message.net.SessionManager;
import app.model.UserProfile;
import app.splash.flow.ProgressPresenter;
import app.splash.flow.SessionPresenter;
import app.splash.flow.SplashPresenter;
import app.splash.flow.TokenPresenter;

import com.crashlytics.android.Crashlytics;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.exception.DAONullPointerException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SplashFragment extends BaseFragment implements SplashView {

    public ProgressBar progressBar;

    /**
     * Set from the profile callbacks on the main thread and replaced on each emitted profile;
     * finishLoading uses whichever one was set last.
     */
    public SplashPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);

        // The bar must be found before checkSession, because the presenter started there calls
        // setProgress on it.
        progressBar = (ProgressBar) view.findViewById(R.id.pbDownloading);
        checkSession();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenName(getString(R.string.fa_sv_splash));
    }

    /**
     * Picks the splash flow: a stored profile leads to the token login, otherwise a saved user
     * leads to a new session and anything else only shows the progress.
     */
    public final void checkSession() {
        // The profile read runs on a new thread, but the callbacks return to the main thread, so
        // the presenter choice and all view calls happen there.
        DataProvider.getInstance().getConfigRepository(getHostContext()).getProfile()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserProfile>() {
                    @Override
                    public void onNext(@NonNull UserProfile userProfile) {
                        // The presenter is only chosen here; the token flow starts in onComplete,
                        // once the profile stream has finished.
                        presenter = new TokenPresenter();
                    }

                    @Override
                    public void onComplete() {
                        finishLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Crashlytics.logException(e);
                        // A missing profile with a saved user fetches a new session. In every other
                        // case, any other error included, only the timed progress runs before the
                        // init screen opens.
                        if (e instanceof DAONullPointerException
                                && SessionManager.getInstance().getUser(getHostContext()) != null) {
                            presenter = new SessionPresenter();
                        } else {
                            presenter = new ProgressPresenter();
                        }

                        finishLoading();
                    }

                    // showData must come before refresh, since each presenter's refresh reads the
                    // view that showData sets.
                    public final void finishLoading() {
                        presenter.showData(SplashFragment.this);
                        presenter.refresh();
                    }
                });
    }

    /**
     * The presenters' progress observers call this with values from 0 to 100.
     */
    @Override public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }
}
