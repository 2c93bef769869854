/*
 * Binds the view fields of StuObjWorkFragment to views in an inflated layout and later releases
 * them. The constructor looks up each resource id in the source view with ButterKnife's
 * Utils.findRequiredViewAsType and writes the result straight into the matching fragment field.
 * unbind() nulls those same fields and drops the stored fragment. Build the binding once, after
 * the layout exists. Call unbind once, when the views are no longer needed. A second unbind
 * throws.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuObjWorkFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null here means the bindings are already cleared, which
   * unbind checks first.
   */
  private StuObjWorkFragment target;

  /**
   * source must be a root that contains every id below. Each lookup is required, so a layout
   * missing any id, or holding a view of another class under it, fails here with an exception. The
   * assignments also need these fragment fields to be reachable from this package, so they cannot
   * be private.
   */
  public StuObjWorkFragment_ViewBinding(StuObjWorkFragment target, View source) {
    this.target = target;

    // The quoted text, such as "field 'smartRefreshLayout'", only appears in the error message
    // when work_refresh is absent or not a SmartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.work_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.pointA = Utils.findRequiredViewAsType(source, R.id.point_a, "field 'pointA'", ImageView.class);
    target.pointB = Utils.findRequiredViewAsType(source, R.id.point_b, "field 'pointB'", ImageView.class);
    // progress_bar and honProgress, bound further down, are both ProgressBars but come from
    // different ids, so each can be driven on its own.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.sub_end_layout = Utils.findRequiredViewAsType(source, R.id.sub_end_layout, "field 'sub_end_layout'", LinearLayout.class);
    // subEndTime and sub_end_time2 are separate TextViews from separate ids, not two names for one
    // view.
    target.subEndTime = Utils.findRequiredViewAsType(source, R.id.sub_end_time, "field 'subEndTime'", TextView.class);
    target.workResultLayout = Utils.findRequiredViewAsType(source, R.id.work_result_layout, "field 'workResultLayout'", LinearLayout.class);
    target.goodWorkImage = Utils.findRequiredViewAsType(source, R.id.good_work_img, "field 'goodWorkImage'", ImageView.class);
    target.workResultProgress = Utils.findRequiredViewAsType(source, R.id.work_result_progress, "field 'workResultProgress'", LinearLayout.class);
    target.honProgress = Utils.findRequiredViewAsType(source, R.id.hon_progress, "field 'honProgress'", ProgressBar.class);
    target.expText = Utils.findRequiredViewAsType(source, R.id.exp_text, "field 'expText'", TextView.class);
    target.resultShadow = Utils.findRequiredViewAsType(source, R.id.shadow_result_text, "field 'resultShadow'", TextView.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    target.workTip = Utils.findRequiredViewAsType(source, R.id.work_tip, "field 'workTip'", TextView.class);
    target.score_result = Utils.findRequiredViewAsType(source, R.id.score_result, "field 'score_result'", TextView.class);
    target.bj_text = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bj_text'", TextView.class);
    target.dh_text = Utils.findRequiredViewAsType(source, R.id.dh_text, "field 'dh_text'", TextView.class);
    target.bf_text = Utils.findRequiredViewAsType(source, R.id.bf_text, "field 'bf_text'", TextView.class);
    target.true_ques_num = Utils.findRequiredViewAsType(source, R.id.true_ques_num, "field 'true_ques_num'", TextView.class);
    // all_ques_num and all_ques_num2, bound further down, are likewise two distinct TextViews.
    target.all_ques_num = Utils.findRequiredViewAsType(source, R.id.all_ques_num, "field 'all_ques_num'", TextView.class);
    target.stu_sub_time = Utils.findRequiredViewAsType(source, R.id.stu_sub_time, "field 'stu_sub_time'", TextView.class);
    target.choose_result_layout = Utils.findRequiredViewAsType(source, R.id.choose_result_layout, "field 'choose_result_layout'", LinearLayout.class);
    target.choose_result_type = Utils.findRequiredViewAsType(source, R.id.choose_result_type, "field 'choose_result_type'", TextView.class);
    // The expected class is the support-library RecyclerView, so a layout using a different
    // RecyclerView class fails this type check.
    target.obj_work_knowledge_recycle = Utils.findRequiredViewAsType(source, R.id.obj_work_knowledge_recycle, "field 'obj_work_knowledge_recycle'", RecyclerView.class);
    target.work_name = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'work_name'", TextView.class);
    target.work_state = Utils.findRequiredViewAsType(source, R.id.work_state, "field 'work_state'", TextView.class);
    target.release_time = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'release_time'", TextView.class);
    target.release_tea_name = Utils.findRequiredViewAsType(source, R.id.release_tea_name, "field 'release_tea_name'", TextView.class);
    target.sub_end_time2 = Utils.findRequiredViewAsType(source, R.id.sub_end_time2, "field 'sub_end_time2'", TextView.class);
    target.rest_time = Utils.findRequiredViewAsType(source, R.id.rest_time, "field 'rest_time'", TextView.class);
    target.work_exp_num = Utils.findRequiredViewAsType(source, R.id.work_exp_num, "field 'work_exp_num'", TextView.class);
    target.question_num = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'question_num'", TextView.class);
    target.knowledge_text = Utils.findRequiredViewAsType(source, R.id.knowledge_text, "field 'knowledge_text'", TextView.class);
    target.upset_test = Utils.findRequiredViewAsType(source, R.id.upset_test, "field 'upset_test'", TextView.class);
    target.see_answer = Utils.findRequiredViewAsType(source, R.id.see_answer, "field 'see_answer'", TextView.class);
    target.upset_test_layout = Utils.findRequiredViewAsType(source, R.id.upset_test_layout, "field 'upset_test_layout'", LinearLayout.class);
    // start_btn is typed as TextView, so any TextView subclass in the layout, Button included,
    // passes the cast.
    target.start_btn = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'start_btn'", TextView.class);
    target.all_ques_num2 = Utils.findRequiredViewAsType(source, R.id.all_ques_num2, "field 'all_ques_num2'", TextView.class);
    target.answer_ques_num = Utils.findRequiredViewAsType(source, R.id.answer_ques_num, "field 'answer_ques_num'", TextView.class);
    target.complete_ques_layout = Utils.findRequiredViewAsType(source, R.id.complete_ques_layout, "field 'complete_ques_layout'", LinearLayout.class);
    target.no_sub_layout = Utils.findRequiredViewAsType(source, R.id.no_sub_layout, "field 'no_sub_layout'", LinearLayout.class);
    target.to_do_layout = Utils.findRequiredViewAsType(source, R.id.to_do_layout, "field 'to_do_layout'", LinearLayout.class);
    target.sub_result_layout = Utils.findRequiredViewAsType(source, R.id.sub_result_layout, "field 'sub_result_layout'", LinearLayout.class);
    target.show_answer_detail_layout = Utils.findRequiredViewAsType(source, R.id.show_answer_detail_layout, "field 'show_answer_detail_layout'", LinearLayout.class);
    target.choose_knowledge_layout = Utils.findRequiredViewAsType(source, R.id.choose_knowledge_layout, "field 'choose_knowledge_layout'", LinearLayout.class);
  }

  /**
   * Reads the stored fragment into a local first, so the fields can still be cleared after the
   * binding's own reference is dropped.
   */
  @Override
  public void unbind() {
    StuObjWorkFragment target = this.target;
    // Guards against a repeated unbind: the second call finds target null and throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field loop is what makes any later unbind call hit the
    // check above.
    this.target = null;

    // Nulling each field stops the fragment from keeping the old view tree alive. Fragment code
    // that reads these fields after this point, before a new binding is made, gets null.
    target.smartRefreshLayout = null;
    target.loading_layout = null;
    target.pointA = null;
    target.pointB = null;
    target.progress_bar = null;
    target.sub_end_layout = null;
    target.subEndTime = null;
    target.workResultLayout = null;
    target.goodWorkImage = null;
    target.workResultProgress = null;
    target.honProgress = null;
    target.expText = null;
    target.resultShadow = null;
    target.resultText = null;
    target.workTip = null;
    target.score_result = null;
    target.bj_text = null;
    target.dh_text = null;
    target.bf_text = null;
    target.true_ques_num = null;
    target.all_ques_num = null;
    target.stu_sub_time = null;
    target.choose_result_layout = null;
    target.choose_result_type = null;
    target.obj_work_knowledge_recycle = null;
    target.work_name = null;
    target.work_state = null;
    target.release_time = null;
    target.release_tea_name = null;
    target.sub_end_time2 = null;
    target.rest_time = null;
    target.work_exp_num = null;
    target.question_num = null;
    target.knowledge_text = null;
    target.upset_test = null;
    target.see_answer = null;
    target.upset_test_layout = null;
    target.start_btn = null;
    target.all_ques_num2 = null;
    target.answer_ques_num = null;
    target.complete_ques_layout = null;
    target.no_sub_layout = null;
    target.to_do_layout = null;
    target.sub_result_layout = null;
    target.show_answer_detail_layout = null;
    // This list mirrors the constructor one for one. A field added there but not here stays
    // referenced after unbind.
    target.choose_knowledge_layout = null;
  }
}
