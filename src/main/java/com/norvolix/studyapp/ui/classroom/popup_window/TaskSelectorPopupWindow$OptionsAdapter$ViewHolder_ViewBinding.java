/*
 * Connects an option view holder to its layout: the constructor finds the required TextView with
 * id selectorOptionItem in the given item view and stores it in the holder's optionItemView, and
 * unbind later clears that field and the kept holder reference.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TaskSelectorPopupWindow$OptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskSelectorPopupWindow.OptionsAdapter.ViewHolder target;

  @UiThread
  public TaskSelectorPopupWindow$OptionsAdapter$ViewHolder_ViewBinding(TaskSelectorPopupWindow.OptionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.optionItemView = Utils.findRequiredViewAsType(source, R.id.selectorOptionItem, "field 'optionItemView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSelectorPopupWindow.OptionsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionItemView = null;
  }
}
