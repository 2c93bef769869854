/*
 * Connects a CourseTestOptionAdapter.Vh to its option row. The constructor finds the option letter
 * text, the content text and the clickable layout by id, and unbind clears them.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseTestOptionAdapter$Vh_ViewBinding implements Unbinder {
  private CourseTestOptionAdapter.Vh target;

  @UiThread
  public CourseTestOptionAdapter$Vh_ViewBinding(CourseTestOptionAdapter.Vh target, View source) {
    this.target = target;

    // Each id must exist in the option row layout with the given type, or construction throws.
    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
    target.option_layout = Utils.findRequiredViewAsType(source, R.id.option_layout, "field 'option_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTestOptionAdapter.Vh target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_name = null;
    target.option_content = null;
    target.option_layout = null;
  }
}
