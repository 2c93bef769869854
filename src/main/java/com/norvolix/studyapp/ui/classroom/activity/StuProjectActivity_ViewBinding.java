/*
 * Binds the back button, tab strip and pager of StuProjectActivity from its layout into its
 * fields, and clears those fields again on unbind.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuProjectActivity_ViewBinding implements Unbinder {
  private StuProjectActivity target;

  @UiThread
  public StuProjectActivity_ViewBinding(StuProjectActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuProjectActivity_ViewBinding(StuProjectActivity target, View source) {
    this.target = target;

    // A missing ID or a view of another type makes the lookup throw right away.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StuProjectActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
  }
}
