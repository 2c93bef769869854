/* Stand-in for SmartRefreshLayout 1.x (not served): the refresh layout as its listeners see it. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Setters and finish calls return void here, while the library's return the layout so calls can be
 * chained.
 */
public interface RefreshLayout {
    boolean autoRefresh();
    void finishRefresh();
    void finishRefresh(boolean success);
    void finishLoadMore();
    void finishLoadMore(boolean success);
    void finishLoadMoreWithNoMoreData();
    void setNoMoreData(boolean noMoreData);
    void setEnableRefresh(boolean enabled);
    void setEnableLoadMore(boolean enabled);
    void setRefreshHeader(RefreshHeader header);
    void setRefreshFooter(RefreshFooter footer);
    void setOnRefreshListener(OnRefreshListener listener);
    void setOnLoadMoreListener(OnLoadMoreListener listener);
    void setOnMultiPurposeListener(SimpleMultiPurposeListener listener);
}
