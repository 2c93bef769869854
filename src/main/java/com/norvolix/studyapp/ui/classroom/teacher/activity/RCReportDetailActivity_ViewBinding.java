/*
 * ButterKnife binding for RCReportDetailActivity, built on the base activity's binding. The
 * constructor lets the base binding run first, then looks up fifteen views by id and writes them
 * into the activity's fields. unbind nulls the same fifteen fields and then defers to the base
 * unbind. A second unbind throws before touching anything, because the first call clears target.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class RCReportDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RCReportDetailActivity target;

  @UiThread
  public RCReportDetailActivity_ViewBinding(RCReportDetailActivity target) {
    // Roots the lookup at the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RCReportDetailActivity_ViewBinding(RCReportDetailActivity target, View source) {
    // Runs first so the base class's bindings are in place before this class's own.
    super(target, source);

    // This class's own reference, which unbind uses to reach the fields declared in
    // RCReportDetailActivity.
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not of the requested type.
    target.activitiesIconView = Utils.findRequiredViewAsType(source, R.id.reportDetailAvtiviesIcon, "field 'activitiesIconView'", ImageView.class);
    target.activitiesStateView = Utils.findRequiredViewAsType(source, R.id.reportDetailAvtiviesState, "field 'activitiesStateView'", TextView.class);
    target.activitiesNameView = Utils.findRequiredViewAsType(source, R.id.reportDetailAvtiviesName, "field 'activitiesNameView'", TextView.class);
    target.charLay = Utils.findRequiredViewAsType(source, R.id.reportDetailPieChartLay, "field 'charLay'", LinearLayout.class);
    target.chartTitleView = Utils.findRequiredViewAsType(source, R.id.reportDetailPieChartTitle, "field 'chartTitleView'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.reportDetailPieChart, "field 'chart'", PieChart.class);
    // Each legend entry is two views: a row layout whose visibility initLegend switches, and a
    // text view that receives the legend text.
    target.chartLegendItem1Lay = Utils.findRequiredViewAsType(source, R.id.reportDetailPieChartLegendItem1, "field 'chartLegendItem1Lay'", LinearLayout.class);
    target.chartLegendItem2Lay = Utils.findRequiredViewAsType(source, R.id.reportDetailPieChartLegendItem2, "field 'chartLegendItem2Lay'", LinearLayout.class);
    target.chartLegendItem3Lay = Utils.findRequiredViewAsType(source, R.id.reportDetailPieChartLegendItem3, "field 'chartLegendItem3Lay'", LinearLayout.class);
    target.chartLegendItem4Lay = Utils.findRequiredViewAsType(source, R.id.reportDetailPieChartLegendItem4, "field 'chartLegendItem4Lay'", LinearLayout.class);
    target.chartLegendItem1 = Utils.findRequiredViewAsType(source, R.id.reportDetailPieChartLegendItem1Txt, "field 'chartLegendItem1'", TextView.class);
    target.chartLegendItem2 = Utils.findRequiredViewAsType(source, R.id.reportDetailPieChartLegendItem2Txt, "field 'chartLegendItem2'", TextView.class);
    target.chartLegendItem3 = Utils.findRequiredViewAsType(source, R.id.reportDetailPieChartLegendItem3Txt, "field 'chartLegendItem3'", TextView.class);
    target.chartLegendItem4 = Utils.findRequiredViewAsType(source, R.id.reportDetailPieChartLegendItem4Txt, "field 'chartLegendItem4'", TextView.class);
    target.chartLegendLable = Utils.findRequiredViewAsType(source, R.id.reportDetailPieChartLegendLable, "field 'chartLegendLable'", TextView.class);
  }

  @Override
  public void unbind() {
    RCReportDetailActivity target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so a repeat call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fifteen fields set in the constructor.
    target.activitiesIconView = null;
    target.activitiesStateView = null;
    target.activitiesNameView = null;
    target.charLay = null;
    target.chartTitleView = null;
    target.chart = null;
    target.chartLegendItem1Lay = null;
    target.chartLegendItem2Lay = null;
    target.chartLegendItem3Lay = null;
    target.chartLegendItem4Lay = null;
    target.chartLegendItem1 = null;
    target.chartLegendItem2 = null;
    target.chartLegendItem3 = null;
    target.chartLegendItem4 = null;
    target.chartLegendLable = null;

    // Called last, after this class's fields are cleared, so the base binding releases its own
    // views.
    super.unbind();
  }
}
