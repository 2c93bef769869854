/* Stand-in for SmartRefreshLayout 1.x (not served): told how far the header is pulled out. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class SimpleMultiPurposeListener {
    /** offset: px the header shows; percent: offset / headerHeight. */
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
                               int headerHeight, int maxDragHeight) {
    }
}
