/*
 * Links each view field of MBTIReportActivity to the view with the matching id, and clears every
 * one of them on unbind. The one-argument constructor uses the activity window's decor view as the
 * search root, while the two-argument form accepts any root view. Each lookup goes through
 * findRequiredViewAsType, which throws when the id is absent or the view is not of the requested
 * class. A layout change that drops or retypes one of these views therefore fails at bind time
 * instead of later at use.
 */
package com.norvolix.studyapp.ui.home.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.arcProgress.PointProgressView;

public class MBTIReportActivity_ViewBinding implements Unbinder {
  private MBTIReportActivity target;

  /**
   * Needs the activity's content already set, because the lookup searches the decor view; binding
   * before the layout is inflated finds none of the ids and throws.
   */
  @UiThread
  public MBTIReportActivity_ViewBinding(MBTIReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MBTIReportActivity_ViewBinding(MBTIReportActivity target, View source) {
    // target is kept so unbind can reach the same activity later, and it also marks whether the
    // bindings are still live.
    this.target = target;

    // The description strings passed here only appear in the exception message when a view is
    // missing or mistyped.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.start_time_tv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'start_time_tv'", TextView.class);
    target.info_tv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv'", TextView.class);
    target.result_tv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'result_tv'", TextView.class);
    target.result_str_tv = Utils.findRequiredViewAsType(source, R.id.result_str_tv, "field 'result_str_tv'", TextView.class);
    target.show_img_layout = Utils.findRequiredViewAsType(source, R.id.show_img_layout, "field 'show_img_layout'", LinearLayout.class);
    target.result_explain_show_img = Utils.findRequiredViewAsType(source, R.id.result_explain_show_img, "field 'result_explain_show_img'", ImageView.class);
    target.result_explain_layout = Utils.findRequiredViewAsType(source, R.id.result_explain_layout, "field 'result_explain_layout'", RelativeLayout.class);
    target.result_explain = Utils.findRequiredViewAsType(source, R.id.result_explain, "field 'result_explain'", TextView.class);
    target.close_img_layout = Utils.findRequiredViewAsType(source, R.id.close_img_layout, "field 'close_img_layout'", LinearLayout.class);
    target.result_explain_close_img = Utils.findRequiredViewAsType(source, R.id.result_explain_close_img, "field 'result_explain_close_img'", ImageView.class);
    // These four progress views are cast to PointProgressView, so the layout must use that class
    // for their ids.
    target.to_word_prg = Utils.findRequiredViewAsType(source, R.id.to_word_prg, "field 'to_word_prg'", PointProgressView.class);
    target.img_e = Utils.findRequiredViewAsType(source, R.id.img_e, "field 'img_e'", ImageView.class);
    target.img_i = Utils.findRequiredViewAsType(source, R.id.img_i, "field 'img_i'", ImageView.class);
    target.to_info_prg = Utils.findRequiredViewAsType(source, R.id.to_info_prg, "field 'to_info_prg'", PointProgressView.class);
    target.img_s = Utils.findRequiredViewAsType(source, R.id.img_s, "field 'img_s'", ImageView.class);
    target.img_n = Utils.findRequiredViewAsType(source, R.id.img_n, "field 'img_n'", ImageView.class);
    target.to_policy_prg = Utils.findRequiredViewAsType(source, R.id.to_policy_prg, "field 'to_policy_prg'", PointProgressView.class);
    target.img_t = Utils.findRequiredViewAsType(source, R.id.img_t, "field 'img_t'", ImageView.class);
    target.img_f = Utils.findRequiredViewAsType(source, R.id.img_f, "field 'img_f'", ImageView.class);
    target.to_do_prg = Utils.findRequiredViewAsType(source, R.id.to_do_prg, "field 'to_do_prg'", PointProgressView.class);
    target.img_j = Utils.findRequiredViewAsType(source, R.id.img_j, "field 'img_j'", ImageView.class);
    target.img_p = Utils.findRequiredViewAsType(source, R.id.img_p, "field 'img_p'", ImageView.class);
    // Bound as the base RecyclerView class; the activity sets its layout manager and adapter
    // itself.
    target.mbti_recycle = Utils.findRequiredViewAsType(source, R.id.mbti_recycle, "field 'mbti_recycle'", RecyclerView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
    target.no_data_white_ll = Utils.findRequiredViewAsType(source, R.id.no_data_white_ll, "field 'no_data_white_ll'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
  }

  /**
   * Subclasses may override unbind but must call through to this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    MBTIReportActivity target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set back to null here, so after unbind any use of
    // these views by the activity hits a null reference. A field added to one list must also be
    // added to the other.
    target.title_tv = null;
    target.start_time_tv = null;
    target.info_tv = null;
    target.result_tv = null;
    target.result_str_tv = null;
    target.show_img_layout = null;
    target.result_explain_show_img = null;
    target.result_explain_layout = null;
    target.result_explain = null;
    target.close_img_layout = null;
    target.result_explain_close_img = null;
    target.to_word_prg = null;
    target.img_e = null;
    target.img_i = null;
    target.to_info_prg = null;
    target.img_s = null;
    target.img_n = null;
    target.to_policy_prg = null;
    target.img_t = null;
    target.img_f = null;
    target.to_do_prg = null;
    target.img_j = null;
    target.img_p = null;
    target.mbti_recycle = null;
    target.loading_layout = null;
    target.no_data_white_ll = null;
    target.nsv = null;
  }
}
