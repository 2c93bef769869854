/* Stand-in for SmartRefreshLayout 1.x (not served): a header view the layout shows while pulled. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** state is one of the SmartRefreshLayout.STATE_* values. */
    void onStateChanged(int state);
}
