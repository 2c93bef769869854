/*
 * Connects ShopAuctionRoomActivity's view fields to views in its layout by id, and sends clicks on
 * the back button, bid button and submit row to the activity's onClick. The constructor looks up
 * each required view and assigns it to the matching field. It keeps the three clickable views so
 * that unbind can remove their listeners and null every field. Binding runs once per instance, and
 * unbind may be called only once.
 */
package com.norvolix.studyapp.ui.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ShopAuctionRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as already cleared.
   */
  private ShopAuctionRoomActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View backClickView;

  private View bidClickView;

  private View submitClickView;

  public ShopAuctionRoomActivity_ViewBinding(ShopAuctionRoomActivity target) {
    // With only the activity, lookups start from the window's decor view, so the whole layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAuctionRoomActivity_ViewBinding(final ShopAuctionRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and uses the description
    // string in the error. So every one of these ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it calls doClick, so
    // one tap will not, for example, open two bid dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views are fields only and get no click handling. findRequiredViewAsType both finds the
    // view and checks its type.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivRankPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivRankPhoto'", ImageView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvRankName'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvLev = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLev'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ivRankPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivRankPhoto2'", ImageView.class);
    target.tvRankName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvRankName2'", TextView.class);
    target.ivGender2 = Utils.findRequiredViewAsType(source, R.id.iv_gender2, "field 'ivGender2'", ImageView.class);
    target.tvLev2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'tvLev2'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tvScore2'", TextView.class);
    target.ivRankPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'ivRankPhoto3'", ImageView.class);
    target.tvRankName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvRankName3'", TextView.class);
    target.ivGender3 = Utils.findRequiredViewAsType(source, R.id.iv_gender3, "field 'ivGender3'", ImageView.class);
    target.tvLev3 = Utils.findRequiredViewAsType(source, R.id.tv_level3, "field 'tvLev3'", TextView.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score3, "field 'tvScore3'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The view id and the field name match here, unlike most fields above.
    view = Utils.findRequiredView(source, R.id.iv_bid, "field 'iv_bid' and method 'onClick'");
    target.iv_bid = Utils.castView(view, R.id.iv_bid, "field 'iv_bid'", ImageView.class);
    bidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'll_submit' and method 'onClick'");
    target.ll_submit = Utils.castView(view, R.id.ll_submit, "field 'll_submit'", LinearLayout.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopAuctionRoomActivity target = this.target;
    // A second unbind fails fast instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call hits the check above.
    this.target = null;

    // Nulling the fields lets the views be garbage collected with the activity. After this, code
    // in the activity that touches these fields gets null, which is why its callbacks check
    // isDestroyed().
    target.back = null;
    target.ivProduct = null;
    target.tvTime = null;
    target.ivRankPhoto = null;
    target.tvRankName = null;
    target.ivGender = null;
    target.tvLev = null;
    target.tvScore = null;
    target.ivRankPhoto2 = null;
    target.tvRankName2 = null;
    target.ivGender2 = null;
    target.tvLev2 = null;
    target.tvScore2 = null;
    target.ivRankPhoto3 = null;
    target.tvRankName3 = null;
    target.ivGender3 = null;
    target.tvLev3 = null;
    target.tvScore3 = null;
    target.recyclerView = null;
    target.tvLookNum = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.iv_bid = null;
    target.ll_submit = null;

    // Removing the listeners drops their references to target, the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    bidClickView.setOnClickListener(null);
    bidClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
