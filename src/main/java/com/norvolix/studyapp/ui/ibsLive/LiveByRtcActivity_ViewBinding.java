/*
 * Fills fourteen view fields of LiveByRtcActivity by looking up required views by id in the
 * activity's layout, and clears them again on unbind. Several field names differ from their ids,
 * so the mapping below is the only place where each field is tied to its layout element. No click
 * listeners are attached, so unbinding only nulls fields.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveByRtcActivity_ViewBinding implements Unbinder {
  private LiveByRtcActivity target;

  public LiveByRtcActivity_ViewBinding(LiveByRtcActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from the layout or the view has a different type, so
   * the layout must contain all fourteen views.
   */
  public LiveByRtcActivity_ViewBinding(LiveByRtcActivity target, View source) {
    this.target = target;

    target.head_relative = Utils.findRequiredViewAsType(source, R.id.head_relative, "field 'head_relative'", RelativeLayout.class);
    target.rtc_root_view = Utils.findRequiredViewAsType(source, R.id.rtc_root_view, "field 'rtc_root_view'", RelativeLayout.class);
    // The tab and pager fields come from the live_rtc_tab and live_rtc_pager ids, not ids matching
    // the field names.
    target.live_tab = Utils.findRequiredViewAsType(source, R.id.live_rtc_tab, "field 'live_tab'", TabLayout.class);
    target.live_pager = Utils.findRequiredViewAsType(source, R.id.live_rtc_pager, "field 'live_pager'", ViewPager.class);
    target.chart_screen_container = Utils.findRequiredViewAsType(source, R.id.chart_screen_container, "field 'chart_screen_container'", FrameLayout.class);
    target.teach_view = Utils.findRequiredViewAsType(source, R.id.teach_view, "field 'teach_view'", LinearLayout.class);
    target.hiddenLayout = Utils.findRequiredViewAsType(source, R.id.hidden_layout, "field 'hiddenLayout'", LinearLayout.class);
    target.hidden_tip = Utils.findRequiredViewAsType(source, R.id.hidden_tip, "field 'hidden_tip'", TextView.class);
    target.live_state_layout = Utils.findRequiredViewAsType(source, R.id.live_state_layout, "field 'live_state_layout'", RelativeLayout.class);
    // live_state_tv is bound to the live_state_tip id, while live_state_layout and live_state_img
    // use their own names.
    target.live_state_tv = Utils.findRequiredViewAsType(source, R.id.live_state_tip, "field 'live_state_tv'", TextView.class);
    target.live_no_frame = Utils.findRequiredViewAsType(source, R.id.live_no_frame, "field 'live_no_frame'", LinearLayout.class);
    target.live_state_img = Utils.findRequiredViewAsType(source, R.id.live_state_img, "field 'live_state_img'", ImageView.class);
    target.ask_tv = Utils.findRequiredViewAsType(source, R.id.ask_tv, "field 'ask_tv'", TextView.class);
    target.live_show_my_live = Utils.findRequiredViewAsType(source, R.id.live_show_my_live, "field 'live_show_my_live'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveByRtcActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no references to
    // views after unbinding.
    target.head_relative = null;
    target.rtc_root_view = null;
    target.live_tab = null;
    target.live_pager = null;
    target.chart_screen_container = null;
    target.teach_view = null;
    target.hiddenLayout = null;
    target.hidden_tip = null;
    target.live_state_layout = null;
    target.live_state_tv = null;
    target.live_no_frame = null;
    target.live_state_img = null;
    target.ask_tv = null;
    target.live_show_my_live = null;
  }
}
