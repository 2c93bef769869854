/*
 * Looks up the eight views of one exercise-history row by resource id and stores them in the
 * fields of a StuExerciseHistoryAdapter.BaseViewHolder, then lets unbind() clear them again.
 * BaseViewHolder's constructor starts it through ButterKnife.bind, so the holder fields are filled
 * before onBindViewHolder reads them.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuExerciseHistoryAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind() sets this to null, which marks the binding as
   * cleared.
   */
  private StuExerciseHistoryAdapter.BaseViewHolder target;

  @UiThread
  public StuExerciseHistoryAdapter$BaseViewHolder_ViewBinding(
      StuExerciseHistoryAdapter.BaseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.exercise_knowledge_num = Utils.findRequiredViewAsType(source, R.id.exercise_knowledge_num, "field 'exercise_knowledge_num'", TextView.class);
    target.exercise_time = Utils.findRequiredViewAsType(source, R.id.exercise_time, "field 'exercise_time'", TextView.class);
    target.item_head = Utils.findRequiredViewAsType(source, R.id.item_head, "field 'item_head'", LinearLayout.class);
    target.true_num = Utils.findRequiredViewAsType(source, R.id.true_num, "field 'true_num'", TextView.class);
    target.question_num = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'question_num'", TextView.class);
    target.exercise_current_rate = Utils.findRequiredViewAsType(source, R.id.exercise_current_rate, "field 'exercise_current_rate'", TextView.class);
    target.use_time = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'use_time'", TextView.class);
    target.history_item = Utils.findRequiredViewAsType(source, R.id.history_item, "field 'history_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuExerciseHistoryAdapter.BaseViewHolder target = this.target;
    // A second unbind() finds target null and fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exercise_knowledge_num = null;
    target.exercise_time = null;
    target.item_head = null;
    target.true_num = null;
    target.question_num = null;
    target.exercise_current_rate = null;
    target.use_time = null;
    target.history_item = null;
  }
}
