/*
 * Binds a TaskViewHolder's seven views to the row view after the base binding: task state and
 * type, tip, experience image and number, content and end time. Unbind clears them before calling
 * the base unbind.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomStuTaskAdapter$TaskViewHolder_ViewBinding extends ClassroomStuTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomStuTaskAdapter.TaskViewHolder target;

  public ClassroomStuTaskAdapter$TaskViewHolder_ViewBinding(ClassroomStuTaskAdapter.TaskViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // Each call searches source for the id and casts to the given class. If the id is missing or
    // the class differs, it throws with the quoted field name, and no later field is assigned.
    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskType = Utils.findRequiredViewAsType(source, R.id.task_type, "field 'taskType'", TextView.class);
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_type_content_tip, "field 'taskContentTip'", TextView.class);
    target.expImg = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'expImg'", ImageView.class);
    target.expNum = Utils.findRequiredViewAsType(source, R.id.exp_num, "field 'expNum'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    target.taskEndTime = Utils.findRequiredViewAsType(source, R.id.task_end_time, "field 'taskEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomStuTaskAdapter.TaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above.
    this.target = null;

    target.taskTypeState = null;
    target.taskType = null;
    target.taskContentTip = null;
    target.expImg = null;
    target.expNum = null;
    target.taskContent = null;
    target.taskEndTime = null;

    super.unbind();
  }
}
