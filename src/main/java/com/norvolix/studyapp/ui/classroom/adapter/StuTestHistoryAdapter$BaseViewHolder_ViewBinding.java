/*
 * Attaches a StuTestHistoryAdapter.BaseViewHolder to the nine views of one history row. These are
 * the attempt number, the highest-score badge and header, the start time, the correct and total
 * counts, the correct rate, the time used, and the clickable row container. The constructor runs
 * on the UI thread and fills every field from the inflated row; unbind nulls them all and releases
 * the target.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class StuTestHistoryAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private StuTestHistoryAdapter.BaseViewHolder target;

  @UiThread
  public StuTestHistoryAdapter$BaseViewHolder_ViewBinding(StuTestHistoryAdapter.BaseViewHolder target, View source) {
    this.target = target;

    // Each call throws through ButterKnife if the id is absent from the row layout, naming the
    // field in the message. A layout missing any of these ids therefore fails when the holder is
    // created, not when it is bound.
    target.test_num = Utils.findRequiredViewAsType(source, R.id.test_num, "field 'test_num'", TextView.class);
    target.highest_image = Utils.findRequiredViewAsType(source, R.id.highest_image, "field 'highest_image'", ImageView.class);
    target.test_time = Utils.findRequiredViewAsType(source, R.id.test_time, "field 'test_time'", TextView.class);
    target.item_head = Utils.findRequiredViewAsType(source, R.id.item_head, "field 'item_head'", LinearLayout.class);
    target.true_num = Utils.findRequiredViewAsType(source, R.id.true_num, "field 'true_num'", TextView.class);
    target.question_num = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'question_num'", TextView.class);
    target.test_current_rate = Utils.findRequiredViewAsType(source, R.id.test_current_rate, "field 'test_current_rate'", TextView.class);
    target.use_time = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'use_time'", TextView.class);
    target.history_item = Utils.findRequiredViewAsType(source, R.id.history_item, "field 'history_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuTestHistoryAdapter.BaseViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test_num = null;
    target.highest_image = null;
    target.test_time = null;
    target.item_head = null;
    target.true_num = null;
    target.question_num = null;
    target.test_current_rate = null;
    target.use_time = null;
    target.history_item = null;
  }
}
