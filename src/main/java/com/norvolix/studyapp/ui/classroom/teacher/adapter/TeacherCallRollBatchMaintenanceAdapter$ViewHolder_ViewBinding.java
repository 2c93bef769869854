/*
 * Binds the six views of a batch-maintenance row holder to their children in the row layout by
 * resource id, and clears them again. The constructor fills each holder field from the row view.
 * unbind nulls the same fields and can run only once for each binding.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeacherCallRollBatchMaintenanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherCallRollBatchMaintenanceAdapter.ViewHolder target;

  @UiThread
  public TeacherCallRollBatchMaintenanceAdapter$ViewHolder_ViewBinding(TeacherCallRollBatchMaintenanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has a
    // different class. The quoted field description goes into that error message.
    target.checkView = Utils.findRequiredViewAsType(source, R.id.addStuCheckIcon, "field 'checkView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.callRollDetailItemName, "field 'nameView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.callRollDetailItemNumber, "field 'numberView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.callRollDetailItemDistance, "field 'distanceView'", TextView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.callRollDetailItemState, "field 'stateView'", TextView.class);
    target.noteView = Utils.findRequiredViewAsType(source, R.id.callRollDetailItemNote, "field 'noteView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCallRollBatchMaintenanceAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkView = null;
    target.nameView = null;
    target.numberView = null;
    target.distanceView = null;
    target.stateView = null;
    target.noteView = null;
  }
}
