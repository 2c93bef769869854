/*
 * Binds the analysis screen's back icon, tab strip and pager from a root view into the activity's
 * fields, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as that root, so it can only run once the activity's content view is set.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuTestAnalysisActivity_ViewBinding implements Unbinder {
  private StuTestAnalysisActivity target;

  public StuTestAnalysisActivity_ViewBinding(StuTestAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StuTestAnalysisActivity_ViewBinding(StuTestAnalysisActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StuTestAnalysisActivity target = this.target;
    // target is nulled on the first unbind, so a second unbind on the same binding throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
  }
}
