/*
 * Fills a FeedbackReplyAdapter row holder's three text views and its attachment list view from the
 * item view, and clears them on unbind. A missing id or wrong view type makes the constructor
 * throw with the field named. Because unbind clears the stored target first, a repeat call throws.
 */
package com.norvolix.studyapp.ui.feedback.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class FeedbackReplyAdapter$Vh_ViewBinding implements Unbinder {
  private FeedbackReplyAdapter.Vh target;

  @UiThread
  public FeedbackReplyAdapter$Vh_ViewBinding(FeedbackReplyAdapter.Vh target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    // This must resolve to a RecyclerView, because the reply adapter sets a layout manager and a
    // nested adapter on it.
    target.file_appendix_recycle = Utils.findRequiredViewAsType(source, R.id.file_appendix_recycle, "field 'file_appendix_recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackReplyAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.time_tv = null;
    target.content_tv = null;
    target.file_appendix_recycle = null;
  }
}
