/*
 * Connects a CourseTaskAdapter.Vh to its inflated row. The constructor looks up six child views by
 * id and stores them on the holder, and unbind later clears them again.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseTaskAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a second unbind can be detected.
   */
  private CourseTaskAdapter.Vh target;

  @UiThread
  public CourseTaskAdapter$Vh_ViewBinding(CourseTaskAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type, so the
    // layout must define all six views.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.exp_img = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'exp_img'", ImageView.class);
    target.exp_num = Utils.findRequiredViewAsType(source, R.id.exp_num, "field 'exp_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTaskAdapter.Vh target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.type_tv = null;
    target.name_tv = null;
    target.end_time = null;
    target.exp_img = null;
    target.exp_num = null;
  }
}
