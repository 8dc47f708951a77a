package com.galsato.eventelling.edprhs.app.components;

import a.b.c.k.q;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galsato.eventelling.edprhs.R;
import com.midatix.zapptypography.ZappTextView;

/**
 * Every constructor calls initTabListener, so each instance marks tab views selected or unselected
 * as tabs change.
 */
public class CustomTabLayout extends q {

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
     * Each tab gets its own freshly inflated ZappTextView, set to tab.e(), before the superclass
     * call.
     */
    @Override
    public void a(f tab, boolean setSelected) {
        ZappTextView tabTextView = (ZappTextView) View.inflate(
                getContext(),
                R.layout.tab_textview,
                null);
        tabTextView.setText(tab.e());
        tab.a(tabTextView);
        super.a(tab, setSelected);
    }

    public final void initTabListener() {
        this.a(new q.c_2() {
            @Override
            public void a(f tab) {
            }

            @Override
            public void b(f tab) {
                // Tabs whose b() returns null are skipped here and on selection.
                if (tab.b() != null) tab.b().setSelected(false);
            }

            @Override
            public void c(f tab) {
                if (tab.b() != null) tab.b().setSelected(true);
            }
        });
    }
}
