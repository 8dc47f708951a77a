/*
 * Chronometer that, when inflated from XML outside the layout editor, shows its ticking time in
 * the font asset named by the typeface attribute, fetched from the shared ZappTypography cache.
 */
package com.midatix.zapptypography;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class ZappCronView extends Chronometer {


    public ZappCronView(Context context) {
        super(context);
    }

    public ZappCronView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ZappTypography, 0, 0);
            String typeface = typedArray.getString(R.styleable.ZappTypography_typeface);
            typedArray.recycle();
            if (typeface != null && !typeface.equals("")) {
                setTypeface(ZappTypography.getInstance().getTypeface(typeface, context));
            }
        }
    }
}
