/* Stand-in for SmartRefreshLayout 1.x (not served): a footer view the layout shows while loading. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** state is one of the SmartRefreshLayout.STATE_* values. */
    void onStateChanged(int state);
}
