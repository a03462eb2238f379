/*
 * Adapter base where subclasses supply only how to inflate a row binding and how to fill it.
 * onCreateViewHolder wraps the binding in the inner ViewHolder, and onBindViewHolder hands that
 * binding, items.get(position) and the position to bindItem. The row count is always the size of
 * items.
 */
package com.dorlevan.gt.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Row adapter that keeps its rows in items and builds each row's holder from createBinding.
 */
public abstract class BaseAdapter<B extends ViewBinding, M> extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public List<M> items;

    public BaseAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so changes made to it outside addItems are not announced to
     * the RecyclerView.
     */
    public BaseAdapter(List<M> items) {
        this.items = items;
    }

    public abstract B createBinding(LayoutInflater inflater, ViewGroup viewGroup);

    public abstract void bindItem(B binding, M item, int position);

    public final void addItems(List<M> moreItems) {
        int size = items.size();
        items.addAll(moreItems);
        // The inserted range starts at the old size. For example, with 3 rows and 2 new ones,
        // positions 3 and 4 are announced as inserted.
        notifyItemRangeInserted(size, moreItems.size());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        return new ViewHolder(createBinding(inflater, parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderBase, int position) {
        ViewHolder holder = (ViewHolder) holderBase;
        M item = items.get(position);
        bindItem(holder.binding, item, position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final B binding;

        public ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
