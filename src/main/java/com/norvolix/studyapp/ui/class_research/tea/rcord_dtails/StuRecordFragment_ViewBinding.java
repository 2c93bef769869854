/*
 * Finds the fragment's three header TextViews, its RecyclerView and its SwipeRefreshLayout in the
 * inflated layout, and on unbind sets those fields back to null.
 */
package com.norvolix.studyapp.ui.class_research.tea.rcord_dtails;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuRecordFragment_ViewBinding implements Unbinder {
    private StuRecordFragment target;

    /**
     * Each lookup is required, so a layout missing any of these IDs fails here instead of leaving
     * a null field.
     */
    public StuRecordFragment_ViewBinding(StuRecordFragment target, View source) {
        this.target = target;

        target.stuName = Utils.findRequiredViewAsType(source, R.id.stuName, "field 'stuName'", TextView.class);
        target.rightNum = Utils.findRequiredViewAsType(source, R.id.rightNum, "field 'rightNum'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StuRecordFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which is why its callbacks check
        // isDestory first.
        target.stuName = null;
        target.rightNum = null;
        target.status = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
