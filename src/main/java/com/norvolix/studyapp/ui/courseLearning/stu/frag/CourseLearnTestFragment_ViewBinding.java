/*
 * Binds content_rl and no_data_ll of a CourseLearnTestFragment to views found by id under the
 * given root, and unbind sets both back to null.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseLearnTestFragment_ViewBinding implements Unbinder {
  private CourseLearnTestFragment target;

  @UiThread
  public CourseLearnTestFragment_ViewBinding(CourseLearnTestFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // the message.
    target.content_rl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'content_rl'", RelativeLayout.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLearnTestFragment target = this.target;
    // unbind may run once only: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_rl = null;
    target.no_data_ll = null;
  }
}
