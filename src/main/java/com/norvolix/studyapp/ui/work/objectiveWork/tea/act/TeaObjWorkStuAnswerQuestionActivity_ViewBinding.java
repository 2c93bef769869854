/*
 * Binds the activity's six annotated view fields to views found by ID under a root view, and sets
 * them back to null on unbind. Each lookup uses Butterknife's findRequiredViewAsType, which throws
 * if the ID is missing from the layout or the view has the wrong type. The target reference is
 * kept only so unbind can clear the same fields later.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaObjWorkStuAnswerQuestionActivity_ViewBinding implements Unbinder {
  private TeaObjWorkStuAnswerQuestionActivity target;

  @UiThread
  public TeaObjWorkStuAnswerQuestionActivity_ViewBinding(
      TeaObjWorkStuAnswerQuestionActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaObjWorkStuAnswerQuestionActivity_ViewBinding(TeaObjWorkStuAnswerQuestionActivity target,
      View source) {
    this.target = target;

    target.last_question_layout = Utils.findRequiredViewAsType(source, R.id.last_question_layout, "field 'last_question_layout'", LinearLayout.class);
    target.next_question_layout = Utils.findRequiredViewAsType(source, R.id.next_question_layout, "field 'next_question_layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_preview_recycle, "field 'recyclerView'", RecyclerView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data'", LinearLayout.class);
    target.test_preview = Utils.findRequiredViewAsType(source, R.id.test_preview, "field 'test_preview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaObjWorkStuAnswerQuestionActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, which is why checkBtnStatus checks them
    // before use.
    target.last_question_layout = null;
    target.next_question_layout = null;
    target.recyclerView = null;
    target.loading_layout = null;
    target.no_data = null;
    target.test_preview = null;
  }
}
