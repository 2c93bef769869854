/*
 * Binds each view field of FragmentHomeworkReport by id and clears those fields again. The
 * constructor looks up each of the 21 fields in the given root view and fails with an exception if
 * an id is missing or has the wrong type. unbind nulls the same 21 fields and may run only once
 * per binding.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.norvolix.studyapp.R;

public class FragmentHomeworkReport_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Null marks this binding as already cleared.
   */
  private FragmentHomeworkReport target;

  @UiThread
  public FragmentHomeworkReport_ViewBinding(FragmentHomeworkReport target, View source) {
    this.target = target;

    target.homeworkName = Utils.findRequiredViewAsType(source, R.id.homework_name, "field 'homeworkName'", TextView.class);
    target.homeworkReleaseTime = Utils.findRequiredViewAsType(source, R.id.homework_release_time, "field 'homeworkReleaseTime'", TextView.class);
    target.homeworkHomeworkFinishTime = Utils.findRequiredViewAsType(source, R.id.homework_homework_finish_time, "field 'homeworkHomeworkFinishTime'", TextView.class);
    target.homeworkRemainTime = Utils.findRequiredViewAsType(source, R.id.homework_remain_time, "field 'homeworkRemainTime'", TextView.class);
    target.homeworkTeacherFinishTime = Utils.findRequiredViewAsType(source, R.id.homework_teacher_finish_time, "field 'homeworkTeacherFinishTime'", TextView.class);
    target.homeworkExp = Utils.findRequiredViewAsType(source, R.id.homework_exp, "field 'homeworkExp'", TextView.class);
    target.progressLl = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'progressLl'", LinearLayout.class);
    target.detailEdxp = Utils.findRequiredViewAsType(source, R.id.detail_edxp, "field 'detailEdxp'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.submitNum = Utils.findRequiredViewAsType(source, R.id.submit_num, "field 'submitNum'", TextView.class);
    target.submitRate = Utils.findRequiredViewAsType(source, R.id.submit_rate, "field 'submitRate'", TextView.class);
    target.unSubmitNum = Utils.findRequiredViewAsType(source, R.id.un_submit_num, "field 'unSubmitNum'", TextView.class);
    target.unSubmitRate = Utils.findRequiredViewAsType(source, R.id.un_submit_rate, "field 'unSubmitRate'", TextView.class);
    target.studentNum = Utils.findRequiredViewAsType(source, R.id.student_num, "field 'studentNum'", TextView.class);
    target.studentBarChart = Utils.findRequiredViewAsType(source, R.id.student_BarChart, "field 'studentBarChart'", BarChart.class);
    target.detailEdxssp = Utils.findRequiredViewAsType(source, R.id.detail_edxssp, "field 'detailEdxssp'", TextView.class);
    target.homeworkTeacher = Utils.findRequiredViewAsType(source, R.id.homework_teacher, "field 'homeworkTeacher'", TextView.class);
    target.liveRl = Utils.findRequiredViewAsType(source, R.id.live_rl, "field 'liveRl'", RelativeLayout.class);
    target.homeworkImg = Utils.findRequiredViewAsType(source, R.id.homework_img, "field 'homeworkImg'", ImageView.class);
    target.homeworkContent = Utils.findRequiredViewAsType(source, R.id.homework_content, "field 'homeworkContent'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentHomeworkReport target = this.target;
    // A second unbind, for example from a repeated onDestroyView, throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment after this call.
    this.target = null;

    // Nulling the views releases them with the destroyed view hierarchy. It also lets the
    // fragment's homeworkName null check detect that drawing must be skipped.
    target.homeworkName = null;
    target.homeworkReleaseTime = null;
    target.homeworkHomeworkFinishTime = null;
    target.homeworkRemainTime = null;
    target.homeworkTeacherFinishTime = null;
    target.homeworkExp = null;
    target.progressLl = null;
    target.detailEdxp = null;
    target.pieChart = null;
    target.submitNum = null;
    target.submitRate = null;
    target.unSubmitNum = null;
    target.unSubmitRate = null;
    target.studentNum = null;
    target.studentBarChart = null;
    target.detailEdxssp = null;
    target.homeworkTeacher = null;
    target.liveRl = null;
    target.homeworkImg = null;
    target.homeworkContent = null;
    target.rv = null;
  }
}
