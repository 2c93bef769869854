/*
 * Binds the analysis screen's seven annotated view fields: the refresh layout, the progress text
 * and bar, the two time labels, the web view and the loading layout. The constructor finds each
 * one by ID under a root view and assigns it into the activity. Utils.findRequiredViewAsType fails
 * if a view is missing or has a different type, which catches layout and field mismatches at bind
 * time. unbind sets each of the seven fields back to null and then refuses to run again.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseStudyAnalysisActivity_ViewBinding implements Unbinder {
  private CourseStudyAnalysisActivity target;

  @UiThread
  public CourseStudyAnalysisActivity_ViewBinding(CourseStudyAnalysisActivity target) {
    // The decor view serves as the lookup root, which requires the activity's content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseStudyAnalysisActivity_ViewBinding(CourseStudyAnalysisActivity target, View source) {
    this.target = target;

    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.pg_tv = Utils.findRequiredViewAsType(source, R.id.pg_tv, "field 'pg_tv'", TextView.class);
    target.pg = Utils.findRequiredViewAsType(source, R.id.pg, "field 'pg'", ProgressBar.class);
    target.use_time_tv = Utils.findRequiredViewAsType(source, R.id.use_time_tv, "field 'use_time_tv'", TextView.class);
    target.update_time_tv = Utils.findRequiredViewAsType(source, R.id.update_time_tv, "field 'update_time_tv'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseStudyAnalysisActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is released so the activity no longer holds its views after unbinding.
    target.sl = null;
    target.pg_tv = null;
    target.pg = null;
    target.use_time_tv = null;
    target.update_time_tv = null;
    target.web = null;
    target.loading_layout = null;
  }
}
