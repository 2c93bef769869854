/*
 * Connects the question-index cell holder to its views. The constructor finds index_text as a
 * TextView and current_item as a LinearLayout by id in the cell, failing with an exception if
 * either is missing or of another type. unbind clears both fields.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuTestItemsIndexAdapter$Vh_ViewBinding implements Unbinder {
  private StuTestItemsIndexAdapter.Vh target;

  public StuTestItemsIndexAdapter$Vh_ViewBinding(StuTestItemsIndexAdapter.Vh target, View source) {
    this.target = target;

    target.index_text = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'index_text'", TextView.class);
    target.current_item = Utils.findRequiredViewAsType(source, R.id.current_item, "field 'current_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuTestItemsIndexAdapter.Vh target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index_text = null;
    target.current_item = null;
  }
}
