/*
 * Assigns each bound view field of LiveCourseDetailsActivity by looking up its id under a root
 * view, and nulls them all again in unbind.
 */
package com.norvolix.studyapp.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveCourseDetailsActivity_ViewBinding implements Unbinder {
  private LiveCourseDetailsActivity target;

  @UiThread
  public LiveCourseDetailsActivity_ViewBinding(LiveCourseDetailsActivity target) {
    // Without an explicit root, the lookup starts at the window's decor view, which contains the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCourseDetailsActivity_ViewBinding(LiveCourseDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change that drops one of these ids fails here on creation.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.liveCourseCover = Utils.findRequiredViewAsType(source, R.id.liveCourseCover, "field 'liveCourseCover'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.detailsViewPager = Utils.findRequiredViewAsType(source, R.id.detailsViewPager, "field 'detailsViewPager'", ViewPager.class);
    target.optionTabs = Utils.findRequiredViewAsType(source, R.id.optionTabs, "field 'optionTabs'", TabLayout.class);
    target.playText = Utils.findRequiredViewAsType(source, R.id.playText, "field 'playText'", TextView.class);
    // followBtn is declared as a plain View, so no type cast is checked.
    target.followBtn = Utils.findRequiredView(source, R.id.followBtn, "field 'followBtn'");
    target.followIcon = Utils.findRequiredViewAsType(source, R.id.followIcon, "field 'followIcon'", ImageView.class);
    target.followText = Utils.findRequiredViewAsType(source, R.id.followText, "field 'followText'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCourseDetailsActivity target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer refers to the activity once
    // its fields are cleared.
    this.target = null;

    target.container = null;
    target.liveCourseCover = null;
    target.refreshLayout = null;
    target.detailsViewPager = null;
    target.optionTabs = null;
    target.playText = null;
    target.followBtn = null;
    target.followIcon = null;
    target.followText = null;
    target.appBarLayout = null;
  }
}
