/*
 * Fills AuctionChatFragment's recyclerview field from the fragment's inflated root view and clears
 * it on unbind. A second unbind throws IllegalStateException because the first one nulls the
 * target reference.
 */
package com.norvolix.studyapp.ui.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AuctionChatFragment_ViewBinding implements Unbinder {
  private AuctionChatFragment target;

  public AuctionChatFragment_ViewBinding(AuctionChatFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AuctionChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
