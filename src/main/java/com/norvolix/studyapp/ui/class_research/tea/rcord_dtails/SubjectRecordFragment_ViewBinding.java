package com.norvolix.studyapp.ui.class_research.tea.rcord_dtails;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

/**
 * Looks up each field's view by id when bound. A missing id makes findRequiredViewAsType throw.
 */
public class SubjectRecordFragment_ViewBinding implements Unbinder {
    private SubjectRecordFragment target;

    public SubjectRecordFragment_ViewBinding(SubjectRecordFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SubjectRecordFragment target = this.target;
        // A second unbind throws, so the fragment must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
