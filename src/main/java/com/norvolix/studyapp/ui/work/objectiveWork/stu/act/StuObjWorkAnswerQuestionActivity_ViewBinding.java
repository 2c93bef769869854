/*
 * Connects the question screen's six view fields to views found by id, either in the activity's
 * decor view or in a given root, and disconnects them again. Utils.findRequiredViewAsType fails
 * when an id is missing or the view has another type, so a layout that drops one of these ids
 * breaks the screen's startup. unbind sets every field to null and clears target, so code that
 * runs afterwards sees null views.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuObjWorkAnswerQuestionActivity_ViewBinding implements Unbinder {
  private StuObjWorkAnswerQuestionActivity target;

  @UiThread
  public StuObjWorkAnswerQuestionActivity_ViewBinding(
      StuObjWorkAnswerQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuObjWorkAnswerQuestionActivity_ViewBinding(StuObjWorkAnswerQuestionActivity target,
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
    StuObjWorkAnswerQuestionActivity target = this.target;
    // A cleared target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.last_question_layout = null;
    target.next_question_layout = null;
    target.recyclerView = null;
    target.loading_layout = null;
    target.no_data = null;
    target.test_preview = null;
  }
}
