/*
 * Binds the section title text and the nested history grid of LiveMyHistoryAdapter's section
 * holder from the inflated row, and nulls both in unbind, which throws IllegalStateException if it
 * is called a second time.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveMyHistoryAdapter$Vh_ViewBinding implements Unbinder {
  private LiveMyHistoryAdapter.Vh target;

  @UiThread
  public LiveMyHistoryAdapter$Vh_ViewBinding(LiveMyHistoryAdapter.Vh target, View source) {
    this.target = target;

    // Both ids must exist in the row layout with the stated widget types, or construction throws.
    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
    target.live_history_rv = Utils.findRequiredViewAsType(source, R.id.live_history_rv, "field 'live_history_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMyHistoryAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_title = null;
    target.live_history_rv = null;
  }
}
