/*
 * Attaches an ObjWorkViewHolder's nine views, including the work result text, good work text and
 * result layout, to the row view after the base binding, and detaches them in unbind in the
 * reverse order.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomStuTaskAdapter$ObjWorkViewHolder_ViewBinding extends ClassroomStuTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomStuTaskAdapter.ObjWorkViewHolder target;

  public ClassroomStuTaskAdapter$ObjWorkViewHolder_ViewBinding(ClassroomStuTaskAdapter.ObjWorkViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. A missing id or a
    // view of another class throws at once, with the quoted field name in the error message, and
    // later fields stay unset.
    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.expImg = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'expImg'", ImageView.class);
    target.expNum = Utils.findRequiredViewAsType(source, R.id.exp_num, "field 'expNum'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    target.taskEndTime = Utils.findRequiredViewAsType(source, R.id.task_end_time, "field 'taskEndTime'", TextView.class);
    target.workResult = Utils.findRequiredViewAsType(source, R.id.work_reslut, "field 'workResult'", TextView.class);
    target.goodWork = Utils.findRequiredViewAsType(source, R.id.good_work, "field 'goodWork'", TextView.class);
    target.task_type_content_tip = Utils.findRequiredViewAsType(source, R.id.task_type_content_tip, "field 'task_type_content_tip'", TextView.class);
    target.work_result_layout = Utils.findRequiredViewAsType(source, R.id.work_result_layout, "field 'work_result_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassroomStuTaskAdapter.ObjWorkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields are cleared, a repeat call hits the check above
    // and throws instead of clearing twice. The base unbind keeps its own target field, so the
    // super call below still passes its check.
    this.target = null;

    target.taskTypeState = null;
    target.expImg = null;
    target.expNum = null;
    target.taskContent = null;
    target.taskEndTime = null;
    target.workResult = null;
    target.goodWork = null;
    target.task_type_content_tip = null;
    target.work_result_layout = null;

    super.unbind();
  }
}
