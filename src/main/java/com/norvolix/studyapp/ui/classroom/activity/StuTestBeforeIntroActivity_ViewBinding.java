/*
 * Looks up each view of the pre-test intro screen by resource id, stores it in the matching
 * package-private field of the activity, and nulls them all on unbind. The lookups go through
 * ButterKnife's required-view helper, so a layout that lacks any of these ids, or holds a view of
 * another type, fails at bind time rather than later. The decor-view constructor needs the
 * activity's layout to be inflated already.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuTestBeforeIntroActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null afterwards marks the binding as
   * spent.
   */
  private StuTestBeforeIntroActivity target;

  public StuTestBeforeIntroActivity_ViewBinding(StuTestBeforeIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StuTestBeforeIntroActivity_ViewBinding(StuTestBeforeIntroActivity target, View source) {
    this.target = target;

    target.stu_test_before_title = Utils.findRequiredViewAsType(source, R.id.stu_test_before_title, "field 'stu_test_before_title'", TextView.class);
    // The field name and the resource id differ here: test_info_refresh is bound to
    // R.id.test_before_info_refresh, so renaming either side must keep this pairing.
    target.test_info_refresh = Utils.findRequiredViewAsType(source, R.id.test_before_info_refresh, "field 'test_info_refresh'", SmartRefreshLayout.class);
    target.release_tea_name = Utils.findRequiredViewAsType(source, R.id.release_tea_name, "field 'release_tea_name'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.test_exp = Utils.findRequiredViewAsType(source, R.id.test_exp, "field 'test_exp'", TextView.class);
    target.question_num = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'question_num'", TextView.class);
    target.limit_time = Utils.findRequiredViewAsType(source, R.id.limit_time, "field 'limit_time'", TextView.class);
    target.upset_test = Utils.findRequiredViewAsType(source, R.id.upset_test, "field 'upset_test'", TextView.class);
    target.knowledge_test = Utils.findRequiredViewAsType(source, R.id.knowledge_test, "field 'knowledge_test'", TextView.class);
    target.see_answer = Utils.findRequiredViewAsType(source, R.id.see_answer, "field 'see_answer'", TextView.class);
    target.test_explain = Utils.findRequiredViewAsType(source, R.id.test_explain, "field 'test_explain'", TextView.class);
    target.knowledge_test_layout = Utils.findRequiredViewAsType(source, R.id.knowledge_test_layout, "field 'knowledge_test_layout'", LinearLayout.class);
    target.test_explain_layout = Utils.findRequiredViewAsType(source, R.id.test_explain_layout, "field 'test_explain_layout'", LinearLayout.class);
    target.upset_test_layout = Utils.findRequiredViewAsType(source, R.id.upset_test_layout, "field 'upset_test_layout'", LinearLayout.class);
    target.remaining_times_layout = Utils.findRequiredViewAsType(source, R.id.remaining_times_layout, "field 'remaining_times_layout'", LinearLayout.class);
    target.countdown_layout = Utils.findRequiredViewAsType(source, R.id.countdown_layout, "field 'countdown_layout'", LinearLayout.class);
    target.countdown_text = Utils.findRequiredViewAsType(source, R.id.countdown_text, "field 'countdown_text'", TextView.class);
    target.remaining_times = Utils.findRequiredViewAsType(source, R.id.remaining_times, "field 'remaining_times'", TextView.class);
    target.do_in_app = Utils.findRequiredViewAsType(source, R.id.do_in_app, "field 'do_in_app'", LinearLayout.class);
    target.do_in_web = Utils.findRequiredViewAsType(source, R.id.do_in_web, "field 'do_in_web'", TextView.class);
    // start_btn is bound as a TextView, so the layout's start control only has to be a TextView or
    // one of its subclasses.
    target.start_btn = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'start_btn'", TextView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuTestBeforeIntroActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's hold on the view tree; activity code that reads
    // these fields after unbind gets null.
    target.stu_test_before_title = null;
    target.test_info_refresh = null;
    target.release_tea_name = null;
    target.end_time = null;
    target.test_exp = null;
    target.question_num = null;
    target.limit_time = null;
    target.upset_test = null;
    target.knowledge_test = null;
    target.see_answer = null;
    target.test_explain = null;
    target.knowledge_test_layout = null;
    target.test_explain_layout = null;
    target.upset_test_layout = null;
    target.remaining_times_layout = null;
    target.countdown_layout = null;
    target.countdown_text = null;
    target.remaining_times = null;
    target.do_in_app = null;
    target.do_in_web = null;
    target.start_btn = null;
    target.loading_layout = null;
  }
}
