/*
 * Connects HomeFragment's six view fields to the views with matching IDs in the inflated layout,
 * and clears them again. The constructor looks up each required view by ID and type and assigns it
 * into the fragment; unbind sets every field back to null. unbind can succeed only once: it drops
 * its target reference, so a second call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field if the ID is absent from the
    // layout or the view has a different type.
    target.newFragSearch = Utils.findRequiredViewAsType(source, R.id.rc_search_layout, "field 'newFragSearch'", LinearLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.homeMsg = Utils.findRequiredViewAsType(source, R.id.home_msg, "field 'homeMsg'", ImageView.class);
    target.newsList = Utils.findRequiredViewAsType(source, R.id.newsList, "field 'newsList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newFragSearch = null;
    target.gridview = null;
    target.homeMsg = null;
    target.newsList = null;
    target.swipeRefreshLayout = null;
    target.banner = null;
  }
}
