/*
 * Wires up and releases the four student-row views of TaskStudentAdapter's Vh holder. The
 * constructor assigns each view found by id to the holder field of the same name. unbind nulls
 * them and the target, and a second call throws.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TaskStudentAdapter$Vh_ViewBinding implements Unbinder {
  private TaskStudentAdapter.Vh target;

  @UiThread
  public TaskStudentAdapter$Vh_ViewBinding(TaskStudentAdapter.Vh target, View source) {
    // Each lookup throws if the id is missing or the view has another class. The quoted field name
    // goes into that error.
    this.target = target;

    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.studentSubmitTime = Utils.findRequiredViewAsType(source, R.id.student_submit_time, "field 'studentSubmitTime'", TextView.class);
    target.expImg = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'expImg'", ImageView.class);
    target.studentExp = Utils.findRequiredViewAsType(source, R.id.student_exp, "field 'studentExp'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskStudentAdapter.Vh target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentName = null;
    target.studentSubmitTime = null;
    target.expImg = null;
    target.studentExp = null;
  }
}
