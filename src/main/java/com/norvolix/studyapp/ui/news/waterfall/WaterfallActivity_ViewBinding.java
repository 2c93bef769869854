/*
 * Binds WaterfallActivity's tab layout, pager and floating button on top of the views that
 * BaseActivity_ViewBinding binds, and clears them again in reverse order.
 */
package com.norvolix.studyapp.ui.news.waterfall;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class WaterfallActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WaterfallActivity target;

  @UiThread
  public WaterfallActivity_ViewBinding(WaterfallActivity target) {
    // Searches the window's decor view, so any view in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterfallActivity_ViewBinding(WaterfallActivity target, View source) {
    // The base binding runs first and fills the inherited fields; these three lookups follow.
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.newFragViewPager = Utils.findRequiredViewAsType(source, R.id.new_frag_ViewPager, "field 'newFragViewPager'", ViewPager.class);
    target.addmoreBuild = Utils.findRequiredViewAsType(source, R.id.addmore_build, "field 'addmoreBuild'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    WaterfallActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.newFragViewPager = null;
    target.addmoreBuild = null;

    // The base bindings are cleared last, after this subclass has released its own three views.
    super.unbind();
  }
}
