/*
 * Butter Knife binding that looks up the fragment's list, refresh layout and no-data views in the
 * inflated layout, assigns them to its fields, and clears those fields on unbind.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseAllFragment_ViewBinding implements Unbinder {
  private CourseAllFragment target;

  @UiThread
  public CourseAllFragment_ViewBinding(CourseAllFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or has another view type; the quoted text names the field in
    // that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseAllFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.sl = null;
    target.no_data_ll = null;
  }
}
