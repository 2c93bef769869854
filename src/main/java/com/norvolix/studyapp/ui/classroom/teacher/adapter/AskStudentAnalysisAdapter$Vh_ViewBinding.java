/*
 * Fills the view fields of AskStudentAnalysisAdapter.Vh from an inflated question row and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor creates this object once per holder
 * and it keeps that holder until unbind.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AskStudentAnalysisAdapter$Vh_ViewBinding implements Unbinder {
  private AskStudentAnalysisAdapter.Vh target;

  public AskStudentAnalysisAdapter$Vh_ViewBinding(AskStudentAnalysisAdapter.Vh target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from item_ask_student_analysis or the view is not of
    // the given class; the quoted field name goes into that error.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionContent'", TextView.class);
    target.questionLl = Utils.findRequiredViewAsType(source, R.id.question_ll, "field 'questionLl'", LinearLayout.class);
    target.itemPasring = Utils.findRequiredViewAsType(source, R.id.item_pasring, "field 'itemPasring'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AskStudentAnalysisAdapter.Vh target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.questionLl = null;
    target.itemPasring = null;
  }
}
