/*
 * Adds the option list to the shared header bindings for choice rows. Header binding runs first
 * through super. Unbinding clears the option list and then delegates, so the base fields are
 * cleared last.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyPreviewAdapter$ChoiceVh_ViewBinding extends TeaSurveyPreviewAdapter$BaseVh_ViewBinding {
  /**
   * Kept separately from the base class's own target so that each level can clear and guard its
   * own fields.
   */
  private TeaSurveyPreviewAdapter.ChoiceVh target;

  @UiThread
  public TeaSurveyPreviewAdapter$ChoiceVh_ViewBinding(TeaSurveyPreviewAdapter.ChoiceVh target,
      View source) {
    super(target, source);

    this.target = target;

    target.question_option_recycle = Utils.findRequiredViewAsType(source, R.id.question_option_recycle, "field 'question_option_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeaSurveyPreviewAdapter.ChoiceVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question_option_recycle = null;

    // Runs after this level's field is cleared, and the base class then applies its own
    // already-cleared check.
    super.unbind();
  }
}
