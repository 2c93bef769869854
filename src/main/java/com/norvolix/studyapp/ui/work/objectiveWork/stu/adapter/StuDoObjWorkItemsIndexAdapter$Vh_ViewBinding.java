/*
 * Binds the number label and its surrounding container in one index cell to the fields of a
 * StuDoObjWorkItemsIndexAdapter.Vh holder, and clears them on unbind.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

/**
 * The target is nulled on unbind, so a second call throws rather than running again.
 */
public class StuDoObjWorkItemsIndexAdapter$Vh_ViewBinding implements Unbinder {
  private StuDoObjWorkItemsIndexAdapter.Vh target;

  @UiThread
  public StuDoObjWorkItemsIndexAdapter$Vh_ViewBinding(StuDoObjWorkItemsIndexAdapter.Vh target,
      View source) {
    this.target = target;

    // Lookups fail with the quoted field name if the layout lacks the id or holds another view
    // type.
    target.index_text = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'index_text'", TextView.class);
    target.current_item = Utils.findRequiredViewAsType(source, R.id.current_item, "field 'current_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuDoObjWorkItemsIndexAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index_text = null;
    target.current_item = null;
  }
}
