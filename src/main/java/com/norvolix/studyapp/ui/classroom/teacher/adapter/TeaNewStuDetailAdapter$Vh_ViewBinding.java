/*
 * Connects the twenty-seven view fields of a TeaNewStuDetailAdapter.Vh holder to the views in one
 * student result row, and releases them again. The constructor looks up each id in the row's root
 * view and stores the cast view on the holder. unbind sets the same fields back to null and drops
 * the holder reference, after which the binding cannot be reused. Field names and ids mostly
 * match, but a few differ. Renaming either side therefore means changing both the holder's
 * @BindView annotation and the lookup here.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaNewStuDetailAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holder currently bound; null once unbind has run.
   */
  private TeaNewStuDetailAdapter.Vh target;

  @UiThread
  public TeaNewStuDetailAdapter$Vh_ViewBinding(TeaNewStuDetailAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the requested class,
    // naming the field in the message, so an item layout lacking any of these ids breaks holder
    // creation.
    target.stu_result_detail_layout = Utils.findRequiredViewAsType(source, R.id.stu_result_detail_layout, "field 'stu_result_detail_layout'", LinearLayout.class);
    // The field student_name is read from the stu_name id, not from an id spelled like the field.
    target.student_name = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'student_name'", TextView.class);
    target.stu_id = Utils.findRequiredViewAsType(source, R.id.stu_id, "field 'stu_id'", TextView.class);
    target.bj_text = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bj_text'", TextView.class);
    target.dh_text = Utils.findRequiredViewAsType(source, R.id.dh_text, "field 'dh_text'", TextView.class);
    target.bf_text = Utils.findRequiredViewAsType(source, R.id.bf_text, "field 'bf_text'", TextView.class);
    target.cx_text = Utils.findRequiredViewAsType(source, R.id.cx_text, "field 'cx_text'", TextView.class);
    target.result_text = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'result_text'", TextView.class);
    target.teacher_layout = Utils.findRequiredViewAsType(source, R.id.teacher_layout, "field 'teacher_layout'", LinearLayout.class);
    // teacher_rate is a LinearLayout container despite its name, so it is looked up with that
    // class.
    target.teacher_rate = Utils.findRequiredViewAsType(source, R.id.teacher_rate, "field 'teacher_rate'", LinearLayout.class);
    target.tea_review_rate = Utils.findRequiredViewAsType(source, R.id.tea_review_rate, "field 'tea_review_rate'", TextView.class);
    target.tea_review_source = Utils.findRequiredViewAsType(source, R.id.tea_review_source, "field 'tea_review_source'", TextView.class);
    target.tea_review_name = Utils.findRequiredViewAsType(source, R.id.tea_review_name, "field 'tea_review_name'", TextView.class);
    target.good_work = Utils.findRequiredViewAsType(source, R.id.good_work, "field 'good_work'", TextView.class);
    target.mutual_layout = Utils.findRequiredViewAsType(source, R.id.mutual_layout, "field 'mutual_layout'", LinearLayout.class);
    // mutual_evla is bound to the mutual_eval id; the field spelling and the id differ.
    target.mutual_evla = Utils.findRequiredViewAsType(source, R.id.mutual_eval, "field 'mutual_evla'", LinearLayout.class);
    target.mutual_eval_rate = Utils.findRequiredViewAsType(source, R.id.mutual_eval_rate, "field 'mutual_eval_rate'", TextView.class);
    target.mutual_eval_source = Utils.findRequiredViewAsType(source, R.id.mutual_eval_source, "field 'mutual_eval_source'", TextView.class);
    target.finish_mutual_num = Utils.findRequiredViewAsType(source, R.id.finish_mutual_num, "field 'finish_mutual_num'", TextView.class);
    target.all_mutual_num = Utils.findRequiredViewAsType(source, R.id.all_mutual_num, "field 'all_mutual_num'", TextView.class);
    target.self_layout = Utils.findRequiredViewAsType(source, R.id.self_layout, "field 'self_layout'", LinearLayout.class);
    target.self_eval_rate = Utils.findRequiredViewAsType(source, R.id.self_eval_rate, "field 'self_eval_rate'", TextView.class);
    target.self_eval_source = Utils.findRequiredViewAsType(source, R.id.self_eval_source, "field 'self_eval_source'", TextView.class);
    target.sub_time = Utils.findRequiredViewAsType(source, R.id.sub_time, "field 'sub_time'", TextView.class);
    target.exp_layout = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'exp_layout'", LinearLayout.class);
    // expImg is camel case while its id is exp_img.
    target.expImg = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'expImg'", ImageView.class);
    target.exp_num = Utils.findRequiredViewAsType(source, R.id.exp_num, "field 'exp_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaNewStuDetailAdapter.Vh target = this.target;
    // Guards against a second unbind: the target is already null by then, so it throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the holder's hold on the row's views once the binding is gone.
    target.stu_result_detail_layout = null;
    target.student_name = null;
    target.stu_id = null;
    target.bj_text = null;
    target.dh_text = null;
    target.bf_text = null;
    target.cx_text = null;
    target.result_text = null;
    target.teacher_layout = null;
    target.teacher_rate = null;
    target.tea_review_rate = null;
    target.tea_review_source = null;
    target.tea_review_name = null;
    target.good_work = null;
    target.mutual_layout = null;
    target.mutual_evla = null;
    target.mutual_eval_rate = null;
    target.mutual_eval_source = null;
    target.finish_mutual_num = null;
    target.all_mutual_num = null;
    target.self_layout = null;
    target.self_eval_rate = null;
    target.self_eval_source = null;
    target.sub_time = null;
    target.exp_layout = null;
    target.expImg = null;
    target.exp_num = null;
  }
}
