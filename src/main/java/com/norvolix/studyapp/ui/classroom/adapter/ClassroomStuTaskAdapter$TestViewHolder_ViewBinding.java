/*
 * Binds the ten TestViewHolder views to the row view on top of the base binding. These are the
 * same seven as the plain task row plus a bottom tip RelativeLayout, a time layout and a countdown
 * text. Unbind clears them and then the base fields.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomStuTaskAdapter$TestViewHolder_ViewBinding extends ClassroomStuTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomStuTaskAdapter.TestViewHolder target;

  public ClassroomStuTaskAdapter$TestViewHolder_ViewBinding(ClassroomStuTaskAdapter.TestViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskType = Utils.findRequiredViewAsType(source, R.id.task_type, "field 'taskType'", TextView.class);
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_type_content_tip, "field 'taskContentTip'", TextView.class);
    target.expImg = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'expImg'", ImageView.class);
    target.expNum = Utils.findRequiredViewAsType(source, R.id.exp_num, "field 'expNum'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    target.taskEndTime = Utils.findRequiredViewAsType(source, R.id.task_end_time, "field 'taskEndTime'", TextView.class);
    // test_bottom_tip is cast to RelativeLayout here, unlike the LinearLayout containers
    // elsewhere, so the view under that id must be a RelativeLayout for the lookup to succeed.
    target.testBottonTip = Utils.findRequiredViewAsType(source, R.id.test_bottom_tip, "field 'testBottonTip'", RelativeLayout.class);
    target.testTimeLayout = Utils.findRequiredViewAsType(source, R.id.test_time_layout, "field 'testTimeLayout'", LinearLayout.class);
    target.testCountdown = Utils.findRequiredViewAsType(source, R.id.test_countdown, "field 'testCountdown'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomStuTaskAdapter.TestViewHolder target = this.target;
    // Fails with "Bindings already cleared" if this binding was unbound before. On the first call,
    // target is nulled right after the check, and then the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTypeState = null;
    target.taskType = null;
    target.taskContentTip = null;
    target.expImg = null;
    target.expNum = null;
    target.taskContent = null;
    target.taskEndTime = null;
    target.testBottonTip = null;
    target.testTimeLayout = null;
    target.testCountdown = null;

    // The base unbind checks its own target, which this class never nulls, so it passes once and
    // clears taskTime and taskCd.
    super.unbind();
  }
}
