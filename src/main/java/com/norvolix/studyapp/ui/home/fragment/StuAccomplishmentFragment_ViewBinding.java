/*
 * Connects the three views of the accomplishment fragment to its fields. The constructor looks up
 * each id in the inflated layout with ButterKnife, which throws if a view is missing or has the
 * wrong type. unbind clears the fields afterwards.
 */
package com.norvolix.studyapp.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuAccomplishmentFragment_ViewBinding implements Unbinder {
  private StuAccomplishmentFragment target;

  @UiThread
  public StuAccomplishmentFragment_ViewBinding(StuAccomplishmentFragment target, View source) {
    this.target = target;

    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuAccomplishmentFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataLl = null;
    target.rv = null;
    target.sl = null;
  }
}
