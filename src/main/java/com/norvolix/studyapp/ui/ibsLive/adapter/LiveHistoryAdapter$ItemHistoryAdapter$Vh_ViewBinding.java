/*
 * Copies the six views of one grid cell in the live history list into the fields of
 * LiveHistoryAdapter.ItemHistoryAdapter.Vh, and clears them again on unbind. ButterKnife.bind in
 * that holder's constructor builds this object with the cell's root view. The fields are therefore
 * filled before the constructor goes on to attach its click listener.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveHistoryAdapter$ItemHistoryAdapter$Vh_ViewBinding implements Unbinder {
  private LiveHistoryAdapter.ItemHistoryAdapter.Vh target;

  public LiveHistoryAdapter$ItemHistoryAdapter$Vh_ViewBinding(LiveHistoryAdapter.ItemHistoryAdapter.Vh target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view is not of the
    // requested class, so the layout must contain all six ids with these types.
    target.live_course_img = Utils.findRequiredViewAsType(source, R.id.live_course_img, "field 'live_course_img'", ImageView.class);
    target.live_state_tv = Utils.findRequiredViewAsType(source, R.id.live_state_tv, "field 'live_state_tv'", TextView.class);
    target.live_parent_title = Utils.findRequiredViewAsType(source, R.id.live_parent_title, "field 'live_parent_title'", TextView.class);
    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
    target.live_time = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'live_time'", TextView.class);
    target.live_teacher_name = Utils.findRequiredViewAsType(source, R.id.live_teacher_name, "field 'live_teacher_name'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveHistoryAdapter.ItemHistoryAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_course_img = null;
    target.live_state_tv = null;
    target.live_parent_title = null;
    target.live_title = null;
    target.live_time = null;
    target.live_teacher_name = null;
  }
}
