/*
 * Binds FragmentAskAsk's view fields to the views of its layout and clears them again. The
 * constructor looks up each field's view by id in the given root and casts it to the field's type,
 * and unbind nulls the same fields so the fragment holds no views after its view is destroyed.
 * ButterKnife.bind in FragmentAskAsk creates this binding, and the fragment's onDestroyView calls
 * unbind.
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

import com.github.mikephil.charting.charts.PieChart;
import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentAskAsk_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private FragmentAskAsk target;

  @UiThread
  public FragmentAskAsk_ViewBinding(FragmentAskAsk target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails at binding time, and
    // the quoted field name goes into that error message.
    target.askName = Utils.findRequiredViewAsType(source, R.id.ask_name, "field 'askName'", TextView.class);
    target.askReleaseTime = Utils.findRequiredViewAsType(source, R.id.ask_release_time, "field 'askReleaseTime'", TextView.class);
    target.askFinishTime = Utils.findRequiredViewAsType(source, R.id.ask_finish_time, "field 'askFinishTime'", TextView.class);
    target.askRemainTime = Utils.findRequiredViewAsType(source, R.id.ask_remain_time, "field 'askRemainTime'", TextView.class);
    target.askExp = Utils.findRequiredViewAsType(source, R.id.ask_exp, "field 'askExp'", TextView.class);
    target.progressLl = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'progressLl'", LinearLayout.class);
    target.detailEdxp = Utils.findRequiredViewAsType(source, R.id.detail_edxp, "field 'detailEdxp'", TextView.class);
    target.detailEdxssp = Utils.findRequiredViewAsType(source, R.id.detail_edxssp, "field 'detailEdxssp'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.submitNum = Utils.findRequiredViewAsType(source, R.id.submit_num, "field 'submitNum'", TextView.class);
    target.submitRate = Utils.findRequiredViewAsType(source, R.id.submit_rate, "field 'submitRate'", TextView.class);
    target.unSubmitNum = Utils.findRequiredViewAsType(source, R.id.un_submit_num, "field 'unSubmitNum'", TextView.class);
    target.unSubmitRate = Utils.findRequiredViewAsType(source, R.id.un_submit_rate, "field 'unSubmitRate'", TextView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.askQuestionNum = Utils.findRequiredViewAsType(source, R.id.ask_question_num, "field 'askQuestionNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAskAsk target = this.target;
    // A second unbind throws instead of passing silently, so unbind must be called once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.askName = null;
    target.askReleaseTime = null;
    target.askFinishTime = null;
    target.askRemainTime = null;
    target.askExp = null;
    target.progressLl = null;
    target.detailEdxp = null;
    target.detailEdxssp = null;
    target.rv = null;
    target.pieChart = null;
    target.submitNum = null;
    target.submitRate = null;
    target.unSubmitNum = null;
    target.unSubmitRate = null;
    target.sl = null;
    target.askQuestionNum = null;
  }
}
