/*
 * Binds a WorkViewHolder. The base binding sets the shared time, countdown and more views, then
 * eleven text views are found, among them the release, submit and review times, the teacher name,
 * a bottom tip and matualSelfEval. unbind clears all eleven in the same order and then hands off
 * to the base, which clears the shared three and its own target.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTeaTaskAdapter$WorkViewHolder_ViewBinding extends ClassroomTeaTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomTeaTaskAdapter.WorkViewHolder target;

  public ClassroomTeaTaskAdapter$WorkViewHolder_ViewBinding(ClassroomTeaTaskAdapter.WorkViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The field here is task_type, while TaskViewHolder uses taskType; both read the task_type id.
    target.task_type = Utils.findRequiredViewAsType(source, R.id.task_type, "field 'task_type'", TextView.class);
    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    target.taskReleaseTime = Utils.findRequiredViewAsType(source, R.id.task_homework_release_time, "field 'taskReleaseTime'", TextView.class);
    target.taskSubEndTime = Utils.findRequiredViewAsType(source, R.id.task_homework_submit_time, "field 'taskSubEndTime'", TextView.class);
    target.taskReviewEndTime = Utils.findRequiredViewAsType(source, R.id.task_homework_review_time, "field 'taskReviewEndTime'", TextView.class);
    target.taskTeacherName = Utils.findRequiredViewAsType(source, R.id.task_teacher_name, "field 'taskTeacherName'", TextView.class);
    // task_more is already looked up by the base constructor and is looked up once more for this
    // holder type.
    target.taskMore = Utils.findRequiredViewAsType(source, R.id.task_more, "field 'taskMore'", TextView.class);
    target.taskBottomTip = Utils.findRequiredViewAsType(source, R.id.task_bottom_tip, "field 'taskBottomTip'", TextView.class);
    target.matualSelfEval = Utils.findRequiredViewAsType(source, R.id.matual_self_eval, "field 'matualSelfEval'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomTeaTaskAdapter.WorkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above instead of reaching super.unbind
    // again.
    this.target = null;

    target.task_type = null;
    target.taskTypeState = null;
    target.taskContentTip = null;
    target.taskContent = null;
    target.taskReleaseTime = null;
    target.taskSubEndTime = null;
    target.taskReviewEndTime = null;
    target.taskTeacherName = null;
    target.taskMore = null;
    target.taskBottomTip = null;
    target.matualSelfEval = null;

    super.unbind();
  }
}
