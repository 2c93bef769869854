/*
 * Binds the search row's responsible-person, learned-count and progress TextViews on top of the
 * shared base views. unbind releases all of them, the subclass fields first.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseAdapter$SearchViewHolder_ViewBinding extends CourseAdapter$BaseViewHolder_ViewBinding {
  private CourseAdapter.SearchViewHolder target;

  @UiThread
  public CourseAdapter$SearchViewHolder_ViewBinding(CourseAdapter.SearchViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tea_name_tv = Utils.findRequiredViewAsType(source, R.id.tea_name_tv, "field 'tea_name_tv'", TextView.class);
    // The ids learn_num_tv and learn_time are also used by the other row layouts. Each lookup
    // searches only this row's own view.
    target.learn_num_tv = Utils.findRequiredViewAsType(source, R.id.learn_num_tv, "field 'learn_num_tv'", TextView.class);
    target.learn_time = Utils.findRequiredViewAsType(source, R.id.learn_time, "field 'learn_time'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseAdapter.SearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tea_name_tv = null;
    target.learn_num_tv = null;
    target.learn_time = null;

    // Called only after this class's check and clearing, so the four base fields are released
    // last.
    super.unbind();
  }
}
