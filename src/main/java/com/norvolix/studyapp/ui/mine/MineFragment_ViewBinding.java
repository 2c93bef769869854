/*
 * Fills MineFragment's two view fields from the inflated layout, failing if either id is missing
 * or of the wrong type, and sets them back to null on unbind.
 */
package com.norvolix.studyapp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error message if the lookup fails.
        target.rclVwOperatePanel = Utils.findRequiredViewAsType(source, R.id.rclVw_operatePanel, "field 'rclVwOperatePanel'", RecyclerView.class);
        target.refresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'refresher'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind is rejected, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rclVwOperatePanel = null;
        target.refresher = null;
    }
}
