/*
 * Connects the left talk row's avatar, WebView and TextView to the holder's three fields, and
 * nulls all three on unbind. The holder keeps both content views because binding shows one and
 * hides the other.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CourseTalkAdapter$TalkViewHolder_ViewBinding implements Unbinder {
  private CourseTalkAdapter.TalkViewHolder target;

  @UiThread
  public CourseTalkAdapter$TalkViewHolder_ViewBinding(CourseTalkAdapter.TalkViewHolder target,
      View source) {
    this.target = target;

    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", CircleImageView.class);
    // The WebView must exist in the row layout even when the row shows plain text, since every
    // lookup here is required.
    target.content_web = Utils.findRequiredViewAsType(source, R.id.content_web, "field 'content_web'", WebView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTalkAdapter.TalkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_image = null;
    target.content_web = null;
    target.content_tv = null;
  }
}
