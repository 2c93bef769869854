/*
 * Binds the label TextView of a LanguageTypeListAdapter row holder to its row view and later
 * clears it. The constructor must run first, and unbind works only once.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.adapter.LanguageTypeListAdapter.ViewHolder;

public class LanguageTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public LanguageTypeListAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // Looks the id up under source; findRequiredViewAsType throws, naming the field, when no such
    // view exists.
    target.lableItemTextView = Utils.findRequiredViewAsType(source, R.id.groupItemLableItemText, "field 'lableItemTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call hit the check above.
    this.target = null;

    target.lableItemTextView = null;
  }
}
