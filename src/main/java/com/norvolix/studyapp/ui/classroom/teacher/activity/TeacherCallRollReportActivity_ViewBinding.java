/*
 * Fills the toolbar, pie chart and legend list fields of the call-roll report activity by looking
 * up each view by ID through ButterKnife's Utils, and nulls them again in unbind. A missing view,
 * or one of the wrong class, makes the constructor throw. A second unbind also throws, because the
 * stored target has already been cleared.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.norvolix.library.NoScorllListView;
import com.norvolix.studyapp.R;

public class TeacherCallRollReportActivity_ViewBinding implements Unbinder {
  private TeacherCallRollReportActivity target;

  public TeacherCallRollReportActivity_ViewBinding(TeacherCallRollReportActivity target) {
    // Searches from the decor view, so the activity's content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherCallRollReportActivity_ViewBinding(TeacherCallRollReportActivity target,
      View source) {
    this.target = target;

    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.callRollReportPieChart, "field 'chart'", PieChart.class);
    // The legend list is typed as NoScorllListView, so the layout must use that class for this ID.
    target.LegendListView = Utils.findRequiredViewAsType(source, R.id.callRollReportListView, "field 'LegendListView'", NoScorllListView.class);
  }

  @Override
  public void unbind() {
    TeacherCallRollReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarTitle = null;
    target.toolbarRightLay = null;
    target.chart = null;
    target.LegendListView = null;
  }
}
