/*
 * Fills the view fields of AskAskAdapter.Vh from an inflated row and clears them again.
 * ButterKnife.bind in the holder's constructor finds and creates this class, so the lookups run
 * once per holder, not on every bind, and the binding keeps the holder until unbind.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AskAskAdapter$Vh_ViewBinding implements Unbinder {
  private AskAskAdapter.Vh target;

  public AskAskAdapter$Vh_ViewBinding(AskAskAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // class; the quoted field name goes into that error message.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionContent'", TextView.class);
    target.analysisQuestions = Utils.findRequiredViewAsType(source, R.id.analysis_questions, "field 'analysisQuestions'", LinearLayout.class);
    target.questionPeopleNum = Utils.findRequiredViewAsType(source, R.id.question_people_num, "field 'questionPeopleNum'", TextView.class);
    target.itemPasring = Utils.findRequiredViewAsType(source, R.id.item_pasring, "field 'itemPasring'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AskAskAdapter.Vh target = this.target;
    // A second unbind fails here instead of nulling an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.questionContent = null;
    target.analysisQuestions = null;
    target.questionPeopleNum = null;
    target.itemPasring = null;
  }
}
