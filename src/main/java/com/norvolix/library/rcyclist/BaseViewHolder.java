/*
 * Caches child views found by id and forwards row events to the adapter that last bound the
 * holder. Each setter returns the holder so convert can chain calls. Child clicks and text changes
 * are reported with the data position, which is worked out when the event happens (the adapter
 * position minus the header cell), so it stays right after rows move.
 */
package com.norvolix.library.rcyclist;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

/**
 * Row holder of a BaseQuickAdapter: finds views by id (cached), sets their content, and routes
 * child clicks and text edits to the adapter's listeners with the row's data position.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps ids to views; an id that was not found is looked up again next time, since a null entry
     * reads as missing.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Ids that already have a TextWatcher. convert runs on every rebind of a reused holder, and
     * without this set each bind would add another watcher, firing the listener several times per
     * edit.
     */
    private final Set<Integer> watched = new HashSet<>();
    /**
     * Set by the adapter on each bind; while it is null the listeners do nothing.
     */
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((TextView) getView(viewId)).setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ((ImageView) getView(viewId)).setImageResource(imageResId);
        return this;
    }

    /** visible true shows the view, false removes it from the layout (GONE). */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** visible true shows the view, false hides it but keeps its space (INVISIBLE). */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    /** Clicks on this child go to the adapter's OnItemChildClickListener. */
    public BaseViewHolder addOnClickListener(int viewId) {
        // Each call replaces the view's click listener, so calling it on every bind still leaves
        // one listener.
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = dataPosition();
                // A position below 0 means the row is not bound or is being removed.
                if (adapter != null && adapter.childClickListener != null && position >= 0) {
                    adapter.childClickListener.onItemChildClick(adapter, v, position);
                }
            }
        });
        return this;
    }

    /** Edits of this EditText go to the adapter's OnTextWatcher; added once per holder. */
    public BaseViewHolder addOnItemTextWatcherListener(int viewId) {
        if (watched.add(viewId)) {
            final EditText editText = getView(viewId);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Also fires for setText calls made while binding, with the row's current
                    // position.
                    int position = dataPosition();
                    if (adapter != null && adapter.textWatcher != null && position >= 0) {
                        adapter.textWatcher.OnTextWatcherListener(s, editText, position);
                    }
                }
            });
        }
        return this;
    }

    private int dataPosition() {
        int position = getAdapterPosition();
        // Example: with a header block, adapter position 3 is data position 2; NO_POSITION or no
        // adapter gives -1.
        return position == RecyclerView.NO_POSITION || adapter == null ? -1 : position - adapter.getHeaderLayoutCount();
    }
}
