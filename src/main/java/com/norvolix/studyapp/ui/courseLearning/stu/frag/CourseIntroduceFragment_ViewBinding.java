/*
 * Assigns the WebView, refresh layout and no-data container of CourseIntroduceFragment from views
 * found under the given root, and nulls them again in unbind.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseIntroduceFragment_ViewBinding implements Unbinder {
  private CourseIntroduceFragment target;

  @UiThread
  public CourseIntroduceFragment_ViewBinding(CourseIntroduceFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if an id is absent under source or the view has the wrong type.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseIntroduceFragment target = this.target;
    // unbind runs once; after target is cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.sl = null;
    target.no_data_ll = null;
  }
}
