/*
 * Binds the three views of one choice-option row holder to their layout ids and releases them
 * again. The constructor looks up each view in the given row view and fails if one is missing or
 * has another type. unbind clears the fields and may run only once.
 */
package com.norvolix.studyapp.ui.survey.stu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuDoSurveyChoiceOptionAdapter$Vh_ViewBinding implements Unbinder {
  private StuDoSurveyChoiceOptionAdapter.Vh target;

  public StuDoSurveyChoiceOptionAdapter$Vh_ViewBinding(StuDoSurveyChoiceOptionAdapter.Vh target,
      View source) {
    this.target = target;

    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
    target.option_layout = Utils.findRequiredViewAsType(source, R.id.option_layout, "field 'option_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuDoSurveyChoiceOptionAdapter.Vh target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_name = null;
    target.option_content = null;
    target.option_layout = null;
  }
}
