/*
 * Binds content_webView and tip_tv of a CourseLearnTestIDEAndProgramFragment to views found by id
 * under the given root, and clears both again on unbind.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseLearnTestIDEAndProgramFragment_ViewBinding implements Unbinder {
  private CourseLearnTestIDEAndProgramFragment target;

  @UiThread
  public CourseLearnTestIDEAndProgramFragment_ViewBinding(CourseLearnTestIDEAndProgramFragment target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the layout lacks the id or the view found is not of the
    // requested class.
    target.content_webView = Utils.findRequiredViewAsType(source, R.id.content_webView, "field 'content_webView'", WebView.class);
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLearnTestIDEAndProgramFragment target = this.target;
    // The first unbind sets target to null, so calling it again throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds its WebView and TextView, so any later use of them
    // would hit null.
    target.content_webView = null;
    target.tip_tv = null;
  }
}
