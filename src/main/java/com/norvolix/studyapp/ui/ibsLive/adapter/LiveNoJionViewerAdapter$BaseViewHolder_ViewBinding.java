/*
 * Binds the three text views of LiveNoJionViewerAdapter's row holder, for the row number, the
 * student id and the name, from the inflated row, and nulls them in unbind.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveNoJionViewerAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private LiveNoJionViewerAdapter.BaseViewHolder target;

  @UiThread
  public LiveNoJionViewerAdapter$BaseViewHolder_ViewBinding(
      LiveNoJionViewerAdapter.BaseViewHolder target, View source) {
    this.target = target;

    // Each id must be present in the layout as a TextView, or construction throws.
    target.nameNumText = Utils.findRequiredViewAsType(source, R.id.name_num_text, "field 'nameNumText'", TextView.class);
    target.stuIdText = Utils.findRequiredViewAsType(source, R.id.stu_id_text, "field 'stuIdText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNoJionViewerAdapter.BaseViewHolder target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameNumText = null;
    target.stuIdText = null;
    target.nameText = null;
  }
}
