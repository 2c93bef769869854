/*
 * Binds seven view fields of LiveByUrlActivity to views found by id in its layout and clears them
 * on unbind; no click listeners are involved. The tab and pager fields use the same names as in
 * the RTC screen but map to different ids here.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveByUrlActivity_ViewBinding implements Unbinder {
  private LiveByUrlActivity target;

  public LiveByUrlActivity_ViewBinding(LiveByUrlActivity target) {
    // The window's decor view is the root in which each id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LiveByUrlActivity_ViewBinding(LiveByUrlActivity target, View source) {
    this.target = target;

    // live_tab and live_pager come from the video_tb and video_pager ids; the lookup throws if
    // either is missing or has another type.
    target.live_tab = Utils.findRequiredViewAsType(source, R.id.video_tb, "field 'live_tab'", TabLayout.class);
    target.live_pager = Utils.findRequiredViewAsType(source, R.id.video_pager, "field 'live_pager'", ViewPager.class);
    target.live_state_tv = Utils.findRequiredViewAsType(source, R.id.live_state_tv, "field 'live_state_tv'", TextView.class);
    target.live_state_layout = Utils.findRequiredViewAsType(source, R.id.live_state_layout, "field 'live_state_layout'", RelativeLayout.class);
    target.live_no_frame = Utils.findRequiredViewAsType(source, R.id.live_no_frame, "field 'live_no_frame'", LinearLayout.class);
    target.ask_tv = Utils.findRequiredViewAsType(source, R.id.ask_tv, "field 'ask_tv'", TextView.class);
    target.live_show_my_live = Utils.findRequiredViewAsType(source, R.id.live_show_my_live, "field 'live_show_my_live'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveByUrlActivity target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are reset so the activity holds no view references after unbinding.
    target.live_tab = null;
    target.live_pager = null;
    target.live_state_tv = null;
    target.live_state_layout = null;
    target.live_no_frame = null;
    target.ask_tv = null;
    target.live_show_my_live = null;
  }
}
