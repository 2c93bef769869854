/*
 * Butter Knife binding for the filter label holder: the constructor finds the row's text view in
 * the inflated item and assigns it to the holder's field, and unbind nulls that field and the
 * stored target.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

@UiThread
public class CourseFilterAdapter$Vh_ViewBinding implements Unbinder {
  private CourseFilterAdapter.Vh target;

  @UiThread
  public CourseFilterAdapter$Vh_ViewBinding(CourseFilterAdapter.Vh target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFilterAdapter.Vh target = this.target;
    // Unbinding a second time throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
