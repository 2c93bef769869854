/*
 * Looks up the five views of one answer-option row by id and stores them in the row holder's
 * fields: the option letter, its text, the number of people who chose it, their share and a
 * progress bar. Unbind clears all of them. Each lookup is required, so a layout without one of
 * these ids fails while binding, naming the field.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaTestItemAnalysisDetailOptionAdapter$Vh_ViewBinding implements Unbinder {
  private TeaTestItemAnalysisDetailOptionAdapter.Vh target;

  @UiThread
  public TeaTestItemAnalysisDetailOptionAdapter$Vh_ViewBinding(
      TeaTestItemAnalysisDetailOptionAdapter.Vh target, View source) {
    this.target = target;

    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
    target.select_people = Utils.findRequiredViewAsType(source, R.id.select_people, "field 'select_people'", TextView.class);
    target.select_rate = Utils.findRequiredViewAsType(source, R.id.select_rate, "field 'select_rate'", TextView.class);
    target.select_pg = Utils.findRequiredViewAsType(source, R.id.select_pg, "field 'select_pg'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaTestItemAnalysisDetailOptionAdapter.Vh target = this.target;
    // Unbind may run only once, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_name = null;
    target.option_content = null;
    target.select_people = null;
    target.select_rate = null;
    target.select_pg = null;
  }
}
