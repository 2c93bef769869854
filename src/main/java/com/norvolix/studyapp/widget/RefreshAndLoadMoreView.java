/*
 * Pairs with a LoadMoreListView so a refresh and a load-more never start together. This view
 * refuses touches while the list loads, and the list checks isRefreshing before loading; both
 * setters are needed for the check to work both ways.
 */
package com.norvolix.studyapp.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pull-to-refresh around a LoadMoreListView; a pull is ignored while the list is loading more.
 */
public class RefreshAndLoadMoreView extends SwipeRefreshLayout {

    private LoadMoreListView loadMoreListView;

    public RefreshAndLoadMoreView(Context context) {
        super(context);
    }

    public RefreshAndLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreListView(LoadMoreListView loadMoreListView) {
        this.loadMoreListView = loadMoreListView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture to the list, so no refresh pull begins in the middle
        // of a load.
        if (loadMoreListView != null && loadMoreListView.isLoading()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
