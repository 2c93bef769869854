/*
 * Looks up the three annotated views of LivePlayBackEvalFragment in its inflated layout, assigns
 * them to its fields, and clears them again on unbind.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LivePlayBackEvalFragment_ViewBinding implements Unbinder {
  private LivePlayBackEvalFragment target;

  /**
   * Each lookup is required: a missing id or a view of another type makes ButterKnife throw,
   * naming the field in the message.
   */
  public LivePlayBackEvalFragment_ViewBinding(LivePlayBackEvalFragment target, View source) {
    this.target = target;

    target.discussRv = Utils.findRequiredViewAsType(source, R.id.discuss_rv, "field 'discussRv'", RecyclerView.class);
    target.discussRefresh = Utils.findRequiredViewAsType(source, R.id.discuss_refresh, "field 'discussRefresh'", SmartRefreshLayout.class);
    target.evaBtn = Utils.findRequiredViewAsType(source, R.id.live_back_eva_btn, "field 'evaBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    LivePlayBackEvalFragment target = this.target;
    // A second unbind call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the fragment's null checks as the only guard for callbacks that
    // arrive after the view is destroyed.
    target.discussRv = null;
    target.discussRefresh = null;
    target.evaBtn = null;
  }
}
