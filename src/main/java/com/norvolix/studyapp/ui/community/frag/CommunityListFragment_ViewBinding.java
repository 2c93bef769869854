/*
 * Binds CommunityListFragment's list, refresh, empty and loading view fields to its layout by id,
 * and clears them on unbind.
 */
package com.norvolix.studyapp.ui.community.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityListFragment_ViewBinding implements Unbinder {
  private CommunityListFragment target;

  @UiThread
  public CommunityListFragment_ViewBinding(CommunityListFragment target, View source) {
    this.target = target;

    target.live_course_rv = Utils.findRequiredViewAsType(source, R.id.live_course_rv, "field 'live_course_rv'", RecyclerView.class);
    target.live_course_sr = Utils.findRequiredViewAsType(source, R.id.live_course_sr, "field 'live_course_sr'", SmartRefreshLayout.class);
    // The noDataLl field is bound to the view with id no_data_no_top_ll.
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'noDataLl'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityListFragment target = this.target;
    // unbind works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four view fields are cleared, so the fragment holds no views once they are unbound.
    target.live_course_rv = null;
    target.live_course_sr = null;
    target.noDataLl = null;
    target.loading_layout = null;
  }
}
