package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for SwipeRevealLayout (not served here): the first child is the secondary (action)
 * view, laid at the left edge, and the last child the main view above it. open() slides the main
 * view right by the secondary view's width to reveal it; drag gestures are not handled.
 */
public class SwipeRevealLayout extends ViewGroup {

    private boolean lockDrag;
    private boolean opened;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void open(boolean animation) {
        opened = true;
        View main = getMainView();
        if (main == null) {
            return;
        }
        int offset = getSecondaryWidth();
        if (animation) {
            main.animate().translationX(offset).start();
        } else {
            main.setTranslationX(offset);
        }
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    private View getMainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int getSecondaryWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child == getMainView() ? r - l : child.getMeasuredWidth();
            child.layout(0, 0, childWidth, b - t);
        }
        View main = getMainView();
        if (opened && main != null && main.getAnimation() == null) {
            main.setTranslationX(getSecondaryWidth());
        }
    }
}
