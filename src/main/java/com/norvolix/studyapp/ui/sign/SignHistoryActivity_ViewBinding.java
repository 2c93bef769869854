/*
 * Binds SignHistoryActivity's two placeholder layouts, its refresh container and its list to views
 * by id, and releases them on unbind. Each lookup throws if the id is absent or the view is not of
 * the field's type, so no field is left null after construction.
 */
package com.norvolix.studyapp.ui.sign;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignHistoryActivity_ViewBinding implements Unbinder {
  private SignHistoryActivity target;

  /**
   * Searches from the window's decor view, so setContentView must have run before this.
   */
  public SignHistoryActivity_ViewBinding(SignHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignHistoryActivity_ViewBinding(SignHistoryActivity target, View source) {
    this.target = target;

    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignHistoryActivity target = this.target;
    // A second unbind call throws here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataLl = null;
    target.noNetworkLl = null;
    target.sl = null;
    target.rv = null;
  }
}
