/*
 * Binds the two views of one question-number cell, the number text and the layout around it, into
 * the cell holder and clears them on unbind. Both lookups are required, and unbind may run only
 * once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaTestItemsIndexAdapter$Vh_ViewBinding implements Unbinder {
  private TeaTestItemsIndexAdapter.Vh target;

  @UiThread
  public TeaTestItemsIndexAdapter$Vh_ViewBinding(TeaTestItemsIndexAdapter.Vh target,
      View source) {
    this.target = target;

    target.index_text = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'index_text'", TextView.class);
    target.current_item = Utils.findRequiredViewAsType(source, R.id.current_item, "field 'current_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaTestItemsIndexAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index_text = null;
    target.current_item = null;
  }
}
