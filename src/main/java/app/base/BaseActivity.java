/*
 * Base activity that wraps subclass layouts set through setContentView in a shared frame with a
 * progress overlay, records the screen size when created, and gives subclasses and their fragments
 * one place to log analytics, report and display errors, and tie Rx streams to the activity
 * lifecycle. onCreate installs the base layout and must run before any setContentView call,
 * because both overrides add into contentFrame. handleError records the throwable, hides the
 * progress overlay and then picks one dialog by the throwable's type. Fragments reach these
 * methods through the BridgeBaseActivity interface.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.EventellingApplication;
import com.galsato.eventelling.edprhs.data.exception.PopupException;
import com.galsato.eventelling.edprhs.data.exception.SessionExpiredException;
import com.galsato.eventelling.edprhs.data.exception.UpdateRequiredException;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.midatix.zappwebservices.exception.MTimeoutException;
import com.midatix.zappwebservices.exception.NetworkNotConnectionException;

import app.di.ComponentFactory;
import app.message.net.SessionManager;
import app.ui.dialog.OneOptionDialog;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

public class BaseActivity extends RxAppCompatActivity implements BaseView, BridgeBaseActivity {

    /**
     * Holds the subclass's content; both setContentView overrides add into it, so it is null until
     * onCreate has assigned it.
     */
    public FrameLayout contentFrame;
    /**
     * Switched between VISIBLE and GONE by showProgress and hideProgress.
     */
    public FrameLayout progressFrame;

    /**
     * Adds content into contentFrame instead of replacing the window content, which would remove
     * the base layout and its progress frame.
     */
    @Override
    public void setContentView(View view) {
        this.contentFrame.addView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates with contentFrame as the parent, so the inflated views are attached to it.
        View.inflate(this, layoutResID, this.contentFrame);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the AppCompatActivity version directly, because this class's override would add
        // into contentFrame, which is still null at this point.
        super.setContentView(R.layout.activity_base);
        this.progressFrame = (FrameLayout) findViewById(R.id.frmProgress);
        this.contentFrame = (FrameLayout) findViewById(R.id.frmBaseContent);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        int width;
        int height;
        // getSize fills size with the display's width and height in pixels for the current
        // orientation.
        display.getSize(size);

        width = size.x;
        height = size.y;

        // Store the screen size, swapping the axes when the landscape layout is in use
        EventellingApplication.screenHeight = getResources().getBoolean(R.bool.is_land) ? width : height;
        // For example, a 1920 by 1080 reading with is_land true stores screenHeight 1920 and
        // screenWidth 1080; with is_land false the values are stored as read.
        EventellingApplication.screenWidth = getResources().getBoolean(R.bool.is_land) ? height : width;
    }

    @Override
    public void logEvent(String eventName, Bundle params) {
        // Fetches the analytics instance for the context on each call; nothing is cached in the
        // activity.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getHostContext());
        analytics.logEvent(eventName, params);
    }

    @Override
    public void setScreenName(String screenName) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getHostContext());
        // Passes this class's simple name as the screen class reported with the screen name.
        analytics.setCurrentScreen(this, screenName, getClass().getSimpleName());
    }

    @Override
    public ComponentFactory getComponent() {
        // Looks up the component for this activity through the SessionManager singleton; fragments
        // reach it through BaseFragment.getComponent.
        return SessionManager.getInstance().getSession(this);
    }

    @Override
    public void showProgress() {
        this.progressFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        this.progressFrame.setVisibility(View.GONE);
    }

    @Override
    public void handleError(Throwable throwable) {
        // Every error is recorded and the overlay hidden before any dialog is chosen, so a failed
        // request does not leave the progress frame showing.
        Crashlytics.logException(throwable);
        throwable.printStackTrace();
        hideProgress();
        // The checks run in order and the first matching type decides which dialog is shown.
        if (throwable instanceof UpdateRequiredException) {
            OneOptionDialog.AlertDialogBuilder builder = new OneOptionDialog.AlertDialogBuilder();
            builder.setTitle(getString(R.string.update));
            builder.setMessage(throwable.getMessage());
            // Not cancelable, so the user can leave only through the accept button, which opens
            // the URL from a string resource with ACTION_VIEW.
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.accept), new OneOptionDialog.DialogAcceptListener() {
                @Override
                public void onAccept() {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(getString(R.string.eventelling_google_play_url)));
                    startActivity(intent);
                }
            });
            builder.build().show(getSupportFragmentManager(), OneOptionDialog.TAG);
            return;
        }
        if (throwable instanceof PopupException) {
            // Shows the exception's own message in the standard error dialog.
            showErrorDialog(((PopupException) throwable).getMessage());
            return;
        }
        // All timeout types (the rest library's and the retry's MTimeoutException, socket and Rx
        // timeouts) and a missing connection map to the same "check your connection" message.
        // Any other error is either an expired session or gets the generic message.
        if (!(throwable instanceof MTimeoutException) && !(throwable instanceof com.galsato.eventelling.edprhs.data.exception.MTimeoutException) && !(throwable instanceof SocketTimeoutException) && !(throwable instanceof TimeoutException) && !(throwable instanceof NetworkNotConnectionException)) {
            if (!(throwable instanceof SessionExpiredException)) {
                // Any error not matched above that is not a session expiry gets the generic
                // message.
                showErrorDialog(getString(R.string.unexpected_error));
                return;
            } else {
                OneOptionDialog.AlertDialogBuilder builder = new OneOptionDialog.AlertDialogBuilder();
                builder.setTitle(getString(R.string.app_name));
                builder.setMessage(getString(R.string.session_expired_relogin));
                // Not cancelable; accepting opens the init screen through Navigator.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.accept), new OneOptionDialog.DialogAcceptListener() {
                    @Override
                    public void onAccept() {
                        Navigator.openInitScreen(getHostContext());
                    }
                });
                builder.build().show(getSupportFragmentManager(), OneOptionDialog.TAG);
            }

        } else {
            showErrorDialog(getString(R.string.check_your_internet_connection));
        }
    }

    /**
     * Final, so every error dialog shares this title and accept button; all dialogs in this class
     * are shown under OneOptionDialog.TAG.
     */
    public final void showErrorDialog(String errorMessage) {
        OneOptionDialog.AlertDialogBuilder builder = new OneOptionDialog.AlertDialogBuilder();
        builder.setTitle(getString(R.string.error));
        builder.setMessage(errorMessage);
        builder.setPositiveButton(getString(R.string.accept), null);
        builder.build().show(getSupportFragmentManager(), OneOptionDialog.TAG);

    }

    @Override
    public Context getHostContext() {
        // Returns the activity itself, so analytics and dialog callbacks get an activity context.
        return this;
    }

    @Override
    public <T> Observable<T> bindUntilDestroy(Observable<T> observable) {
        // Ends the stream at onDestroy regardless of the lifecycle state in which it was
        // subscribed.
        return observable.compose(this.bindUntilEvent(ActivityEvent.DESTROY));
    }

    @Override
    public <T> Single<T> bindUntilDestroy(Single<T> single) {
        return single.compose(this.bindUntilEvent(ActivityEvent.DESTROY));
    }

    @Override
    public <T> Observable<T> bindLifecycle(Observable<T> observable) {
        // Ends the stream at the lifecycle event opposite to the one in which it was subscribed,
        // for example onPause for a subscription made in onResume.
        return observable.compose(bindToLifecycle());
    }

    @Override
    public <T> Single<T> bindLifecycle(Single<T> single) {
        return single.compose(bindToLifecycle());
    }

    @Override
    public Completable bindUntilDestroy(Completable completable) {
        return completable.compose(this.bindUntilEvent(ActivityEvent.DESTROY));
    }

    @Override
    public Completable bindLifecycle(Completable completable) {
        return completable.compose(bindToLifecycle());
    }
}
