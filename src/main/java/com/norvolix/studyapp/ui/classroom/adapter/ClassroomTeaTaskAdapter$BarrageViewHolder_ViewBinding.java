/*
 * Binds a BarrageViewHolder to its item layout. The base binding first finds the shared time,
 * countdown and more views, then this constructor finds three text views by id and stores them on
 * the holder. unbind clears these three and then hands off to the base.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTeaTaskAdapter$BarrageViewHolder_ViewBinding extends ClassroomTeaTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomTeaTaskAdapter.BarrageViewHolder target;

  public ClassroomTeaTaskAdapter$BarrageViewHolder_ViewBinding(ClassroomTeaTaskAdapter.BarrageViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomTeaTaskAdapter.BarrageViewHolder target = this.target;
    // A second unbind finds target already null and throws here, before the base fields are
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTypeState = null;
    target.taskContentTip = null;
    target.taskContent = null;

    super.unbind();
  }
}
