/*
 * Connects the knowledge-analysis fragment's four view fields to views in its layout and clears
 * them on unbind. Each lookup fails if the id is missing or the view has a different type.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaObjWorkKnowledgeAnalysisFrag_ViewBinding implements Unbinder {
  private TeaObjWorkKnowledgeAnalysisFrag target;

  public TeaObjWorkKnowledgeAnalysisFrag_ViewBinding(
      TeaObjWorkKnowledgeAnalysisFrag target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.knowledge_analysis_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The list is looked up under the same id name that the item-analysis layout uses for its
    // list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_analysis_recycle, "field 'recyclerView'", RecyclerView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_detail, "field 'noDataLl'", LinearLayout.class);
    target.knowledge_layout = Utils.findRequiredViewAsType(source, R.id.knowledge_layout, "field 'knowledge_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeaObjWorkKnowledgeAnalysisFrag target = this.target;
    // Only the first unbind clears the fields; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.noDataLl = null;
    target.knowledge_layout = null;
  }
}
