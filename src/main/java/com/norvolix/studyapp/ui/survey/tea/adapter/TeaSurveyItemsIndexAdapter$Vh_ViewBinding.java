/*
 * Binds the number label and the highlight container of a question-index cell by id onto its
 * holder. Unbind clears both and throws if it runs twice.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyItemsIndexAdapter$Vh_ViewBinding implements Unbinder {
  private TeaSurveyItemsIndexAdapter.Vh target;

  @UiThread
  public TeaSurveyItemsIndexAdapter$Vh_ViewBinding(TeaSurveyItemsIndexAdapter.Vh target, View source) {
    this.target = target;

    target.index_text = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'index_text'", TextView.class);
    // current_item must be a LinearLayout in the layout, or the lookup throws an exception naming
    // the field.
    target.current_item = Utils.findRequiredViewAsType(source, R.id.current_item, "field 'current_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaSurveyItemsIndexAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index_text = null;
    target.current_item = null;
  }
}
