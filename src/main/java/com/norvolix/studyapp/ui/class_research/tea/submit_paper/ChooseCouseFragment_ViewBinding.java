/*
 * Fills the fragment's list and pull-to-refresh fields from the inflated view when constructed,
 * and clears them in unbind, which may run only once per binding.
 */
package com.norvolix.studyapp.ui.class_research.tea.submit_paper;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvolix.studyapp.R;

/**
 * Binds the @BindView fields of ChooseCouseFragment, as ButterKnife's processor would have made it.
 */
public class ChooseCouseFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it becomes null afterwards, and that null is how a repeated unbind is
   * detected.
   */
  private ChooseCouseFragment target;

  public ChooseCouseFragment_ViewBinding(ChooseCouseFragment target, View source) {
    this.target = target;

    // Throws if the layout under source lacks this id or holds a view of another type, so a layout
    // mismatch fails when the fragment binds.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails the check above.
    this.target = null;

    // Dropping the view references lets the fragment outlive its view without holding on to it.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
