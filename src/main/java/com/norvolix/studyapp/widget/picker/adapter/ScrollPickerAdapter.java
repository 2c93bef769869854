/*
 * Wraps a list in a RecyclerView adapter whose positions are shifted by PAD: adapter position p
 * shows item p - 1, and the first and last positions are blank. The builder fills the list, the
 * start index, the row provider and the listener; the provider inflates and fills every row, and
 * selectIndex, held as an item index, decides which row it draws as chosen. A tap rebinds the old
 * and new rows and scrolls the RecyclerView saved when the adapter was attached.
 */
package com.norvolix.studyapp.widget.picker.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvolix.studyapp.widget.picker.IViewProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker rows for a RecyclerView that shows three rows: the list is padded with a blank row at
 * each end so the first and last items can sit in the middle. Tapping an item selects it, scrolls
 * it to the middle and passes its row view to the click listener. Initially the item at
 * selectIndex is selected and in the middle.
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One blank row at each end; with three rows on screen this lets the first and last items
     * reach the middle row.
     */
    private static final int PAD = 1;
    private final Context context;
    private final List<T> data = new ArrayList<>();
    private IViewProvider<T> provider;
    private View.OnClickListener onClickListener;
    /**
     * An item index, not an adapter position; when it lies outside the list no row is drawn as
     * chosen.
     */
    private int selectIndex;
    private RecyclerView recyclerView;

    private ScrollPickerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(provider.resLayout(), parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // E.g. adapter position 3 shows item 2, and position 0 gives -1, a blank row.
        final int index = position - PAD;
        boolean real = index >= 0 && index < data.size();
        provider.onBindView(holder.itemView, real ? data.get(index) : null);
        provider.updateView(holder.itemView, real && index == selectIndex, real);
        // Blank rows get a null listener, so a recycled view does not keep the listener of the
        // item it showed before.
        holder.itemView.setOnClickListener(!real ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int old = selectIndex;
                // Read at tap time rather than from the bound position, because rows may have
                // shifted since they were bound.
                selectIndex = holder.getAdapterPosition() - PAD;
                // The start index may lie outside the list, so only a real old row is rebound.
                if (old >= 0 && old < data.size()) {
                    notifyItemChanged(old + PAD);
                }
                notifyItemChanged(selectIndex + PAD);
                centre();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // E.g. 5 items give 7 positions, 0 and 6 being blank.
        return data.size() + 2 * PAD;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // The row above the selected item goes to the top, which puts the item in the middle.
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(selectIndex, 0);
        }
    }

    private void centre() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        // Only a row already laid out can be centred; when it is off screen nothing scrolls.
        View row = recyclerView.getLayoutManager().findViewByPosition(selectIndex + PAD);
        if (row != null) {
            int rowCentre = (row.getTop() + row.getBottom()) / 2;
            // E.g. a row from 200 to 300 in a 300 pixel list has centre 250, so the list scrolls
            // down 250 - 150 = 100.
            recyclerView.smoothScrollBy(0, rowCentre - recyclerView.getHeight() / 2);
        }
    }

    public static class ScrollPickerAdapterBuilder<T> {
        private final ScrollPickerAdapter<T> adapter;

        public ScrollPickerAdapterBuilder(Context context) {
            adapter = new ScrollPickerAdapter<>(context);
        }

        public ScrollPickerAdapterBuilder<T> setDataList(List<? extends T> list) {
            adapter.data.clear();
            if (list != null) {
                adapter.data.addAll(list);
            }
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setSelectIndex(int selectIndex) {
            adapter.selectIndex = selectIndex;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(IViewProvider<T> provider) {
            adapter.provider = provider;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnClickListener(View.OnClickListener listener) {
            adapter.onClickListener = listener;
            return this;
        }

        public ScrollPickerAdapter<T> build() {
            return adapter;
        }
    }
}
