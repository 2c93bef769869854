/*
 * Binds the time and content TextViews of a TopicAddListAdapter row holder to its row view and
 * clears them again. Both ids must exist in the row, and unbind may run only once, leaving the
 * holder's fields null.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.adapter.TopicAddListAdapter.Vh;

public class TopicAddListAdapter$Vh_ViewBinding implements Unbinder {
  private Vh target;

  @UiThread
  public TopicAddListAdapter$Vh_ViewBinding(Vh target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent from source.
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.time_tv = null;
    target.content_tv = null;
  }
}
