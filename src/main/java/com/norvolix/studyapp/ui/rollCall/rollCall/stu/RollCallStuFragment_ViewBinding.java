/*
 * Wires a student roll-call fragment's views to its fields and clears them again. The constructor
 * looks up ten views by id in the inflated layout and assigns each one, cast to its expected type,
 * onto the target fragment. unbind later nulls those same fields so the fragment no longer holds
 * the view tree. The constructor must run on the UI thread after inflation, and unbind may run
 * only once per binding.
 */
package com.norvolix.studyapp.ui.rollCall.rollCall.stu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.CircleWaveView;

public class RollCallStuFragment_ViewBinding implements Unbinder {
  private RollCallStuFragment target;

  @UiThread
  public RollCallStuFragment_ViewBinding(RollCallStuFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type. A layout change that drops one of these ids therefore breaks fragment
    // view creation.
    target.rollcallDate = Utils.findRequiredViewAsType(source, R.id.rollcall_date, "field 'rollcallDate'", TextView.class);
    target.circleWaveView = Utils.findRequiredViewAsType(source, R.id.circleWaveView, "field 'circleWaveView'", CircleWaveView.class);
    target.addRollcall = Utils.findRequiredViewAsType(source, R.id.add_rollcall, "field 'addRollcall'", ImageView.class);
    target.rctime = Utils.findRequiredViewAsType(source, R.id.rctime, "field 'rctime'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", ImageView.class);
    target.frag = Utils.findRequiredViewAsType(source, R.id.frag, "field 'frag'", FrameLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.rclayout = Utils.findRequiredViewAsType(source, R.id.rclayout, "field 'rclayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RollCallStuFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollcallDate = null;
    target.circleWaveView = null;
    target.addRollcall = null;
    target.rctime = null;
    target.action = null;
    target.tips = null;
    target.refresh = null;
    target.frag = null;
    target.linear = null;
    target.rclayout = null;
  }
}
