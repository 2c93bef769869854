/*
 * Fills the view fields of TeaTestInfoActivity with the views whose resource ids match, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument constructor does the actual lookups under any given root. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when a view is absent or of another class. unbind
 * clears the target reference before nulling the fields, so a binding can be released only once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaTestInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private TeaTestInfoActivity target;

  @UiThread
  public TeaTestInfoActivity_ViewBinding(TeaTestInfoActivity target) {
    // Searches from the decor view, so it finds the views only once the activity's layout has been
    // set as its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaTestInfoActivity_ViewBinding(TeaTestInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the given class; the quoted field
    // text is used only to name the field in that error. The order of the lookups does not matter,
    // since each writes a separate field.
    target.test_info_refresh = Utils.findRequiredViewAsType(source, R.id.test_info_refresh, "field 'test_info_refresh'", SmartRefreshLayout.class);
    target.release_layout = Utils.findRequiredViewAsType(source, R.id.release_layout, "field 'release_layout'", LinearLayout.class);
    target.release_time = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'release_time'", TextView.class);
    target.test_name = Utils.findRequiredViewAsType(source, R.id.test_name, "field 'test_name'", TextView.class);
    target.test_state = Utils.findRequiredViewAsType(source, R.id.test_state, "field 'test_state'", TextView.class);
    target.release_tea_name = Utils.findRequiredViewAsType(source, R.id.release_tea_name, "field 'release_tea_name'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.test_exp_num = Utils.findRequiredViewAsType(source, R.id.test_exp_num, "field 'test_exp_num'", TextView.class);
    target.question_num = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'question_num'", TextView.class);
    target.knowledge_text = Utils.findRequiredViewAsType(source, R.id.knowledge_text, "field 'knowledge_text'", TextView.class);
    target.random_layout = Utils.findRequiredViewAsType(source, R.id.random_layout, "field 'random_layout'", LinearLayout.class);
    target.random_choose = Utils.findRequiredViewAsType(source, R.id.random_choose, "field 'random_choose'", TextView.class);
    target.test_limit_time = Utils.findRequiredViewAsType(source, R.id.test_limit_time, "field 'test_limit_time'", TextView.class);
    target.test_times = Utils.findRequiredViewAsType(source, R.id.test_times, "field 'test_times'", TextView.class);
    target.subject_set = Utils.findRequiredViewAsType(source, R.id.subject_set, "field 'subject_set'", TextView.class);
    target.answer_terminal = Utils.findRequiredViewAsType(source, R.id.answer_terminal, "field 'answer_terminal'", TextView.class);
    target.see_answer = Utils.findRequiredViewAsType(source, R.id.see_answer, "field 'see_answer'", TextView.class);
    target.see_answer_explain = Utils.findRequiredViewAsType(source, R.id.see_answer_explain, "field 'see_answer_explain'", TextView.class);
    target.test_description = Utils.findRequiredViewAsType(source, R.id.test_description, "field 'test_description'", TextView.class);
    target.subject_setting_layout = Utils.findRequiredViewAsType(source, R.id.subject_setting_layout, "field 'subject_setting_layout'", LinearLayout.class);
    target.test_complain_layout = Utils.findRequiredViewAsType(source, R.id.test_complain_layout, "field 'test_complain_layout'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
  }

  /**
   * Releases the view references so the activity no longer holds them once the screen is torn
   * down.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeaTestInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the state check above holds even
    // if clearing is interrupted.
    this.target = null;

    // The same 22 fields filled in the constructor are nulled here; adding a binding means adding
    // it in both places.
    target.test_info_refresh = null;
    target.release_layout = null;
    target.release_time = null;
    target.test_name = null;
    target.test_state = null;
    target.release_tea_name = null;
    target.end_time = null;
    target.test_exp_num = null;
    target.question_num = null;
    target.knowledge_text = null;
    target.random_layout = null;
    target.random_choose = null;
    target.test_limit_time = null;
    target.test_times = null;
    target.subject_set = null;
    target.answer_terminal = null;
    target.see_answer = null;
    target.see_answer_explain = null;
    target.test_description = null;
    target.subject_setting_layout = null;
    target.test_complain_layout = null;
    target.loading_layout = null;
  }
}
