/*
 * Finds the WebView and empty-state layout of CourseLearnFileFragment in its root view by ID,
 * failing if either is absent, and clears both fields on unbind.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseLearnFileFragment_ViewBinding implements Unbinder {
  private CourseLearnFileFragment target;

  @UiThread
  public CourseLearnFileFragment_ViewBinding(CourseLearnFileFragment target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseLearnFileFragment target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.no_data_ll = null;
  }
}
