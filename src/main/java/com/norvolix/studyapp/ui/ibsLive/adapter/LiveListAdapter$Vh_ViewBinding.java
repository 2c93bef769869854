/*
 * Looks up the nine views of one LiveListAdapter.Vh row by id from the row's root view, stores
 * them in the holder's fields, and unbind sets them all back to null. The lookups run inside
 * ButterKnife.bind during the holder's constructor. That happens before the constructor reads the
 * title's default text colors, so live_item_title is already set at that point.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveListAdapter$Vh_ViewBinding implements Unbinder {
  private LiveListAdapter.Vh target;

  public LiveListAdapter$Vh_ViewBinding(LiveListAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated row or the view has another class,
    // so the layout must keep all nine ids with these types.
    target.live_item_layout = Utils.findRequiredViewAsType(source, R.id.live_item_layout, "field 'live_item_layout'", LinearLayout.class);
    target.live_item_title = Utils.findRequiredViewAsType(source, R.id.live_item_title, "field 'live_item_title'", TextView.class);
    target.living_img = Utils.findRequiredViewAsType(source, R.id.living_img, "field 'living_img'", ImageView.class);
    target.live_use_time = Utils.findRequiredViewAsType(source, R.id.live_use_time, "field 'live_use_time'", TextView.class);
    target.live_play_back_img = Utils.findRequiredViewAsType(source, R.id.live_play_back_img, "field 'live_play_back_img'", ImageView.class);
    target.live_start_end_time = Utils.findRequiredViewAsType(source, R.id.live_start_end_time, "field 'live_start_end_time'", TextView.class);
    target.tea_name = Utils.findRequiredViewAsType(source, R.id.tea_name, "field 'tea_name'", TextView.class);
    target.living_viewer_img = Utils.findRequiredViewAsType(source, R.id.living_viewer_img, "field 'living_viewer_img'", ImageView.class);
    target.living_viewer_tv = Utils.findRequiredViewAsType(source, R.id.living_viewer_tv, "field 'living_viewer_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveListAdapter.Vh target = this.target;
    // Clearing twice throws, and the holder's fields stay null after this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_item_layout = null;
    target.live_item_title = null;
    target.living_img = null;
    target.live_use_time = null;
    target.live_play_back_img = null;
    target.live_start_end_time = null;
    target.tea_name = null;
    target.living_viewer_img = null;
    target.living_viewer_tv = null;
  }
}
