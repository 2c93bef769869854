/*
 * Extends a list so that scrolling to its end asks the listener for the next page, with a text
 * footer for status. onScroll decides when a load starts and sets loading; the caller must end it
 * with onLoadComplete. setHaveMoreData has to be called before onLoadComplete, because the
 * footer's visibility is chosen there. While loading, the paired refresh view ignores pulls, and
 * while that view refreshes no load starts, so the two never run together.
 */
package com.norvolix.studyapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView that calls its OnLoadMoreListener once when its last row comes into view, while more
 * data is expected and the paired RefreshAndLoadMoreView is not refreshing. A footer shows
 * "加载中..." until onLoadComplete, and "没有更多了" once setHaveMoreData(false).
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Added as a non-selectable footer in the constructor, so getFooterViewsCount includes it and
     * the row tests below subtract it.
     */
    private final TextView footer;
    private OnLoadMoreListener onLoadMoreListener;
    private RefreshAndLoadMoreView refreshAndLoadMoreView;
    private boolean haveMoreData = true;
    private boolean loading;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp of vertical padding in pixels; at density 3 that is 36 px.
        int p = (int) (12 * context.getResources().getDisplayMetrics().density);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, p, 0, p);
        footer.setTextColor(0xFFA0A6B2);
        footer.setTextSize(13);
        footer.setVisibility(GONE);
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setRefreshAndLoadMoreView(RefreshAndLoadMoreView refreshAndLoadMoreView) {
        this.refreshAndLoadMoreView = refreshAndLoadMoreView;
    }

    public void setHaveMoreData(boolean haveMoreData) {
        this.haveMoreData = haveMoreData;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Ends a load; the footer then says whether more data remains. */
    public void onLoadComplete() {
        loading = false;
        // True only when the adapter holds data rows beyond the headers and this footer, so an
        // empty list never shows the end message.
        boolean hasRows = getAdapter() != null && getCount() > getHeaderViewsCount() + getFooterViewsCount();
        footer.setText("没有更多了");
        footer.setVisibility(!haveMoreData && hasRows ? VISIBLE : GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads only when the last item, which is the footer, is on screen. With 10 data rows and
        // one footer, totalItemCount is 11: firstVisibleItem 5 with 6 visible reaches 11 and
        // loads, while 5 visible gives 10 and returns.
        if (loading || !haveMoreData || onLoadMoreListener == null
                || totalItemCount <= getHeaderViewsCount() + getFooterViewsCount()
                || firstVisibleItem + visibleItemCount < totalItemCount
                || (refreshAndLoadMoreView != null && refreshAndLoadMoreView.isRefreshing())) {
            return;
        }
        // Set before the listener runs so the repeated scroll callbacks during the load return
        // early above.
        loading = true;
        footer.setText("加载中...");
        footer.setVisibility(VISIBLE);
        onLoadMoreListener.onLoadMore();
    }
}
