/*
 * Looks up the five views of a check-record row by resource id and stores them in the row holder's
 * fields, then clears those fields on unbind so the holder no longer references the views.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CheckTeacherDetailRecordAdapter$Vh_ViewBinding implements Unbinder {
  private CheckTeacherDetailRecordAdapter.Vh target;

  public CheckTeacherDetailRecordAdapter$Vh_ViewBinding(CheckTeacherDetailRecordAdapter.Vh target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated row or the view is of another type,
    // and the quoted field name goes into that error message.
    target.recordName = Utils.findRequiredViewAsType(source, R.id.record_name, "field 'recordName'", TextView.class);
    target.recordClass = Utils.findRequiredViewAsType(source, R.id.record_class, "field 'recordClass'", TextView.class);
    target.recordData = Utils.findRequiredViewAsType(source, R.id.record_data, "field 'recordData'", TextView.class);
    target.recordScore = Utils.findRequiredViewAsType(source, R.id.record_score, "field 'recordScore'", TextView.class);
    target.recordLl = Utils.findRequiredViewAsType(source, R.id.record_ll, "field 'recordLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckTeacherDetailRecordAdapter.Vh target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordName = null;
    target.recordClass = null;
    target.recordData = null;
    target.recordScore = null;
    target.recordLl = null;
  }
}
