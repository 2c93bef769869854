/*
 * Binds a SignViewHolder's nine views to the row view after the base binding, and clears them in
 * unbind. They are the sign start time, the sign count, the background and icon images, the bottom
 * button, the tip time row and its text, the task state and the tip. The base constructor runs
 * first and the base unbind last, so task_time and task_cd are the first views set and the last
 * cleared.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomStuTaskAdapter$SignViewHolder_ViewBinding extends ClassroomStuTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomStuTaskAdapter.SignViewHolder target;

  public ClassroomStuTaskAdapter$SignViewHolder_ViewBinding(ClassroomStuTaskAdapter.SignViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskStartTime = Utils.findRequiredViewAsType(source, R.id.task_start_time, "field 'taskStartTime'", TextView.class);
    target.taskSignNum = Utils.findRequiredViewAsType(source, R.id.task_sign_num, "field 'taskSignNum'", TextView.class);
    // task_sign_bg and task_sign_img are both ImageView lookups; if either id names a view of
    // another class in the layout, the cast fails and binding throws.
    target.taskSignBg = Utils.findRequiredViewAsType(source, R.id.task_sign_bg, "field 'taskSignBg'", ImageView.class);
    target.taskSignImg = Utils.findRequiredViewAsType(source, R.id.task_sign_img, "field 'taskSignImg'", ImageView.class);
    target.taskBottomBtn = Utils.findRequiredViewAsType(source, R.id.task_bottom_btn, "field 'taskBottomBtn'", Button.class);
    // taskTipTimeLl is the row layout, and taskTipTime is bound separately by its own id from
    // source.
    target.taskTipTimeLl = Utils.findRequiredViewAsType(source, R.id.task_tip_time_ll, "field 'taskTipTimeLl'", LinearLayout.class);
    target.taskTipTime = Utils.findRequiredViewAsType(source, R.id.task_tip_time, "field 'taskTipTime'", TextView.class);
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_type_content_tip, "field 'taskContentTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomStuTaskAdapter.SignViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTypeState = null;
    target.taskStartTime = null;
    target.taskSignNum = null;
    target.taskSignBg = null;
    target.taskSignImg = null;
    target.taskBottomBtn = null;
    target.taskTipTimeLl = null;
    target.taskTipTime = null;
    target.taskContentTip = null;

    super.unbind();
  }
}
