/*
 * Binds the five views of a LiveNoticeAdapter.Vh row to that holder's fields and clears them again
 * later. ButterKnife.bind in Vh's constructor creates it, and unbind may run only once.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

@UiThread
public class LiveNoticeAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Row holder whose fields get filled; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private LiveNoticeAdapter.Vh target;

  @UiThread
  public LiveNoticeAdapter$Vh_ViewBinding(LiveNoticeAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup searches the row view for the ID and casts the result. It throws, with the
    // quoted field name in the message, if the view is missing or is of another type.
    target.living_img = Utils.findRequiredViewAsType(source, R.id.living_img, "field 'living_img'", ImageView.class);
    target.live_notice_type = Utils.findRequiredViewAsType(source, R.id.live_notice_type, "field 'live_notice_type'", TextView.class);
    target.live_notice_title = Utils.findRequiredViewAsType(source, R.id.live_notice_title, "field 'live_notice_title'", TextView.class);
    target.go_to_live = Utils.findRequiredViewAsType(source, R.id.go_to_live, "field 'go_to_live'", TextView.class);
    target.live_time = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'live_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNoticeAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.living_img = null;
    target.live_notice_type = null;
    target.live_notice_title = null;
    target.go_to_live = null;
    target.live_time = null;
  }
}
