/*
 * Binds the nine views of a survey card holder to their layout ids and releases them. The
 * constructor looks up each field in the card view and throws if a view is missing or has the
 * wrong type. unbind nulls all nine fields and the target, so the holder no longer keeps those
 * views. A second call to unbind throws instead of clearing again.
 */
package com.norvolix.studyapp.ui.survey.stu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuSurveyAdapter$Vh_ViewBinding implements Unbinder {
  private StuSurveyAdapter.Vh target;

  public StuSurveyAdapter$Vh_ViewBinding(StuSurveyAdapter.Vh target, View source) {
    this.target = target;

    target.task_type_content_tip = Utils.findRequiredViewAsType(source, R.id.task_type_content_tip, "field 'task_type_content_tip'", TextView.class);
    target.task_type_state = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'task_type_state'", TextView.class);
    target.survey_title = Utils.findRequiredViewAsType(source, R.id.survey_title, "field 'survey_title'", TextView.class);
    target.release_time = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'release_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.survey_exp_img = Utils.findRequiredViewAsType(source, R.id.survey_exp_img, "field 'survey_exp_img'", ImageView.class);
    target.survey_exp_num = Utils.findRequiredViewAsType(source, R.id.survey_exp_num, "field 'survey_exp_num'", TextView.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    // The button is bound like the other views, so a card layout without it fails here at
    // construction.
    target.complete_btn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'complete_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    StuSurveyAdapter.Vh target = this.target;
    // The target is cleared first, so any later unbind call hits the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.task_type_content_tip = null;
    target.task_type_state = null;
    target.survey_title = null;
    target.release_time = null;
    target.end_time = null;
    target.survey_exp_img = null;
    target.survey_exp_num = null;
    target.item_layout = null;
    target.complete_btn = null;
  }
}
