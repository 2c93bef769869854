/*
 * Binds BidRecordFragment's refreshLayout and recyclerview fields to views in the fragment's root
 * view and nulls both on unbind. The fragment's network callbacks check those nulls to ignore late
 * responses. A second unbind throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BidRecordFragment_ViewBinding implements Unbinder {
  private BidRecordFragment target;

  public BidRecordFragment_ViewBinding(BidRecordFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BidRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
  }
}
