/*
 * Ties the option row holder's name and content text views to the views with matching ids under
 * the row's root, and clears both on unbind. The constructor fills the fields, and a second unbind
 * throws.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

@UiThread
public class TeaTestPreviewOptionAdapter$Vh_ViewBinding implements Unbinder {
  private TeaTestPreviewOptionAdapter.Vh target;

  @UiThread
  public TeaTestPreviewOptionAdapter$Vh_ViewBinding(TeaTestPreviewOptionAdapter.Vh target,
      View source) {
    this.target = target;

    target.option_name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'option_name'", TextView.class);
    target.option_content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'option_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaTestPreviewOptionAdapter.Vh target = this.target;
    // Nulling the stored target before clearing the fields is what lets a repeated unbind be
    // detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_name = null;
    target.option_content = null;
  }
}
