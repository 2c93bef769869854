/*
 * Adds a choice question row's option-list RecyclerView to the shared views bound by the base
 * binding.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyDetailAdapter$ChoiceVh_ViewBinding extends TeaSurveyDetailAdapter$BaseVh_ViewBinding {
  private TeaSurveyDetailAdapter.ChoiceVh target;

  public TeaSurveyDetailAdapter$ChoiceVh_ViewBinding(TeaSurveyDetailAdapter.ChoiceVh target,
      View source) {
    // The base constructor binds the shared views before this one looks up the option list.
    super(target, source);

    this.target = target;

    target.question_option_recycle = Utils.findRequiredViewAsType(source, R.id.question_option_recycle, "field 'question_option_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeaSurveyDetailAdapter.ChoiceVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The subclass clears its own field first. super.unbind then clears the shared fields and
    // applies its own one-call check.
    target.question_option_recycle = null;

    super.unbind();
  }
}
