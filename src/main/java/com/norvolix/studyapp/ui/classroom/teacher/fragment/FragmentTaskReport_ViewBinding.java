/*
 * Connects a FragmentTaskReport to the views of its inflated layout. The constructor looks up
 * seventeen views by resource id, checks each against the expected widget type and stores it in
 * the matching field of the fragment. unbind reverses that by setting every one of those fields to
 * null. The held fragment reference is what lets unbind tell a first call from a repeated one, and
 * the fragment may use these fields only between construction and unbind.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.norvolix.studyapp.R;

public class FragmentTaskReport_ViewBinding implements Unbinder {
  private FragmentTaskReport target;

  public FragmentTaskReport_ViewBinding(FragmentTaskReport target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view has another type,
    // ButterKnife throws an IllegalStateException that names the field from the quoted
    // description. A layout edit that drops or retypes one of these ids therefore fails here, at
    // bind time, rather than later when the field is first used.
    target.askName = Utils.findRequiredViewAsType(source, R.id.ask_name, "field 'askName'", TextView.class);
    target.askReleaseTime = Utils.findRequiredViewAsType(source, R.id.ask_release_time, "field 'askReleaseTime'", TextView.class);
    target.askSubmitTime = Utils.findRequiredViewAsType(source, R.id.ask_submit_time, "field 'askSubmitTime'", TextView.class);
    target.askRemainTime = Utils.findRequiredViewAsType(source, R.id.ask_remain_time, "field 'askRemainTime'", TextView.class);
    target.askExp = Utils.findRequiredViewAsType(source, R.id.ask_exp, "field 'askExp'", TextView.class);
    target.progressLl = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'progressLl'", LinearLayout.class);
    target.detailEdxp = Utils.findRequiredViewAsType(source, R.id.detail_edxp, "field 'detailEdxp'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.submitNum = Utils.findRequiredViewAsType(source, R.id.submit_num, "field 'submitNum'", TextView.class);
    target.submitRate = Utils.findRequiredViewAsType(source, R.id.submit_rate, "field 'submitRate'", TextView.class);
    target.unSubmitNum = Utils.findRequiredViewAsType(source, R.id.un_submit_num, "field 'unSubmitNum'", TextView.class);
    target.unSubmitRate = Utils.findRequiredViewAsType(source, R.id.un_submit_rate, "field 'unSubmitRate'", TextView.class);
    target.detailEdxssp = Utils.findRequiredViewAsType(source, R.id.detail_edxssp, "field 'detailEdxssp'", TextView.class);
    target.homeworkImg = Utils.findRequiredViewAsType(source, R.id.homework_img, "field 'homeworkImg'", ImageView.class);
    target.liveRl = Utils.findRequiredViewAsType(source, R.id.live_rl, "field 'liveRl'", RelativeLayout.class);
    target.homeworkContent = Utils.findRequiredViewAsType(source, R.id.homework_content, "field 'homeworkContent'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentTaskReport target = this.target;
    // The reference is cleared before the fields, so a second unbind finds it null and throws
    // instead of running again. After this every view field of the fragment is null and must not
    // be touched until a new binding is made.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askName = null;
    target.askReleaseTime = null;
    target.askSubmitTime = null;
    target.askRemainTime = null;
    target.askExp = null;
    target.progressLl = null;
    target.detailEdxp = null;
    target.pieChart = null;
    target.submitNum = null;
    target.submitRate = null;
    target.unSubmitNum = null;
    target.unSubmitRate = null;
    target.detailEdxssp = null;
    target.homeworkImg = null;
    target.liveRl = null;
    target.homeworkContent = null;
    target.rv = null;
  }
}
