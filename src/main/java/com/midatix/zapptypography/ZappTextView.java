/*
 * Text view with up to three XML-set fonts: a base one, one shown while a touch is down and one
 * shown while selected. dispatchTouchEvent swaps to the touch font on ACTION_DOWN and back to the
 * base font on ACTION_UP. setSelected swaps between the selected and base fonts. Any font left
 * unset means that swap is skipped.
 */
package com.midatix.zapptypography;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ZappTextView extends AppCompatTextView {

    /**
     * The base font, restored on touch up and on deselect.
     */
    public Typeface typeface;
    public Context context;
    public Typeface typefaceOn;
    public Typeface typefaceSelected;

    public ZappTextView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only down and up are handled; any other action leaves the current font as it is.
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            if (typefaceOn!=null){
                setTypeface(typefaceOn);
            }
        } else if(event.getAction() == MotionEvent.ACTION_UP) {
            if(typeface!=null) {
                setTypeface(typeface);
            }
        }
        return super.dispatchTouchEvent(event);

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selection and touch share the one typeface slot, so whichever changes last wins; a touch
        // up restores the base font even while the view is selected.
        if (selected) {
            if (typefaceSelected!=null){
                setTypeface(typefaceSelected);
            }
        } else {
            if(typeface!=null) {
                setTypeface(typeface);
            }
        }
    }

    public ZappTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            // context is assigned only outside edit mode.
            this.context = context;
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ZappTypography, 0, 0);
            String typeface = typedArray.getString(R.styleable.ZappTypography_typeface);
            if (typeface != null && !typeface.equals("")) {
                this.typeface = ZappTypography.getInstance().getTypeface(typeface, context);
                setTypeface(this.typeface);

            }

            String typefaceOn = typedArray.getString(R.styleable.ZappTypography_typefaceOn);
            if (typefaceOn != null && !typefaceOn.equals("")) {
                this.typefaceOn = ZappTypography.getInstance().getTypeface(typefaceOn, context);
            }

            String typefaceSelected = typedArray.getString(R.styleable.ZappTypography_typefaceSelected);
            if (typefaceSelected != null && !typefaceSelected.equals("")) {
                this.typefaceSelected = ZappTypography.getInstance().getTypeface(typefaceSelected, context);
            }
            // Recycled only after all three names are read from it.
            typedArray.recycle();
        }
    }

    public void setTypeface(String typeface) {
        // Uses getContext() rather than the context field, so it also works for views built with
        // the one-argument constructor.
        super.setTypeface(ZappTypography.getInstance().getTypeface(typeface, getContext()));
    }


}
