/*
 * Binds the four view fields of the horizontal question adapter's holder to views found by id
 * inside the item view, and sets them back to null on unbind. The constructor stores the holder as
 * the target; unbind clears that reference first, so a second unbind call throws instead of
 * running twice.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TaskQuestionAskHorizontalAdapter$Vh_ViewBinding implements Unbinder {
  private TaskQuestionAskHorizontalAdapter.Vh target;

  public TaskQuestionAskHorizontalAdapter$Vh_ViewBinding(TaskQuestionAskHorizontalAdapter.Vh target,
      View source) {
    this.target = target;

    // Each lookup uses the required-view helper, so the item layout must contain every one of
    // these ids with the matching view type or binding fails here.
    target.taskQuestionLl = Utils.findRequiredViewAsType(source, R.id.task_question_ll, "field 'taskQuestionLl'", LinearLayout.class);
    target.questionGroup = Utils.findRequiredViewAsType(source, R.id.question_group, "field 'questionGroup'", LinearLayout.class);
    target.questionType = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'questionType'", TextView.class);
    target.questionQuestion = Utils.findRequiredViewAsType(source, R.id.question_question, "field 'questionQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskQuestionAskHorizontalAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields is what makes a repeated unbind hit the
    // exception above.
    this.target = null;

    target.taskQuestionLl = null;
    target.questionGroup = null;
    target.questionType = null;
    target.questionQuestion = null;
  }
}
