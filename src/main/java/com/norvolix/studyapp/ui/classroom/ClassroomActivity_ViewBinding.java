/*
 * Binds ClassroomActivity's two view fields to views found by id, following the Butterknife binder
 * pattern, and clears them again on unbind.
 */
package com.norvolix.studyapp.ui.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.norvolix.studyapp.R;

public class ClassroomActivity_ViewBinding implements Unbinder {
  private ClassroomActivity target;

  @UiThread
  public ClassroomActivity_ViewBinding(ClassroomActivity target) {
    // Without an explicit source view, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassroomActivity_ViewBinding(ClassroomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these ids fails at bind time.
    target.classRl = Utils.findRequiredViewAsType(source, R.id.class_rl, "field 'classRl'", RelativeLayout.class);
    target.classroomBottomNavigation = Utils.findRequiredViewAsType(source, R.id.classroom_bottom_navigation, "field 'classroomBottomNavigation'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classRl = null;
    target.classroomBottomNavigation = null;
  }
}
