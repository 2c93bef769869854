/*
 * Attaches a StuTestAnalysisItemsIndexAdapter.Vh holder to the index label and surrounding layout
 * of one inflated cell. unbind clears both fields, and a second unbind throws because the stored
 * target is already null.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuTestAnalysisItemsIndexAdapter$Vh_ViewBinding implements Unbinder {
  private StuTestAnalysisItemsIndexAdapter.Vh target;

  @UiThread
  public StuTestAnalysisItemsIndexAdapter$Vh_ViewBinding(StuTestAnalysisItemsIndexAdapter.Vh target, View source) {
    this.target = target;

    // Both lookups throw through ButterKnife when the id is missing from the cell layout.
    target.index_text = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'index_text'", TextView.class);
    target.current_item = Utils.findRequiredViewAsType(source, R.id.current_item, "field 'current_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuTestAnalysisItemsIndexAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index_text = null;
    target.current_item = null;
  }
}
