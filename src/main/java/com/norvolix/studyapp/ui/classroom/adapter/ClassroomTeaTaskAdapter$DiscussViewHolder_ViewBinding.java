/*
 * Binds a DiscussViewHolder. After the base binding sets the shared row views, it finds four text
 * views, the last being the end-time label, and stores them on the holder. unbind clears those
 * four and then calls the base unbind.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTeaTaskAdapter$DiscussViewHolder_ViewBinding extends ClassroomTeaTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomTeaTaskAdapter.DiscussViewHolder target;

  public ClassroomTeaTaskAdapter$DiscussViewHolder_ViewBinding(ClassroomTeaTaskAdapter.DiscussViewHolder target,
      View source) {
    super(target, source);

    // Assigned after super because Java needs the super call first. The base keeps its own private
    // reference to the same holder, typed as BaseViewHolder.
    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    target.taskEndTime = Utils.findRequiredViewAsType(source, R.id.task_end_time, "field 'taskEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomTeaTaskAdapter.DiscussViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTypeState = null;
    target.taskContentTip = null;
    target.taskContent = null;
    target.taskEndTime = null;

    super.unbind();
  }
}
