package com.github.vivchar.rendererrecyclerviewadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.vivchar.rendererrecyclerviewadapter.binder.ViewBinder;
import com.github.vivchar.rendererrecyclerviewadapter.binder.ViewFinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for RendererRecyclerViewAdapter 2 (the served 3.x is AndroidX-based): a support
 * RecyclerView adapter that picks for each item the registered binder of its class. With
 * enableDiffUtil, setItems dispatches the changes found by DiffUtil (items compared by equals).
 */
public class RendererRecyclerViewAdapter extends RecyclerView.Adapter<RendererRecyclerViewAdapter.Holder> {

    private final Context context;
    private final List<ViewBinder<?>> binders = new ArrayList<>();
    private List<ViewModel> items = new ArrayList<>();
    private boolean diffUtilEnabled;

    public RendererRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void enableDiffUtil() {
        diffUtilEnabled = true;
    }

    public void registerRenderer(ViewBinder<?> binder) {
        binders.add(binder);
    }

    public void setItems(List<? extends ViewModel> newItems) {
        final List<ViewModel> oldItems = items;
        items = new ArrayList<>(newItems);
        if (!diffUtilEnabled) {
            notifyDataSetChanged();
            return;
        }
        final List<ViewModel> current = items;
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return current.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).equals(current.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).equals(current.get(newItemPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> itemClass = items.get(position).getClass();
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).getType().equals(itemClass)) {
                return i;
            }
        }
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).getType().isAssignableFrom(itemClass)) {
                return i;
            }
        }
        throw new IllegalStateException("No renderer registered for " + itemClass.getName());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(binders.get(viewType).getLayoutId(), parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        ViewBinder binder = binders.get(getItemViewType(position));
        binder.getBinder().bindView(items.get(position), holder.finder, payloads);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ViewFinder finder;

        Holder(View itemView) {
            super(itemView);
            finder = new ViewFinder(itemView);
        }
    }
}
