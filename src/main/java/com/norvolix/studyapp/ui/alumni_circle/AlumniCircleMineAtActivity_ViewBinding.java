/*
 * Binds the activity's RecyclerView field to the alumniCircleMineAtRecyclerView view, on top of
 * the base activity's bindings. unbind clears that field. The one-argument constructor searches
 * the window's decor view.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class AlumniCircleMineAtActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlumniCircleMineAtActivity target;

  @UiThread
  public AlumniCircleMineAtActivity_ViewBinding(AlumniCircleMineAtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlumniCircleMineAtActivity_ViewBinding(AlumniCircleMineAtActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineAtRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlumniCircleMineAtActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
