/*
 * Binds a PersonChooseViewHolder. Once the base binding has set the shared views, it finds the
 * tip, state, content and teacher-question text views and stores them on the holder. unbind clears
 * those four and then the base fields.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTeaTaskAdapter$PersonChooseViewHolder_ViewBinding extends ClassroomTeaTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomTeaTaskAdapter.PersonChooseViewHolder target;

  public ClassroomTeaTaskAdapter$PersonChooseViewHolder_ViewBinding(ClassroomTeaTaskAdapter.PersonChooseViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Lookup order does not matter here: each call throws on its own if its id is missing from
    // source.
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    target.taskTeacherQuestion = Utils.findRequiredViewAsType(source, R.id.task_teacher_question, "field 'taskTeacherQuestion'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomTeaTaskAdapter.PersonChooseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskContentTip = null;
    target.taskTypeState = null;
    target.taskContent = null;
    target.taskTeacherQuestion = null;

    // Called last, so the base binding clears taskTime, taskCd and taskMore and drops its own
    // target.
    super.unbind();
  }
}
