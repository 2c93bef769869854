/*
 * Binds the seven views of the survey list screen by resource id into fields on a
 * TeaSurveyActivity, and clears them on unbind. The constructors look up each view once in the
 * given root and cast it. Unbind nulls the stored activity and every field, and it throws if
 * called a second time.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaSurveyActivity_ViewBinding implements Unbinder {
  private TeaSurveyActivity target;

  public TeaSurveyActivity_ViewBinding(TeaSurveyActivity target) {
    // Searches the window's decor view, so the ids may sit anywhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public TeaSurveyActivity_ViewBinding(TeaSurveyActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has the wrong
    // type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.survey_explain = Utils.findRequiredViewAsType(source, R.id.survey_explain, "field 'survey_explain'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.survey_recycle = Utils.findRequiredViewAsType(source, R.id.survey_recycle, "field 'survey_recycle'", RecyclerView.class);
    target.add_survey_img = Utils.findRequiredViewAsType(source, R.id.add_survey_img, "field 'add_survey_img'", TextView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.no_data_no_top_ll = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data_no_top_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeaSurveyActivity target = this.target;
    // The stored activity becomes null after the first unbind, so a repeat call throws here rather
    // than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.survey_explain = null;
    target.smartRefreshLayout = null;
    target.survey_recycle = null;
    target.add_survey_img = null;
    target.loading_layout = null;
    target.no_data_no_top_ll = null;
  }
}
