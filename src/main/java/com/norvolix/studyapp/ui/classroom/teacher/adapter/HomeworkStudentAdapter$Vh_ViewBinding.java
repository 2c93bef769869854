/*
 * Connects each view field of HomeworkStudentAdapter.Vh to its view inside a homework-student row,
 * and clears those fields again on unbind. The constructor does all twelve lookups against the
 * source view at once, so the row must contain every listed id. ButterKnife.bind finds this class
 * from the holder's binary name plus the _ViewBinding suffix. unbind reverses the lookups and may
 * run only once per binding.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class HomeworkStudentAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * used up.
   */
  private HomeworkStudentAdapter.Vh target;

  public HomeworkStudentAdapter$Vh_ViewBinding(HomeworkStudentAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the stated class. A layout edit that drops or retypes any of these views
    // therefore breaks row creation.
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.studentSubmitTime = Utils.findRequiredViewAsType(source, R.id.student_submit_time, "field 'studentSubmitTime'", TextView.class);
    target.studentSubmitTeacher = Utils.findRequiredViewAsType(source, R.id.student_submit_teacher, "field 'studentSubmitTeacher'", TextView.class);
    target.submitLl = Utils.findRequiredViewAsType(source, R.id.submit_ll, "field 'submitLl'", LinearLayout.class);
    target.studentSubmit = Utils.findRequiredViewAsType(source, R.id.student_submit_, "field 'studentSubmit'", TextView.class);
    target.expImg = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'expImg'", ImageView.class);
    target.studentExp = Utils.findRequiredViewAsType(source, R.id.student_exp, "field 'studentExp'", TextView.class);
    target.expLl = Utils.findRequiredViewAsType(source, R.id.exp_ll, "field 'expLl'", LinearLayout.class);
    target.studentEval = Utils.findRequiredViewAsType(source, R.id.student_eval, "field 'studentEval'", TextView.class);
    target.evalLevel = Utils.findRequiredViewAsType(source, R.id.eval_level, "field 'evalLevel'", TextView.class);
    target.studentEvalUn = Utils.findRequiredViewAsType(source, R.id.student_eval_un, "field 'studentEvalUn'", TextView.class);
    target.tipBottom = Utils.findRequiredViewAsType(source, R.id.tip_bottom, "field 'tipBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so a second call finds null and
    // throws rather than passing unnoticed.
    HomeworkStudentAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be released even while the holder object
    // itself is still referenced.
    target.studentName = null;
    target.studentSubmitTime = null;
    target.studentSubmitTeacher = null;
    target.submitLl = null;
    target.studentSubmit = null;
    target.expImg = null;
    target.studentExp = null;
    target.expLl = null;
    target.studentEval = null;
    target.evalLevel = null;
    target.studentEvalUn = null;
    target.tipBottom = null;
  }
}
