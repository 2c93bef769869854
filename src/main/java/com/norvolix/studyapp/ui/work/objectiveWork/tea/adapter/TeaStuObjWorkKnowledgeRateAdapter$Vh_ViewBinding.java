/*
 * Connects a knowledge-rate row holder to its five text views. The constructor finds each view by
 * id in the row view and stores it in the field of the same name. unbind clears all five fields.
 * Each id must exist as a TextView in the row layout, or the lookup fails.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaStuObjWorkKnowledgeRateAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null.
   */
  private TeaStuObjWorkKnowledgeRateAdapter.Vh target;

  @UiThread
  public TeaStuObjWorkKnowledgeRateAdapter$Vh_ViewBinding(TeaStuObjWorkKnowledgeRateAdapter.Vh target,
      View source) {
    this.target = target;

    target.knowledge_name = Utils.findRequiredViewAsType(source, R.id.knowledge_name, "field 'knowledge_name'", TextView.class);
    target.true_num = Utils.findRequiredViewAsType(source, R.id.true_num, "field 'true_num'", TextView.class);
    target.question_num = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'question_num'", TextView.class);
    target.his_current_rate = Utils.findRequiredViewAsType(source, R.id.his_current_rate, "field 'his_current_rate'", TextView.class);
    target.avg_current_rate = Utils.findRequiredViewAsType(source, R.id.avg_current_rate, "field 'avg_current_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaStuObjWorkKnowledgeRateAdapter.Vh target = this.target;
    // Throws on a repeated unbind instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.knowledge_name = null;
    target.true_num = null;
    target.question_num = null;
    target.his_current_rate = null;
    target.avg_current_rate = null;
  }
}
