/*
 * Binds the answer and choice views of a PersonChooseViewHolder, seven in all, from the row view
 * after the base class binds task_time and task_cd. Unbind releases them in the reverse order.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomStuTaskAdapter$PersonChooseViewHolder_ViewBinding extends ClassroomStuTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomStuTaskAdapter.PersonChooseViewHolder target;

  public ClassroomStuTaskAdapter$PersonChooseViewHolder_ViewBinding(
      ClassroomStuTaskAdapter.PersonChooseViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // Lookups run in this order and stop at the first id that is missing or belongs to a different
    // view class, so an exception here leaves earlier fields set and later ones unset.
    target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    target.classroomAnswer = Utils.findRequiredViewAsType(source, R.id.classroom_answer, "field 'classroomAnswer'", TextView.class);
    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.chooseState = Utils.findRequiredViewAsType(source, R.id.choose_state, "field 'chooseState'", TextView.class);
    target.chooseImg = Utils.findRequiredViewAsType(source, R.id.choose_img, "field 'chooseImg'", ImageView.class);
    target.chooseExp = Utils.findRequiredViewAsType(source, R.id.choose_exp, "field 'chooseExp'", TextView.class);
    target.chooseLl = Utils.findRequiredViewAsType(source, R.id.choose_ll, "field 'chooseLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassroomStuTaskAdapter.PersonChooseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a second unbind throws at the check. The base
    // binding's own target stays set until super.unbind runs.
    this.target = null;

    target.answerLl = null;
    target.classroomAnswer = null;
    target.taskTypeState = null;
    target.chooseState = null;
    target.chooseImg = null;
    target.chooseExp = null;
    target.chooseLl = null;

    super.unbind();
  }
}
