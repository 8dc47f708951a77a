/*
 * Edit field that applies an XML-set font and adds two custom drawable states, error and empty
 * field, so a state-list background can style it. The error flag is set by setIsError, and
 * emptiness is read from the current text. Both trigger refreshDrawableState, the latter through a
 * text watcher installed by init, and that makes onCreateDrawableState run again.
 */
package com.midatix.zapptypography;

import android.support.v7.widget.AppCompatEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class ZappEditView extends AppCompatEditText {
    /**
     * Assigned only by the attribute constructor; setTypeface(String) relies on it, so that method
     * needs a view built through that constructor.
     */
    public Context context;
    public static final int[] STATE_EMPTY_FIELD = {R.attr.state_empty_field};
    public static final int[] STATE_ERROR = {R.attr.state_error};
    public boolean isError = false;

    public ZappEditView(Context context) {
        super(context);
    }

    public ZappEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if(!isInEditMode()) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ZappTypography, 0, 0);
            String typeface = typedArray.getString(R.styleable.ZappTypography_typeface);
            typedArray.recycle();
            if (typeface != null && !typeface.equals("")) {
                setTypeface(ZappTypography.getInstance().getTypeface(typeface, context));
            }
        }
        // Runs outside the edit-mode check, so the watcher also exists in the layout preview; the
        // one-argument constructor never installs it.
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Each text change makes the framework call onCreateDrawableState again, which
                // re-evaluates isEmpty.
                refreshDrawableState();

            }
        });
    }

    public boolean isEmpty() {
        // Empty means non-null text of length zero.
        return getText() != null && String.valueOf(getText()).length() == 0;
    }

    public boolean isError() {
        return isError;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        try {
            // Room for the error and empty-field states
            final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
            if (isError) {
                mergeDrawableStates(drawableState, STATE_ERROR);
            }
            if (isEmpty()) {
                mergeDrawableStates(drawableState, STATE_EMPTY_FIELD);
            }
            return drawableState;
        } catch (ClassCastException e) {
            return super.onCreateDrawableState(extraSpace);
        }

    }

    public void setIsError(boolean isError) {
        this.isError = isError;
        // Refreshing right away lets a background state list pick up the new error flag.
        refreshDrawableState();
    }

    public void setTypeface(String typeface) {
        super.setTypeface(ZappTypography.getInstance().getTypeface(typeface, context));
    }


}
