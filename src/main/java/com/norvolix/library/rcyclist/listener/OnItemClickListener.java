/*
 * Uses a GestureDetector, built on the first touch the RecyclerView offers and kept afterwards, to
 * watch every event. On a single tap it finds the row under the finger and turns the row's adapter
 * position into a data index by subtracting the header rows.
 */
package com.norvolix.library.rcyclist.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.norvolix.library.rcyclist.BaseQuickAdapter;

/**
 * Touch listener for a RecyclerView whose adapter is a BaseQuickAdapter: a tap on a data row
 * calls onSimpleItemClick with the row's view and data position. Touches are never consumed.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector detector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView recyclerView, MotionEvent e) {
        // The detector is built here and not in a constructor because it needs the RecyclerView's
        // context, which only arrives with the first event.
        if (detector == null) {
            detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    if (child != null && recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
                        // With one header, a tap on adapter position 3 gives data index 2. A
                        // header gives a negative index and a footer gives an index of at least
                        // the data size, so the check below skips both, as it does NO_POSITION
                        // (-1).
                        int position = recyclerView.getChildAdapterPosition(child) - adapter.getHeaderLayoutCount();
                        if (position >= 0 && position < adapter.getData().size()) {
                            onSimpleItemClick(adapter, child, position);
                        }
                    }
                    return false;
                }
            });
        }
        // Every event goes to the detector so it can tell a tap from a scroll.
        detector.onTouchEvent(e);
        // Returning false leaves scrolling and the rows' own click handling untouched.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
