/*
 * Attaches a ResponderViewHolder's eight views to the row view on top of the base binding: the
 * first-answer time, count and image, the experience layout with its image and number, the bottom
 * button and the task state. Unbind releases them. Base fields are bound before these and freed
 * after them.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomStuTaskAdapter$ResponderViewHolder_ViewBinding extends ClassroomStuTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomStuTaskAdapter.ResponderViewHolder target;

  public ClassroomStuTaskAdapter$ResponderViewHolder_ViewBinding(
      ClassroomStuTaskAdapter.ResponderViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.answerFirstTime = Utils.findRequiredViewAsType(source, R.id.answer_first_time, "field 'answerFirstTime'", TextView.class);
    target.answerFirstNum = Utils.findRequiredViewAsType(source, R.id.answer_first_num, "field 'answerFirstNum'", TextView.class);
    // expLayout is the container LinearLayout, while expImg and expNum below are also looked up
    // from source, each by its own id.
    target.expLayout = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'expLayout'", LinearLayout.class);
    target.answerFirstImgView = Utils.findRequiredViewAsType(source, R.id.answer_first_img_view, "field 'answerFirstImgView'", ImageView.class);
    target.taskBottomBtn = Utils.findRequiredViewAsType(source, R.id.task_bottom_btn, "field 'taskBottomBtn'", Button.class);
    target.expImg = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'expImg'", ImageView.class);
    target.expNum = Utils.findRequiredViewAsType(source, R.id.exp_num, "field 'expNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomStuTaskAdapter.ResponderViewHolder target = this.target;
    // Throws before any field is touched if unbind already ran; target is nulled right after, so
    // the check holds on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTypeState = null;
    target.answerFirstTime = null;
    target.answerFirstNum = null;
    target.expLayout = null;
    target.answerFirstImgView = null;
    target.taskBottomBtn = null;
    target.expImg = null;
    target.expNum = null;

    super.unbind();
  }
}
