/*
 * ButterKnife binder that fills the fragment's three view fields from its inflated layout and
 * clears them again on unbind.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlumniCircleListFragment_ViewBinding implements Unbinder {
  private AlumniCircleListFragment target;

  @UiThread
  public AlumniCircleListFragment_ViewBinding(AlumniCircleListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleListRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.alumniCircleListSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.alumniCircleListEmptyView, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    AlumniCircleListFragment target = this.target;
    // unbind may run only once. Because target has already been cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.emptyView = null;
  }
}
