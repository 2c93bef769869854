/*
 * Connects CourseRecentLearnFragment's RecyclerView, SmartRefreshLayout and no-data LinearLayout
 * to views in the inflated layout through ButterKnife's Utils.findRequiredViewAsType, which throws
 * when an id is absent or of another type. unbind clears them again.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseRecentLearnFragment_ViewBinding implements Unbinder {
    private CourseRecentLearnFragment target;

    @UiThread
    public CourseRecentLearnFragment_ViewBinding(CourseRecentLearnFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
        target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseRecentLearnFragment target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this binding no longer holds the fragment.
        this.target = null;

        // After this, the fragment's view fields are null, so code that touches them once views
        // are unbound would throw.
        target.rv = null;
        target.sl = null;
        target.no_data_ll = null;
    }
}
