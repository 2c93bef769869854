/*
 * Binds the grid holder's single index text view by id and sets it to null on unbind; a second
 * unbind throws because the target reference is cleared after the first.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TaskQuestionGridAdapter$Vh_ViewBinding implements Unbinder {
  private TaskQuestionGridAdapter.Vh target;

  public TaskQuestionGridAdapter$Vh_ViewBinding(TaskQuestionGridAdapter.Vh target, View source) {
    this.target = target;

    target.questionIndex = Utils.findRequiredViewAsType(source, R.id.question_index, "field 'questionIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskQuestionGridAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionIndex = null;
  }
}
