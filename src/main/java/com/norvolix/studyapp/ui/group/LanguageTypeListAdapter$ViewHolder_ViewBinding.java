/*
 * Fills the label holder's single text field from the row view by id and clears it on unbind. The
 * lookup fails if the id is absent or not a TextView. A repeated unbind throws, because the first
 * one clears the stored target.
 */
package com.norvolix.studyapp.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LanguageTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LanguageTypeListAdapter.ViewHolder target;

  @UiThread
  public LanguageTypeListAdapter$ViewHolder_ViewBinding(LanguageTypeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.lableItemTextView = Utils.findRequiredViewAsType(source, R.id.groupItemLableItemText, "field 'lableItemTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageTypeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lableItemTextView = null;
  }
}
