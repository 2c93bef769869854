/*
 * Adds the progress and last-studied TextViews of the recent-learning row to the shared base
 * bindings. On unbind it clears these two before the base fields.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseAdapter$RecentViewHolder_ViewBinding extends CourseAdapter$BaseViewHolder_ViewBinding {
  private CourseAdapter.RecentViewHolder target;

  @UiThread
  public CourseAdapter$RecentViewHolder_ViewBinding(CourseAdapter.RecentViewHolder target,
      View source) {
    // The shared views are bound before this class's two fields.
    super(target, source);

    this.target = target;

    target.prog_tv = Utils.findRequiredViewAsType(source, R.id.prog_tv, "field 'prog_tv'", TextView.class);
    target.learn_time = Utils.findRequiredViewAsType(source, R.id.learn_time, "field 'learn_time'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseAdapter.RecentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.prog_tv = null;
    target.learn_time = null;

    // Runs last, so the base class clears its four fields only after this row's own fields are
    // gone.
    super.unbind();
  }
}
