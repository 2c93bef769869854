/*
 * Binds the like screen's RecyclerView field to its layout view, on top of the bindings the base
 * class makes. unbind clears that field and then the base bindings. The one-argument constructor
 * looks the view up from the window's decor view.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class AlumniCircleMineLikeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlumniCircleMineLikeActivity target;

  public AlumniCircleMineLikeActivity_ViewBinding(AlumniCircleMineLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlumniCircleMineLikeActivity_ViewBinding(AlumniCircleMineLikeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineLikeRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlumniCircleMineLikeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
