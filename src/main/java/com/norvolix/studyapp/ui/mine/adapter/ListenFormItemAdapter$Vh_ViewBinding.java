/*
 * Looks up the six views of a ListenFormItemAdapter row by id and stores them in the holder's
 * fields when the binding is constructed, then nulls those fields on unbind.
 * findRequiredViewAsType throws if an id is absent from the row layout or the view has another
 * type.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.ToggleRadioButton;

public class ListenFormItemAdapter$Vh_ViewBinding implements Unbinder {
  private ListenFormItemAdapter.Vh target;

  public ListenFormItemAdapter$Vh_ViewBinding(ListenFormItemAdapter.Vh target, View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", ToggleRadioButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", ToggleRadioButton.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", ToggleRadioButton.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", ToggleRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ListenFormItemAdapter.Vh target = this.target;
    // Clearing this.target right after this check makes unbind one-shot: a second call finds null
    // and throws instead of touching the holder again.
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
