/*
 * Each layout pass places every item, wrapping to a new row when the next item would pass the
 * right padding edge, and records the total content height. Scrolling keeps an offset into that
 * content, clamped between zero and content height minus view height, and shifts the children by
 * it. onLayoutChildren reapplies the offset after rebuilding, so the scroll position survives
 * relayouts.
 */
package com.norvolix.studyapp.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays items out left to right and starts a new row when the next one does not fit (a flow of
 * labels). The rows scroll vertically when taller than the view.
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    private int offset;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is re-added from position 0 and none is recycled off screen, so all items
        // stay attached.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View v = recycler.getViewForPosition(i);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            int w = getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
            // A row wraps only when it already holds an item, so an item wider than the row sits
            // alone on its own row. With a width of 300 and items 120 wide, the third item (left
            // 240) moves to the next row.
            if (left + w > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(v, left, top, left + w, top + h);
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Bottom of the last row plus bottom padding; scrolling is limited by this value.
        contentHeight = top + lineHeight + getPaddingBottom();
        // Keeps the offset valid after the data changes. With content 900 and view 600, the offset
        // can go up to 300; content shorter than the view forces 0.
        offset = Math.max(0, Math.min(offset, contentHeight - getHeight()));
        offsetChildrenVertical(-offset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps dy so the offset stays within 0 and max(0, contentHeight - height). For example,
        // offset 250, limit 300 and dy 100 give 50, and returning 50 tells RecyclerView how much
        // was consumed.
        int d = Math.max(-offset, Math.min(dy, Math.max(0, contentHeight - getHeight()) - offset));
        offset += d;
        offsetChildrenVertical(-d);
        return d;
    }
}
