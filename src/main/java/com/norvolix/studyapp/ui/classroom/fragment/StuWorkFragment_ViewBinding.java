/*
 * Connects a work-submission fragment's many view fields to its layout and later releases them.
 * The constructor takes the root view and, for each field, finds the view with the matching
 * resource id and stores it directly in the fragment. Most lookups also check the view's class; a
 * few only find the view. unbind() drops the stored fragment and nulls each of those fields, in
 * the same order they were set. The constructor has to run before unbind(), and unbind() may run
 * only once.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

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

/**
 * Implements ButterKnife's Unbinder, so the code that builds this object keeps the returned
 * instance and calls unbind() once the fragment's views are no longer in use.
 */
public class StuWorkFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(); when it is null, the bindings have
   * already been released.
   */
  private StuWorkFragment target;

  /**
   * Every lookup is required: if `source` lacks an id, or the view there is of another class,
   * ButterKnife throws IllegalStateException naming the quoted field, and the fields after it stay
   * unset.
   */
  public StuWorkFragment_ViewBinding(StuWorkFragment target, View source) {
    this.target = target;

    // R.id.loading_layout also appears in the test report binding; each lookup searches only
    // within its own `source` tree, so sharing an id across layouts does not clash.
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.sub_work_content = Utils.findRequiredViewAsType(source, R.id.sub_work_content, "field 'sub_work_content'", RecyclerView.class);
    target.work_refresh = Utils.findRequiredViewAsType(source, R.id.work_refresh, "field 'work_refresh'", SmartRefreshLayout.class);
    target.has_sub_layout = Utils.findRequiredViewAsType(source, R.id.has_sub_layout, "field 'has_sub_layout'", LinearLayout.class);
    // Field names and id names follow different spellings (pointAText comes from point_a_text), so
    // when a view is renamed, the layout, this line and the fragment field each need checking.
    target.pointAText = Utils.findRequiredViewAsType(source, R.id.point_a_text, "field 'pointAText'", TextView.class);
    target.pointBText = Utils.findRequiredViewAsType(source, R.id.point_b_text, "field 'pointBText'", TextView.class);
    target.pointCText = Utils.findRequiredViewAsType(source, R.id.point_c_text, "field 'pointCText'", TextView.class);
    target.pointDText = Utils.findRequiredViewAsType(source, R.id.point_d_text, "field 'pointDText'", TextView.class);
    // These four points are typed as ImageView; if the layout declares another class here, binding
    // fails at once rather than when the fragment first uses the view.
    target.pointA = Utils.findRequiredViewAsType(source, R.id.point_a, "field 'pointA'", ImageView.class);
    target.pointB = Utils.findRequiredViewAsType(source, R.id.point_b, "field 'pointB'", ImageView.class);
    target.pointC = Utils.findRequiredViewAsType(source, R.id.point_c, "field 'pointC'", ImageView.class);
    target.pointD = Utils.findRequiredViewAsType(source, R.id.point_d, "field 'pointD'", ImageView.class);
    // findRequiredView skips the class check and returns a plain View, so these fields must be
    // declared as View in the fragment; any view class in the layout is accepted.
    target.bView = Utils.findRequiredView(source, R.id.view_b, "field 'bView'");
    target.cView = Utils.findRequiredView(source, R.id.view_c, "field 'cView'");
    target.dView = Utils.findRequiredView(source, R.id.view_d, "field 'dView'");
    target.aLayout = Utils.findRequiredViewAsType(source, R.id.a_layout, "field 'aLayout'", LinearLayout.class);
    target.bLayout = Utils.findRequiredViewAsType(source, R.id.b_layout, "field 'bLayout'", LinearLayout.class);
    target.cLayout = Utils.findRequiredViewAsType(source, R.id.c_layout, "field 'cLayout'", LinearLayout.class);
    target.dLayout = Utils.findRequiredViewAsType(source, R.id.d_layout, "field 'dLayout'", LinearLayout.class);
    // ProgressBar lookups also accept subclasses of ProgressBar, since the check is a class cast.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.workTip = Utils.findRequiredViewAsType(source, R.id.work_tip, "field 'workTip'", TextView.class);
    target.subEndTime = Utils.findRequiredViewAsType(source, R.id.sub_end_time, "field 'subEndTime'", TextView.class);
    // The id here does not follow the field name: subNum is bound to finish_num, so searching the
    // layout for sub_num finds nothing.
    target.subNum = Utils.findRequiredViewAsType(source, R.id.finish_num, "field 'subNum'", TextView.class);
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
    target.mutualSelfLayout = Utils.findRequiredViewAsType(source, R.id.mutual_self_layout, "field 'mutualSelfLayout'", LinearLayout.class);
    target.mutualSelfTime = Utils.findRequiredViewAsType(source, R.id.mutual_self_time, "field 'mutualSelfTime'", TextView.class);
    target.mutualSelfFinishNum = Utils.findRequiredViewAsType(source, R.id.mutual_self_finish_num, "field 'mutualSelfFinishNum'", TextView.class);
    target.mutualSelfAllNum = Utils.findRequiredViewAsType(source, R.id.mutual_self_all_num, "field 'mutualSelfAllNum'", TextView.class);
    target.workResultLayout = Utils.findRequiredViewAsType(source, R.id.work_result_layout, "field 'workResultLayout'", LinearLayout.class);
    // goodWorkImage reads good_work_img, and below resultShadow reads shadow_result_text, so the
    // ids are not the field names with underscores added.
    target.goodWorkImage = Utils.findRequiredViewAsType(source, R.id.good_work_img, "field 'goodWorkImage'", ImageView.class);
    target.workResultProgress = Utils.findRequiredViewAsType(source, R.id.work_result_progress, "field 'workResultProgress'", LinearLayout.class);
    target.honProgress = Utils.findRequiredViewAsType(source, R.id.hon_progress, "field 'honProgress'", ProgressBar.class);
    target.expText = Utils.findRequiredViewAsType(source, R.id.exp_text, "field 'expText'", TextView.class);
    target.resultShadow = Utils.findRequiredViewAsType(source, R.id.shadow_result_text, "field 'resultShadow'", TextView.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    target.all_score_text = Utils.findRequiredViewAsType(source, R.id.all_score_text, "field 'all_score_text'", TextView.class);
    target.teacherReviewLayout = Utils.findRequiredViewAsType(source, R.id.teacher_review_layout, "field 'teacherReviewLayout'", LinearLayout.class);
    target.teacherRate = Utils.findRequiredViewAsType(source, R.id.teacher_rate, "field 'teacherRate'", TextView.class);
    target.teacherResult = Utils.findRequiredViewAsType(source, R.id.teacher_result, "field 'teacherResult'", TextView.class);
    // Both reviewer fields use a shortened review_tea_ id prefix, unlike their camel-case field
    // names.
    target.reviewTeacherName = Utils.findRequiredViewAsType(source, R.id.review_tea_name, "field 'reviewTeacherName'", TextView.class);
    target.reviewTime = Utils.findRequiredViewAsType(source, R.id.review_tea_time, "field 'reviewTime'", TextView.class);
    target.bj_text = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bj_text'", TextView.class);
    target.dh_text = Utils.findRequiredViewAsType(source, R.id.dh_text, "field 'dh_text'", TextView.class);
    target.bf_text = Utils.findRequiredViewAsType(source, R.id.bf_text, "field 'bf_text'", TextView.class);
    target.cx_text = Utils.findRequiredViewAsType(source, R.id.cx_text, "field 'cx_text'", TextView.class);
    target.teacher_eval_text = Utils.findRequiredViewAsType(source, R.id.teacher_eval_text, "field 'teacher_eval_text'", TextView.class);
    // selfReviewLayout is bound to self_layout and, further down, mutualReviewLayout to
    // mutual_layout, so these ids lack the word review.
    target.selfReviewLayout = Utils.findRequiredViewAsType(source, R.id.self_layout, "field 'selfReviewLayout'", LinearLayout.class);
    target.self_eval_invalid = Utils.findRequiredViewAsType(source, R.id.self_eval_invalid, "field 'self_eval_invalid'", TextView.class);
    target.self_rate = Utils.findRequiredViewAsType(source, R.id.self_rate, "field 'self_rate'", TextView.class);
    target.self_result = Utils.findRequiredViewAsType(source, R.id.self_result, "field 'self_result'", TextView.class);
    target.self_name = Utils.findRequiredViewAsType(source, R.id.self_name, "field 'self_name'", TextView.class);
    target.self_code = Utils.findRequiredViewAsType(source, R.id.self_code, "field 'self_code'", TextView.class);
    target.self_time = Utils.findRequiredViewAsType(source, R.id.self_time, "field 'self_time'", TextView.class);
    target.self_score = Utils.findRequiredViewAsType(source, R.id.self_score, "field 'self_score'", TextView.class);
    target.self_eval_text = Utils.findRequiredViewAsType(source, R.id.self_eval_text, "field 'self_eval_text'", TextView.class);
    target.no_self_eval = Utils.findRequiredViewAsType(source, R.id.no_self_eval, "field 'no_self_eval'", TextView.class);
    target.self_content = Utils.findRequiredViewAsType(source, R.id.self_content, "field 'self_content'", LinearLayout.class);
    target.mutualReviewLayout = Utils.findRequiredViewAsType(source, R.id.mutual_layout, "field 'mutualReviewLayout'", LinearLayout.class);
    target.mutual_eval_invalid = Utils.findRequiredViewAsType(source, R.id.mutual_eval_invalid, "field 'mutual_eval_invalid'", TextView.class);
    target.mutual_eval_out_time = Utils.findRequiredViewAsType(source, R.id.mutual_eval_out_time, "field 'mutual_eval_out_time'", TextView.class);
    target.mutual_rate = Utils.findRequiredViewAsType(source, R.id.mutual_rate, "field 'mutual_rate'", TextView.class);
    target.mutual_result = Utils.findRequiredViewAsType(source, R.id.mutual_result, "field 'mutual_result'", TextView.class);
    target.tab_stu_to_me = Utils.findRequiredViewAsType(source, R.id.tab_stu_to_me, "field 'tab_stu_to_me'", LinearLayout.class);
    target.tab_me_to_stu = Utils.findRequiredViewAsType(source, R.id.tab_me_to_stu, "field 'tab_me_to_stu'", LinearLayout.class);
    target.stu_to_me_text = Utils.findRequiredViewAsType(source, R.id.stu_to_me_text, "field 'stu_to_me_text'", TextView.class);
    target.me_to_stu_text = Utils.findRequiredViewAsType(source, R.id.me_to_stu_text, "field 'me_to_stu_text'", TextView.class);
    // Like the views above, the two tab indicators are found without a class check and must be
    // View fields.
    target.stu_to_me_view = Utils.findRequiredView(source, R.id.stu_to_me_view, "field 'stu_to_me_view'");
    target.me_to_stu_view = Utils.findRequiredView(source, R.id.me_to_stu_view, "field 'me_to_stu_view'");
    // These RecyclerViews are checked against the android.support.v7 class imported above, so a
    // layout that declares a RecyclerView from another package fails this check.
    target.stu_to_me_eval = Utils.findRequiredViewAsType(source, R.id.stu_to_me_eval, "field 'stu_to_me_eval'", RecyclerView.class);
    target.me_to_stu_eval = Utils.findRequiredViewAsType(source, R.id.me_to_stu_eval, "field 'me_to_stu_eval'", RecyclerView.class);
    target.mutual_self_no_data = Utils.findRequiredViewAsType(source, R.id.mutual_self_no_data, "field 'mutual_self_no_data'", TextView.class);
    target.sub_text = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'sub_text'", TextView.class);
    target.work_choose_layout = Utils.findRequiredViewAsType(source, R.id.work_choose_layout, "field 'work_choose_layout'", LinearLayout.class);
    target.sub_work_btn = Utils.findRequiredViewAsType(source, R.id.sub_work_btn, "field 'sub_work_btn'", LinearLayout.class);
    target.sub_loading = Utils.findRequiredViewAsType(source, R.id.sub_loading, "field 'sub_loading'", ProgressBar.class);
    target.work_sub_time = Utils.findRequiredViewAsType(source, R.id.work_sub_time, "field 'work_sub_time'", TextView.class);
    target.no_sub_layout = Utils.findRequiredViewAsType(source, R.id.no_sub_layout, "field 'no_sub_layout'", LinearLayout.class);
    // This button is typed as LinearLayout, not Button, so the layout must keep a LinearLayout (or
    // subclass) at this id.
    target.choose_work_file_btn = Utils.findRequiredViewAsType(source, R.id.choose_work_file_btn, "field 'choose_work_file_btn'", LinearLayout.class);
    target.max_tip_text = Utils.findRequiredViewAsType(source, R.id.max_tip_text, "field 'max_tip_text'", TextView.class);
    // Last lookup; only once it succeeds is every field in the fragment non-null.
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
  }

  /**
   * Must be called at most once per instance, after the constructor has finished.
   */
  @Override
  public void unbind() {
    StuWorkFragment target = this.target;
    // A repeated call reaches here with null and throws, so the owner has to drop its reference
    // after the first unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so that even if code below misbehaves, a later call
    // still sees the released state.
    this.target = null;

    // This list must match the constructor's one for one; a field bound above but left out here
    // would keep pointing at a view from a layout that has been torn down.
    target.loading_layout = null;
    target.sub_work_content = null;
    target.work_refresh = null;
    target.has_sub_layout = null;
    target.pointAText = null;
    target.pointBText = null;
    target.pointCText = null;
    target.pointDText = null;
    target.pointA = null;
    target.pointB = null;
    target.pointC = null;
    target.pointD = null;
    target.bView = null;
    target.cView = null;
    target.dView = null;
    target.aLayout = null;
    target.bLayout = null;
    target.cLayout = null;
    target.dLayout = null;
    target.progress_bar = null;
    target.workTip = null;
    target.subEndTime = null;
    target.subNum = null;
    target.allNum = null;
    target.mutualSelfLayout = null;
    target.mutualSelfTime = null;
    target.mutualSelfFinishNum = null;
    target.mutualSelfAllNum = null;
    target.workResultLayout = null;
    target.goodWorkImage = null;
    target.workResultProgress = null;
    target.honProgress = null;
    target.expText = null;
    target.resultShadow = null;
    target.resultText = null;
    target.all_score_text = null;
    target.teacherReviewLayout = null;
    target.teacherRate = null;
    target.teacherResult = null;
    target.reviewTeacherName = null;
    target.reviewTime = null;
    target.bj_text = null;
    target.dh_text = null;
    target.bf_text = null;
    target.cx_text = null;
    target.teacher_eval_text = null;
    target.selfReviewLayout = null;
    target.self_eval_invalid = null;
    target.self_rate = null;
    target.self_result = null;
    target.self_name = null;
    target.self_code = null;
    target.self_time = null;
    target.self_score = null;
    target.self_eval_text = null;
    target.no_self_eval = null;
    target.self_content = null;
    target.mutualReviewLayout = null;
    target.mutual_eval_invalid = null;
    target.mutual_eval_out_time = null;
    target.mutual_rate = null;
    target.mutual_result = null;
    target.tab_stu_to_me = null;
    target.tab_me_to_stu = null;
    target.stu_to_me_text = null;
    target.me_to_stu_text = null;
    target.stu_to_me_view = null;
    target.me_to_stu_view = null;
    target.stu_to_me_eval = null;
    target.me_to_stu_eval = null;
    target.mutual_self_no_data = null;
    target.sub_text = null;
    target.work_choose_layout = null;
    target.sub_work_btn = null;
    target.sub_loading = null;
    target.work_sub_time = null;
    target.no_sub_layout = null;
    target.choose_work_file_btn = null;
    target.max_tip_text = null;
    // After this line the fragment holds no view from this binding, and a new binding object is
    // needed to attach views again.
    target.tip_tv = null;
  }
}
