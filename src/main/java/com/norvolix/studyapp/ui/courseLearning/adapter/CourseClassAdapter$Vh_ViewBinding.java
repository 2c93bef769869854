/*
 * Assigns the four view fields of a CourseClassAdapter row holder by id lookup in the row layout,
 * and nulls them on unbind. After unbind the holder's fields are null and the binding cannot be
 * used again.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseClassAdapter$Vh_ViewBinding implements Unbinder {
  private CourseClassAdapter.Vh target;

  @UiThread
  public CourseClassAdapter$Vh_ViewBinding(CourseClassAdapter.Vh target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view's class does not match.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.class_name_tv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'class_name_tv'", TextView.class);
    target.class_state_tv = Utils.findRequiredViewAsType(source, R.id.class_state_tv, "field 'class_state_tv'", TextView.class);
    target.tea_name_tv = Utils.findRequiredViewAsType(source, R.id.tea_name_tv, "field 'tea_name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseClassAdapter.Vh target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.class_name_tv = null;
    target.class_state_tv = null;
    target.tea_name_tv = null;
  }
}
