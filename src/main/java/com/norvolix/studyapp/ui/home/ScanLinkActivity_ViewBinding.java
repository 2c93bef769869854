/*
 * Links the ten view fields of ScanLinkActivity to layout views by resource id, looking each one
 * up under a root view, and unbind sets them all back to null. The one-argument constructor uses
 * the activity window's decor view as that root.
 */
package com.norvolix.studyapp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ScanLinkActivity_ViewBinding implements Unbinder {
  private ScanLinkActivity target;

  @UiThread
  public ScanLinkActivity_ViewBinding(ScanLinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanLinkActivity_ViewBinding(ScanLinkActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type, so
    // layout changes must keep these ids and types.
    target.net_success = Utils.findRequiredViewAsType(source, R.id.net_success, "field 'net_success'", RelativeLayout.class);
    target.net_error = Utils.findRequiredViewAsType(source, R.id.net_error, "field 'net_error'", LinearLayout.class);
    target.refresh_btn = Utils.findRequiredViewAsType(source, R.id.refresh_btn, "field 'refresh_btn'", TextView.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    target.landscape_img = Utils.findRequiredViewAsType(source, R.id.landscape_img, "field 'landscape_img'", ImageView.class);
    target.camera_switch_img = Utils.findRequiredViewAsType(source, R.id.camera_switch_img, "field 'camera_switch_img'", ImageView.class);
    target.camera_img = Utils.findRequiredViewAsType(source, R.id.camera_img, "field 'camera_img'", ImageView.class);
    target.audio_img = Utils.findRequiredViewAsType(source, R.id.audio_img, "field 'audio_img'", ImageView.class);
    target.close_tv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'close_tv'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanLinkActivity target = this.target;
    // A second unbind call throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the activity.
    this.target = null;

    target.net_success = null;
    target.net_error = null;
    target.refresh_btn = null;
    target.fl_container = null;
    target.landscape_img = null;
    target.camera_switch_img = null;
    target.camera_img = null;
    target.audio_img = null;
    target.close_tv = null;
    target.title_layout = null;
  }
}
