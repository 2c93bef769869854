/*
 * Connects LiveIntroduceFragment's view fields to the views of an inflated layout, and later
 * releases them. The constructor looks up each id under the source view and assigns the matching
 * field. Utils.findRequiredViewAsType throws IllegalStateException, naming the field, if a view is
 * missing or of the wrong type. unbind must follow exactly once: it drops the target and nulls
 * every field, and a second call throws.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private LiveIntroduceFragment target;

  @UiThread
  public LiveIntroduceFragment_ViewBinding(LiveIntroduceFragment target, View source) {
    this.target = target;

    target.introCourse = Utils.findRequiredViewAsType(source, R.id.intro_course, "field 'introCourse'", TextView.class);
    target.introCourseTime = Utils.findRequiredViewAsType(source, R.id.intro_course_time, "field 'introCourseTime'", TextView.class);
    target.showIntro = Utils.findRequiredViewAsType(source, R.id.show_intro, "field 'showIntro'", TextView.class);
    target.courseDetail = Utils.findRequiredViewAsType(source, R.id.course_detail, "field 'courseDetail'", LinearLayout.class);
    target.liveWebView = Utils.findRequiredViewAsType(source, R.id.intro__web, "field 'liveWebView'", WebView.class);
    target.teacherWebView = Utils.findRequiredViewAsType(source, R.id.teacher_web, "field 'teacherWebView'", WebView.class);
    target.teacherIntroLl = Utils.findRequiredViewAsType(source, R.id.teacher_ll, "field 'teacherIntroLl'", LinearLayout.class);
    target.introLl = Utils.findRequiredViewAsType(source, R.id.intro__ll, "field 'introLl'", LinearLayout.class);
    target.teachershowintro = Utils.findRequiredViewAsType(source, R.id.teacher_show_intro, "field 'teachershowintro'", TextView.class);
    target.teachercoursell = Utils.findRequiredViewAsType(source, R.id.teacher_course_ll, "field 'teachercoursell'", LinearLayout.class);
    target.introcoursell = Utils.findRequiredViewAsType(source, R.id.intro_course_ll, "field 'introcoursell'", LinearLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    target.detailIntroLl = Utils.findRequiredViewAsType(source, R.id.detail_intro_ll, "field 'detailIntroLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveIntroduceFragment target = this.target;
    // A second unbind finds the target already null and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views, including both WebViews, be garbage-collected while
    // the fragment object itself lives on.
    target.introCourse = null;
    target.introCourseTime = null;
    target.showIntro = null;
    target.courseDetail = null;
    target.liveWebView = null;
    target.teacherWebView = null;
    target.teacherIntroLl = null;
    target.introLl = null;
    target.teachershowintro = null;
    target.teachercoursell = null;
    target.introcoursell = null;
    target.noDataLl = null;
    target.detailIntroLl = null;
  }
}
