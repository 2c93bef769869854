/*
 * Looks up LiveCourseFragment's grid, refresh layout, no-data layout and loading layout by ID in
 * an inflated layout and assigns them to its fields. unbind sets those fields back to null and may
 * run only once per binding.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveCourseFragment_ViewBinding implements Unbinder {
  private LiveCourseFragment target;

  public LiveCourseFragment_ViewBinding(LiveCourseFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the ID is missing or the view has
    // another type.
    target.live_course_rv = Utils.findRequiredViewAsType(source, R.id.live_course_rv, "field 'live_course_rv'", RecyclerView.class);
    target.live_course_sr = Utils.findRequiredViewAsType(source, R.id.live_course_sr, "field 'live_course_sr'", SmartRefreshLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'noDataLl'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveCourseFragment target = this.target;
    // A second unbind throws because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_course_rv = null;
    target.live_course_sr = null;
    target.noDataLl = null;
    target.loading_layout = null;
  }
}
