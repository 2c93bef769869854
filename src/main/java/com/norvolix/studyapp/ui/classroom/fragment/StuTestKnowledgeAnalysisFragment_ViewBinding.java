/*
 * Binds the knowledge-analysis fragment's views by resource ID in the constructor and nulls them
 * again in unbind, which may be called only once. Each lookup throws if the view is missing from
 * the layout or has another type.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuTestKnowledgeAnalysisFragment_ViewBinding implements Unbinder {
  private StuTestKnowledgeAnalysisFragment target;

  public StuTestKnowledgeAnalysisFragment_ViewBinding(StuTestKnowledgeAnalysisFragment target,
      View source) {
    this.target = target;

    // This uses the same ID, item_analysis_refresh_layout, as the item-analysis binding, so both
    // fragment layouts must define a view with it.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.item_analysis_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.item_content_layout = Utils.findRequiredViewAsType(source, R.id.item_content_layout, "field 'item_content_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    // Unlike in the item-analysis binding, the list here is bound from
    // stu_knowledge_analysis_recycle.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stu_knowledge_analysis_recycle, "field 'recyclerView'", RecyclerView.class);
    target.choose_result_type = Utils.findRequiredViewAsType(source, R.id.choose_result_type, "field 'choose_result_type'", TextView.class);
    target.choose_knowledge_layout = Utils.findRequiredViewAsType(source, R.id.choose_knowledge_layout, "field 'choose_knowledge_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuTestKnowledgeAnalysisFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.item_content_layout = null;
    target.no_data = null;
    target.loading_layout = null;
    target.recyclerView = null;
    target.choose_result_type = null;
    target.choose_knowledge_layout = null;
  }
}
