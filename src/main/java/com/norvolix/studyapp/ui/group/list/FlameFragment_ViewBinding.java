/*
 * Holds the views found in a FlameFragment layout and assigns them to its fields. The constructor
 * looks up the tab layout, pager and "more" card by id and type, and unbind nulls those fields; a
 * second unbind throws IllegalStateException because target is already cleared.
 */
package com.norvolix.studyapp.ui.group.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class FlameFragment_ViewBinding implements Unbinder {
  private FlameFragment target;

  @UiThread
  public FlameFragment_ViewBinding(FlameFragment target, View source) {
    this.target = target;

    target.drawerTabLayout = Utils.findRequiredViewAsType(source, R.id.drawer_tabLayout, "field 'drawerTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerTabLayout = null;
    target.viewPager = null;
    target.more = null;
  }
}
