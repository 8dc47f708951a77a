package com.github.vivchar.rendererrecyclerviewadapter.binder;

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel;

import java.util.List;

/**
 * Stand-in for RendererRecyclerViewAdapter 2 (the served 3.x is AndroidX-based): renders items
 * of one class into rows of one layout.
 */
public class ViewBinder<M extends ViewModel> {

    private final int layoutId;
    private final Class<M> type;
    private final Binder<M> binder;

    public interface Binder<M> {
        void bindView(M model, ViewFinder finder, List<Object> payloads);
    }

    public ViewBinder(int layoutId, Class<M> type, Binder<M> binder) {
        this.layoutId = layoutId;
        this.type = type;
        this.binder = binder;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public Class<M> getType() {
        return type;
    }

    public Binder<M> getBinder() {
        return binder;
    }
}
