/*
 * Fills the release activity's six view fields from its layout by resource id. unbind clears them,
 * which allows one unbind per binding.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AlumniCircleReleaseActivity_ViewBinding implements Unbinder {
  private AlumniCircleReleaseActivity target;

  public AlumniCircleReleaseActivity_ViewBinding(AlumniCircleReleaseActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public AlumniCircleReleaseActivity_ViewBinding(AlumniCircleReleaseActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing from the
    // layout, or, for the typed calls, if the view has the wrong class.
    target.mContainer = Utils.findRequiredView(source, R.id.alumniCircleReleaseContainer, "field 'mContainer'");
    target.releaseBtn = Utils.findRequiredViewAsType(source, R.id.alumniCircleReleaseReleaseBtn, "field 'releaseBtn'", TextView.class);
    target.cancleBtn = Utils.findRequiredView(source, R.id.alumniCircleReleaseCancle, "field 'cancleBtn'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReleaseTitle, "field 'titleView'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.alumniCircleReleaseEditText, "field 'mEditText'", EditText.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReleaseRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlumniCircleReleaseActivity target = this.target;
    // A second unbind throws, since the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.releaseBtn = null;
    target.cancleBtn = null;
    target.titleView = null;
    target.mEditText = null;
    target.imageRecyclerView = null;
  }
}
