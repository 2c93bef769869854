/*
 * Sets and clears the single tag text field of a labelAdapter row holder. A missing id or a wrong
 * view class throws during construction, and a second unbind throws.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseEvalAdapter$labelAdapter$Vh_ViewBinding implements Unbinder {
  private CourseEvalAdapter.labelAdapter.Vh target;

  @UiThread
  public CourseEvalAdapter$labelAdapter$Vh_ViewBinding(CourseEvalAdapter.labelAdapter.Vh target,
      View source) {
    this.target = target;

    target.evalutionTagTitle = Utils.findRequiredViewAsType(source, R.id.evalution_tag, "field 'evalutionTagTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseEvalAdapter.labelAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evalutionTagTitle = null;
  }
}
