/*
 * Binds a ProjectViewHolder to its row. The base binding sets the shared views, then eight text
 * views are found, including the submit and review end times, the teacher name and a bottom tip.
 * unbind nulls the eight fields and then defers to the base, so after a full unbind none of the
 * bound views is left on the holder.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTeaTaskAdapter$ProjectViewHolder_ViewBinding extends ClassroomTeaTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomTeaTaskAdapter.ProjectViewHolder target;

  public ClassroomTeaTaskAdapter$ProjectViewHolder_ViewBinding(ClassroomTeaTaskAdapter.ProjectViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    target.taskSubEndTime = Utils.findRequiredViewAsType(source, R.id.task_homework_submit_time, "field 'taskSubEndTime'", TextView.class);
    target.taskReviewEndTime = Utils.findRequiredViewAsType(source, R.id.task_homework_review_time, "field 'taskReviewEndTime'", TextView.class);
    target.taskTeacherName = Utils.findRequiredViewAsType(source, R.id.task_teacher_name, "field 'taskTeacherName'", TextView.class);
    // task_more is also found by the base constructor. Here it is assigned again through the
    // ProjectViewHolder type.
    target.taskMore = Utils.findRequiredViewAsType(source, R.id.task_more, "field 'taskMore'", TextView.class);
    target.taskBottomTip = Utils.findRequiredViewAsType(source, R.id.task_bottom_tip, "field 'taskBottomTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomTeaTaskAdapter.ProjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the holder before clearing it, so the holder cannot be unbound twice
    // through this object.
    this.target = null;

    target.taskTypeState = null;
    target.taskContentTip = null;
    target.taskContent = null;
    target.taskSubEndTime = null;
    target.taskReviewEndTime = null;
    target.taskTeacherName = null;
    target.taskMore = null;
    target.taskBottomTip = null;

    super.unbind();
  }
}
