/*
 * Binds TeachingLinksFragment's tab layout and pager fields from the inflated view, throwing if
 * either id is missing or has the wrong type. unbind nulls both fields, and a second unbind throws
 * IllegalStateException.
 */
package com.norvolix.studyapp.ui.teachingTheme.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingLinksFragment_ViewBinding implements Unbinder {
  private TeachingLinksFragment target;

  public TeachingLinksFragment_ViewBinding(TeachingLinksFragment target, View source) {
    this.target = target;

    target.ask_tb = Utils.findRequiredViewAsType(source, R.id.ask_tb, "field 'ask_tb'", TabLayout.class);
    target.ask_pager = Utils.findRequiredViewAsType(source, R.id.ask_pager, "field 'ask_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TeachingLinksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ask_tb = null;
    target.ask_pager = null;
  }
}
