/*
 * Binds a SignViewHolder. The base binding sets the shared row views, then four text views,
 * including the sign content and the sign time, are found by id and stored on the holder. unbind
 * clears these four and then the base fields.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTeaTaskAdapter$SignViewHolder_ViewBinding extends ClassroomTeaTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomTeaTaskAdapter.SignViewHolder target;

  public ClassroomTeaTaskAdapter$SignViewHolder_ViewBinding(ClassroomTeaTaskAdapter.SignViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    // Unlike the other task rows, this one reads task_sign_content rather than task_content, so
    // its layout needs that id.
    target.taskSignContent = Utils.findRequiredViewAsType(source, R.id.task_sign_content, "field 'taskSignContent'", TextView.class);
    target.taskSignTime = Utils.findRequiredViewAsType(source, R.id.task_sign_time, "field 'taskSignTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomTeaTaskAdapter.SignViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskContentTip = null;
    target.taskTypeState = null;
    target.taskSignContent = null;
    target.taskSignTime = null;

    super.unbind();
  }
}
