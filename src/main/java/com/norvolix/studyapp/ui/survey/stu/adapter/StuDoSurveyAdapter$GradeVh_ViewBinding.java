/*
 * Binds the five star ImageViews of GradeVh after the superclass binds the shared title and number
 * views. GradeVh's constructor copies these fields into starImages right after binding, so they
 * must be set here before that happens.
 */
package com.norvolix.studyapp.ui.survey.stu.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuDoSurveyAdapter$GradeVh_ViewBinding extends StuDoSurveyAdapter$BaseVh_ViewBinding {
  private StuDoSurveyAdapter.GradeVh target;

  @UiThread
  public StuDoSurveyAdapter$GradeVh_ViewBinding(StuDoSurveyAdapter.GradeVh target, View source) {
    super(target, source);

    this.target = target;

    // Each star lookup throws if its id is missing or is not an ImageView.
    target.start_1 = Utils.findRequiredViewAsType(source, R.id.start_1, "field 'start_1'", ImageView.class);
    target.start_2 = Utils.findRequiredViewAsType(source, R.id.start_2, "field 'start_2'", ImageView.class);
    target.start_3 = Utils.findRequiredViewAsType(source, R.id.start_3, "field 'start_3'", ImageView.class);
    target.start_4 = Utils.findRequiredViewAsType(source, R.id.start_4, "field 'start_4'", ImageView.class);
    target.start_5 = Utils.findRequiredViewAsType(source, R.id.start_5, "field 'start_5'", ImageView.class);
  }

  @Override
  public void unbind() {
    StuDoSurveyAdapter.GradeVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_1 = null;
    target.start_2 = null;
    target.start_3 = null;
    target.start_4 = null;
    target.start_5 = null;

    // The parent unbind runs after the stars are nulled and also checks for a repeated unbind.
    super.unbind();
  }
}
