/*
 * Finds the back button, tab strip, pager and detail button of a TeacherTestActivity by resource
 * ID and stores them in its fields; unbind sets all four back to null, which is what
 * TeacherTestActivity.showTab tests for on askPager.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeacherTestActivity_ViewBinding implements Unbinder {
  private TeacherTestActivity target;

  @UiThread
  public TeacherTestActivity_ViewBinding(TeacherTestActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherTestActivity_ViewBinding(TeacherTestActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
    target.detailImg = Utils.findRequiredViewAsType(source, R.id.tea_work_detail, "field 'detailImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeacherTestActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
    target.detailImg = null;
  }
}
