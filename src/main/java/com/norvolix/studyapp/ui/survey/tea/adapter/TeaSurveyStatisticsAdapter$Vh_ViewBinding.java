/*
 * Binds the four TextViews of one statistics row, holding the teacher name, the question content,
 * the average score and the satisfaction percentage. unbind clears them and throws if it is called
 * a second time.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyStatisticsAdapter$Vh_ViewBinding implements Unbinder {
  private TeaSurveyStatisticsAdapter.Vh target;

  @UiThread
  public TeaSurveyStatisticsAdapter$Vh_ViewBinding(TeaSurveyStatisticsAdapter.Vh target,
      View source) {
    this.target = target;

    // A missing id or a non-TextView at any of these ids makes the constructor throw, so the row
    // layout must provide all four.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.score_tv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'score_tv'", TextView.class);
    target.satisfaction_tv = Utils.findRequiredViewAsType(source, R.id.satisfaction_tv, "field 'satisfaction_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TeaSurveyStatisticsAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields are cleared is what makes a repeated call reach the
    // exception above.
    this.target = null;

    target.name_tv = null;
    target.content_tv = null;
    target.score_tv = null;
    target.satisfaction_tv = null;
  }
}
