/*
 * Binds the four text views of one knowledge-rate row into StuKnowledgeRateAdapter.Vh by resource
 * id and clears them again on unbind(); Vh's constructor runs it through ButterKnife.bind.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuKnowledgeRateAdapter$Vh_ViewBinding implements Unbinder {
  private StuKnowledgeRateAdapter.Vh target;

  @UiThread
  public StuKnowledgeRateAdapter$Vh_ViewBinding(StuKnowledgeRateAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, and names
    // the field in the message.
    target.knowledge_name = Utils.findRequiredViewAsType(source, R.id.knowledge_name, "field 'knowledge_name'", TextView.class);
    target.true_num = Utils.findRequiredViewAsType(source, R.id.true_num, "field 'true_num'", TextView.class);
    target.question_num = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'question_num'", TextView.class);
    target.his_current_rate = Utils.findRequiredViewAsType(source, R.id.his_current_rate, "field 'his_current_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuKnowledgeRateAdapter.Vh target = this.target;
    // Clearing target before the fields makes a repeated unbind() fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.knowledge_name = null;
    target.true_num = null;
    target.question_num = null;
    target.his_current_rate = null;
  }
}
