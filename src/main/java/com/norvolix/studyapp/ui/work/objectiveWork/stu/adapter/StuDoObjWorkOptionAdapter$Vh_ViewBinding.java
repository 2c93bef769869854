/*
 * Binds the letter label, the text and the clickable row of one answer option to the fields of a
 * StuDoObjWorkOptionAdapter.Vh holder, and releases them on unbind.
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
 * The holder reference is kept only until unbind, and is used there to detect a repeated call.
 */
public class StuDoObjWorkOptionAdapter$Vh_ViewBinding implements Unbinder {
  private StuDoObjWorkOptionAdapter.Vh target;

  @UiThread
  public StuDoObjWorkOptionAdapter$Vh_ViewBinding(StuDoObjWorkOptionAdapter.Vh target, View source) {
    this.target = target;

    // If the option layout lacks any of these ids, binding fails with a message naming the field.
    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
    target.option_layout = Utils.findRequiredViewAsType(source, R.id.option_layout, "field 'option_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuDoObjWorkOptionAdapter.Vh target = this.target;
    // Clearing the reference first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_name = null;
    target.option_content = null;
    target.option_layout = null;
  }
}
