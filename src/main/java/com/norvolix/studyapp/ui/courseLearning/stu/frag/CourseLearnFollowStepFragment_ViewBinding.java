/*
 * Finds the content WebView and empty-state layout of CourseLearnFollowStepFragment in its root
 * view by ID, failing if either is absent, and clears both fields on unbind.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseLearnFollowStepFragment_ViewBinding implements Unbinder {
  private CourseLearnFollowStepFragment target;

  @UiThread
  public CourseLearnFollowStepFragment_ViewBinding(CourseLearnFollowStepFragment target,
      View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the ID or holds a view of another type.
    target.content_web = Utils.findRequiredViewAsType(source, R.id.content_web, "field 'content_web'", WebView.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseLearnFollowStepFragment target = this.target;
    // A repeated unbind throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_web = null;
    target.no_data_ll = null;
  }
}
