/*
 * Connects the right-side talk row's avatar (head_image) and text (content_tv) views to the holder
 * fields, and releases both on unbind. Clearing target before the fields makes a repeated unbind
 * fail at the null check.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CourseTalkAdapter$TalkRightViewHolder_ViewBinding implements Unbinder {
  private CourseTalkAdapter.TalkRightViewHolder target;

  @UiThread
  public CourseTalkAdapter$TalkRightViewHolder_ViewBinding(
      CourseTalkAdapter.TalkRightViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or has another view type,
    // so a layout missing either view fails when the holder is built.
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", CircleImageView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTalkAdapter.TalkRightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_image = null;
    target.content_tv = null;
  }
}
