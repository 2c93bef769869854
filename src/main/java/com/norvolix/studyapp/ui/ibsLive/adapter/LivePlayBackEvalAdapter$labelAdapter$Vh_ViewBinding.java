/*
 * Binds the single tag text view of the label-grid cell holder in LivePlayBackEvalAdapter and
 * clears it in unbind; the field evalutionTagTitle maps to the id evalution_tag.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LivePlayBackEvalAdapter$labelAdapter$Vh_ViewBinding implements Unbinder {
  private LivePlayBackEvalAdapter.labelAdapter.Vh target;

  @UiThread
  public LivePlayBackEvalAdapter$labelAdapter$Vh_ViewBinding(
      LivePlayBackEvalAdapter.labelAdapter.Vh target, View source) {
    this.target = target;

    target.evalutionTagTitle = Utils.findRequiredViewAsType(source, R.id.evalution_tag, "field 'evalutionTagTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayBackEvalAdapter.labelAdapter.Vh target = this.target;
    // Calling unbind again after target was cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evalutionTagTitle = null;
  }
}
