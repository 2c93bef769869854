/*
 * Binds the activity's circle_fragment FrameLayout from its window's decor view, or from a given
 * view, and clears it again on unbind. findRequiredViewAsType throws if the view is missing or of
 * another type. unbind may run once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AlumniCircleFragmentActivity_ViewBinding implements Unbinder {
  private AlumniCircleFragmentActivity target;

  @UiThread
  public AlumniCircleFragmentActivity_ViewBinding(AlumniCircleFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlumniCircleFragmentActivity_ViewBinding(AlumniCircleFragmentActivity target,
      View source) {
    this.target = target;

    target.circleFragment = Utils.findRequiredViewAsType(source, R.id.circle_fragment, "field 'circleFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlumniCircleFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleFragment = null;
  }
}
