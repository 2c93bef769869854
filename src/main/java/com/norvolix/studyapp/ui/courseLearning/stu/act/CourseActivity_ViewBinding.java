/*
 * Binds CourseActivity's four annotated view fields to views in its layout, and clears them again
 * through the Unbinder interface.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseActivity_ViewBinding implements Unbinder {
    private CourseActivity target;

    @UiThread
    public CourseActivity_ViewBinding(CourseActivity target) {
        // With no explicit source, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseActivity_ViewBinding(CourseActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
        target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
        target.filter_img = Utils.findRequiredViewAsType(source, R.id.filter_img, "field 'filter_img'", ImageView.class);
        target.search_img = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'search_img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseActivity target = this.target;
        // A second unbind call throws, because the target reference is cleared before the fields
        // are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.askTb = null;
        target.askPager = null;
        target.filter_img = null;
        target.search_img = null;
    }
}
