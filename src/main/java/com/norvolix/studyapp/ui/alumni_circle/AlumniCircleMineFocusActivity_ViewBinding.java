/*
 * Connects the focus activity's recycler view field to the view with the matching ID and clears
 * that field again on unbind. The one-argument constructor searches from the window's decor view.
 * findRequiredViewAsType finds the view by ID and casts it to RecyclerView.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class AlumniCircleMineFocusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlumniCircleMineFocusActivity target;

  @UiThread
  public AlumniCircleMineFocusActivity_ViewBinding(AlumniCircleMineFocusActivity target) {
    // The decor view serves as the root for the ID lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlumniCircleMineFocusActivity_ViewBinding(AlumniCircleMineFocusActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleMineFocusRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlumniCircleMineFocusActivity target = this.target;
    // target is cleared on the first unbind, so calling it again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
