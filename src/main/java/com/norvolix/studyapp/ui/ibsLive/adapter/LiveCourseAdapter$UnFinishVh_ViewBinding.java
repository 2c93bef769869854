/*
 * Connects the fifteen views of a not-yet-closed course row holder to its fields by resource id,
 * and clears them on unbind. It writes the holder's package-visible fields directly, so those
 * fields must stay non-private and keep these names. Construction happens once per holder on the
 * UI thread, and unbind is allowed only once.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveCourseAdapter$UnFinishVh_ViewBinding implements Unbinder {
  private LiveCourseAdapter.UnFinishVh target;

  @UiThread
  public LiveCourseAdapter$UnFinishVh_ViewBinding(LiveCourseAdapter.UnFinishVh target,
      View source) {
    this.target = target;

    // item_head and item_body are looked up as two separate views because the adapter gives them
    // different click behaviour.
    target.item_head = Utils.findRequiredViewAsType(source, R.id.item_head, "field 'item_head'", RelativeLayout.class);
    target.live_course_img = Utils.findRequiredViewAsType(source, R.id.live_course_img, "field 'live_course_img'", ImageView.class);
    // The live, about-to-start and not-live status layouts are switched on and off by the adapter,
    // so all three must exist in the row layout or this lookup fails.
    target.live_start_layout = Utils.findRequiredViewAsType(source, R.id.live_start_layout, "field 'live_start_layout'", LinearLayout.class);
    target.living_img = Utils.findRequiredViewAsType(source, R.id.living_img, "field 'living_img'", ImageView.class);
    target.live_will_start_layout = Utils.findRequiredViewAsType(source, R.id.live_will_start_layout, "field 'live_will_start_layout'", LinearLayout.class);
    target.live_no_start_layout = Utils.findRequiredViewAsType(source, R.id.live_no_start_layout, "field 'live_no_start_layout'", LinearLayout.class);
    target.live_course_time = Utils.findRequiredViewAsType(source, R.id.live_course_time, "field 'live_course_time'", TextView.class);
    target.live_state_tv = Utils.findRequiredViewAsType(source, R.id.live_state_tv, "field 'live_state_tv'", TextView.class);
    target.item_body = Utils.findRequiredViewAsType(source, R.id.item_body, "field 'item_body'", LinearLayout.class);
    target.live_parent_title = Utils.findRequiredViewAsType(source, R.id.live_parent_title, "field 'live_parent_title'", TextView.class);
    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
    target.live_time = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'live_time'", TextView.class);
    target.live_teacher_name = Utils.findRequiredViewAsType(source, R.id.live_teacher_name, "field 'live_teacher_name'", TextView.class);
    target.live_viewer_layout = Utils.findRequiredViewAsType(source, R.id.live_viewer_layout, "field 'live_viewer_layout'", LinearLayout.class);
    target.live_viewer_tv = Utils.findRequiredViewAsType(source, R.id.live_viewer_tv, "field 'live_viewer_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCourseAdapter.UnFinishVh target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as released, so any later unbind call is
    // detected and throws.
    this.target = null;

    // Drops every view reference so a discarded holder does not keep its views reachable through
    // these fields.
    target.item_head = null;
    target.live_course_img = null;
    target.live_start_layout = null;
    target.living_img = null;
    target.live_will_start_layout = null;
    target.live_no_start_layout = null;
    target.live_course_time = null;
    target.live_state_tv = null;
    target.item_body = null;
    target.live_parent_title = null;
    target.live_title = null;
    target.live_time = null;
    target.live_teacher_name = null;
    target.live_viewer_layout = null;
    target.live_viewer_tv = null;
  }
}
