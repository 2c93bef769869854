/*
 * Fills the title TextView and the nested RecyclerView of one LiveHistoryAdapter.Vh row from the
 * row's root view when ButterKnife.bind runs in the holder's constructor, and sets both back to
 * null on unbind; a missing or wrongly typed view makes the lookup throw, and unbinding twice
 * throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveHistoryAdapter$Vh_ViewBinding implements Unbinder {
  private LiveHistoryAdapter.Vh target;

  public LiveHistoryAdapter$Vh_ViewBinding(LiveHistoryAdapter.Vh target, View source) {
    this.target = target;

    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
    target.live_history_rv = Utils.findRequiredViewAsType(source, R.id.live_history_rv, "field 'live_history_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveHistoryAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live_title = null;
    target.live_history_rv = null;
  }
}
