/*
 * Binds CourseFilterActivity's RecyclerView field, looked up under the window's decor view by
 * default, and clears it on unbind. The lookup throws if the id is missing or the view is not a
 * RecyclerView, and a second unbind throws.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseFilterActivity_ViewBinding implements Unbinder {
    private CourseFilterActivity target;

    @UiThread
    public CourseFilterActivity_ViewBinding(CourseFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseFilterActivity_ViewBinding(CourseFilterActivity target, View source) {
        this.target = target;

        // The quoted text names the field in any lookup error.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
