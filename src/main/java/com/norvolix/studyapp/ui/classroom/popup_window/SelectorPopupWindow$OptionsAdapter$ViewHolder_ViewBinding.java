/*
 * Binds and releases the one TextView field of a SelectorPopupWindow option-row holder. The
 * constructor finds the view by id in the inflated row and stores it on the holder. unbind clears
 * both that field and this object's own reference to the holder.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class SelectorPopupWindow$OptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectorPopupWindow.OptionsAdapter.ViewHolder target;

  public SelectorPopupWindow$OptionsAdapter$ViewHolder_ViewBinding(SelectorPopupWindow.OptionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.optionItemView = Utils.findRequiredViewAsType(source, R.id.selectorOptionItem, "field 'optionItemView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorPopupWindow.OptionsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionItemView = null;
  }
}
