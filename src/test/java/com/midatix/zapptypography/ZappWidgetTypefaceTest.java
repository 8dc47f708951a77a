package com.midatix.zapptypography;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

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
    public void textViewCarriesNamedFontAndSelectedState() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.typeface, "fonts/Lato-Regular.ttf")
                .addAttribute(R.attr.typefaceSelected, "fonts/Lato-Bold.ttf")
                .build();

        ZappTextView view = new ZappTextView(context, attrs);

        Typeface regular = ZappTypography.getInstance().getTypeface("fonts/Lato-Regular.ttf", context);
        Typeface bold = ZappTypography.getInstance().getTypeface("fonts/Lato-Bold.ttf", context);
        assertNotNull(regular);
        assertSame(regular, view.getTypeface());
        view.setSelected(true);
        assertSame(bold, view.getTypeface());
        view.setSelected(false);
        assertSame(regular, view.getTypeface());
    }
}
