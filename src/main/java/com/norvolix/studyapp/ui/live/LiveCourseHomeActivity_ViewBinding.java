/*
 * Assigns the four bound view fields of LiveCourseHomeActivity by id under a root view, and clears
 * them in unbind, which can run only once.
 */
package com.norvolix.studyapp.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveCourseHomeActivity_ViewBinding implements Unbinder {
  private LiveCourseHomeActivity target;

  @UiThread
  public LiveCourseHomeActivity_ViewBinding(LiveCourseHomeActivity target) {
    // The window's decor view serves as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCourseHomeActivity_ViewBinding(LiveCourseHomeActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.liveRefresher, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.liveList = Utils.findRequiredViewAsType(source, R.id.liveList, "field 'liveList'", RecyclerView.class);
    // emptyView and backBtn are fetched as plain Views, so only their presence is checked, not
    // their type.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.backBtn = Utils.findRequiredView(source, R.id.backBtnImg, "field 'backBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCourseHomeActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.liveList = null;
    target.emptyView = null;
    target.backBtn = null;
  }
}
