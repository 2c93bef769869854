/*
 * Wires a CheckBehaviorRecordAdapter.Vh holder to its row layout. The constructor looks up each
 * required child view by id in the source view, casts it to the declared widget type and stores it
 * in the holder's package-visible field. unbind later sets those fields back to null and drops the
 * target.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CheckBehaviorRecordAdapter$Vh_ViewBinding implements Unbinder {
  private CheckBehaviorRecordAdapter.Vh target;

  public CheckBehaviorRecordAdapter$Vh_ViewBinding(CheckBehaviorRecordAdapter.Vh target,
      View source) {
    this.target = target;

    target.recordName = Utils.findRequiredViewAsType(source, R.id.record_name, "field 'recordName'", TextView.class);
    target.recordClass = Utils.findRequiredViewAsType(source, R.id.record_class, "field 'recordClass'", TextView.class);
    target.recordData = Utils.findRequiredViewAsType(source, R.id.record_data, "field 'recordData'", TextView.class);
    target.recordScore = Utils.findRequiredViewAsType(source, R.id.record_score, "field 'recordScore'", TextView.class);
    target.recordLl = Utils.findRequiredViewAsType(source, R.id.record_ll, "field 'recordLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckBehaviorRecordAdapter.Vh target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordName = null;
    target.recordClass = null;
    target.recordData = null;
    target.recordScore = null;
    target.recordLl = null;
  }
}
