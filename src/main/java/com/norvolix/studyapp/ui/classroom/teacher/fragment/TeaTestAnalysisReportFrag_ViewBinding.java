/*
 * Connects the report fragment's annotated fields to views in its inflated layout, one lookup per
 * layout id. The constructor assigns every field, and unbind sets each one back to null. Each
 * instance can be unbound only once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaTestAnalysisReportFrag_ViewBinding implements Unbinder {
    private TeaTestAnalysisReportFrag target;

    /**
     * Each lookup fails if the id is missing or the view has a different type; the quoted field
     * name appears in that error message.
     */
    public TeaTestAnalysisReportFrag_ViewBinding(TeaTestAnalysisReportFrag target, View source) {
        this.target = target;

        target.pieChartLayout = Utils.findRequiredViewAsType(source, R.id.pie_chart_layout, "field 'pieChartLayout'", LinearLayout.class);
        target.studentBarChart = Utils.findRequiredViewAsType(source, R.id.student_BarChart, "field 'studentBarChart'", BarChart.class);
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
        target.classStuNumText = Utils.findRequiredViewAsType(source, R.id.class_stu_num, "field 'classStuNumText'", TextView.class);
        target.stuNumText = Utils.findRequiredViewAsType(source, R.id.student_num, "field 'stuNumText'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.testReportSmartRefreshLay, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data_ll'", LinearLayout.class);
        target.finishRateText = Utils.findRequiredViewAsType(source, R.id.finish_rate_text, "field 'finishRateText'", TextView.class);
        target.avgCorrectRateText = Utils.findRequiredViewAsType(source, R.id.avg_correct_rate, "field 'avgCorrectRateText'", TextView.class);
        target.avgUseTimeText = Utils.findRequiredViewAsType(source, R.id.avg_use_time, "field 'avgUseTimeText'", TextView.class);
        target.do_layout = Utils.findRequiredViewAsType(source, R.id.do_layout, "field 'do_layout'", LinearLayout.class);
        target.no_do_layout = Utils.findRequiredViewAsType(source, R.id.undo_layout, "field 'no_do_layout'", LinearLayout.class);
        target.do_text = Utils.findRequiredViewAsType(source, R.id.do_text, "field 'do_text'", TextView.class);
        target.undo_text = Utils.findRequiredViewAsType(source, R.id.undo_text, "field 'undo_text'", TextView.class);
    }

    @Override
    public void unbind() {
        TeaTestAnalysisReportFrag target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call fails at the check above.
        this.target = null;

        // Every field set in the constructor is set back to null here, so the fragment keeps no
        // view references once unbound.
        target.pieChartLayout = null;
        target.studentBarChart = null;
        target.pieChart = null;
        target.classStuNumText = null;
        target.stuNumText = null;
        target.smartRefreshLayout = null;
        target.no_data_ll = null;
        target.finishRateText = null;
        target.avgCorrectRateText = null;
        target.avgUseTimeText = null;
        target.do_layout = null;
        target.no_do_layout = null;
        target.do_text = null;
        target.undo_text = null;
    }
}
