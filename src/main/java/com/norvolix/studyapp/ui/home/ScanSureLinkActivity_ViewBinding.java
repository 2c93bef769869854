/*
 * Butter Knife binding that finds the two panel views in the activity's view tree, stores them in
 * the activity's fields and nulls them again on unbind. A view that is missing or of another type
 * throws during lookup.
 */
package com.norvolix.studyapp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ScanSureLinkActivity_ViewBinding implements Unbinder {
  private ScanSureLinkActivity target;

  @UiThread
  public ScanSureLinkActivity_ViewBinding(ScanSureLinkActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanSureLinkActivity_ViewBinding(ScanSureLinkActivity target, View source) {
    this.target = target;

    target.error_layout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'error_layout'", LinearLayout.class);
    target.sure_link_layout = Utils.findRequiredViewAsType(source, R.id.sure_link_layout, "field 'sure_link_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanSureLinkActivity target = this.target;
    // Unbinding twice throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_layout = null;
    target.sure_link_layout = null;
  }
}
