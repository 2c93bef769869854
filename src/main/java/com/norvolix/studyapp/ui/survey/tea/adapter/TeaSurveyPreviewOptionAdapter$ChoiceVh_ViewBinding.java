/*
 * Binds the option letter and option content TextViews of one nested option row, and clears them
 * again on unbind. A second unbind throws because the target is nulled first.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyPreviewOptionAdapter$ChoiceVh_ViewBinding implements Unbinder {
  private TeaSurveyPreviewOptionAdapter.ChoiceVh target;

  @UiThread
  public TeaSurveyPreviewOptionAdapter$ChoiceVh_ViewBinding(
      TeaSurveyPreviewOptionAdapter.ChoiceVh target, View source) {
    this.target = target;

    // Both ids must exist in the option row layout as TextViews, or binding throws as soon as the
    // holder is created.
    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
  }

  @Override
  public void unbind() {
    TeaSurveyPreviewOptionAdapter.ChoiceVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_name = null;
    target.option_content = null;
  }
}
