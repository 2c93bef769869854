/*
 * Wraps the caller's adapter in a HeaderAdapter that puts a row of cells for each header before
 * the real items. The first cell of each such row shows the header stretched to the grid's width,
 * and the rest are blank spacers of the header's height. Adding or removing a header, or setting
 * an adapter, builds a fresh wrapper, which captures the adapter current at that moment. Positions
 * below headers.size() * columns belong to headers; higher ones map to the inner adapter after
 * that count is subtracted.
 */
package com.norvolix.studyapp.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView with header views above its items. Each header fills a whole row of getNumColumns()
 * cells, so with 2 columns and one header the adapter's item i is at position i + 2. With no
 * height limit (e.g. as a list header) the grid takes the height of all its rows.
 */
public class HeaderGridView extends GridView {

    private final List<View> headers = new ArrayList<>();
    private ListAdapter adapter;
    /**
     * Set only through setNumColumns; headerCells multiplies by it and getView divides by it.
     */
    private int columns;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setNumColumns(int numColumns) {
        // numColumns may be AUTO_FIT (-1); clamping to 1 then reserves a single cell per header.
        columns = Math.max(1, numColumns);
        super.setNumColumns(numColumns);
    }

    public void addHeaderView(View v) {
        headers.add(v);
        // A new wrapper is set so the grid reloads with the changed header count.
        super.setAdapter(new HeaderAdapter());
    }

    public void removeHeaderView(View v) {
        headers.remove(v);
        super.setAdapter(new HeaderAdapter());
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(new HeaderAdapter());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // GridView measures only one row when the height is unspecified, so a huge AT_MOST
            // bound is passed instead to make it measure every row. The shift keeps the size
            // within the bits MeasureSpec leaves for sizes.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A header cell: the first one of a row holds the header at full grid width, the others stay
     * empty at the header's height.
     */
    private class HeaderCell extends FrameLayout {
        final View header;

        HeaderCell(View header, boolean holdsHeader) {
            super(HeaderGridView.this.getContext());
            this.header = header;
            if (holdsHeader) {
                // A view has only one parent, and getView builds a new cell on every call, so the
                // header is detached from its previous cell first.
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                addView(header);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (getChildCount() > 0) {
                // The holding cell takes the grid's inner width instead of the column width, so
                // the header spans the whole row.
                int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                        - HeaderGridView.this.getPaddingRight();
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            } else {
                // Spacer cells take the header's last measured height, so every cell in the
                // header's row has that height.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(header.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    private class HeaderAdapter extends BaseAdapter {

        /**
         * Captured when the wrapper is built, so a later adapter takes effect only through a new
         * wrapper, as setAdapter creates.
         */
        private final ListAdapter inner = adapter;

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers are registered on both the wrapper and the inner adapter, so the inner
            // adapter's change notifications reach the grid directly.
            super.registerDataSetObserver(observer);
            if (inner != null) {
                inner.registerDataSetObserver(observer);
            }
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            super.unregisterDataSetObserver(observer);
            if (inner != null) {
                inner.unregisterDataSetObserver(observer);
            }
        }

        private int headerCells() {
            return headers.size() * columns;
        }

        @Override
        public int getCount() {
            return headerCells() + (inner == null ? 0 : inner.getCount());
        }

        @Override
        public Object getItem(int position) {
            // Header positions have no item. With 2 columns and one header, position 2 maps to
            // inner item 0.
            return position < headerCells() ? null : inner.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCells() ? -1 : inner.getItemId(position - headerCells());
        }

        @Override
        public boolean isEnabled(int position) {
            // Header cells are never enabled; inner positions follow the inner adapter.
            return position >= headerCells() && inner.isEnabled(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            return inner == null ? 1 : inner.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            // ITEM_VIEW_TYPE_IGNORE keeps header cells out of view recycling, so they need no type
            // slot.
            return position < headerCells() ? ITEM_VIEW_TYPE_IGNORE : inner.getItemViewType(position - headerCells());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerCells()) {
                return inner.getView(position - headerCells(), convertView, parent);
            }
            // position / columns picks the header, and only a row's first cell holds it. With 3
            // columns, positions 3, 4 and 5 belong to header 1, and position 3 holds it.
            return new HeaderCell(headers.get(position / columns), position % columns == 0);
        }
    }
}
