/*
 * Connects TeaTestKnowledgeAnalysisFrag's view fields to the views in its inflated layout and
 * releases them in unbind. The target reference is cleared first, so each binding can be unbound
 * only once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaTestKnowledgeAnalysisFrag_ViewBinding implements Unbinder {
  private TeaTestKnowledgeAnalysisFrag target;

  @UiThread
  public TeaTestKnowledgeAnalysisFrag_ViewBinding(TeaTestKnowledgeAnalysisFrag target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout mismatch fails immediately at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.knowledge_analysis_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_analysis_recycle, "field 'recyclerView'", RecyclerView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_detail, "field 'noDataLl'", LinearLayout.class);
    target.knowledge_layout = Utils.findRequiredViewAsType(source, R.id.knowledge_layout, "field 'knowledge_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaTestKnowledgeAnalysisFrag target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views of a discarded layout.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.noDataLl = null;
    target.knowledge_layout = null;
  }
}
