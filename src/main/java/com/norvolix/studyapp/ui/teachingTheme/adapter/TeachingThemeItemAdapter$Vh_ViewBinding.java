/*
 * Connects a row view's child views to the fields of a TeachingThemeItemAdapter.Vh holder and
 * later disconnects them. The constructor looks up each view by id inside the row and assigns it
 * to the matching holder field. unbind() clears every one of those fields and can run only once
 * per binding object.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.teachingTheme.adapter.TeachingThemeItemAdapter.Vh;

public class TeachingThemeItemAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private Vh target;

  @UiThread
  public TeachingThemeItemAdapter$Vh_ViewBinding(Vh target, View source) {
    this.target = target;

    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.act_times = Utils.findRequiredViewAsType(source, R.id.act_times, "field 'act_times'", TextView.class);
    target.complete_rate = Utils.findRequiredViewAsType(source, R.id.complete_rate, "field 'complete_rate'", TextView.class);
    target.knowledge_times = Utils.findRequiredViewAsType(source, R.id.knowledge_times, "field 'knowledge_times'", TextView.class);
    target.average_rate = Utils.findRequiredViewAsType(source, R.id.average_rate, "field 'average_rate'", TextView.class);
    target.attendance = Utils.findRequiredViewAsType(source, R.id.attendance, "field 'attendance'", TextView.class);
    target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
    // item_layout is the only field bound as a LinearLayout; the rest are TextViews.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local first, so its fields can still be cleared after this.target
    // is set to null.
    Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the holder no longer keeps references to the row's views.
    target.start_time = null;
    target.date = null;
    target.state = null;
    target.title = null;
    target.act_times = null;
    target.complete_rate = null;
    target.knowledge_times = null;
    target.average_rate = null;
    target.attendance = null;
    target.update_time = null;
    target.item_layout = null;
  }
}
