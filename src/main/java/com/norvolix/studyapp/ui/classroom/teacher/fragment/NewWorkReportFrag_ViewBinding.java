/*
 * Links the fragment's annotated view fields to views in the inflated layout and clears those
 * links on unbind.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewWorkReportFrag_ViewBinding implements Unbinder {
  private NewWorkReportFrag target;

  @UiThread
  public NewWorkReportFrag_ViewBinding(NewWorkReportFrag target, View source) {
    // The target is kept so unbind can clear its fields later.
    this.target = target;

    // Each lookup requires the view to exist with the given type, and the field name is passed in
    // for the error message when that fails.
    target.pieRecycle = Utils.findRequiredViewAsType(source, R.id.pie_recycle, "field 'pieRecycle'", RecyclerView.class);
    target.studentBarChart = Utils.findRequiredViewAsType(source, R.id.student_BarChart, "field 'studentBarChart'", BarChart.class);
    target.classStuNumText = Utils.findRequiredViewAsType(source, R.id.class_stu_num, "field 'classStuNumText'", TextView.class);
    target.stuNumText = Utils.findRequiredViewAsType(source, R.id.student_num, "field 'stuNumText'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.workReportSmartRefreshLay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWorkReportFrag target = this.target;
    // unbind may run only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it no longer refers to views of the discarded layout.
    target.pieRecycle = null;
    target.studentBarChart = null;
    target.classStuNumText = null;
    target.stuNumText = null;
    target.smartRefreshLayout = null;
    target.no_data_ll = null;
  }
}
