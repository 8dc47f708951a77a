package com.github.vivchar.rendererrecyclerviewadapter.binder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for RendererRecyclerViewAdapter 2 (the served 3.x is AndroidX-based): finds the views
 * of one row, caching each by id.
 */
public class ViewFinder {

    private final View rootView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewFinder(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V find(int id) {
        View view = views.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public ViewFinder setText(int id, CharSequence text) {
        ((TextView) find(id)).setText(text);
        return this;
    }

    public ViewFinder setVisibility(int id, int visibility) {
        find(id).setVisibility(visibility);
        return this;
    }

    public ViewFinder setBackgroundResource(int id, int resId) {
        find(id).setBackgroundResource(resId);
        return this;
    }

    public ViewFinder setOnClickListener(int id, View.OnClickListener listener) {
        find(id).setOnClickListener(listener);
        return this;
    }
}
