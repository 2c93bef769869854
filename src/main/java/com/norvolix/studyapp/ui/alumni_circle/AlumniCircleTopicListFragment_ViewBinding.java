/*
 * Binds AlumniCircleTopicListFragment's RecyclerView and empty-state TextView from its inflated
 * root by id, failing at once if either is missing or has the wrong type, and nulls both on
 * unbind.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AlumniCircleTopicListFragment_ViewBinding implements Unbinder {
  private AlumniCircleTopicListFragment target;

  @UiThread
  public AlumniCircleTopicListFragment_ViewBinding(AlumniCircleTopicListFragment target,
      View source) {
    this.target = target;

    // The only constructor takes an explicit root, so the fragment must pass the view it inflated.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleTopicListRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.alumniCircleListEmptyView, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlumniCircleTopicListFragment target = this.target;
    // Unbinding twice throws because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.emptyView = null;
  }
}
