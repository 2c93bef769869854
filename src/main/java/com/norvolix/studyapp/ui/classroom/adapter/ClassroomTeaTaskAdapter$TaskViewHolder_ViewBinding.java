/*
 * Binds a TaskViewHolder to its row. The base binding sets the shared time, countdown and more
 * views, then seven text views are found: type, state, tip, content, end time, release time and
 * teacher. unbind clears the seven and then calls the base unbind.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTeaTaskAdapter$TaskViewHolder_ViewBinding extends ClassroomTeaTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomTeaTaskAdapter.TaskViewHolder target;

  public ClassroomTeaTaskAdapter$TaskViewHolder_ViewBinding(ClassroomTeaTaskAdapter.TaskViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskType = Utils.findRequiredViewAsType(source, R.id.task_type, "field 'taskType'", TextView.class);
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    target.taskEndTime = Utils.findRequiredViewAsType(source, R.id.task_end_time, "field 'taskEndTime'", TextView.class);
    // Uses task_release_time, not the task_homework_release_time id that the work-style holders
    // read, so this layout needs its own release-time view.
    target.taskReleaseTime = Utils.findRequiredViewAsType(source, R.id.task_release_time, "field 'taskReleaseTime'", TextView.class);
    target.taskTeacher = Utils.findRequiredViewAsType(source, R.id.task_teacher, "field 'taskTeacher'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomTeaTaskAdapter.TaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any later unbind throw at the check above.
    this.target = null;

    target.taskTypeState = null;
    target.taskType = null;
    target.taskContentTip = null;
    target.taskContent = null;
    target.taskEndTime = null;
    target.taskReleaseTime = null;
    target.taskTeacher = null;

    super.unbind();
  }
}
