/*
 * Rows live in one list owned by the adapter. Each method that changes the list then sends the
 * matching notify call, so RecyclerView positions stay in step with the data. Every view type
 * inflates the same getItemLayoutID layout, and each holder caches the child views it has looked
 * up.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-layout list adapter: subclasses give the row layout and bind one model per row.
 */
public abstract class SimpleRecycleAdapter<M> extends RecyclerView.Adapter<SimpleRecycleAdapter.SimpleViewHolder> {

    /**
     * Callers' lists are copied in by addAll, so later changes to a caller's list do not show
     * until they pass it again.
     */
    private final List<M> dataSource = new ArrayList<>();

    /**
     * Replaces all rows; null clears the list.
     */
    public void resetDataSource(List<M> data) {
        dataSource.clear();
        if (data != null) {
            dataSource.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<M> data) {
        if (data != null && !data.isEmpty()) {
            // The old size is where the new rows begin: with 5 rows and 3 added, rows 5 to 7 are
            // reported as inserted.
            int start = dataSource.size();
            dataSource.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public M getDataAt(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return dataSource.get(position);
    }

    /**
     * Removes the first row holding this model, if any.
     */
    public void removeData(M model) {
        // indexOf compares with equals, so an equal but different object also matches.
        int position = dataSource.indexOf(model);
        if (position >= 0) {
            dataSource.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clearData() {
        dataSource.clear();
        notifyDataSetChanged();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so a single layout serves every row. attachToRoot is false because
        // RecyclerView adds the row view itself.
        return new SimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutID(), parent, false));
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        onBindData(holder, dataSource.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @LayoutRes
    protected abstract int getItemLayoutID();

    protected abstract void onBindData(SimpleViewHolder holder, M model, int position);

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keyed by view id and held by the holder, so the cache survives rebinding when the holder
         * is reused.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public SimpleViewHolder(View itemView) {
            super(itemView);
        }

        public Context getContext() {
            return itemView.getContext();
        }

        /**
         * Looks the view up once per row and caches it.
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T findView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                // An id that is not in the row stores null, and get returns null again next time,
                // so that lookup repeats on every call.
                views.put(id, view);
            }
            // The cast is unchecked, so asking for the wrong view type fails with
            // ClassCastException at the caller.
            return (T) view;
        }
    }
}
