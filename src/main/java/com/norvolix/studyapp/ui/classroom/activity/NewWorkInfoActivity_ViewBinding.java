/*
 * Finds each annotated view by id in a source view and assigns it to the matching field of a
 * NewWorkInfoActivity. unbind sets all of those fields back to null. The target reference works as
 * a one-shot flag: once unbind clears it, a second unbind throws.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewWorkInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings have already been cleared.
   */
  private NewWorkInfoActivity target;

  public NewWorkInfoActivity_ViewBinding(NewWorkInfoActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewWorkInfoActivity_ViewBinding(NewWorkInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type makes Utils throw, and the
    // quoted field description names the failing field in that error.
    target.explain_tv = Utils.findRequiredViewAsType(source, R.id.explain_tv, "field 'explain_tv'", TextView.class);
    target.no_explain_tv = Utils.findRequiredViewAsType(source, R.id.no_explain_tv, "field 'no_explain_tv'", TextView.class);
    // The id and the field name differ here; the id names the view in the layout and the field
    // name is used in code.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.work_content_recycle, "field 'recyclerView'", RecyclerView.class);
    target.no_file_tv = Utils.findRequiredViewAsType(source, R.id.no_file_tv, "field 'no_file_tv'", TextView.class);
    target.releaseBtn = Utils.findRequiredViewAsType(source, R.id.release_btn, "field 'releaseBtn'", TextView.class);
    target.work_name = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'work_name'", TextView.class);
    target.work_state = Utils.findRequiredViewAsType(source, R.id.work_state, "field 'work_state'", TextView.class);
    target.release_time = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'release_time'", TextView.class);
    target.release_tea_name = Utils.findRequiredViewAsType(source, R.id.release_tea_name, "field 'release_tea_name'", TextView.class);
    target.sub_end_time = Utils.findRequiredViewAsType(source, R.id.sub_end_time, "field 'sub_end_time'", TextView.class);
    target.rest_time = Utils.findRequiredViewAsType(source, R.id.rest_time, "field 'rest_time'", TextView.class);
    target.review_end_time = Utils.findRequiredViewAsType(source, R.id.review_end_time, "field 'review_end_time'", TextView.class);
    target.review_tea_name = Utils.findRequiredViewAsType(source, R.id.review_tea_name, "field 'review_tea_name'", TextView.class);
    target.mutual_self_eval = Utils.findRequiredViewAsType(source, R.id.mutual_self_eval, "field 'mutual_self_eval'", TextView.class);
    target.work_exp_num = Utils.findRequiredViewAsType(source, R.id.work_exp_num, "field 'work_exp_num'", TextView.class);
    target.score_text = Utils.findRequiredViewAsType(source, R.id.score_text, "field 'score_text'", TextView.class);
    target.eval_num = Utils.findRequiredViewAsType(source, R.id.eval_num, "field 'eval_num'", TextView.class);
    target.score_composition = Utils.findRequiredViewAsType(source, R.id.score_composition, "field 'score_composition'", LinearLayout.class);
    // The refresh layout is bound last. initView uses it right after binding.
    target.work_info_refresh = Utils.findRequiredViewAsType(source, R.id.work_info_refresh, "field 'work_info_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewWorkInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity's views be released after unbinding.
    target.explain_tv = null;
    target.no_explain_tv = null;
    target.recyclerView = null;
    target.no_file_tv = null;
    target.releaseBtn = null;
    target.work_name = null;
    target.work_state = null;
    target.release_time = null;
    target.release_tea_name = null;
    target.sub_end_time = null;
    target.rest_time = null;
    target.review_end_time = null;
    target.review_tea_name = null;
    target.mutual_self_eval = null;
    target.work_exp_num = null;
    target.score_text = null;
    target.eval_num = null;
    target.score_composition = null;
    target.work_info_refresh = null;
  }
}
