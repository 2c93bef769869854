/*
 * Connects a MajorPlanAdapter.Vh to the six views of a plan row. These are the clickable
 * LinearLayout container, the name, state, start-time and end-time TextViews, and the status
 * ImageView. The constructor finds each required view by id, casts it to the declared type and
 * stores it in the holder. unbind nulls all six fields and throws if called again.
 */
package com.norvolix.studyapp.ui.major.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class MajorPlanAdapter$Vh_ViewBinding implements Unbinder {
  private MajorPlanAdapter.Vh target;

  public MajorPlanAdapter$Vh_ViewBinding(MajorPlanAdapter.Vh target, View source) {
    this.target = target;

    target.major_item = Utils.findRequiredViewAsType(source, R.id.major_item, "field 'major_item'", LinearLayout.class);
    target.major_plan_name = Utils.findRequiredViewAsType(source, R.id.major_plan_name, "field 'major_plan_name'", TextView.class);
    target.major_plan_state = Utils.findRequiredViewAsType(source, R.id.major_plan_state, "field 'major_plan_state'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.major_plan_image = Utils.findRequiredViewAsType(source, R.id.major_plan_image, "field 'major_plan_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    MajorPlanAdapter.Vh target = this.target;
    // A null target means unbind has already run, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.major_item = null;
    target.major_plan_name = null;
    target.major_plan_state = null;
    target.start_time = null;
    target.end_time = null;
    target.major_plan_image = null;
  }
}
