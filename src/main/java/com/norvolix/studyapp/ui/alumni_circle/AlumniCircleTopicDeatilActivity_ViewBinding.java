/*
 * Wires an AlumniCircleTopicDeatilActivity's view fields to views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any root it is given. Every lookup is required, so a missing id or a
 * wrong type fails during construction instead of leaving a field null.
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

public class AlumniCircleTopicDeatilActivity_ViewBinding implements Unbinder {
  private AlumniCircleTopicDeatilActivity target;

  @UiThread
  public AlumniCircleTopicDeatilActivity_ViewBinding(AlumniCircleTopicDeatilActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be in place
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlumniCircleTopicDeatilActivity_ViewBinding(AlumniCircleTopicDeatilActivity target,
      View source) {
    this.target = target;

    target.backView = Utils.findRequiredView(source, R.id.alumniCircleTopicDeatilBackView, "field 'backView'");
    target.deatilRetweetView = Utils.findRequiredView(source, R.id.alumniCircleTopicDeatilRetweetView, "field 'deatilRetweetView'");
    target.deatilReleaseLayout = Utils.findRequiredView(source, R.id.alumniCircleTopicDeatilReleaseLayout, "field 'deatilReleaseLayout'");
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.alumniCircleTopicDeatilSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleTopicDeatilRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlumniCircleTopicDeatilActivity target = this.target;
    // A second unbind throws because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.deatilRetweetView = null;
    target.deatilReleaseLayout = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
