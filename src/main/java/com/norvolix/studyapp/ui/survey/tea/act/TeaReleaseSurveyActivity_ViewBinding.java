/*
 * Binds the views of the survey release screen by resource id into fields on a
 * TeaReleaseSurveyActivity, and clears them again on unbind. Either constructor looks up all
 * fourteen views once in the given root and casts each to its declared type. Unbind drops the
 * stored activity and then nulls every field it set. The two steps must come in that order: bind
 * first, then unbind once. A second unbind throws.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaReleaseSurveyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled by unbind, so a
   * null here means the bindings were already cleared.
   */
  private TeaReleaseSurveyActivity target;

  public TeaReleaseSurveyActivity_ViewBinding(TeaReleaseSurveyActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public TeaReleaseSurveyActivity_ViewBinding(TeaReleaseSurveyActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type.
    // The quoted field description names the culprit in that message, so a layout change that
    // drops one of these ids stops the binding here.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.survey_name = Utils.findRequiredViewAsType(source, R.id.survey_name, "field 'survey_name'", EditText.class);
    target.delete_image = Utils.findRequiredViewAsType(source, R.id.delete_image, "field 'delete_image'", ImageView.class);
    target.choose_mould_layout = Utils.findRequiredViewAsType(source, R.id.choose_mould_layout, "field 'choose_mould_layout'", LinearLayout.class);
    target.mould_tv = Utils.findRequiredViewAsType(source, R.id.mould_tv, "field 'mould_tv'", TextView.class);
    target.tea_grade_list = Utils.findRequiredViewAsType(source, R.id.tea_grade_list, "field 'tea_grade_list'", RecyclerView.class);
    target.class_stu_num = Utils.findRequiredViewAsType(source, R.id.class_stu_num, "field 'class_stu_num'", TextView.class);
    target.survey_cycle = Utils.findRequiredViewAsType(source, R.id.survey_cycle, "field 'survey_cycle'", TextView.class);
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.survey_end_time = Utils.findRequiredViewAsType(source, R.id.survey_end_time, "field 'survey_end_time'", TextView.class);
    target.integral_tv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integral_tv'", TextView.class);
    target.integral_layout = Utils.findRequiredViewAsType(source, R.id.integral_layout, "field 'integral_layout'", LinearLayout.class);
    target.release_btn = Utils.findRequiredViewAsType(source, R.id.release_btn, "field 'release_btn'", TextView.class);
    target.survey_tip = Utils.findRequiredViewAsType(source, R.id.survey_tip, "field 'survey_tip'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the field nulling below still
    // works after this.target is gone.
    TeaReleaseSurveyActivity target = this.target;
    // Guards against unbinding twice. Once this.target is null, any later unbind call throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound view so the activity no longer holds them. Any code that touches these
    // fields after unbind will see null.
    target.smartRefreshLayout = null;
    target.survey_name = null;
    target.delete_image = null;
    target.choose_mould_layout = null;
    target.mould_tv = null;
    target.tea_grade_list = null;
    target.class_stu_num = null;
    target.survey_cycle = null;
    target.class_name = null;
    target.survey_end_time = null;
    target.integral_tv = null;
    target.integral_layout = null;
    target.release_btn = null;
    target.survey_tip = null;
  }
}
