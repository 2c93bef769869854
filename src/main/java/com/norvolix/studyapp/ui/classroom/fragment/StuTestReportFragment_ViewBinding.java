/*
 * Connects a report fragment's fields to the views in its layout, then lets go of them again. The
 * constructor looks up each view by its resource id inside the given root view and writes it
 * straight into a field of the fragment, so those fields must be visible from this package.
 * unbind() then sets every such field back to null. The constructor must run first, and unbind may
 * succeed only once, because it clears the stored fragment before it resets the fields.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.arcProgress.CircularProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Works through ButterKnife's Unbinder interface, so whoever created this object keeps it and
 * calls unbind() when the fragment's views are torn down.
 */
public class StuTestReportFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from the constructor until unbind(); the null check in unbind() reads it to
   * detect a second call.
   */
  private StuTestReportFragment target;

  /**
   * `source` must be the root of a view tree that holds every id below; ButterKnife's
   * findRequiredViewAsType throws IllegalStateException, naming the quoted field, when an id is
   * absent or the view has another type.
   */
  public StuTestReportFragment_ViewBinding(StuTestReportFragment target, View source) {
    this.target = target;

    // The id differs from the field name here, so renaming the layout id means changing this line
    // too; the quoted text names the field only for the error message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sut_test_report_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.test_explain = Utils.findRequiredViewAsType(source, R.id.test_explain, "field 'test_explain'", TextView.class);
    target.bg_layout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bg_layout'", LinearLayout.class);
    // Checks the view against the app's own CircularProgressView widget, so the layout must
    // declare that exact class or a subclass.
    target.test_result_progress = Utils.findRequiredViewAsType(source, R.id.test_result_progress, "field 'test_result_progress'", CircularProgressView.class);
    target.test_current_rate = Utils.findRequiredViewAsType(source, R.id.test_current_rate, "field 'test_current_rate'", TextView.class);
    target.test_reoport_title = Utils.findRequiredViewAsType(source, R.id.test_reoport_title, "field 'test_reoport_title'", TextView.class);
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
    target.history_layout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'history_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuTestReportFragment target = this.target;
    // A second unbind() finds null here and fails loudly rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above.
    this.target = null;

    // Each field set in the constructor is reset here, so the fragment holds no views from a
    // layout that has gone.
    target.smartRefreshLayout = null;
    target.test_explain = null;
    target.bg_layout = null;
    target.test_result_progress = null;
    target.test_current_rate = null;
    target.test_reoport_title = null;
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
    target.history_layout = null;
  }
}
