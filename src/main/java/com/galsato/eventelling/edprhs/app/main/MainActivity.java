/*
 * Hosts the main screen: a start-side drawer holding a drawer fragment, and a content frame where
 * section fragments are swapped in. On creation it gets a presenter, gives it this activity as its
 * view, and picks a start strategy from the launch intent or from saved state for the presenter to
 * run. The loading and section choices made during a run come back through the view methods
 * implemented here, which mostly forward to the drawer fragment or toggle the drawer. Saving state
 * cancels the running strategy and sets a flag so that onResume runs it again. Sliding the drawer
 * shifts the main content sideways, and opening the drawer hides the keyboard.
 */
package com.galsato.eventelling.edprhs.app.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import app.base.BaseToolbarActivity;
import app.drawer.DrawerFragment;
import app.drawer.DrawerItem;
import searchtoolbar.PendingItemsView;
import searchtoolbar.ToolbarHost;
import searchtoolbar.ToolbarHostFragment;
import app.main.start.MainStartContract;
import app.webview.TitleView;
import app.webview.WebviewFragment;
import app.message.net.SessionManager;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.main.strategy.MainStartStrategy;
import com.galsato.eventelling.edprhs.app.main.strategy.PushStartDrawerClosedStrategy;
import com.galsato.eventelling.edprhs.data.model.PendingItems;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseToolbarActivity implements ToolbarHost, PendingItemsView, TitleView {

    /**
     * Taken from the component in onCreate and given this activity through showData before any
     * strategy runs, so strategy results can reach the view methods below.
     */
    public MainStartContract mainPresenter;

    public DrawerLayout drawerLayout;
    public FrameLayout drawerFrame;
    public DrawerFragment drawerFragment;
    public FrameLayout mainContentFrame;
    public LinearLayout mainContentContainer;
    public RelativeLayout drawerContainer;

    /**
     * The fragment shown in the main content frame. It is saved under "current_fragment" but
     * restored only when a start strategy exists, because onCreate returns early otherwise.
     */
    public ToolbarHostFragment currentFragment;
    public MainStartStrategy startStrategy;
    /**
     * Set when onSaveInstanceState cancels the strategy. onResume clears it and runs the same
     * strategy again.
     */
    private boolean strategyCancelled;

    /**
     * NEW_TASK together with CLEAR_TASK drops the existing task, so this activity becomes its
     * root. The strategy travels as a Parcelable under the same "main_start_strategy" key that
     * onCreate reads.
     */
    public static Intent createIntent(Context context, MainStartStrategy strategy) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("main_start_strategy", strategy);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The arguments are ignored by the override below; this call only installs the menu button
        // that toggles the drawer.
        setLeftIcon(0, null);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
        drawerFrame = (FrameLayout) findViewById(R.id.frmMainDrawer);
        mainContentFrame = (FrameLayout) findViewById(R.id.frmMainContent);
        mainContentContainer = (LinearLayout) findViewById(R.id.llMainContent);
        drawerContainer = (RelativeLayout) findViewById(R.id.rlMainDrawer);

        mainPresenter = getComponent().getMainPresenter();
        // The view must be attached before showLoading and runStrategy, which report back through
        // it.
        mainPresenter.showData(this);
        mainPresenter.showLoading();

        // Registers the drawer toggle with the drawer layout
        drawerLayout.addDrawerListener(createDrawerToggle());
        drawerLayout.setFocusableInTouchMode(false);

        // A transparent scrim keeps the content from being dimmed while it slides with the drawer.
        drawerLayout.setScrimColor(ContextCompat.getColor(this, android.R.color.transparent));

        // Only a fresh start adds the drawer fragment. On recreation the fragment manager restores
        // it, and the reference is looked up by the key written in onSaveInstanceState.
        if (savedInstanceState == null) {
            drawerFragment = DrawerFragment.newInstance();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            transaction.replace(drawerFrame.getId(), drawerFragment);

            transaction.commit();
        }
        else if (savedInstanceState != null && savedInstanceState.containsKey("drawer_fragment")) {
            drawerFragment = (DrawerFragment) getSupportFragmentManager().getFragment(savedInstanceState, "drawer_fragment");
        }

        // The strategy is chosen in this order: an explicit strategy extra, then a push
        // "messagetype" extra wrapped in a PushStartDrawerClosedStrategy, then the saved state.
        // Intent extras are ignored whenever saved state exists.
        if (savedInstanceState == null && getIntent().hasExtra("main_start_strategy")) {
            startStrategy = getIntent().getParcelableExtra("main_start_strategy");
            setTitle(R.string.app_name);
        } else if (savedInstanceState == null && getIntent().hasExtra("messagetype")) {
            String messageType = getIntent().getStringExtra("messagetype");
            startStrategy = new PushStartDrawerClosedStrategy(messageType);
        } else if (savedInstanceState != null && savedInstanceState.containsKey("main_start_strategy"))
            startStrategy = savedInstanceState.getParcelable("main_start_strategy");


        // Without a strategy nothing is run and the current fragment reference is not restored.
        if (startStrategy == null)
            return;

        // This also runs after recreation. A restored strategy whose loaded flag is already set
        // returns at once from start, as the login and new-session strategies do.
        mainPresenter.runStrategy(startStrategy);

        if (savedInstanceState != null && savedInstanceState.containsKey("current_fragment"))
            currentFragment = (ToolbarHostFragment) getSupportFragmentManager().getFragment(savedInstanceState, "current_fragment");
    }

    /**
     * No toolbar is passed and both description resources are 0. The toggle serves only as a
     * drawer listener for its callbacks.
     */
    public final ActionBarDrawerToggle createDrawerToggle() {
        return new ActionBarDrawerToggle(
                this,
                drawerLayout,
                null,
                0,
                0
        ) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The drawer container's window token is used because hiding the keyboard needs a
                // token from a view attached to this window.
                InputMethodManager inputManager = (InputMethodManager)
                        getHostContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getDrawerContainer(MainActivity.this).getWindowToken(), 0);
            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Moves the main content along with the drawer
                float drawerWidth = getDrawerContainer(MainActivity.this).getWidth();
                float drawerSlide = drawerWidth * slideOffset;
                getMainContentContainer(MainActivity.this).setTranslationX(drawerSlide);
            }
        };
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This path covers a resume without recreation after state was saved. The earlier cancel
        // disposed the load, so the strategy has to run again.
        if (strategyCancelled) {
            strategyCancelled = false;
            mainPresenter.runStrategy(startStrategy);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Closing the drawer before saving means a restored screen starts with the drawer closed.
        drawerLayout.closeDrawer(Gravity.START);
        getSupportFragmentManager().putFragment(outState, "drawer_fragment", drawerFragment);
        // The fragment is saved only while it is added, because putFragment works only on a
        // fragment held by the manager.
        if (currentFragment != null && currentFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "current_fragment", currentFragment);
        }
        // Cancelling disposes any running load. Because loaded is set only on success, a strategy
        // saved mid-load keeps loaded false and loads again when started. If the activity resumes
        // without being recreated, onResume runs the strategy again.
        if (startStrategy != null) {
            startStrategy.cancel();
            strategyCancelled = true;
        }
        // This is written even when it is null. A null value reads back as null, and onCreate then
        // returns before running anything.
        outState.putParcelable("main_start_strategy", startStrategy);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // A web view fragment gets the first chance to consume back, for example to step back
        // through its own page history.
        if (currentFragment instanceof WebviewFragment && ((WebviewFragment) currentFragment).handleBackPress()) {
            return;
        }
        closeDrawerOrExit();
    }

    public final void closeDrawerOrExit() {
        // Back finishes the activity only when the drawer is open.
        if (!drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.openDrawer(Gravity.START);
        } else {
            finish();
        }
    }

    @Override
    public int getToolbarId() {
        return R.id.frmMainToolbar;
    }

    /**
     * Both arguments are ignored. The left icon is always the menu selector, and a click toggles
     * the drawer through hideToolbar.
     */
    @Override
    public final void setLeftIcon(int leftIconRes, View.OnClickListener l) {
        super.setLeftIcon(R.drawable.selector_menu_topbar_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.hideToolbar();
            }
        });
    }

    @Override
    public void onSectionShown() {
        // Each time a section is shown, the presenter reloads its items.
        mainPresenter.loadItems();
    }

    /**
     * Acts as a drawer toggle: it opens the drawer when closed and closes it when open.
     */
    @Override
    public void hideToolbar() {
        if (!drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.openDrawer(Gravity.START);
        } else {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    @Override
    public void setToolbarTitle(int unreadCount) {
        // The count is passed unchanged to the drawer fragment's clearItemCount.
        drawerFragment.clearItemCount(unreadCount);
    }

    @Override
    public void addFragment(DrawerItem item) {
        // A null item only toggles the drawer.
        if (item == null) {
            hideToolbar();
        }
        else {
            // The item's notificationId goes into the fragment arguments and also becomes the
            // fragment's pageId.
            Bundle args = new Bundle();
            args.putInt("notificationId", item.notificationId);
            ToolbarHostFragment fragment = item.getItem().createFragment(args, MainActivity.this);
            if (fragment != null) {
                fragment.pageId = item.notificationId;
                showFragment(fragment);
            }
            else {
                // When the item creates no fragment, an analytics "share" event is logged with the
                // signed-in user's email instead of changing the content.
                Bundle params = new Bundle();
                params.putString(getString(R.string.fa_param_email), SessionManager.getInstance().getUser(getHostContext()).getEmail());
                logEvent("share", params);
            }
        }
    }

    @Override
    public void hideCount(DrawerItem item, int count) {
        drawerFragment.updateBadgeCount(item, count);
    }

    @Override
    public void selectSection(DrawerItem item) {
        // Selecting a section sets that item's badge to 1 through hideCount.
        hideCount(item, 1);
    }

    @Override
    public void showCount(DrawerItem item, int count) {
        // Uses the drawer fragment's updateBadgeCountOnce rather than updateBadgeCount.
        drawerFragment.updateBadgeCountOnce(item, count);
    }

    @Override
    public void setupToolbar(int titleRes, int rightIconRes, View.OnClickListener rightIconListener) {
        // A title resource of 0 or less leaves the current title unchanged, but the right icon is
        // always replaced.
        if (titleRes > 0) {
            setTitle(titleRes);
        }
        setRightIcon(rightIconRes, rightIconListener);
    }

    @Override
    public void setFragmentEnabled(DrawerItem item, boolean showContent) {
        // The item is always marked as selected in the drawer.
        drawerFragment.selectItem(item);
        if (showContent) {
            // When content should be shown, the drawer is toggled 500 ms later on the main thread.
            // The timer is bound until destroy, and any error is only logged to Crashlytics. The
            // start strategies call this with true after loading, which selects a section and
            // toggles the drawer.
            bindUntilDestroy(Completable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
            )
                    .subscribe(new DisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            hideToolbar();
                        }

                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            Crashlytics.logException(throwable);
                        }
                    });
        }
    }

    @Override
    public void showPendingItems(PendingItems items) {
        drawerFragment.showPendingItems(items);
    }

    public final void showFragment(ToolbarHostFragment fragment) {
        // The reference is set before the transaction, so back handling and state saving see the
        // new fragment right away.
        currentFragment = fragment;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(mainContentFrame.getId(), currentFragment);

        transaction.commit();
        // The right toolbar icon and its listener always come from the fragment that was just
        // shown.
        setRightIcon(currentFragment.getIconResource(), currentFragment.getToggleListener());
    }

    /**
     * Static accessors used by the drawer toggle, whose anonymous class reads these containers
     * through MainActivity.this.
     */
    public static RelativeLayout getDrawerContainer(MainActivity activity) {
        return activity.drawerContainer;
    }

    public static LinearLayout getMainContentContainer(MainActivity activity) {
        return activity.mainContentContainer;
    }
}
