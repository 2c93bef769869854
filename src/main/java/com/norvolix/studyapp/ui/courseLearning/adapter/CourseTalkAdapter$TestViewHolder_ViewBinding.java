/*
 * Attaches the test-question row's TextView (content_tv) to the holder and clears it on unbind;
 * calling unbind twice throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseTalkAdapter$TestViewHolder_ViewBinding implements Unbinder {
  private CourseTalkAdapter.TestViewHolder target;

  @UiThread
  public CourseTalkAdapter$TestViewHolder_ViewBinding(CourseTalkAdapter.TestViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception if content_tv is missing or is not a
    // TextView.
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTalkAdapter.TestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_tv = null;
  }
}
