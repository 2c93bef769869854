/*
 * Finds the teacher records screen's refresh layout and RecyclerView in the given view and assigns
 * them to the fragment's fields; unbind() nulls them again and releases the fragment.
 */
package com.norvolix.studyapp.ui.rollCall.record.tea;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvolix.studyapp.R;

/**
 * Binds the @BindView fields of RCTeaRecordsFragment, as ButterKnife's processor would have made it.
 */
public class RCTeaRecordsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the bindings as cleared.
   */
  private RCTeaRecordsFragment target;

  public RCTeaRecordsFragment_ViewBinding(RCTeaRecordsFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong class makes binding throw, naming the
    // quoted field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RCTeaRecordsFragment target = this.target;
    // Unbinding twice throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
