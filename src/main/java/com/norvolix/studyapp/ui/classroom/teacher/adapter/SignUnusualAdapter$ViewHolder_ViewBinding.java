/*
 * Binds the three TextView fields of SignUnusualAdapter.ViewHolder (name, number and distance) to
 * views in a row, and clears them on unbind. The row must contain all three ids, and unbind may
 * run only once per binding.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class SignUnusualAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignUnusualAdapter.ViewHolder target;

  public SignUnusualAdapter$ViewHolder_ViewBinding(SignUnusualAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an exception that names the quoted field.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.callRollDetailItemName, "field 'nameView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.callRollDetailItemNumber, "field 'numberView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.callRollDetailItemDistance, "field 'distanceView'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds the target already null and throws IllegalStateException.
    SignUnusualAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping the row's views alive.
    target.nameView = null;
    target.numberView = null;
    target.distanceView = null;
  }
}
