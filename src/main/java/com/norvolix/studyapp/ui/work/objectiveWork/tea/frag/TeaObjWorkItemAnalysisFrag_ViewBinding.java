/*
 * Connects the item-analysis fragment's six view fields to views in its layout and releases them
 * again. The constructor looks up each id in the source view and casts it, failing if a view is
 * missing or of the wrong type. unbind clears the same fields and may be called only once per
 * binding.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaObjWorkItemAnalysisFrag_ViewBinding implements Unbinder {
  private TeaObjWorkItemAnalysisFrag target;

  public TeaObjWorkItemAnalysisFrag_ViewBinding(TeaObjWorkItemAnalysisFrag target, View source) {
    this.target = target;

    // Writes straight into the fragment's package-private fields, so those fields must stay
    // non-private and in this package.
    target.allText = Utils.findRequiredViewAsType(source, R.id.test_all_text, "field 'allText'", TextView.class);
    target.choose_result_layout = Utils.findRequiredViewAsType(source, R.id.choose_result_layout, "field 'choose_result_layout'", LinearLayout.class);
    target.choose_result_type = Utils.findRequiredViewAsType(source, R.id.choose_result_type, "field 'choose_result_type'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.item_analysis_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_analysis_recycle, "field 'recyclerView'", RecyclerView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_detail, "field 'noDataLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeaObjWorkItemAnalysisFrag target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allText = null;
    target.choose_result_layout = null;
    target.choose_result_type = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.noDataLl = null;
  }
}
