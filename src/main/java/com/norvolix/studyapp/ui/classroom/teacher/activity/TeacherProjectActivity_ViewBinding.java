/*
 * Finds back, askTb and askPager in a TeacherProjectActivity view tree and stores them in its
 * fields; unbind() nulls them and drops this binder's hold on the activity.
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

public class TeacherProjectActivity_ViewBinding implements Unbinder {
  private TeacherProjectActivity target;

  @UiThread
  public TeacherProjectActivity_ViewBinding(TeacherProjectActivity target) {
    // The decor view serves as root, so every id must be present in the layout already set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherProjectActivity_ViewBinding(TeacherProjectActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherProjectActivity target = this.target;
    // Only the first call succeeds; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder no longer refers to the activity even while the
    // fields are being reset.
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
  }
}
