/*
 * Looks up the back button, the tab strip and the pager of a TeacherTaskTaskActivity by resource
 * ID and assigns them to its fields, then clears those fields again on unbind. The one-argument
 * constructor searches the activity window's decor view, so it must run after the content view is
 * set.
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

public class TeacherTaskTaskActivity_ViewBinding implements Unbinder {
  private TeacherTaskTaskActivity target;

  @UiThread
  public TeacherTaskTaskActivity_ViewBinding(TeacherTaskTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherTaskTaskActivity_ViewBinding(TeacherTaskTaskActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TeacherTaskTaskActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
  }
}
