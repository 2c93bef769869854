/*
 * Binds LiveListFragment's RecyclerView, SmartRefreshLayout and empty-state LinearLayout from an
 * inflated view. Utils.findRequiredViewAsType throws IllegalStateException if any of them is
 * missing or of the wrong type. unbind clears them once; a second call throws because target is
 * already null.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveListFragment_ViewBinding implements Unbinder {
  private LiveListFragment target;

  @UiThread
  public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
    this.target = target;

    target.live_list_rv = Utils.findRequiredViewAsType(source, R.id.live_list_rv, "field 'live_list_rv'", RecyclerView.class);
    target.live_list_sr = Utils.findRequiredViewAsType(source, R.id.live_list_sr, "field 'live_list_sr'", SmartRefreshLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'noDataLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the null checks in setData and onError keep late calls from touching
    // the released views.
    target.live_list_rv = null;
    target.live_list_sr = null;
    target.noDataLl = null;
  }
}
