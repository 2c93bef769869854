/*
 * Binds a QuesChooseViewHolder. After the base binding sets the shared views, it finds the
 * type-state, tip, content and completed-count text views and stores them on the holder. unbind
 * clears those four and then calls the base unbind.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTeaTaskAdapter$QuesChooseViewHolder_ViewBinding extends ClassroomTeaTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomTeaTaskAdapter.QuesChooseViewHolder target;

  public ClassroomTeaTaskAdapter$QuesChooseViewHolder_ViewBinding(
      ClassroomTeaTaskAdapter.QuesChooseViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    // If the item layout for this holder lacks task_complete_num, construction stops here with an
    // IllegalStateException.
    target.taskCompleteNum = Utils.findRequiredViewAsType(source, R.id.task_complete_num, "field 'taskCompleteNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomTeaTaskAdapter.QuesChooseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTypeState = null;
    target.taskContentTip = null;
    target.taskContent = null;
    target.taskCompleteNum = null;

    // Clears the three shared views and the base's own target reference.
    super.unbind();
  }
}
