/*
 * Wires every view field of NewStuWorkResultDetailByTeaActivity to its widget in the inflated
 * layout, then lets the activity drop those references again. The constructors run one required
 * lookup per field against a root view, stopping with an exception at the first id that is missing
 * or has an unexpected widget type. The binding keeps the activity in its own target field, and
 * unbind() uses that field to null the same set of views and to refuse a second call. The usual
 * order is to construct once after the layout exists, use the fields, then call unbind() once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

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
 * Implements Butter Knife's Unbinder, so whoever holds this object can later call unbind() without
 * knowing the activity's concrete type.
 */
public class NewStuWorkResultDetailByTeaActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; set by the constructor and cleared to null by unbind(),
   * which uses the null value to detect a repeated call.
   */
  private NewStuWorkResultDetailByTeaActivity target;

  /**
   * Uses the window's decor view, the root of the whole window hierarchy, as the search root, so
   * the activity's content view must already be set or the first required lookup finds nothing and
   * throws.
   */
  public NewStuWorkResultDetailByTeaActivity_ViewBinding(
      NewStuWorkResultDetailByTeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches below source by id; for a typed lookup Butter Knife also checks the class
   * and reports a mismatch as an IllegalStateException that includes the quoted field description,
   * which makes a layout and field drift show up at bind time instead of at first use.
   */
  public NewStuWorkResultDetailByTeaActivity_ViewBinding(NewStuWorkResultDetailByTeaActivity target,
      View source) {
    this.target = target;

    // Assigns straight into target's fields, so these fields cannot be private in the activity;
    // renaming or moving one means changing the matching line here and its counterpart in
    // unbind().
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.work_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tea_2_stu_work_title = Utils.findRequiredViewAsType(source, R.id.tea_2_stu_work_title, "field 'tea_2_stu_work_title'", TextView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.pointAText = Utils.findRequiredViewAsType(source, R.id.point_a_text, "field 'pointAText'", TextView.class);
    target.pointBText = Utils.findRequiredViewAsType(source, R.id.point_b_text, "field 'pointBText'", TextView.class);
    target.pointCText = Utils.findRequiredViewAsType(source, R.id.point_c_text, "field 'pointCText'", TextView.class);
    target.pointDText = Utils.findRequiredViewAsType(source, R.id.point_d_text, "field 'pointDText'", TextView.class);
    target.pointA = Utils.findRequiredViewAsType(source, R.id.point_a, "field 'pointA'", ImageView.class);
    target.pointB = Utils.findRequiredViewAsType(source, R.id.point_b, "field 'pointB'", ImageView.class);
    target.pointC = Utils.findRequiredViewAsType(source, R.id.point_c, "field 'pointC'", ImageView.class);
    target.pointD = Utils.findRequiredViewAsType(source, R.id.point_d, "field 'pointD'", ImageView.class);
    // bView, cView and dView use the untyped lookup, so they are held as plain View and no class
    // check is done for them.
    target.bView = Utils.findRequiredView(source, R.id.view_b, "field 'bView'");
    target.cView = Utils.findRequiredView(source, R.id.view_c, "field 'cView'");
    target.dView = Utils.findRequiredView(source, R.id.view_d, "field 'dView'");
    // The four option rows each pair with the pointA..pointD image and pointAText..pointDText
    // label bound above, giving the screen four parallel groups of views.
    target.aLayout = Utils.findRequiredViewAsType(source, R.id.a_layout, "field 'aLayout'", LinearLayout.class);
    target.bLayout = Utils.findRequiredViewAsType(source, R.id.b_layout, "field 'bLayout'", LinearLayout.class);
    target.cLayout = Utils.findRequiredViewAsType(source, R.id.c_layout, "field 'cLayout'", LinearLayout.class);
    target.dLayout = Utils.findRequiredViewAsType(source, R.id.d_layout, "field 'dLayout'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.workTip = Utils.findRequiredViewAsType(source, R.id.work_tip, "field 'workTip'", TextView.class);
    target.subEndTime = Utils.findRequiredViewAsType(source, R.id.sub_end_time, "field 'subEndTime'", TextView.class);
    // The field name and the layout id differ here: subNum is bound to finish_num, so a search for
    // the field's own name in the layout will not find it.
    target.subNum = Utils.findRequiredViewAsType(source, R.id.finish_num, "field 'subNum'", TextView.class);
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
    target.mutualSelfLayout = Utils.findRequiredViewAsType(source, R.id.mutual_self_layout, "field 'mutualSelfLayout'", LinearLayout.class);
    target.mutualSelfTime = Utils.findRequiredViewAsType(source, R.id.mutual_self_time, "field 'mutualSelfTime'", TextView.class);
    target.mutualSelfFinishNum = Utils.findRequiredViewAsType(source, R.id.mutual_self_finish_num, "field 'mutualSelfFinishNum'", TextView.class);
    target.mutualSelfAllNum = Utils.findRequiredViewAsType(source, R.id.mutual_self_all_num, "field 'mutualSelfAllNum'", TextView.class);
    target.workResultLayout = Utils.findRequiredViewAsType(source, R.id.work_result_layout, "field 'workResultLayout'", LinearLayout.class);
    target.goodWorkImage = Utils.findRequiredViewAsType(source, R.id.good_work_img, "field 'goodWorkImage'", ImageView.class);
    target.workResultProgress = Utils.findRequiredViewAsType(source, R.id.work_result_progress, "field 'workResultProgress'", LinearLayout.class);
    target.honProgress = Utils.findRequiredViewAsType(source, R.id.hon_progress, "field 'honProgress'", ProgressBar.class);
    target.expText = Utils.findRequiredViewAsType(source, R.id.exp_text, "field 'expText'", TextView.class);
    // resultShadow reads from shadow_result_text while resultText reads from result_text; these
    // are two distinct views despite the similar names.
    target.resultShadow = Utils.findRequiredViewAsType(source, R.id.shadow_result_text, "field 'resultShadow'", TextView.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    target.all_score_text = Utils.findRequiredViewAsType(source, R.id.all_score_text, "field 'all_score_text'", TextView.class);
    target.teacherReviewLayout = Utils.findRequiredViewAsType(source, R.id.teacher_review_layout, "field 'teacherReviewLayout'", LinearLayout.class);
    target.teacherRate = Utils.findRequiredViewAsType(source, R.id.teacher_rate, "field 'teacherRate'", TextView.class);
    target.teacherResult = Utils.findRequiredViewAsType(source, R.id.teacher_result, "field 'teacherResult'", TextView.class);
    target.reviewTeacherName = Utils.findRequiredViewAsType(source, R.id.review_tea_name, "field 'reviewTeacherName'", TextView.class);
    target.reviewTime = Utils.findRequiredViewAsType(source, R.id.review_tea_time, "field 'reviewTime'", TextView.class);
    target.bj_text = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bj_text'", TextView.class);
    target.dh_text = Utils.findRequiredViewAsType(source, R.id.dh_text, "field 'dh_text'", TextView.class);
    target.bf_text = Utils.findRequiredViewAsType(source, R.id.bf_text, "field 'bf_text'", TextView.class);
    target.cx_text = Utils.findRequiredViewAsType(source, R.id.cx_text, "field 'cx_text'", TextView.class);
    target.teacher_eval_text = Utils.findRequiredViewAsType(source, R.id.teacher_eval_text, "field 'teacher_eval_text'", TextView.class);
    // Another field whose name does not match its id: selfReviewLayout comes from self_layout, and
    // mutualReviewLayout further down comes from mutual_layout.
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
    target.tab_stu_to_he = Utils.findRequiredViewAsType(source, R.id.tab_stu_to_he, "field 'tab_stu_to_he'", LinearLayout.class);
    target.tab_he_to_stu = Utils.findRequiredViewAsType(source, R.id.tab_he_to_stu, "field 'tab_he_to_stu'", LinearLayout.class);
    target.stu_to_he_text = Utils.findRequiredViewAsType(source, R.id.stu_to_he_text, "field 'stu_to_he_text'", TextView.class);
    target.he_to_stu_text = Utils.findRequiredViewAsType(source, R.id.he_to_stu_text, "field 'he_to_stu_text'", TextView.class);
    // The two tab underline views are untyped like bView; the tabs themselves and their labels are
    // bound as LinearLayout and TextView on the lines around them.
    target.stu_to_he_view = Utils.findRequiredView(source, R.id.stu_to_he_view, "field 'stu_to_he_view'");
    target.he_to_stu_view = Utils.findRequiredView(source, R.id.he_to_stu_view, "field 'he_to_stu_view'");
    // Both evaluation lists are bound as RecyclerView; this binding only finds them, so any
    // adapter or layout manager has to be attached elsewhere.
    target.stu_to_he_eval = Utils.findRequiredViewAsType(source, R.id.stu_to_he_eval, "field 'stu_to_he_eval'", RecyclerView.class);
    target.he_to_stu_eval = Utils.findRequiredViewAsType(source, R.id.he_to_stu_eval, "field 'he_to_stu_eval'", RecyclerView.class);
    target.mutual_self_no_data = Utils.findRequiredViewAsType(source, R.id.mutual_self_no_data, "field 'mutual_self_no_data'", TextView.class);
    target.subWorkContent = Utils.findRequiredViewAsType(source, R.id.sub_work_content, "field 'subWorkContent'", RecyclerView.class);
    // Last lookup; because each line throws on failure, a missing id stops the constructor partway
    // and leaves the fields bound before it already set on the activity.
    target.work_sub_time = Utils.findRequiredViewAsType(source, R.id.work_sub_time, "field 'work_sub_time'", TextView.class);
  }

  /**
   * Call once when the activity's views are going away; afterwards every field listed below reads
   * null, so code touching them later fails with a NullPointerException instead of working on
   * stale views.
   */
  @Override
  public void unbind() {
    NewStuWorkResultDetailByTeaActivity target = this.target;
    // A second unbind() finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference before the field resets means the binding no longer
    // keeps the activity reachable, even though the activity object itself stays alive.
    this.target = null;

    // Resets exactly the fields assigned in the constructor and in the same order; a field added
    // there but not here would keep its view referenced after unbind().
    target.smartRefreshLayout = null;
    target.tea_2_stu_work_title = null;
    target.loading_layout = null;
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
    target.tab_stu_to_he = null;
    target.tab_he_to_stu = null;
    target.stu_to_he_text = null;
    target.he_to_stu_text = null;
    target.stu_to_he_view = null;
    target.he_to_stu_view = null;
    target.stu_to_he_eval = null;
    target.he_to_stu_eval = null;
    target.mutual_self_no_data = null;
    target.subWorkContent = null;
    target.work_sub_time = null;
  }
}
