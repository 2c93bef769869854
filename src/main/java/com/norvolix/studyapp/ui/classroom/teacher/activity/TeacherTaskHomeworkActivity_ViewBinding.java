/*
 * Finds back, askTb and askPager in a TeacherTaskHomeworkActivity view tree and assigns them to
 * its fields; unbind() nulls them again and may be called only once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeacherTaskHomeworkActivity_ViewBinding implements Unbinder {
  private TeacherTaskHomeworkActivity target;

  @UiThread
  public TeacherTaskHomeworkActivity_ViewBinding(TeacherTaskHomeworkActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherTaskHomeworkActivity_ViewBinding(TeacherTaskHomeworkActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here rather than leaving the field null.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherTaskHomeworkActivity target = this.target;
    // Any call after the first throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
  }
}
