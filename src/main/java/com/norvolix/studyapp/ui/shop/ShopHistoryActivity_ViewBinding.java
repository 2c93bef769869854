/*
 * Wires ShopHistoryActivity's view fields to views in its layout and routes toolbarLeftLay clicks
 * to the activity's onClick. The constructor looks up each id and fails if one is missing or has
 * the wrong type. unbind clears the fields and the click listener, and it can run only once.
 */
package com.norvolix.studyapp.ui.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopHistoryActivity_ViewBinding implements Unbinder {
  private ShopHistoryActivity target;

  private View toolbarLeftLayView;

  public ShopHistoryActivity_ViewBinding(ShopHistoryActivity target) {
    // With no explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopHistoryActivity_ViewBinding(final ShopHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.layoutToolbarLay = Utils.findRequiredViewAsType(source, R.id.layoutToolbarLay, "field 'layoutToolbarLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay' and method 'onClick'");
    target.toolbarLeftLay = Utils.castView(view, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
    // Kept so unbind can remove the listener from this exact view.
    toolbarLeftLayView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, then forwards the
    // click to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
    target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
    // Field name and layout id differ here and for refreshLayout, which maps to
    // R.id.swipeRefreshLayout.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopHistoryActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbarLay = null;
    target.toolbarLeftLay = null;
    target.toolbarLeftText = null;
    target.toolbarRightLay = null;
    target.toolbarTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    toolbarLeftLayView.setOnClickListener(null);
    toolbarLeftLayView = null;
  }
}
