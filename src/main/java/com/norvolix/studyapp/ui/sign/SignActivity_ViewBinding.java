/*
 * Connects SignActivity's fields to views in its layout and later releases them. Constructing it
 * looks up four views by id, casts each to the field's type, and assigns it straight to the
 * activity's package-visible field. unbind clears both its own reference and those fields, and may
 * run only once.
 */
package com.norvolix.studyapp.ui.sign;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_sign_data, "field 'noDataLl'", LinearLayout.class);
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataLl = null;
    target.noNetworkLl = null;
    target.sl = null;
    target.rv = null;
  }
}
