/*
 * Binds a fill-blank question row. On top of the shared views from the base binding, it finds the
 * toggle image, the cloud label, the word-list RecyclerView and the word-cloud WebView, and its
 * unbind clears all four again before the shared ones.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyDetailAdapter$FillBlankVh_ViewBinding extends TeaSurveyDetailAdapter$BaseVh_ViewBinding {
  private TeaSurveyDetailAdapter.FillBlankVh target;

  public TeaSurveyDetailAdapter$FillBlankVh_ViewBinding(TeaSurveyDetailAdapter.FillBlankVh target,
      View source) {
    super(target, source);

    this.target = target;

    // All four ids must exist in the fill-blank row layout; if one is missing, an exception is
    // thrown while the holder is being created.
    target.show_type_image = Utils.findRequiredViewAsType(source, R.id.show_type_image, "field 'show_type_image'", ImageView.class);
    target.cloud_tv = Utils.findRequiredViewAsType(source, R.id.cloud_tv, "field 'cloud_tv'", TextView.class);
    target.question_option_recycle = Utils.findRequiredViewAsType(source, R.id.question_option_recycle, "field 'question_option_recycle'", RecyclerView.class);
    target.cloud_web = Utils.findRequiredViewAsType(source, R.id.cloud_web, "field 'cloud_web'", WebView.class);
  }

  @Override
  public void unbind() {
    TeaSurveyDetailAdapter.FillBlankVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.show_type_image = null;
    target.cloud_tv = null;
    target.question_option_recycle = null;
    target.cloud_web = null;

    // This is called last, after this class's fields are cleared. The base check throws if the
    // base part has already been unbound.
    super.unbind();
  }
}
