/*
 * Binds the five text views of a roll-call detail row holder by resource id, and nulls them on
 * unbind. A lookup throws with the quoted field description if a view is missing or has another
 * class. unbind works once, and a repeat call throws because the target reference has already been
 * cleared.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeacherCallRollDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherCallRollDetailAdapter.ViewHolder target;

  @UiThread
  public TeacherCallRollDetailAdapter$ViewHolder_ViewBinding(TeacherCallRollDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.callRollDetailItemName, "field 'nameView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.callRollDetailItemNumber, "field 'numberView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.callRollDetailItemDistance, "field 'distanceView'", TextView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.callRollDetailItemState, "field 'stateView'", TextView.class);
    target.noteView = Utils.findRequiredViewAsType(source, R.id.callRollDetailItemNote, "field 'noteView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCallRollDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind reach the exception above.
    this.target = null;

    target.nameView = null;
    target.numberView = null;
    target.distanceView = null;
    target.stateView = null;
    target.noteView = null;
  }
}
