/*
 * Connects CourseLearnTalkFragment's list, progress bar, next button and end layout fields to
 * views found by id in its layout, and clears them again on unbind.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseLearnTalkFragment_ViewBinding implements Unbinder {
  private CourseLearnTalkFragment target;

  public CourseLearnTalkFragment_ViewBinding(CourseLearnTalkFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so all four ids must
    // exist in the layout.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.pg = Utils.findRequiredViewAsType(source, R.id.pg, "field 'pg'", ProgressBar.class);
    target.next_btn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'next_btn'", TextView.class);
    target.end_layout = Utils.findRequiredViewAsType(source, R.id.end_layout, "field 'end_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseLearnTalkFragment target = this.target;
    // Unbinding twice throws. The target reference is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.pg = null;
    target.next_btn = null;
    target.end_layout = null;
  }
}
