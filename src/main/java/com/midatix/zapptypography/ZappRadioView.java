/*
 * Radio button that, when inflated from XML outside the layout editor, sets the font asset named
 * by its typeface attribute, loaded through the shared ZappTypography cache so repeated names
 * reuse one Typeface.
 */
package com.midatix.zapptypography;

import android.support.v7.widget.AppCompatRadioButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class ZappRadioView extends AppCompatRadioButton {
    public ZappRadioView(Context context) {
        super(context);
    }

    public ZappRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ZappTypography,
                    0, 0);
            String typeface = typedArray.getString(R.styleable.ZappTypography_typeface);
            typedArray.recycle();
            // A null or empty attribute leaves the inherited typeface in place.
            if (typeface != null && !typeface.equals("")) {
                Typeface customTypeface = ZappTypography.getInstance().getTypeface(typeface, context);
                setTypeface(customTypeface);
            }
        }
    }
}
