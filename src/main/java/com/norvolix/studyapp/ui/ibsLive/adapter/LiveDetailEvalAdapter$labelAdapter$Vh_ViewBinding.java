/*
 * Binds the single tag TextView of the label grid's inner holder to the view with id
 * evalution_tag, and nulls it again on unbind. It follows the same rules as the outer row binding:
 * a missing or mistyped view fails at bind time, and a second unbind throws.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveDetailEvalAdapter$labelAdapter$Vh_ViewBinding implements Unbinder {
  private LiveDetailEvalAdapter.labelAdapter.Vh target;

  @UiThread
  public LiveDetailEvalAdapter$labelAdapter$Vh_ViewBinding(LiveDetailEvalAdapter.labelAdapter.Vh target,
      View source) {
    this.target = target;

    target.evalutionTagTitle = Utils.findRequiredViewAsType(source, R.id.evalution_tag, "field 'evalutionTagTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveDetailEvalAdapter.labelAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evalutionTagTitle = null;
  }
}
