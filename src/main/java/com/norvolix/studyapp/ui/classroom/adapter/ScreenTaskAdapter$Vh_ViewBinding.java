/*
 * Fills the seven view fields of a ScreenTaskAdapter.Vh row holder from its item view, and clears
 * them again on unbind. The constructor finds each view by resource id and unbind nulls the same
 * fields, so both lists must stay in step with the holder's annotated fields.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ScreenTaskAdapter$Vh_ViewBinding implements Unbinder {
  private ScreenTaskAdapter.Vh target;

  public ScreenTaskAdapter$Vh_ViewBinding(ScreenTaskAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id in the row layout fails here with the field name in
    // the message; the typed lookups also cast to the given class.
    target.lineUp = Utils.findRequiredView(source, R.id.line_up, "field 'lineUp'");
    target.lineDown = Utils.findRequiredView(source, R.id.line_down, "field 'lineDown'");
    target.screenTime = Utils.findRequiredViewAsType(source, R.id.screen_time, "field 'screenTime'", TextView.class);
    target.screenTaskType = Utils.findRequiredViewAsType(source, R.id.screen_task_type, "field 'screenTaskType'", TextView.class);
    target.screenTaskTip = Utils.findRequiredViewAsType(source, R.id.screen_task_tip, "field 'screenTaskTip'", TextView.class);
    target.screenTaskState = Utils.findRequiredViewAsType(source, R.id.screen_task_state, "field 'screenTaskState'", TextView.class);
    target.screenTaskLl = Utils.findRequiredViewAsType(source, R.id.screen_task_ll, "field 'screenTaskLl'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ScreenTaskAdapter.Vh target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineUp = null;
    target.lineDown = null;
    target.screenTime = null;
    target.screenTaskType = null;
    target.screenTaskTip = null;
    target.screenTaskState = null;
    target.screenTaskLl = null;
  }
}
