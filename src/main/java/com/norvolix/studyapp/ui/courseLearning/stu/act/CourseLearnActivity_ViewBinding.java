/*
 * Binds fifteen view fields of CourseLearnActivity, among them a NoScrollViewPager, a
 * CircularProgressView, text views, images, layouts and a RecyclerView, and nulls them all on
 * unbind. The one-argument constructor searches the activity window's decor view; the two-argument
 * one searches any given root. Every lookup is required, so a missing id or a mismatched type
 * throws during construction and names the field.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.NoScrollViewPager;
import com.norvolix.studyapp.widget.arcProgress.CircularProgressView;

public class CourseLearnActivity_ViewBinding implements Unbinder {
    private CourseLearnActivity target;

    @UiThread
    public CourseLearnActivity_ViewBinding(CourseLearnActivity target) {
        // Delegates with the decor view as the source root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseLearnActivity_ViewBinding(CourseLearnActivity target, View source) {
        // The target is stored first so unbind can later find and clear the same activity's
        // fields.
        this.target = target;

        // Assigning these fields directly requires them to be non-private in CourseLearnActivity,
        // which is in the same package.
        target.course_pager = Utils.findRequiredViewAsType(source, R.id.course_pager, "field 'course_pager'", NoScrollViewPager.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.span_time_tv = Utils.findRequiredViewAsType(source, R.id.span_time_tv, "field 'span_time_tv'", TextView.class);
        target.span_time_layout = Utils.findRequiredViewAsType(source, R.id.span_time_layout, "field 'span_time_layout'", RelativeLayout.class);
        target.span_time_pg = Utils.findRequiredViewAsType(source, R.id.span_time_pg, "field 'span_time_pg'", CircularProgressView.class);
        target.time_tip_tv = Utils.findRequiredViewAsType(source, R.id.time_tip_tv, "field 'time_tip_tv'", TextView.class);
        target.last_img = Utils.findRequiredViewAsType(source, R.id.last_img, "field 'last_img'", ImageView.class);
        target.next_img = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'next_img'", ImageView.class);
        // menu_click_View uses the untyped lookup, so it is held as a plain View with no cast.
        target.menu_click_View = Utils.findRequiredView(source, R.id.menu_click_View, "field 'menu_click_View'");
        target.menu_layout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menu_layout'", LinearLayout.class);
        target.catalog_all_layout = Utils.findRequiredViewAsType(source, R.id.catalog_all_layout, "field 'catalog_all_layout'", LinearLayout.class);
        target.catalog_layout = Utils.findRequiredViewAsType(source, R.id.catalog_layout, "field 'catalog_layout'", LinearLayout.class);
        target.catalog_rv = Utils.findRequiredViewAsType(source, R.id.catalog_rv, "field 'catalog_rv'", RecyclerView.class);
        target.chapter_title_tv = Utils.findRequiredViewAsType(source, R.id.chapter_title_tv, "field 'chapter_title_tv'", TextView.class);
        target.menu_head_layout = Utils.findRequiredViewAsType(source, R.id.menu_head_layout, "field 'menu_head_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseLearnActivity target = this.target;
        // Calling unbind a second time throws, because this.target is nulled before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the fifteen fields set in the constructor is reset here. A field added there
        // needs a matching line here, or it keeps its view after unbind.
        target.course_pager = null;
        target.title_tv = null;
        target.span_time_tv = null;
        target.span_time_layout = null;
        target.span_time_pg = null;
        target.time_tip_tv = null;
        target.last_img = null;
        target.next_img = null;
        target.menu_click_View = null;
        target.menu_layout = null;
        target.catalog_all_layout = null;
        target.catalog_layout = null;
        target.catalog_rv = null;
        target.chapter_title_tv = null;
        target.menu_head_layout = null;
    }
}
