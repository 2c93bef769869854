/*
 * Binds the four TextView fields of a ResultAdapter.Vh holder to the views found under its item
 * view, and sets them to null on unbind. A second unbind throws IllegalStateException, because
 * target is cleared on the first call.
 */
package com.norvolix.studyapp.ui.home.student;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ResultAdapter$Vh_ViewBinding implements Unbinder {
  private ResultAdapter.Vh target;

  /**
   * Reached through ButterKnife.bind in the Vh constructor, with the inflated row as source.
   */
  public ResultAdapter$Vh_ViewBinding(ResultAdapter.Vh target, View source) {
    this.target = target;

    target.resultName = Utils.findRequiredViewAsType(source, R.id.result_name, "field 'resultName'", TextView.class);
    target.resultTime = Utils.findRequiredViewAsType(source, R.id.result_time, "field 'resultTime'", TextView.class);
    target.resultScore = Utils.findRequiredViewAsType(source, R.id.result_score, "field 'resultScore'", TextView.class);
    target.resultAllScore = Utils.findRequiredViewAsType(source, R.id.result_all_score, "field 'resultAllScore'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultName = null;
    target.resultTime = null;
    target.resultScore = null;
    target.resultAllScore = null;
  }
}
