/*
 * Connects a Vh row holder of ListenRecordItemAdapter to the views of its inflated row. The
 * constructor looks up the name text, the four toggle buttons and the radio group by id and stores
 * them in the holder's fields. unbind clears those fields again. ButterKnife.bind in Vh's
 * constructor finds this class by name, so one instance is made per holder.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.ToggleRadioButton;

public class ListenRecordItemAdapter$Vh_ViewBinding implements Unbinder {
  private ListenRecordItemAdapter.Vh target;

  @UiThread
  public ListenRecordItemAdapter$Vh_ViewBinding(ListenRecordItemAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the quoted field if the id is absent or the view
    // has another type, so the row layout must contain all six ids.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", ToggleRadioButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", ToggleRadioButton.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", ToggleRadioButton.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", ToggleRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenRecordItemAdapter.Vh target = this.target;
    // Only the first unbind succeeds: it nulls target before clearing the fields, so any later
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.radioGroup = null;
  }
}
