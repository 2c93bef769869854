/*
 * Fills the view fields of a StuTestReportActivity from its layout and clears them again. The
 * one-argument constructor uses the activity window's decor view as the root and passes it to the
 * two-argument constructor. That constructor assigns each field through
 * Utils.findRequiredViewAsType, which fails at once if an id is missing or has the wrong view
 * type. unbind() nulls the same fields and drops the target, and it may be called only once.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.arcProgress.CircularProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuTestReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null here is how unbind() knows the bindings
   * were already cleared.
   */
  private StuTestReportActivity target;

  /**
   * Lookups search the whole window, so this must run after the activity has set its content view,
   * or every required lookup fails.
   */
  public StuTestReportActivity_ViewBinding(StuTestReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted string in each call names the field in the failure message, so it should follow the
   * field if the field is renamed.
   */
  public StuTestReportActivity_ViewBinding(StuTestReportActivity target, View source) {
    this.target = target;

    // The layout id and the field name differ here, so renaming either one must keep this pairing
    // by hand.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sut_test_report_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.test_reoport_title = Utils.findRequiredViewAsType(source, R.id.test_reoport_title, "field 'test_reoport_title'", TextView.class);
    target.test_explain = Utils.findRequiredViewAsType(source, R.id.test_explain, "field 'test_explain'", TextView.class);
    target.bg_layout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bg_layout'", LinearLayout.class);
    target.test_result_progress = Utils.findRequiredViewAsType(source, R.id.test_result_progress, "field 'test_result_progress'", CircularProgressView.class);
    target.test_current_rate = Utils.findRequiredViewAsType(source, R.id.test_current_rate, "field 'test_current_rate'", TextView.class);
    target.true_num = Utils.findRequiredViewAsType(source, R.id.true_num, "field 'true_num'", TextView.class);
    target.false_num = Utils.findRequiredViewAsType(source, R.id.false_num, "field 'false_num'", TextView.class);
    target.result_explain = Utils.findRequiredViewAsType(source, R.id.result_explain, "field 'result_explain'", TextView.class);
    target.test_time = Utils.findRequiredViewAsType(source, R.id.test_time, "field 'test_time'", TextView.class);
    target.history_result = Utils.findRequiredViewAsType(source, R.id.history_result, "field 'history_result'", TextView.class);
    target.max_result = Utils.findRequiredViewAsType(source, R.id.max_result, "field 'max_result'", LinearLayout.class);
    target.history_max = Utils.findRequiredViewAsType(source, R.id.history_max, "field 'history_max'", TextView.class);
    target.max_exp = Utils.findRequiredViewAsType(source, R.id.max_exp, "field 'max_exp'", TextView.class);
    target.test_analysis_btn = Utils.findRequiredViewAsType(source, R.id.test_analysis_btn, "field 'test_analysis_btn'", TextView.class);
    target.do_in_web = Utils.findRequiredViewAsType(source, R.id.do_in_web, "field 'do_in_web'", TextView.class);
    target.test_again_btn = Utils.findRequiredViewAsType(source, R.id.test_again_btn, "field 'test_again_btn'", TextView.class);
    target.max_result_exp_layout = Utils.findRequiredViewAsType(source, R.id.max_result_exp_layout, "field 'max_result_exp_layout'", LinearLayout.class);
    target.max_result_exp = Utils.findRequiredViewAsType(source, R.id.max_result_exp, "field 'max_result_exp'", TextView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target and then clearing the member first makes a second call reach the null
    // check and throw, instead of nulling fields twice.
    StuTestReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity holds no view references after unbinding; code
    // that touches these fields afterwards gets null.
    target.smartRefreshLayout = null;
    target.test_reoport_title = null;
    target.test_explain = null;
    target.bg_layout = null;
    target.test_result_progress = null;
    target.test_current_rate = null;
    target.true_num = null;
    target.false_num = null;
    target.result_explain = null;
    target.test_time = null;
    target.history_result = null;
    target.max_result = null;
    target.history_max = null;
    target.max_exp = null;
    target.test_analysis_btn = null;
    target.do_in_web = null;
    target.test_again_btn = null;
    target.max_result_exp_layout = null;
    target.max_result_exp = null;
    target.loading_layout = null;
  }
}
