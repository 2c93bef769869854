/*
 * Connects CourseInfoActivity's annotated fields to views found by ID under a source view. It also
 * wires the refresh button to onViewClicked through a debouncing click listener. unbind reverses
 * this by nulling every bound field and detaching that listener, and it may run only once per
 * binding.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseInfoActivity_ViewBinding implements Unbinder {
  private CourseInfoActivity target;

  /**
   * Holds the refresh button so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view2131298115;

  @UiThread
  public CourseInfoActivity_ViewBinding(CourseInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseInfoActivity_ViewBinding(final CourseInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing under source or the view is not of the declared
    // class, so a layout mismatch fails at bind time rather than at first use.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
    target.courseTeacher = Utils.findRequiredViewAsType(source, R.id.course_teacher, "field 'courseTeacher'", TextView.class);
    target.courseTa = Utils.findRequiredViewAsType(source, R.id.course_ta, "field 'courseTa'", TextView.class);
    target.courseChooseTime = Utils.findRequiredViewAsType(source, R.id.course_choose_time, "field 'courseChooseTime'", TextView.class);
    target.courseStartTime = Utils.findRequiredViewAsType(source, R.id.course_start_time, "field 'courseStartTime'", TextView.class);
    target.courseIntro = Utils.findRequiredViewAsType(source, R.id.course_intro, "field 'courseIntro'", TextView.class);
    target.courseList = Utils.findRequiredViewAsType(source, R.id.course_list, "field 'courseList'", TextView.class);
    target.viewContentLl = Utils.findRequiredViewAsType(source, R.id.view_content_ll, "field 'viewContentLl'", LinearLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    // The refresh view is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    view2131298115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseInfoActivity target = this.target;
    // A second unbind call finds no target left and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.courseName = null;
    target.courseTeacher = null;
    target.courseTa = null;
    target.courseChooseTime = null;
    target.courseStartTime = null;
    target.courseIntro = null;
    target.courseList = null;
    target.viewContentLl = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;

    view2131298115.setOnClickListener(null);
    view2131298115 = null;
  }
}
