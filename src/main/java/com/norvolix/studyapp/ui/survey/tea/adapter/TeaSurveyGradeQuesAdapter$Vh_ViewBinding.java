/*
 * Finds the question-title and teacher-name views of a rating-question row by id and stores them
 * on the holder. Unbind clears them and throws on a second call.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyGradeQuesAdapter$Vh_ViewBinding implements Unbinder {
  private TeaSurveyGradeQuesAdapter.Vh target;

  @UiThread
  public TeaSurveyGradeQuesAdapter$Vh_ViewBinding(TeaSurveyGradeQuesAdapter.Vh target, View source) {
    this.target = target;

    // Both ids must exist in the row layout as TextViews, or the lookup throws an exception naming
    // the field.
    target.ques_title = Utils.findRequiredViewAsType(source, R.id.ques_title, "field 'ques_title'", TextView.class);
    target.ques_tea_name = Utils.findRequiredViewAsType(source, R.id.ques_tea_name, "field 'ques_tea_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaSurveyGradeQuesAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ques_title = null;
    target.ques_tea_name = null;
  }
}
