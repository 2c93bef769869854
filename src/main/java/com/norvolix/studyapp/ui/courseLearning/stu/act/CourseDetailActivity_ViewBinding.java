/*
 * Binds CourseDetailActivity's tab strip, pager and title view to its layout, and releases them on
 * unbind. The red-dot view is found elsewhere and is not handled here.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
    private CourseDetailActivity target;

    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
        // When no source view is given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent or the view has a
        // different type.
        target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
        target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailActivity target = this.target;
        // Unbinding twice throws because the target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.askTb = null;
        target.askPager = null;
        target.title_tv = null;
    }
}
