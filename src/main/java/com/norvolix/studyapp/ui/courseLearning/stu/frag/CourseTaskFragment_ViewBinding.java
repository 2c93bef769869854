/*
 * Connects CourseTaskFragment's class-name and teacher TextViews, RecyclerView, SmartRefreshLayout
 * and no-data LinearLayout to views in the inflated layout through ButterKnife's
 * Utils.findRequiredViewAsType, which throws when an id is absent or of another type. unbind
 * clears all five fields.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseTaskFragment_ViewBinding implements Unbinder {
    private CourseTaskFragment target;

    @UiThread
    public CourseTaskFragment_ViewBinding(CourseTaskFragment target, View source) {
        this.target = target;

        // All five lookups use the same source view, so every id must exist in the fragment's
        // layout or binding stops at the first missing one.
        target.class_name_tv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'class_name_tv'", TextView.class);
        target.class_tea_tv = Utils.findRequiredViewAsType(source, R.id.class_tea_tv, "field 'class_tea_tv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
        target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseTaskFragment target = this.target;
        // A second unbind throws, which catches double unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding lets go of the fragment before clearing its fields.
        this.target = null;

        // Each field is cleared, so the fragment holds no views once unbound; code that touches
        // them afterwards would throw.
        target.class_name_tv = null;
        target.class_tea_tv = null;
        target.rv = null;
        target.sl = null;
        target.no_data_ll = null;
    }
}
