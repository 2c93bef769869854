/*
 * Binds the question-choice row onto a QuesChooseViewHolder after the base binding: the answer
 * text, image and state, the bottom button, an inner RecyclerView and the task tip. Unbind clears
 * them again. The RecyclerView type is the support library v7 one, so the view under classroom_rv
 * must be that class or the cast in the lookup fails.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomStuTaskAdapter$QuesChooseViewHolder_ViewBinding extends ClassroomStuTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomStuTaskAdapter.QuesChooseViewHolder target;

  public ClassroomStuTaskAdapter$QuesChooseViewHolder_ViewBinding(
      ClassroomStuTaskAdapter.QuesChooseViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskBottomBtn = Utils.findRequiredViewAsType(source, R.id.task_bottom_btn, "field 'taskBottomBtn'", Button.class);
    target.classroomAnswer = Utils.findRequiredViewAsType(source, R.id.classroom_answer, "field 'classroomAnswer'", TextView.class);
    target.classroomAnswerImg = Utils.findRequiredViewAsType(source, R.id.classroom_answer_img, "field 'classroomAnswerImg'", ImageView.class);
    target.classroomAnswerState = Utils.findRequiredViewAsType(source, R.id.classroom_answer_state, "field 'classroomAnswerState'", TextView.class);
    target.classroomRv = Utils.findRequiredViewAsType(source, R.id.classroom_rv, "field 'classroomRv'", RecyclerView.class);
    // Here the task_type_content_tip id goes into the field taskContentTip, while some sibling
    // holders bind the same id to a field named task_type_content_tip.
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_type_content_tip, "field 'taskContentTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomStuTaskAdapter.QuesChooseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTypeState = null;
    target.taskBottomBtn = null;
    target.classroomAnswer = null;
    target.classroomAnswerImg = null;
    target.classroomAnswerState = null;
    target.classroomRv = null;
    target.taskContentTip = null;

    // Called after this holder's fields are nulled, so the base pair taskTime and taskCd are
    // released last.
    super.unbind();
  }
}
