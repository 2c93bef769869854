/* Stand-in for SmartRefreshLayout 1.x (not served): the classic text refresh header. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Text only here; the library's header also shows arrow and progress icons and the last-update
 * time.
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, new String[]{"下拉可以刷新", "下拉可以刷新", "释放立即刷新", "正在刷新...",
                "刷新完成", "刷新失败", "下拉可以刷新"});
    }
}
