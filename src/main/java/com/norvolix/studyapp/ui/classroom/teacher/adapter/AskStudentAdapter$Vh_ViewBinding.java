/*
 * Fills the view fields of AskStudentAdapter.Vh from an inflated student row and clears them on
 * unbind. ButterKnife.bind in the holder's constructor creates this binding once per holder.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AskStudentAdapter$Vh_ViewBinding implements Unbinder {
  private AskStudentAdapter.Vh target;

  public AskStudentAdapter$Vh_ViewBinding(AskStudentAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // class; the quoted name is used in that message.
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.studentSubmitTime = Utils.findRequiredViewAsType(source, R.id.student_submit_time, "field 'studentSubmitTime'", TextView.class);
    target.studentExp = Utils.findRequiredViewAsType(source, R.id.student_exp, "field 'studentExp'", TextView.class);
    target.expImg = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'expImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AskStudentAdapter.Vh target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentName = null;
    target.studentSubmitTime = null;
    target.studentExp = null;
    target.expImg = null;
  }
}
