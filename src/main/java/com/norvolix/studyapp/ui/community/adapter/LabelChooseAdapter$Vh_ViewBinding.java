/*
 * Looks up the single text view of a LabelChooseAdapter.Vh holder by resource id when constructed,
 * and clears it on unbind. Unbinding twice throws, because the first call already drops the
 * target.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LabelChooseAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private LabelChooseAdapter.Vh target;

  @UiThread
  public LabelChooseAdapter$Vh_ViewBinding(LabelChooseAdapter.Vh target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelChooseAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
