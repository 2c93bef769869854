/*
 * Attaches a StuTestItemAnalysisAdapter.Vh holder to the seven views of one question-analysis row.
 * These are the clickable row, the title, the correctness block with its icon and label, the
 * student's answer and the correct answer. The constructor fills the fields on the UI thread;
 * unbind nulls each one, clears the target and throws if called again.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuTestItemAnalysisAdapter$Vh_ViewBinding implements Unbinder {
  private StuTestItemAnalysisAdapter.Vh target;

  @UiThread
  public StuTestItemAnalysisAdapter$Vh_ViewBinding(StuTestItemAnalysisAdapter.Vh target, View source) {
    this.target = target;

    // ButterKnife throws if any id is missing and puts the quoted field name in the error, so
    // every one of these views must exist in the row layout.
    target.test_item = Utils.findRequiredViewAsType(source, R.id.test_item, "field 'test_item'", LinearLayout.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", TextView.class);
    target.true_false_layout = Utils.findRequiredViewAsType(source, R.id.true_false_layout, "field 'true_false_layout'", LinearLayout.class);
    target.answer_img = Utils.findRequiredViewAsType(source, R.id.answer_img, "field 'answer_img'", ImageView.class);
    target.answer_state = Utils.findRequiredViewAsType(source, R.id.answer_state, "field 'answer_state'", TextView.class);
    target.my_answer = Utils.findRequiredViewAsType(source, R.id.my_answer, "field 'my_answer'", TextView.class);
    target.true_answer = Utils.findRequiredViewAsType(source, R.id.true_answer, "field 'true_answer'", TextView.class);
  }

  @Override
  public void unbind() {
    StuTestItemAnalysisAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test_item = null;
    target.question_title = null;
    target.true_false_layout = null;
    target.answer_img = null;
    target.answer_state = null;
    target.my_answer = null;
    target.true_answer = null;
  }
}
