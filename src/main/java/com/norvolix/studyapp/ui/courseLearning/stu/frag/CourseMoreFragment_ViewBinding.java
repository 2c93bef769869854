/*
 * Connects CourseMoreFragment's three LinearLayout fields to views in the inflated layout through
 * ButterKnife's Utils.findRequiredViewAsType, which throws when a view with that id is absent or
 * has another type. unbind clears them again.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseMoreFragment_ViewBinding implements Unbinder {
    private CourseMoreFragment target;

    @UiThread
    public CourseMoreFragment_ViewBinding(CourseMoreFragment target, View source) {
        this.target = target;

        target.xxfx_layout = Utils.findRequiredViewAsType(source, R.id.xxfx_layout, "field 'xxfx_layout'", LinearLayout.class);
        target.zstp_layout = Utils.findRequiredViewAsType(source, R.id.zstp_layout, "field 'zstp_layout'", LinearLayout.class);
        target.ckzl_layout = Utils.findRequiredViewAsType(source, R.id.ckzl_layout, "field 'ckzl_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseMoreFragment target = this.target;
        // unbind may run only once per binding; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later unbind fails at the check above.
        this.target = null;

        // Dropping the view references keeps the fragment from holding views after its layout is
        // gone.
        target.xxfx_layout = null;
        target.zstp_layout = null;
        target.ckzl_layout = null;
    }
}
