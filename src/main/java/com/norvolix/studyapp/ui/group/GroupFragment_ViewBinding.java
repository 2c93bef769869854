/*
 * Connects GroupFragment's six @BindView fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in source, and each view must exist and have the
 * declared type. unbind sets every field back to null, and GroupFragment calls it through the
 * Unbinder it keeps, from onDestroyView.
 */
package com.norvolix.studyapp.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class GroupFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private GroupFragment target;

  @UiThread
  public GroupFragment_ViewBinding(GroupFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.appBarDrawerFragment = Utils.findRequiredViewAsType(source, R.id.app_bar_drawer_fragment, "field 'appBarDrawerFragment'", FrameLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.showMenu = Utils.findRequiredViewAsType(source, R.id.showMenu, "field 'showMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.appBarDrawerFragment = null;
    target.fab = null;
    target.navView = null;
    target.drawerLayout = null;
    target.showMenu = null;
  }
}
