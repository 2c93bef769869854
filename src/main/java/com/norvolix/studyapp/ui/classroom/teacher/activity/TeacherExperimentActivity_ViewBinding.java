/*
 * Binds the back, askTb and askPager fields of a TeacherExperimentActivity to views found by id,
 * and clears them again in unbind(), which may run only once.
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

public class TeacherExperimentActivity_ViewBinding implements Unbinder {
  private TeacherExperimentActivity target;

  @UiThread
  public TeacherExperimentActivity_ViewBinding(TeacherExperimentActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content layout
    // must already be installed when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherExperimentActivity_ViewBinding(TeacherExperimentActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, rather than
    // leaving a null field for later code to trip on.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherExperimentActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
  }
}
