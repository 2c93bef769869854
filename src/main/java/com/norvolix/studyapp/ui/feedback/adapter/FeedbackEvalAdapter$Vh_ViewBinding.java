/*
 * Fills the three text fields of a FeedbackEvalAdapter row holder from its item view, and nulls
 * them again on unbind. Each lookup throws, naming the field, when the id is missing or the view
 * is not a TextView. A second unbind call throws because the stored target is cleared first.
 */
package com.norvolix.studyapp.ui.feedback.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class FeedbackEvalAdapter$Vh_ViewBinding implements Unbinder {
  private FeedbackEvalAdapter.Vh target;

  @UiThread
  public FeedbackEvalAdapter$Vh_ViewBinding(FeedbackEvalAdapter.Vh target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackEvalAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.time_tv = null;
    target.content_tv = null;
  }
}
