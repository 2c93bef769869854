/*
 * Looks up LiveChartFragment's chart and three counter views by ID in an inflated layout and
 * assigns them to its fields. unbind sets those fields back to null and may run only once per
 * binding.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.norvolix.studyapp.R;

public class LiveChartFragment_ViewBinding implements Unbinder {
  private LiveChartFragment target;

  public LiveChartFragment_ViewBinding(LiveChartFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the ID is missing or the view has
    // another type.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.live_chart, "field 'lineChart'", LineChart.class);
    target.live_join_num_tv = Utils.findRequiredViewAsType(source, R.id.live_join_num_tv, "field 'live_join_num_tv'", TextView.class);
    target.live_leave_num_tv = Utils.findRequiredViewAsType(source, R.id.live_leave_num_tv, "field 'live_leave_num_tv'", TextView.class);
    target.live_viewer_num_tv = Utils.findRequiredViewAsType(source, R.id.live_viewer_num_tv, "field 'live_viewer_num_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveChartFragment target = this.target;
    // A second unbind throws because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.live_join_num_tv = null;
    target.live_leave_num_tv = null;
    target.live_viewer_num_tv = null;
  }
}
