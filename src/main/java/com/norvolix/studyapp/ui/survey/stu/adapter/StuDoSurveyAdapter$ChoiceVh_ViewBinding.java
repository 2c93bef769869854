/*
 * Binds ChoiceVh's option RecyclerView on top of the shared title and number views, which the
 * superclass constructor binds first.
 */
package com.norvolix.studyapp.ui.survey.stu.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuDoSurveyAdapter$ChoiceVh_ViewBinding extends StuDoSurveyAdapter$BaseVh_ViewBinding {
  /**
   * This target field is separate from the parent's private one, so each level clears only its own
   * fields.
   */
  private StuDoSurveyAdapter.ChoiceVh target;

  @UiThread
  public StuDoSurveyAdapter$ChoiceVh_ViewBinding(StuDoSurveyAdapter.ChoiceVh target, View source) {
    super(target, source);

    this.target = target;

    target.question_option_recycle = Utils.findRequiredViewAsType(source, R.id.question_option_recycle, "field 'question_option_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StuDoSurveyAdapter.ChoiceVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question_option_recycle = null;

    // Runs last: the parent clears the title and number and performs its own double-unbind check.
    super.unbind();
  }
}
