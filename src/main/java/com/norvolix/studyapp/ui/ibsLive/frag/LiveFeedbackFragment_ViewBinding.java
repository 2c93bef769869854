/*
 * Finds the bar chart in the inflated layout, stores it in the fragment's feedback_chart field,
 * and clears that field on unbind.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.norvolix.studyapp.R;

public class LiveFeedbackFragment_ViewBinding implements Unbinder {
  private LiveFeedbackFragment target;

  @UiThread
  public LiveFeedbackFragment_ViewBinding(LiveFeedbackFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this ID or the view is not a BarChart.
    target.feedback_chart = Utils.findRequiredViewAsType(source, R.id.feedback_chart, "field 'feedback_chart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFeedbackFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedback_chart = null;
  }
}
