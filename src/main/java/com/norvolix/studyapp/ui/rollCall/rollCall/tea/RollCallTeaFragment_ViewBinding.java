/*
 * Wires the teacher roll-call fragment's eight views to its fields and clears them again. The
 * constructor finds each view by id in the inflated layout, checks it against its expected type,
 * and assigns it onto RollCallTeaFragment. unbind, called from the fragment's onDestroyView, nulls
 * the same fields and drops the reference to the fragment. A layout that lacks any of these ids,
 * or holds one as another view type, throws while the fragment creates its view.
 */
package com.norvolix.studyapp.ui.rollCall.rollCall.tea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.CircleWaveView;

public class RollCallTeaFragment_ViewBinding implements Unbinder {
  private RollCallTeaFragment target;

  @UiThread
  public RollCallTeaFragment_ViewBinding(RollCallTeaFragment target, View source) {
    this.target = target;

    target.rollcallDate = Utils.findRequiredViewAsType(source, R.id.rollcall_date, "field 'rollcallDate'", TextView.class);
    target.circleWaveView = Utils.findRequiredViewAsType(source, R.id.circleWaveView, "field 'circleWaveView'", CircleWaveView.class);
    target.addRollcall = Utils.findRequiredViewAsType(source, R.id.add_rollcall, "field 'addRollcall'", ImageView.class);
    target.rctime = Utils.findRequiredViewAsType(source, R.id.rctime, "field 'rctime'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.frag = Utils.findRequiredViewAsType(source, R.id.frag, "field 'frag'", FrameLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RollCallTeaFragment target = this.target;
    // A second unbind throws because target is already cleared, so the fragment must unbind
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollcallDate = null;
    target.circleWaveView = null;
    target.addRollcall = null;
    target.rctime = null;
    target.action = null;
    target.tips = null;
    target.frag = null;
    target.refresh = null;
  }
}
