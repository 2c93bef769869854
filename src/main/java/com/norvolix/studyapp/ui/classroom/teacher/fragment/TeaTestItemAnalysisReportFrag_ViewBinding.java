/*
 * Connects TeaTestItemAnalysisReportFrag's view fields to the views in its inflated layout and
 * later releases them. The constructor fills each field by id, and unbind clears them again. The
 * target reference is dropped first, so each binding can be unbound only once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaTestItemAnalysisReportFrag_ViewBinding implements Unbinder {
  private TeaTestItemAnalysisReportFrag target;

  @UiThread
  public TeaTestItemAnalysisReportFrag_ViewBinding(TeaTestItemAnalysisReportFrag target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout mismatch fails at bind time rather than as a later null.
    target.allText = Utils.findRequiredViewAsType(source, R.id.test_all_text, "field 'allText'", TextView.class);
    target.choose_result_layout = Utils.findRequiredViewAsType(source, R.id.choose_result_layout, "field 'choose_result_layout'", LinearLayout.class);
    target.choose_result_type = Utils.findRequiredViewAsType(source, R.id.choose_result_type, "field 'choose_result_type'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.item_analysis_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_analysis_recycle, "field 'recyclerView'", RecyclerView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_detail, "field 'noDataLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaTestItemAnalysisReportFrag target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that has been torn
    // down.
    target.allText = null;
    target.choose_result_layout = null;
    target.choose_result_type = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.noDataLl = null;
  }
}
