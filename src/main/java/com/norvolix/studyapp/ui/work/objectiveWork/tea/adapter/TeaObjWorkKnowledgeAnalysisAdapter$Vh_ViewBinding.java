/*
 * Connects a knowledge-analysis row holder to its three views. The constructor looks up each view
 * by id inside the row view and stores it in the matching holder field. unbind sets those fields
 * back to null. findRequiredViewAsType fails when an id is missing or the view has another class,
 * so the row layout must contain all three views with the expected types.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaObjWorkKnowledgeAnalysisAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here. unbind sets this to null, which marks the binding as
   * used up.
   */
  private TeaObjWorkKnowledgeAnalysisAdapter.Vh target;

  @UiThread
  public TeaObjWorkKnowledgeAnalysisAdapter$Vh_ViewBinding(TeaObjWorkKnowledgeAnalysisAdapter.Vh target,
      View source) {
    this.target = target;

    target.knowledge_name = Utils.findRequiredViewAsType(source, R.id.knowledge_name, "field 'knowledge_name'", TextView.class);
    target.knowledge_pg_bar = Utils.findRequiredViewAsType(source, R.id.knowledge_pg_bar, "field 'knowledge_pg_bar'", ProgressBar.class);
    target.knowledge_rate = Utils.findRequiredViewAsType(source, R.id.knowledge_rate, "field 'knowledge_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaObjWorkKnowledgeAnalysisAdapter.Vh target = this.target;
    // A second unbind finds null here and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.knowledge_name = null;
    target.knowledge_pg_bar = null;
    target.knowledge_rate = null;
  }
}
