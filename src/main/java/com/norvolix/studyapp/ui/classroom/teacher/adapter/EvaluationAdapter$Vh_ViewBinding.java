/*
 * Fills the five TextView fields of EvaluationAdapter.Vh from an inflated evaluation row and
 * clears them on unbind. ButterKnife.bind in the holder's constructor creates this binding once
 * per holder.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class EvaluationAdapter$Vh_ViewBinding implements Unbinder {
  private EvaluationAdapter.Vh target;

  public EvaluationAdapter$Vh_ViewBinding(EvaluationAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from item_work_reslut_evaluation or the view is not
    // a TextView; the quoted field name is used in that message.
    target.eval_name = Utils.findRequiredViewAsType(source, R.id.eval_name, "field 'eval_name'", TextView.class);
    target.eval_code = Utils.findRequiredViewAsType(source, R.id.eval_code, "field 'eval_code'", TextView.class);
    target.eval_time = Utils.findRequiredViewAsType(source, R.id.eval_time, "field 'eval_time'", TextView.class);
    target.eval_score = Utils.findRequiredViewAsType(source, R.id.eval_score, "field 'eval_score'", TextView.class);
    target.eval_text = Utils.findRequiredViewAsType(source, R.id.eval_text, "field 'eval_text'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationAdapter.Vh target = this.target;
    // Unbinding twice throws here rather than clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eval_name = null;
    target.eval_code = null;
    target.eval_time = null;
    target.eval_score = null;
    target.eval_text = null;
  }
}
