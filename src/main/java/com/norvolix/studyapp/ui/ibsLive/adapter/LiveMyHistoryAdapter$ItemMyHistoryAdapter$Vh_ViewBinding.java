/*
 * Wires the six views of a grid-cell holder in LiveMyHistoryAdapter's inner adapter by looking up
 * each id in the item view through ButterKnife's Utils and casting it to the field's widget type,
 * and undoes that in unbind. The constructor must run on the inflated cell before any of the
 * holder's view fields are read, and unbind can succeed only once.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveMyHistoryAdapter$ItemMyHistoryAdapter$Vh_ViewBinding implements Unbinder {
  private LiveMyHistoryAdapter.ItemMyHistoryAdapter.Vh target;

  /**
   * Each lookup throws if the id is absent from the cell layout or the view is not of the given
   * class; the quoted field name is what that error reports.
   */
  @UiThread
  public LiveMyHistoryAdapter$ItemMyHistoryAdapter$Vh_ViewBinding(
      LiveMyHistoryAdapter.ItemMyHistoryAdapter.Vh target, View source) {
    this.target = target;

    target.live_course_img = Utils.findRequiredViewAsType(source, R.id.live_course_img, "field 'live_course_img'", ImageView.class);
    target.live_state_tv = Utils.findRequiredViewAsType(source, R.id.live_state_tv, "field 'live_state_tv'", TextView.class);
    target.live_parent_title = Utils.findRequiredViewAsType(source, R.id.live_parent_title, "field 'live_parent_title'", TextView.class);
    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
    target.live_viewer_tv = Utils.findRequiredViewAsType(source, R.id.live_viewer_tv, "field 'live_viewer_tv'", TextView.class);
    target.live_score = Utils.findRequiredViewAsType(source, R.id.live_score, "field 'live_score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMyHistoryAdapter.ItemMyHistoryAdapter.Vh target = this.target;
    // Clearing target before the fields are nulled makes a second unbind call fail here instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_course_img = null;
    target.live_state_tv = null;
    target.live_parent_title = null;
    target.live_title = null;
    target.live_viewer_tv = null;
    target.live_score = null;
  }
}
