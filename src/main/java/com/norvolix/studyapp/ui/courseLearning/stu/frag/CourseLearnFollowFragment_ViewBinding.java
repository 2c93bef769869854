/*
 * Finds the step TabLayout and the ViewPager of CourseLearnFollowFragment in its root view by ID,
 * failing if either is absent, and clears both fields on unbind.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseLearnFollowFragment_ViewBinding implements Unbinder {
  private CourseLearnFollowFragment target;

  @UiThread
  public CourseLearnFollowFragment_ViewBinding(CourseLearnFollowFragment target, View source) {
    this.target = target;

    target.step_tb = Utils.findRequiredViewAsType(source, R.id.step_tb, "field 'step_tb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CourseLearnFollowFragment target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.step_tb = null;
    target.askPager = null;
  }
}
