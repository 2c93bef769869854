/*
 * Binds the pure_text TextView of a ClassAdapter row into its ViewHolder and clears it again on
 * unbind, which throws if called a second time.
 */
package com.norvolix.studyapp.ui.daily.tea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassAdapter.ViewHolder target;

  @UiThread
  public ClassAdapter$ViewHolder_ViewBinding(ClassAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming pureText when the row layout lacks this TextView or it has
    // another type.
    target.pureText = Utils.findRequiredViewAsType(source, R.id.pure_text, "field 'pureText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pureText = null;
  }
}
