/*
 * Binds the text and point views of an MBTIAnalysisRecycleAdapter.Vh row and clears them in
 * unbind.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

@UiThread
public class MBTIAnalysisRecycleAdapter$Vh_ViewBinding implements Unbinder {
  private MBTIAnalysisRecycleAdapter.Vh target;

  @UiThread
  public MBTIAnalysisRecycleAdapter$Vh_ViewBinding(MBTIAnalysisRecycleAdapter.Vh target,
      View source) {
    this.target = target;

    // Either lookup throws, naming the quoted field, if the row layout lacks that ID or holds a
    // view of another type.
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.point_tv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'point_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MBTIAnalysisRecycleAdapter.Vh target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_tv = null;
    target.point_tv = null;
  }
}
