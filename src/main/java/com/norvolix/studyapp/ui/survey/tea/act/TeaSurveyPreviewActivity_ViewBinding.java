/*
 * Looks up each view field of TeaSurveyPreviewActivity by its id and assigns it, then clears the
 * fields again on unbind. Utils.findRequiredViewAsType throws if a view with that id is missing or
 * is not of the requested type.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it to mark the bindings as cleared.
   */
  private TeaSurveyPreviewActivity target;

  @UiThread
  public TeaSurveyPreviewActivity_ViewBinding(TeaSurveyPreviewActivity target) {
    // With no explicit root, the activity window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaSurveyPreviewActivity_ViewBinding(TeaSurveyPreviewActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when a lookup fails.
    target.last_question_layout = Utils.findRequiredViewAsType(source, R.id.last_question_layout, "field 'last_question_layout'", LinearLayout.class);
    target.next_question_layout = Utils.findRequiredViewAsType(source, R.id.next_question_layout, "field 'next_question_layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_preview_recycle, "field 'recyclerView'", RecyclerView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data'", LinearLayout.class);
    target.tea_survey_title = Utils.findRequiredViewAsType(source, R.id.tea_survey_title, "field 'tea_survey_title'", TextView.class);
    target.test_preview = Utils.findRequiredViewAsType(source, R.id.test_preview, "field 'test_preview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaSurveyPreviewActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why checkBtnStatus checks them
    // before use.
    target.last_question_layout = null;
    target.next_question_layout = null;
    target.recyclerView = null;
    target.loading_layout = null;
    target.no_data = null;
    target.tea_survey_title = null;
    target.test_preview = null;
  }
}
