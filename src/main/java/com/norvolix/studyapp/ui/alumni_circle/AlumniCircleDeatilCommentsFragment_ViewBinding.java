/*
 * Finds the comment list and the refresh layout in the fragment's view and stores them on the
 * fragment. Both lookups are required, so a missing or wrongly typed view fails during binding.
 * unbind clears both fields.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlumniCircleDeatilCommentsFragment_ViewBinding implements Unbinder {
  private AlumniCircleDeatilCommentsFragment target;

  @UiThread
  public AlumniCircleDeatilCommentsFragment_ViewBinding(AlumniCircleDeatilCommentsFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleDeatilCommentsRecycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.alumniCircleDeatilCommentsSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlumniCircleDeatilCommentsFragment target = this.target;
    // Allows only one unbind; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
