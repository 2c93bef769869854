/*
 * Binds the five header views that every question row in the survey preview list shares: the
 * number-and-type label, a tappable image, the WebView holding the question text, the current
 * position and the total count. The constructor fills the holder's fields from the row view.
 * unbind clears those fields again. The choice and fill-blank bindings extend this class and run
 * it first through super.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyPreviewAdapter$BaseVh_ViewBinding implements Unbinder {
  private TeaSurveyPreviewAdapter.BaseVh target;

  @UiThread
  public TeaSurveyPreviewAdapter$BaseVh_ViewBinding(TeaSurveyPreviewAdapter.BaseVh target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or is not of the given
    // view class, so a layout that lacks any of these five ids fails as soon as it is inflated.
    target.num_and_type = Utils.findRequiredViewAsType(source, R.id.num_and_type, "field 'num_and_type'", TextView.class);
    target.test_items = Utils.findRequiredViewAsType(source, R.id.test_items, "field 'test_items'", ImageView.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", WebView.class);
    target.current_num = Utils.findRequiredViewAsType(source, R.id.current_num, "field 'current_num'", TextView.class);
    target.all_num = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'all_num'", TextView.class);
  }

  @Override
  public void unbind() {
    TeaSurveyPreviewAdapter.BaseVh target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call reaches this
    // check and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_and_type = null;
    target.test_items = null;
    target.question_title = null;
    target.current_num = null;
    target.all_num = null;
  }
}
