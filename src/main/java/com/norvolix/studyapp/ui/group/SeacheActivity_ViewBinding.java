/*
 * Binds the search screen's fields to their views, namely the search box, result list, refresh
 * layout, no-result text and back button. It can also clear them, but only once.
 */
package com.norvolix.studyapp.ui.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeacheActivity_ViewBinding implements Unbinder {
  private SeacheActivity target;

  public SeacheActivity_ViewBinding(SeacheActivity target) {
    // With no root given, the lookup starts at the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SeacheActivity_ViewBinding(SeacheActivity target, View source) {
    this.target = target;

    target.searchTx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'searchTx'", EditText.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.searchSr = Utils.findRequiredViewAsType(source, R.id.search_sr, "field 'searchSr'", SmartRefreshLayout.class);
    target.resultTx = Utils.findRequiredViewAsType(source, R.id.result_tx, "field 'resultTx'", TextView.class);
    target.searchBack = Utils.findRequiredViewAsType(source, R.id.search_back, "field 'searchBack'", TextView.class);
  }

  /**
   * The target reference is dropped first, so a repeated call throws rather than clearing twice.
   */
  @Override
  public void unbind() {
    SeacheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTx = null;
    target.searchRv = null;
    target.searchSr = null;
    target.resultTx = null;
    target.searchBack = null;
  }
}
