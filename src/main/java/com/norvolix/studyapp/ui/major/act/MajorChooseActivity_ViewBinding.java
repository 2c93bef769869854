/*
 * Binds MajorChooseActivity's back button, tab layout and view pager by id for ButterKnife.bind in
 * that activity, and clears them on unbind. Each lookup throws if its id is missing or has another
 * type.
 */
package com.norvolix.studyapp.ui.major.act;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class MajorChooseActivity_ViewBinding implements Unbinder {
  private MajorChooseActivity target;

  public MajorChooseActivity_ViewBinding(MajorChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MajorChooseActivity_ViewBinding(MajorChooseActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.askTb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'askTb'", TabLayout.class);
    target.askPager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'askPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MajorChooseActivity target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so any repeat call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.askTb = null;
    target.askPager = null;
  }
}
