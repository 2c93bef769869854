/*
 * Resolves the eighteen views of the shop detail screen from a root view into ShopDetailActivity's
 * fields, and clears them all again on unbind. The single-argument constructor uses the activity's
 * decor view as that root, so it needs the content view already set.
 */
package com.norvolix.studyapp.ui.shop;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.CustomProgressBar;
import com.norvolix.studyapp.widget.ShopActivityCountDown;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields of ShopDetailActivity, as ButterKnife's processor would have made it.
 */
public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(); null afterwards marks the bindings as cleared.
   */
  private ShopDetailActivity target;

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // The decor view holds the whole window, so this must run after setContentView or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: the first missing id or mismatched class stops binding with an
    // exception that names the quoted field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgBtn = Utils.findRequiredViewAsType(source, R.id.imgBtn, "field 'imgBtn'", ImageButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.coverName = Utils.findRequiredViewAsType(source, R.id.coverName, "field 'coverName'", ImageView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.myLevel = Utils.findRequiredViewAsType(source, R.id.myLevel, "field 'myLevel'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The countdown and the progress bar below are app widgets, so the layout must use these exact
    // classes for the type check to pass.
    target.countDown = Utils.findRequiredViewAsType(source, R.id.countDown, "field 'countDown'", ShopActivityCountDown.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CustomProgressBar.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    // The refresh container is a SmartRefreshLayout, not the support library's SwipeRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second unbind() throws, so the activity must release this binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled here, so the activity keeps no view references
    // after unbind.
    target.title = null;
    target.toolbar = null;
    target.imgBtn = null;
    target.scrollView = null;
    target.coverName = null;
    target.level = null;
    target.name = null;
    target.myLevel = null;
    target.time = null;
    target.countDown = null;
    target.explain = null;
    target.progressBar = null;
    target.num = null;
    target.state = null;
    target.listView = null;
    target.refreshLayout = null;
    target.content = null;
    target.rl = null;
  }
}
