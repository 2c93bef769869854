/*
 * Binds the back, askTb and askPager fields of TeacherTaskAskActivity and sends clicks on back to
 * its onViewClicked(). unbind() clears the fields and removes that click listener.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeacherTaskAskActivity_ViewBinding implements Unbinder {
  private TeacherTaskAskActivity target;

  /**
   * Keeps the back view after the target's fields are nulled, so unbind() can still detach its
   * listener.
   */
  private View view2131296513;

  @UiThread
  public TeacherTaskAskActivity_ViewBinding(TeacherTaskAskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherTaskAskActivity_ViewBinding(final TeacherTaskAskActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296513 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap calls onViewClicked() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherTaskAskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;

    // Without this the back view would keep a listener that still refers to the activity.
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
