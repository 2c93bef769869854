/*
 * Fills a DiscussViewHolder's view fields by looking up ids in the row view, on top of the base
 * bindings, and empties them in unbind. The constructor runs the base binding first, so the layout
 * must hold task_time and task_cd as well as the six ids here. Unbind clears these fields before
 * handing off to the base unbind.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomStuTaskAdapter$DiscussViewHolder_ViewBinding extends ClassroomStuTaskAdapter$BaseViewHolder_ViewBinding {
  /**
   * Same object as the base class's target, kept with the narrower type so the discuss-only fields
   * can be reached.
   */
  private ClassroomStuTaskAdapter.DiscussViewHolder target;

  public ClassroomStuTaskAdapter$DiscussViewHolder_ViewBinding(ClassroomStuTaskAdapter.DiscussViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_type_content_tip, "field 'taskContentTip'", TextView.class);
    target.expImg = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'expImg'", ImageView.class);
    target.expNum = Utils.findRequiredViewAsType(source, R.id.exp_num, "field 'expNum'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    target.taskEndTime = Utils.findRequiredViewAsType(source, R.id.task_end_time, "field 'taskEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomStuTaskAdapter.DiscussViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTypeState = null;
    target.taskContentTip = null;
    target.expImg = null;
    target.expNum = null;
    target.taskContent = null;
    target.taskEndTime = null;

    super.unbind();
  }
}
