/*
 * Connects TeaSurveyAdapter.Vh to the views of one inflated list row. The constructor looks up
 * eleven views by id in that row and stores them in the holder's fields, and unbind clears those
 * fields again. The holder reaches this class through the ButterKnife.bind call in its own
 * constructor.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holds the holder so unbind can reach it. It becomes null once unbind has run, which is how a
   * second call is detected.
   */
  private TeaSurveyAdapter.Vh target;

  public TeaSurveyAdapter$Vh_ViewBinding(TeaSurveyAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing
    // view, or one of the wrong type, raises an exception whose message quotes the field
    // description, so the row layout must contain all eleven ids.
    target.content_tip = Utils.findRequiredViewAsType(source, R.id.content_tip, "field 'content_tip'", TextView.class);
    target.survey_state = Utils.findRequiredViewAsType(source, R.id.survey_state, "field 'survey_state'", TextView.class);
    target.survey_title = Utils.findRequiredViewAsType(source, R.id.survey_title, "field 'survey_title'", TextView.class);
    target.fill_rate_tv = Utils.findRequiredViewAsType(source, R.id.fill_rate_tv, "field 'fill_rate_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.score_layout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'score_layout'", LinearLayout.class);
    target.survey_score_tv = Utils.findRequiredViewAsType(source, R.id.survey_score_tv, "field 'survey_score_tv'", TextView.class);
    target.survey_score_rate = Utils.findRequiredViewAsType(source, R.id.survey_score_rate, "field 'survey_score_rate'", TextView.class);
    target.release_time_tv = Utils.findRequiredViewAsType(source, R.id.release_time_tv, "field 'release_time_tv'", TextView.class);
    target.end_time_tv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'end_time_tv'", TextView.class);
    target.survey_item = Utils.findRequiredViewAsType(source, R.id.survey_item, "field 'survey_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeaSurveyAdapter.Vh target = this.target;
    // Because target is cleared before the fields, unbind works only once: a second call reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer refers to the row's views after unbinding.
    target.content_tip = null;
    target.survey_state = null;
    target.survey_title = null;
    target.fill_rate_tv = null;
    target.num_tv = null;
    target.score_layout = null;
    target.survey_score_tv = null;
    target.survey_score_rate = null;
    target.release_time_tv = null;
    target.end_time_tv = null;
    target.survey_item = null;
  }
}
