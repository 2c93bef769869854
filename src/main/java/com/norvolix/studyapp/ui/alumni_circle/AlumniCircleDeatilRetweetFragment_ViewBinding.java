/*
 * Assigns AlumniCircleDeatilRetweetFragment's mRecyclerView field when ButterKnife.bind runs, and
 * clears it on unbind.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AlumniCircleDeatilRetweetFragment_ViewBinding implements Unbinder {
  private AlumniCircleDeatilRetweetFragment target;

  @UiThread
  public AlumniCircleDeatilRetweetFragment_ViewBinding(AlumniCircleDeatilRetweetFragment target,
      View source) {
    this.target = target;

    // Fails at bind time if the id is missing from the layout or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleDeatilRetweetRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlumniCircleDeatilRetweetFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
