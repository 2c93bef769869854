/*
 * Binds a ResponderViewHolder to its row. The base binding sets the shared views, then the
 * type-state, tip and content text views are found by id and stored on the holder. unbind clears
 * them and then the shared ones.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTeaTaskAdapter$ResponderViewHolder_ViewBinding extends ClassroomTeaTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomTeaTaskAdapter.ResponderViewHolder target;

  public ClassroomTeaTaskAdapter$ResponderViewHolder_ViewBinding(
      ClassroomTeaTaskAdapter.ResponderViewHolder target, View source) {
    super(target, source);

    // Kept as a ResponderViewHolder so that unbind can reach the subclass fields. The base stores
    // the same holder as a BaseViewHolder.
    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomTeaTaskAdapter.ResponderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTypeState = null;
    target.taskContentTip = null;
    target.taskContent = null;

    super.unbind();
  }
}
