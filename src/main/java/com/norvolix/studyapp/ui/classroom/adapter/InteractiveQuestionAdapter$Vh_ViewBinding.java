/*
 * Binds the one badge view of an InteractiveQuestionAdapter row holder: the constructor looks up
 * the view in the row and stores it in the holder, and unbind clears it again.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class InteractiveQuestionAdapter$Vh_ViewBinding implements Unbinder {
  private InteractiveQuestionAdapter.Vh target;

  @UiThread
  public InteractiveQuestionAdapter$Vh_ViewBinding(InteractiveQuestionAdapter.Vh target, View source) {
    this.target = target;

    // Fails if the row layout has no view with this id, so the holder is never left with a null
    // badge.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractiveQuestionAdapter.Vh target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
