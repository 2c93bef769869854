/*
 * Connects AlumniCircleMineCommentListFragment's RecyclerView field to the view with its ID inside
 * the fragment's inflated layout, and clears that field on unbind. Lookup fails if the ID is
 * missing or is not a RecyclerView.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AlumniCircleMineCommentListFragment_ViewBinding implements Unbinder {
    private AlumniCircleMineCommentListFragment target;

    @UiThread
    public AlumniCircleMineCommentListFragment_ViewBinding(AlumniCircleMineCommentListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineCommentListRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlumniCircleMineCommentListFragment target = this.target;
        // Unbinding twice throws, because target is cleared after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
