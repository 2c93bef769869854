/*
 * Wires AssessmentActivity's tab bar and pager fields to the views with ids ask_tb and ask_pager,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * and findRequiredViewAsType throws if a view is missing or of the wrong type.
 */
package com.norvolix.studyapp.ui.home.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AssessmentActivity_ViewBinding implements Unbinder {
  private AssessmentActivity target;

  @UiThread
  public AssessmentActivity_ViewBinding(AssessmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentActivity_ViewBinding(AssessmentActivity target, View source) {
    this.target = target;

    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentActivity target = this.target;
    // A second unbind is rejected, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askTb = null;
    target.askPager = null;
  }
}
