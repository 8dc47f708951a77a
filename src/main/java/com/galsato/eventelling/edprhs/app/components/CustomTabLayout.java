/*
 * A TabLayout that gives every added tab a ZappTextView custom view holding the tab's text, and
 * mirrors tab selection onto that view's selected state. All three constructors call
 * initTabListener, so the selection listener is registered however the layout is built. addTab
 * installs the custom view that the listener later updates.
 */
package com.galsato.eventelling.edprhs.app.components;

import android.support.design.widget.TabLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galsato.eventelling.edprhs.R;
import com.midatix.zapptypography.ZappTextView;

public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
        initTabListener();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabListener();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTabListener();
    }

    /**
     * Each tab gets its own freshly inflated ZappTextView, set to tab.getText(), before the superclass
     * call.
     */
    @Override
    public void addTab(Tab tab, boolean setSelected) {
        // The cast requires the root element of tab_textview to be a ZappTextView; with a null
        // root the inflated root view itself is returned.
        ZappTextView tabTextView = (ZappTextView) View.inflate(
                getContext(),
                R.layout.tab_textview,
                null);
        tabTextView.setText(tab.getText());
        tab.setCustomView(tabTextView);
        super.addTab(tab, setSelected);
    }

    /**
     * Each call adds another listener, so it should run once per instance, as the constructors do.
     */
    public final void initTabListener() {
        this.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(Tab tab) {
            }

            @Override
            public void onTabUnselected(Tab tab) {
                // Tabs whose getCustomView() returns null are skipped here and on selection.
                if (tab.getCustomView() != null) tab.getCustomView().setSelected(false);
            }

            @Override
            public void onTabSelected(Tab tab) {
                if (tab.getCustomView() != null) tab.getCustomView().setSelected(true);
            }
        });
    }
}
