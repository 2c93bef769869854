/*
 * Binds the three option row views of CourseVideoOptionAdapter.Vh and releases them again. The
 * constructor looks up each view by ID in the given row and stores it in the holder's field, and
 * unbind clears those fields.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseVideoOptionAdapter$Vh_ViewBinding implements Unbinder {
  private CourseVideoOptionAdapter.Vh target;

  public CourseVideoOptionAdapter$Vh_ViewBinding(CourseVideoOptionAdapter.Vh target,
      View source) {
    this.target = target;

    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
    target.option_layout = Utils.findRequiredViewAsType(source, R.id.option_layout, "field 'option_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseVideoOptionAdapter.Vh target = this.target;
    // Because target is set to null just below, any second unbind call reaches this throw instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_name = null;
    target.option_content = null;
    target.option_layout = null;
  }
}
