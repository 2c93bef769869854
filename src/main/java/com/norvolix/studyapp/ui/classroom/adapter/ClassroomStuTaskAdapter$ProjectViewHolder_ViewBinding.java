/*
 * Wires the eleven ProjectViewHolder views, from the task state and experience row to the work
 * result, the mutual/self evaluation time and the bottom tip, to the row view, and clears them in
 * unbind. Because the constructor first calls the base binding, the row layout must also carry
 * task_time and task_cd. Unbind releases these fields and then calls the base unbind for those
 * two.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomStuTaskAdapter$ProjectViewHolder_ViewBinding extends ClassroomStuTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomStuTaskAdapter.ProjectViewHolder target;

  public ClassroomStuTaskAdapter$ProjectViewHolder_ViewBinding(
      ClassroomStuTaskAdapter.ProjectViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.expImg = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'expImg'", ImageView.class);
    target.expNum = Utils.findRequiredViewAsType(source, R.id.exp_num, "field 'expNum'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    target.taskEndTime = Utils.findRequiredViewAsType(source, R.id.task_end_time, "field 'taskEndTime'", TextView.class);
    // The layout id is work_reslut while the field is workResult; the lookup uses the id exactly
    // as written.
    target.workResult = Utils.findRequiredViewAsType(source, R.id.work_reslut, "field 'workResult'", TextView.class);
    target.goodWork = Utils.findRequiredViewAsType(source, R.id.good_work, "field 'goodWork'", TextView.class);
    target.matualSelfEvalTime = Utils.findRequiredViewAsType(source, R.id.matual_self_eval_time, "field 'matualSelfEvalTime'", TextView.class);
    target.task_type_content_tip = Utils.findRequiredViewAsType(source, R.id.task_type_content_tip, "field 'task_type_content_tip'", TextView.class);
    target.work_result_layout = Utils.findRequiredViewAsType(source, R.id.work_result_layout, "field 'work_result_layout'", LinearLayout.class);
    target.work_bottom_tip = Utils.findRequiredViewAsType(source, R.id.work_bottom_tip, "field 'work_bottom_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomStuTaskAdapter.ProjectViewHolder target = this.target;
    // A second unbind on the same binding throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTypeState = null;
    target.expImg = null;
    target.expNum = null;
    target.taskContent = null;
    target.taskEndTime = null;
    target.workResult = null;
    target.goodWork = null;
    target.matualSelfEvalTime = null;
    target.task_type_content_tip = null;
    target.work_result_layout = null;
    target.work_bottom_tip = null;

    // Runs last so the base fields are cleared after this holder's own. The base check uses its
    // own target field, which is still set at this point.
    super.unbind();
  }
}
