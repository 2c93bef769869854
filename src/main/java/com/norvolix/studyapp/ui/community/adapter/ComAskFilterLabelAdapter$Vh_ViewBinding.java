/*
 * Binds the single text view of a filter label row to its holder field by resource id and nulls it
 * on unbind. Because the target reference is cleared on the first unbind, a second unbind throws.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ComAskFilterLabelAdapter$Vh_ViewBinding implements Unbinder {
  private ComAskFilterLabelAdapter.Vh target;

  public ComAskFilterLabelAdapter$Vh_ViewBinding(ComAskFilterLabelAdapter.Vh target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ComAskFilterLabelAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
