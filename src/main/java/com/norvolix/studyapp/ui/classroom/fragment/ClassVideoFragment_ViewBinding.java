/*
 * Binds ClassVideoFragment's view fields to views found by ID in the inflated layout, and sends
 * clicks on the refresh button to onViewClicked. The constructor does all lookups at once. unbind
 * reverses them by nulling every field and detaching the click listener, and a second unbind
 * throws because target is already null.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassVideoFragment_ViewBinding implements Unbinder {
  private ClassVideoFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view after the fragment's refresh
   * field has been cleared.
   */
  private View refreshClickView;

  public ClassVideoFragment_ViewBinding(ClassVideoFragment target, View source) {
    this.target = target;

    // Each required lookup throws with the field name when the ID is absent or the view has
    // another type, so a layout mismatch shows up as soon as the fragment binds.
    target.videoRv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'videoRv'", RecyclerView.class);
    target.videoSr = Utils.findRequiredViewAsType(source, R.id.video_sr, "field 'videoSr'", SmartRefreshLayout.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    refreshClickView = view;
    // The debouncing listener ignores repeat clicks that arrive together, so a quick double tap on
    // retry calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ClassVideoFragment target = this.target;
    // Clearing target first marks the binding as released, which is what makes a later unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRv = null;
    target.videoSr = null;
    target.barBack = null;
    target.barTitle = null;
    target.barSure = null;
    target.noDataLl = null;
    target.noNetworkLl = null;
    target.refresh = null;

    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
  }
}
