package com.galsato.eventelling.edprhs.app.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseToolbarActivity;
import app.webview.TitleView;
import app.webview.WebviewFragment;
import com.galsato.eventelling.edprhs.app.webview.strategy.WebviewStrategy;

/**
 * Shows one web page (privacy policy and the like) in a WebviewFragment under the toolbar. The
 * fragment sets the toolbar title through TitleView.
 */
public class WebviewActivity extends BaseToolbarActivity implements TitleView {

    public WebviewFragment fragment;

    /**
     * With startWithNewStack the screen is started in a new task, so it can be opened from outside
     * an activity as well.
     */
    public static Intent newIntent(Context context, WebviewStrategy strategy, boolean startWithNewStack) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("webview_strategy", strategy);
        if (startWithNewStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_only_frame);
        setLeftIcon(R.drawable.selector_button_toolbar_back, new BackClickListener());

        if (savedInstanceState != null && savedInstanceState.containsKey("current_fragment")) {
            fragment = (WebviewFragment) getSupportFragmentManager().getFragment(savedInstanceState, "current_fragment");
        } else {
            WebviewStrategy strategy = getIntent().getParcelableExtra("webview_strategy");
            fragment = WebviewFragment.newInstance(strategy);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frmContent, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getSupportFragmentManager().putFragment(outState, "current_fragment", fragment);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // The page gets the back press first (history, or the strategy's own back handling).
        if (fragment != null && fragment.handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }
}
