/*
 * Binds the task fragment's views by id for ButterKnife and undoes that binding later. The
 * constructor looks up each required view, assigns it to the fragment field and routes
 * refresh-button taps to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener, and it can run only once per binder.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassRoomTaskFragment_ViewBinding implements Unbinder {
  private ClassRoomTaskFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View refreshView;

  @UiThread
  public ClassRoomTaskFragment_ViewBinding(final ClassRoomTaskFragment target, View source) {
    this.target = target;

    View view;
    target.fragmentRv = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'fragmentRv'", RecyclerView.class);
    target.fragmentSr = Utils.findRequiredViewAsType(source, R.id.fragment_sr, "field 'fragmentSr'", SmartRefreshLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
    refreshView = view;
    // Debouncing drops taps that arrive while an earlier click is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomTaskFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRv = null;
    target.fragmentSr = null;
    target.noDataLl = null;
    target.refresh = null;
    target.noNetworkLl = null;

    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
