/*
 * Button that, when inflated from XML, reads the typeface attribute and sets the font asset it
 * names, loaded through the shared ZappTypography cache. The one-argument constructor skips this,
 * and so does the layout editor.
 */
package com.midatix.zapptypography;

import android.support.v7.widget.AppCompatButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class ZappButtonView extends AppCompatButton {

    public ZappButtonView(final Context context) {
        super(context);
    }


    public ZappButtonView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        // In the layout editor preview the attribute is ignored and the default font shows.
        if(!isInEditMode()) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ZappTypography, 0, 0);
            String typeface = typedArray.getString(R.styleable.ZappTypography_typeface);
            typedArray.recycle();
            if (typeface != null && !typeface.equals("")) {
                Typeface customTypeface = ZappTypography.getInstance().getTypeface(typeface, context);
                setTypeface(customTypeface);
            }
        }
    }

}
