/*
 * Fills the question fragment's view fields from the inflated layout and clears them again. The
 * constructor looks up each id under source; a missing view, or one of the wrong type, makes
 * ButterKnife throw. unbind nulls every field and may run only once.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.arcProgress.CircularProgressView;

/**
 * Holds the fragment until unbind, which drops the reference so the fragment's views can be
 * released.
 */
public class CourseLearnTestSelectAndReadFragment_ViewBinding implements Unbinder {
  private CourseLearnTestSelectAndReadFragment target;

  @UiThread
  public CourseLearnTestSelectAndReadFragment_ViewBinding(CourseLearnTestSelectAndReadFragment target,
      View source) {
    this.target = target;

    // Each lookup names its field in the error text, so a missing id in the layout points to the
    // field that needs it.
    target.parent_rl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'parent_rl'", RelativeLayout.class);
    target.sub_btn = Utils.findRequiredViewAsType(source, R.id.sub_btn, "field 'sub_btn'", TextView.class);
    target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", EditText.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", WebView.class);
    target.question_option_recycle = Utils.findRequiredViewAsType(source, R.id.question_option_recycle, "field 'question_option_recycle'", RecyclerView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.grade_star = Utils.findRequiredViewAsType(source, R.id.grade_star, "field 'grade_star'", RatingBar.class);
    target.pg_layout = Utils.findRequiredViewAsType(source, R.id.pg_layout, "field 'pg_layout'", RelativeLayout.class);
    target.span_time_pg = Utils.findRequiredViewAsType(source, R.id.span_time_pg, "field 'span_time_pg'", CircularProgressView.class);
    target.pg_tv = Utils.findRequiredViewAsType(source, R.id.pg_tv, "field 'pg_tv'", TextView.class);
    target.show_explain_layout = Utils.findRequiredViewAsType(source, R.id.show_explain_layout, "field 'show_explain_layout'", LinearLayout.class);
    target.explain_layout = Utils.findRequiredViewAsType(source, R.id.explain_layout, "field 'explain_layout'", LinearLayout.class);
    // empty_view is used only for its click listener, so it is taken as a plain View without a
    // type check.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.explain_webView = Utils.findRequiredViewAsType(source, R.id.explain_webView, "field 'explain_webView'", WebView.class);
  }

  /**
   * After unbind, any fragment code that touches these fields sees null, which is why the
   * animation end listener checks parent_rl and grade_star first.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseLearnTestSelectAndReadFragment target = this.target;
    // A second unbind throws instead of clearing again, because the target reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_rl = null;
    target.sub_btn = null;
    target.content_edit = null;
    target.question_title = null;
    target.question_option_recycle = null;
    target.type_tv = null;
    target.grade_star = null;
    target.pg_layout = null;
    target.span_time_pg = null;
    target.pg_tv = null;
    target.show_explain_layout = null;
    target.explain_layout = null;
    target.empty_view = null;
    target.explain_webView = null;
  }
}
