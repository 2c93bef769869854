/*
 * Fills the fragment's four view fields from the inflated layout and clears them again on unbind.
 * Each lookup throws if its id is missing or the view has another type.
 */
package com.norvolix.studyapp.ui.survey.stu.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuSurveyFragment_ViewBinding implements Unbinder {
  private StuSurveyFragment target;

  public StuSurveyFragment_ViewBinding(StuSurveyFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.survey_recycle = Utils.findRequiredViewAsType(source, R.id.survey_recycle, "field 'survey_recycle'", RecyclerView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuSurveyFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its methods that touch them must not run.
    target.smartRefreshLayout = null;
    target.survey_recycle = null;
    target.loading_layout = null;
    target.no_data = null;
  }
}
