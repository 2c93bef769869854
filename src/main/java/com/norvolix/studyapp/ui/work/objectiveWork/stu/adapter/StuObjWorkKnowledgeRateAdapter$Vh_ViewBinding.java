/*
 * Binds the six views of one knowledge-point row to a StuObjWorkKnowledgeRateAdapter.Vh holder:
 * the name, the correct and total counts, the student's and the average rate, and a trend arrow.
 * It nulls them again on unbind.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

/**
 * The reference lives only between construction and unbind, and doubles as the already-unbound
 * check.
 */
public class StuObjWorkKnowledgeRateAdapter$Vh_ViewBinding implements Unbinder {
  private StuObjWorkKnowledgeRateAdapter.Vh target;

  @UiThread
  public StuObjWorkKnowledgeRateAdapter$Vh_ViewBinding(StuObjWorkKnowledgeRateAdapter.Vh target,
      View source) {
    this.target = target;

    // Each required lookup casts by class and names the field in its error if the id is missing or
    // of another type.
    target.knowledge_name = Utils.findRequiredViewAsType(source, R.id.knowledge_name, "field 'knowledge_name'", TextView.class);
    target.true_num = Utils.findRequiredViewAsType(source, R.id.true_num, "field 'true_num'", TextView.class);
    target.question_num = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'question_num'", TextView.class);
    target.his_current_rate = Utils.findRequiredViewAsType(source, R.id.his_current_rate, "field 'his_current_rate'", TextView.class);
    target.avg_current_rate = Utils.findRequiredViewAsType(source, R.id.avg_current_rate, "field 'avg_current_rate'", TextView.class);
    // The arrow is an ImageView, unlike the five text fields before it.
    target.up_down_img = Utils.findRequiredViewAsType(source, R.id.up_down_img, "field 'up_down_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuObjWorkKnowledgeRateAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields means a repeated unbind stops at the check above.
    this.target = null;

    target.knowledge_name = null;
    target.true_num = null;
    target.question_num = null;
    target.his_current_rate = null;
    target.avg_current_rate = null;
    target.up_down_img = null;
  }
}
