/*
 * Binds a grade question row. After the base binding fills the shared views, it adds the
 * option-list RecyclerView and the average-score label.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyDetailAdapter$GradeVh_ViewBinding extends TeaSurveyDetailAdapter$BaseVh_ViewBinding {
  private TeaSurveyDetailAdapter.GradeVh target;

  public TeaSurveyDetailAdapter$GradeVh_ViewBinding(TeaSurveyDetailAdapter.GradeVh target,
      View source) {
    super(target, source);

    this.target = target;

    // This is the same id the choice binding uses, but here it is looked up inside the grade row
    // layout.
    target.question_option_recycle = Utils.findRequiredViewAsType(source, R.id.question_option_recycle, "field 'question_option_recycle'", RecyclerView.class);
    target.ave_score = Utils.findRequiredViewAsType(source, R.id.ave_score, "field 'ave_score'", TextView.class);
  }

  @Override
  public void unbind() {
    TeaSurveyDetailAdapter.GradeVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call fail at the check above instead of nulling the
    // fields again.
    this.target = null;

    target.question_option_recycle = null;
    target.ave_score = null;

    super.unbind();
  }
}
