/*
 * Connects CourseLearnPageFragment's WebView and no-data layout fields to views found by id in the
 * inflated layout, and clears them on unbind.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseLearnPageFragment_ViewBinding implements Unbinder {
  private CourseLearnPageFragment target;

  public CourseLearnPageFragment_ViewBinding(CourseLearnPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain both ids.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseLearnPageFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.no_data_ll = null;
  }
}
