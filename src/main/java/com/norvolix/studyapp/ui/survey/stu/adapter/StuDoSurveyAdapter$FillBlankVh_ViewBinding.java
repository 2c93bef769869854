/*
 * Binds FillBlankVh's answer EditText after the superclass has bound the shared title and number
 * views. On unbind it clears the EditText first and then delegates to the parent.
 */
package com.norvolix.studyapp.ui.survey.stu.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuDoSurveyAdapter$FillBlankVh_ViewBinding extends StuDoSurveyAdapter$BaseVh_ViewBinding {
  private StuDoSurveyAdapter.FillBlankVh target;

  @UiThread
  public StuDoSurveyAdapter$FillBlankVh_ViewBinding(StuDoSurveyAdapter.FillBlankVh target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no fill_tv or it is not an EditText.
    target.fill_tv = Utils.findRequiredViewAsType(source, R.id.fill_tv, "field 'fill_tv'", EditText.class);
  }

  @Override
  public void unbind() {
    StuDoSurveyAdapter.FillBlankVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fill_tv = null;

    super.unbind();
  }
}
