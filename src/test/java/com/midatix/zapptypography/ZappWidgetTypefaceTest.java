package com.midatix.zapptypography;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A Zapp widget built from layout attributes carries the fonts they name, loaded from assets
 * through ZappTypography's cache.
 */
@RunWith(RobolectricTestRunner.class)
public class ZappWidgetTypefaceTest {

    @Test
    public void widgetsInflatedFromALayoutCarryTheFontsTheirStylesName() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context)
                .inflate(com.galsato.eventelling.edprhs.R.layout.dialog_one_option, null);

        Typeface regular = ZappTypography.getInstance().getTypeface("fonts/Lato-Regular.ttf", context);
        Typeface bold = ZappTypography.getInstance().getTypeface("fonts/Lato-Bold.ttf", context);
        assertNotNull(regular);
        assertSame(bold, ((ZappTextView) root.findViewById(com.galsato.eventelling.edprhs.R.id.tvTitle)).getTypeface());
        assertSame(regular, ((ZappTextView) root.findViewById(com.galsato.eventelling.edprhs.R.id.tvText)).getTypeface());
    }

    @Test
    public void textViewSwitchesToItsSelectedFont() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.typeface, "fonts/Lato-Regular.ttf")
                .addAttribute(R.attr.typefaceSelected, "fonts/Lato-Bold.ttf")
                .build();

        ZappTextView view = new ZappTextView(context, attrs);

        Typeface regular = ZappTypography.getInstance().getTypeface("fonts/Lato-Regular.ttf", context);
        Typeface bold = ZappTypography.getInstance().getTypeface("fonts/Lato-Bold.ttf", context);
        assertSame(regular, view.getTypeface());
        view.setSelected(true);
        assertSame(bold, view.getTypeface());
        view.setSelected(false);
        assertSame(regular, view.getTypeface());
    }
}
