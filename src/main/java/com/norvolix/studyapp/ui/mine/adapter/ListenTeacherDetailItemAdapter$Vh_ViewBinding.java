/*
 * Connects a Vh holder of ListenTeacherDetailItemAdapter to its record row. The constructor finds
 * the listener-name, date-and-section, class and score texts and the row layout by id, and stores
 * them in the holder. unbind nulls them again. ButterKnife.bind in Vh's constructor finds this
 * class by name.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ListenTeacherDetailItemAdapter$Vh_ViewBinding implements Unbinder {
  private ListenTeacherDetailItemAdapter.Vh target;

  @UiThread
  public ListenTeacherDetailItemAdapter$Vh_ViewBinding(ListenTeacherDetailItemAdapter.Vh target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this lookup throw with the quoted field name
    // in the message.
    target.recordName = Utils.findRequiredViewAsType(source, R.id.record_name, "field 'recordName'", TextView.class);
    target.recordData = Utils.findRequiredViewAsType(source, R.id.record_data, "field 'recordData'", TextView.class);
    target.recordClass = Utils.findRequiredViewAsType(source, R.id.record_class, "field 'recordClass'", TextView.class);
    target.recordScore = Utils.findRequiredViewAsType(source, R.id.record_score, "field 'recordScore'", TextView.class);
    target.recordLl = Utils.findRequiredViewAsType(source, R.id.record_ll, "field 'recordLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenTeacherDetailItemAdapter.Vh target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordName = null;
    target.recordData = null;
    target.recordClass = null;
    target.recordScore = null;
    target.recordLl = null;
  }
}
