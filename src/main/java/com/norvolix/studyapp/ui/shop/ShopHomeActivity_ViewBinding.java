/*
 * Resolves nine views of the shop home screen from a root view into ShopHomeActivity's fields and
 * nulls them on unbind. The single-argument constructor uses the activity's decor view as that
 * root.
 */
package com.norvolix.studyapp.ui.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the view fields of ShopHomeActivity (ButterKnife.bind(this) in onCreate), each to the id
 * of its name. The clicks reach ShopHomeActivity.onClick through android:onClick in the layout.
 */
public class ShopHomeActivity_ViewBinding implements Unbinder {
  private ShopHomeActivity target;

  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
    // Uses the decor view as root, so it must run after setContentView or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShopHomeActivity_ViewBinding(ShopHomeActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws and names the
    // quoted field.
    target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbarRightIcon, "field 'toolbarRightIcon'", ImageView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbarRightText, "field 'toolbarRightText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // The two entry layouts are only bound here; no listeners are attached in this class.
    target.rl_integral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rl_integral'", RelativeLayout.class);
    target.rl_auction = Utils.findRequiredViewAsType(source, R.id.rl_auction, "field 'rl_auction'", RelativeLayout.class);
    // The field named swipeRefreshLayout holds a SmartRefreshLayout, so the type check fails if
    // the layout uses another refresh widget.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopHomeActivity target = this.target;
    // Unbinding twice throws, so the binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarRightIcon = null;
    target.toolbarRightText = null;
    target.toolbarTitle = null;
    target.rl_integral = null;
    target.rl_auction = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
