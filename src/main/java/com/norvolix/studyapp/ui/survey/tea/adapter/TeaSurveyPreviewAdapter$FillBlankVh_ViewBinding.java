/*
 * Adds the hint TextView of fill-in-the-blank rows on top of the shared header bindings, in the
 * same order as the choice binding: super first when binding and super last when unbinding.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyPreviewAdapter$FillBlankVh_ViewBinding extends TeaSurveyPreviewAdapter$BaseVh_ViewBinding {
  private TeaSurveyPreviewAdapter.FillBlankVh target;

  @UiThread
  public TeaSurveyPreviewAdapter$FillBlankVh_ViewBinding(TeaSurveyPreviewAdapter.FillBlankVh target,
      View source) {
    super(target, source);

    this.target = target;

    target.fill_tv = Utils.findRequiredViewAsType(source, R.id.fill_tv, "field 'fill_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TeaSurveyPreviewAdapter.FillBlankVh target = this.target;
    // Guards only this level's target, so a repeated call throws here before super.unbind is
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fill_tv = null;

    super.unbind();
  }
}
