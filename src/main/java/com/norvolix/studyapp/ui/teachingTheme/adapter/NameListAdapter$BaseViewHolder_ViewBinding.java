/*
 * Fills the four text fields of a NameListAdapter.BaseViewHolder from its inflated row and sets
 * them to null on unbind. Construction must run on the UI thread, and unbind works once: it clears
 * the stored target, so a second call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class NameListAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private NameListAdapter.BaseViewHolder target;

  @UiThread
  public NameListAdapter$BaseViewHolder_ViewBinding(NameListAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView fails with an error naming the quoted field.
    target.nameNumText = Utils.findRequiredViewAsType(source, R.id.name_num_text, "field 'nameNumText'", TextView.class);
    target.stuIdText = Utils.findRequiredViewAsType(source, R.id.stu_id_text, "field 'stuIdText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.no_do_num = Utils.findRequiredViewAsType(source, R.id.no_do_num, "field 'no_do_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameListAdapter.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind is caught by the null check.
    this.target = null;

    target.nameNumText = null;
    target.stuIdText = null;
    target.nameText = null;
    target.no_do_num = null;
  }
}
