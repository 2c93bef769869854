/*
 * Wires the six view fields of ListenListItemAdapter.Vh to the views in an item_listen_list_item
 * row, and clears them in unbind, which may run only once.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ListenListItemAdapter$Vh_ViewBinding implements Unbinder {
  private ListenListItemAdapter.Vh target;

  @UiThread
  public ListenListItemAdapter$Vh_ViewBinding(ListenListItemAdapter.Vh target, View source) {
    this.target = target;

    // Each view is found under source by id and cast to the stated type. The quoted name labels
    // the error raised when a view is absent or of the wrong type.
    target.classTip = Utils.findRequiredViewAsType(source, R.id.class_tip, "field 'classTip'", TextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.classCount = Utils.findRequiredViewAsType(source, R.id.class_count, "field 'classCount'", TextView.class);
    target.classScore = Utils.findRequiredViewAsType(source, R.id.class_score, "field 'classScore'", TextView.class);
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'checkBtn'", TextView.class);
    target.checkLl = Utils.findRequiredViewAsType(source, R.id.check_ll, "field 'checkLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenListItemAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above.
    this.target = null;

    target.classTip = null;
    target.className = null;
    target.classCount = null;
    target.classScore = null;
    target.checkBtn = null;
    target.checkLl = null;
  }
}
