/*
 * Binds the adapter's view holder to its item layout: the constructor finds five views by id in
 * the given item view and stores them in the holder's fields, and unbind clears those fields
 * again, so it may run only once per binding.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TaskQuestionHorizontalAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected
   * and rejected.
   */
  private TaskQuestionHorizontalAdapter.Vh target;

  @UiThread
  public TaskQuestionHorizontalAdapter$Vh_ViewBinding(TaskQuestionHorizontalAdapter.Vh target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has a different type, and the quoted text
    // names the field in that error.
    target.taskQuestionLl = Utils.findRequiredViewAsType(source, R.id.task_question_ll, "field 'taskQuestionLl'", LinearLayout.class);
    target.questionGroup = Utils.findRequiredViewAsType(source, R.id.question_group, "field 'questionGroup'", LinearLayout.class);
    target.questionType = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'questionType'", TextView.class);
    target.questionQuestion = Utils.findRequiredViewAsType(source, R.id.question_question, "field 'questionQuestion'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskQuestionHorizontalAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskQuestionLl = null;
    target.questionGroup = null;
    target.questionType = null;
    target.questionQuestion = null;
    target.webView = null;
  }
}
