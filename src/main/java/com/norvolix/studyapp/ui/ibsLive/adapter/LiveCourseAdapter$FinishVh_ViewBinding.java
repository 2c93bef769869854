/*
 * Connects the views of a finished-course row holder to its fields by resource id and releases
 * them again on unbind. The constructor runs once per holder on the UI thread, and unbind may be
 * called only once after it.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveCourseAdapter$FinishVh_ViewBinding implements Unbinder {
  private LiveCourseAdapter.FinishVh target;

  @UiThread
  public LiveCourseAdapter$FinishVh_ViewBinding(LiveCourseAdapter.FinishVh target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from the row layout
    // or the view has another type, so the layout and the holder must stay in step.
    target.live_course_img = Utils.findRequiredViewAsType(source, R.id.live_course_img, "field 'live_course_img'", ImageView.class);
    target.live_state_tv = Utils.findRequiredViewAsType(source, R.id.live_state_tv, "field 'live_state_tv'", TextView.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.live_parent_title = Utils.findRequiredViewAsType(source, R.id.live_parent_title, "field 'live_parent_title'", TextView.class);
    target.live_eval = Utils.findRequiredViewAsType(source, R.id.live_eval, "field 'live_eval'", TextView.class);
    target.live_theme = Utils.findRequiredViewAsType(source, R.id.live_theme, "field 'live_theme'", TextView.class);
    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCourseAdapter.FinishVh target = this.target;
    // A second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer refers to the row's views through them.
    target.live_course_img = null;
    target.live_state_tv = null;
    target.item_layout = null;
    target.live_parent_title = null;
    target.live_eval = null;
    target.live_theme = null;
    target.live_title = null;
  }
}
