/*
 * Binds the position-number, student-id and name TextViews of StuNameListAdapter.BaseViewHolder to
 * views in a row, and clears them on unbind. All three ids must exist in the row, and unbind may
 * run only once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuNameListAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private StuNameListAdapter.BaseViewHolder target;

  public StuNameListAdapter$BaseViewHolder_ViewBinding(StuNameListAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view throws an exception naming the quoted field.
    target.nameNumText = Utils.findRequiredViewAsType(source, R.id.name_num_text, "field 'nameNumText'", TextView.class);
    target.stuIdText = Utils.findRequiredViewAsType(source, R.id.stu_id_text, "field 'stuIdText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read before the field is nulled, so a repeated unbind throws instead of
    // clearing nothing.
    StuNameListAdapter.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameNumText = null;
    target.stuIdText = null;
    target.nameText = null;
  }
}
