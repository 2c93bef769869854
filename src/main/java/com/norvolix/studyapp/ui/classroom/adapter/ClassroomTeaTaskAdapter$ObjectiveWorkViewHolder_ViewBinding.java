/*
 * Binds an ObjectiveWorkViewHolder to its row layout. The base constructor runs first, then seven
 * views are found by id, including the release and submit time labels and the countdown container.
 * unbind nulls all seven before the base clears its own fields.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTeaTaskAdapter$ObjectiveWorkViewHolder_ViewBinding extends ClassroomTeaTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomTeaTaskAdapter.ObjectiveWorkViewHolder target;

  public ClassroomTeaTaskAdapter$ObjectiveWorkViewHolder_ViewBinding(
      ClassroomTeaTaskAdapter.ObjectiveWorkViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    target.taskReleaseTime = Utils.findRequiredViewAsType(source, R.id.task_homework_release_time, "field 'taskReleaseTime'", TextView.class);
    target.taskSubEndTime = Utils.findRequiredViewAsType(source, R.id.task_homework_submit_time, "field 'taskSubEndTime'", TextView.class);
    // task_more and task_cd were already looked up by the base constructor. They are looked up
    // again here so that this holder's taskMore and task_cd get them through the
    // ObjectiveWorkViewHolder type.
    target.taskMore = Utils.findRequiredViewAsType(source, R.id.task_more, "field 'taskMore'", TextView.class);
    target.task_cd = Utils.findRequiredViewAsType(source, R.id.task_cd, "field 'task_cd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassroomTeaTaskAdapter.ObjectiveWorkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws at the check above rather
    // than running again.
    this.target = null;

    target.taskTypeState = null;
    target.taskContentTip = null;
    target.taskContent = null;
    target.taskReleaseTime = null;
    target.taskSubEndTime = null;
    target.taskMore = null;
    target.task_cd = null;

    super.unbind();
  }
}
