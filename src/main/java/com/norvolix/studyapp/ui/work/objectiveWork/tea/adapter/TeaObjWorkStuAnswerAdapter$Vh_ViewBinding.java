/*
 * Connects a student-answer row holder to its eight views. The constructor finds each view by id
 * in the row view and stores it in the holder field of the same name. unbind clears all eight
 * fields. Every id must exist in the row layout with the expected view class, or the lookup fails.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaObjWorkStuAnswerAdapter$Vh_ViewBinding implements Unbinder {
  private TeaObjWorkStuAnswerAdapter.Vh target;

  @UiThread
  public TeaObjWorkStuAnswerAdapter$Vh_ViewBinding(TeaObjWorkStuAnswerAdapter.Vh target,
      View source) {
    this.target = target;

    // test_item is the row container that the adapter gives its click listener to.
    target.test_item = Utils.findRequiredViewAsType(source, R.id.test_item, "field 'test_item'", LinearLayout.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", TextView.class);
    target.true_false_layout = Utils.findRequiredViewAsType(source, R.id.true_false_layout, "field 'true_false_layout'", LinearLayout.class);
    target.answer_img = Utils.findRequiredViewAsType(source, R.id.answer_img, "field 'answer_img'", ImageView.class);
    target.answer_state = Utils.findRequiredViewAsType(source, R.id.answer_state, "field 'answer_state'", TextView.class);
    target.my_answer = Utils.findRequiredViewAsType(source, R.id.my_answer, "field 'my_answer'", TextView.class);
    target.true_answer = Utils.findRequiredViewAsType(source, R.id.true_answer, "field 'true_answer'", TextView.class);
    target.who_answer_text = Utils.findRequiredViewAsType(source, R.id.who_answer_text, "field 'who_answer_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaObjWorkStuAnswerAdapter.Vh target = this.target;
    // Calling unbind twice throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test_item = null;
    target.question_title = null;
    target.true_false_layout = null;
    target.answer_img = null;
    target.answer_state = null;
    target.my_answer = null;
    target.true_answer = null;
    target.who_answer_text = null;
  }
}
