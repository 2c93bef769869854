/*
 * Wires the two count TextViews of the all-courses row onto the holder, on top of the four shared
 * views the base binding sets. unbind clears them again, so the holder stops holding its view
 * references.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseAdapter$AllViewHolder_ViewBinding extends CourseAdapter$BaseViewHolder_ViewBinding {
  private CourseAdapter.AllViewHolder target;

  @UiThread
  public CourseAdapter$AllViewHolder_ViewBinding(CourseAdapter.AllViewHolder target, View source) {
    // The base constructor runs first, so the four shared fields are set before these two. A
    // missing id throws instead of leaving a field null.
    super(target, source);

    this.target = target;

    target.learn_num_tv = Utils.findRequiredViewAsType(source, R.id.learn_num_tv, "field 'learn_num_tv'", TextView.class);
    target.evl_num_tv = Utils.findRequiredViewAsType(source, R.id.evl_num_tv, "field 'evl_num_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseAdapter.AllViewHolder target = this.target;
    // target is nulled just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learn_num_tv = null;
    target.evl_num_tv = null;

    super.unbind();
  }
}
