/*
 * Binds and releases the five views of a choice-option row holder: the constructor looks each one
 * up by id under the given row view and stores it on the holder, and unbind sets them back to
 * null. Construction must come before unbind, and unbind may run only once for each binding.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyDetailChoiceOptionAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null, which is how a second unbind call is detected and
   * rejected.
   */
  private TeaSurveyDetailChoiceOptionAdapter.Vh target;

  @UiThread
  public TeaSurveyDetailChoiceOptionAdapter$Vh_ViewBinding(TeaSurveyDetailChoiceOptionAdapter.Vh target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the row layout must contain all five ids with these types.
    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
    target.select_people = Utils.findRequiredViewAsType(source, R.id.select_people, "field 'select_people'", TextView.class);
    target.select_rate = Utils.findRequiredViewAsType(source, R.id.select_rate, "field 'select_rate'", TextView.class);
    target.select_pg = Utils.findRequiredViewAsType(source, R.id.select_pg, "field 'select_pg'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaSurveyDetailChoiceOptionAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_name = null;
    target.option_content = null;
    target.select_people = null;
    target.select_rate = null;
    target.select_pg = null;
  }
}
