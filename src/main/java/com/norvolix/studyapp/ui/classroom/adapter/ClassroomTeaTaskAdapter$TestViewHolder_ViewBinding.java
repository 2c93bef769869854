/*
 * Binds a TestViewHolder. After the base binding sets the shared views, five views are found by id
 * and stored on the holder, including the test end-time label and the more label. unbind clears
 * these five and then the base fields.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTeaTaskAdapter$TestViewHolder_ViewBinding extends ClassroomTeaTaskAdapter$BaseViewHolder_ViewBinding {
  private ClassroomTeaTaskAdapter.TestViewHolder target;

  public ClassroomTeaTaskAdapter$TestViewHolder_ViewBinding(ClassroomTeaTaskAdapter.TestViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
    target.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    // The field testEndTtime is matched to the test_end_time id; a layout without that id makes
    // the constructor throw.
    target.testEndTtime = Utils.findRequiredViewAsType(source, R.id.test_end_time, "field 'testEndTtime'", TextView.class);
    // task_more is found a second time here, after the base constructor already found it, and is
    // assigned through this holder type.
    target.taskMore = Utils.findRequiredViewAsType(source, R.id.task_more, "field 'taskMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomTeaTaskAdapter.TestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTypeState = null;
    target.taskContentTip = null;
    target.taskContent = null;
    target.testEndTtime = null;
    target.taskMore = null;

    super.unbind();
  }
}
