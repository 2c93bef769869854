/*
 * Attaches the image row's ImageView (id content_img) to the holder's content_img field, and
 * clears it again on unbind, which may be called only once for each binding.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class CourseTalkAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private CourseTalkAdapter.ImageViewHolder target;

  @UiThread
  public CourseTalkAdapter$ImageViewHolder_ViewBinding(CourseTalkAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.content_img = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'content_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTalkAdapter.ImageViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_img = null;
  }
}
