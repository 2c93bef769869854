/*
 * Fills StuDoSurveyAdapter.BaseVh's question number label and title WebView from an item view, and
 * nulls them on unbind. The choice, fill-blank and grade bindings extend this class: they call
 * this constructor first and this unbind last.
 */
package com.norvolix.studyapp.ui.survey.stu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuDoSurveyAdapter$BaseVh_ViewBinding implements Unbinder {
  private StuDoSurveyAdapter.BaseVh target;

  @UiThread
  public StuDoSurveyAdapter$BaseVh_ViewBinding(StuDoSurveyAdapter.BaseVh target, View source) {
    this.target = target;

    // Lookups throw if the layout lacks these ids or they have other view classes.
    target.num_and_type = Utils.findRequiredViewAsType(source, R.id.num_and_type, "field 'num_and_type'", TextView.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuDoSurveyAdapter.BaseVh target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_and_type = null;
    target.question_title = null;
  }
}
