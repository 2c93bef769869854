/*
 * Looks up the five annotated views of LiveQuestionFragment in its inflated layout, assigns them
 * to the fragment's fields, and sets them back to null when unbound.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveQuestionFragment_ViewBinding implements Unbinder {
  private LiveQuestionFragment target;

  /**
   * Each lookup is required. If an id is missing from the layout or is bound to a view of the
   * wrong type, ButterKnife throws, and the field name is part of the message.
   */
  public LiveQuestionFragment_ViewBinding(LiveQuestionFragment target, View source) {
    this.target = target;

    target.question_num_tv = Utils.findRequiredViewAsType(source, R.id.question_num_tv, "field 'question_num_tv'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", LinearLayout.class);
    target.live_question_rv = Utils.findRequiredViewAsType(source, R.id.live_question_rv, "field 'live_question_rv'", RecyclerView.class);
    target.live_question_sr = Utils.findRequiredViewAsType(source, R.id.live_question_sr, "field 'live_question_sr'", SmartRefreshLayout.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'noDataLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveQuestionFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's views are null, so any presenter callback or poll that touches
    // them after unbinding would fail.
    target.question_num_tv = null;
    target.refresh_layout = null;
    target.live_question_rv = null;
    target.live_question_sr = null;
    target.noDataLl = null;
  }
}
