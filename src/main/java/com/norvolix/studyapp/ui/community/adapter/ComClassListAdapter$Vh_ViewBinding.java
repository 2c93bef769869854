/*
 * Fills the three view fields of a ComClassListAdapter.Vh holder from its row view by resource id,
 * and sets them back to null on unbind. The constructor must run first. unbind may run only once,
 * because a second call finds the target already null and throws.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ComClassListAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ComClassListAdapter.Vh target;

  @UiThread
  public ComClassListAdapter$Vh_ViewBinding(ComClassListAdapter.Vh target, View source) {
    this.target = target;

    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", LinearLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.select_image = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'select_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComClassListAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_layout = null;
    target.title_tv = null;
    target.select_image = null;
  }
}
