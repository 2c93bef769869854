/*
 * Binds the one text view of a class-list row holder, and clears it on unbind.
 */
package com.norvolix.studyapp.ui.rollCall.newRC;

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

    // The row layout must contain a TextView with id pure_text, or binding fails here.
    target.pureText = Utils.findRequiredViewAsType(source, R.id.pure_text, "field 'pureText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAdapter.ViewHolder target = this.target;
    // Setting target to null on the first unbind is what lets a second call be detected and
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pureText = null;
  }
}
