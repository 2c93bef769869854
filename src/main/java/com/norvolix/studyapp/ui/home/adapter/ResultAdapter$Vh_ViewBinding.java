/*
 * Attaches the four text fields of the exam result row holder to the row's views by resource id,
 * and detaches them on unbind. A second unbind throws, because the target is already null.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ResultAdapter$Vh_ViewBinding implements Unbinder {
  private ResultAdapter.Vh target;

  @UiThread
  public ResultAdapter$Vh_ViewBinding(ResultAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup requires the id in the row layout with a TextView-compatible view, and otherwise
    // fails with the quoted field description.
    target.resultName = Utils.findRequiredViewAsType(source, R.id.result_name, "field 'resultName'", TextView.class);
    target.resultTime = Utils.findRequiredViewAsType(source, R.id.result_time, "field 'resultTime'", TextView.class);
    target.resultScore = Utils.findRequiredViewAsType(source, R.id.result_score, "field 'resultScore'", TextView.class);
    target.resultAllScore = Utils.findRequiredViewAsType(source, R.id.result_all_score, "field 'resultAllScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind detectable.
    this.target = null;

    target.resultName = null;
    target.resultTime = null;
    target.resultScore = null;
    target.resultAllScore = null;
  }
}
