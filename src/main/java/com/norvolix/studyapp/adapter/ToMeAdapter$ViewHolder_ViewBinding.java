/*
 * Binds the eight view fields of a ToMeAdapter row holder to views found by id in the row, and
 * clears them again on unbind. The constructor fills every field at once, so the holder is usable
 * as soon as it is built. Unbind resets the target first and then each field to null, so it may
 * run only once per binding.
 */
package com.norvolix.studyapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ToMeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ToMeAdapter.ViewHolder target;

  @UiThread
  public ToMeAdapter$ViewHolder_ViewBinding(ToMeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class, so the row
    // layout must contain all eight ids.
    target.commentItemUserHeadPic = Utils.findRequiredViewAsType(source, R.id.comment_item_userHeadPic, "field 'commentItemUserHeadPic'", CircleImageView.class);
    target.commentItemUserName = Utils.findRequiredViewAsType(source, R.id.comment_item_userName, "field 'commentItemUserName'", TextView.class);
    target.commentItemContent = Utils.findRequiredViewAsType(source, R.id.comment_item_content, "field 'commentItemContent'", TextView.class);
    target.commentItemTime = Utils.findRequiredViewAsType(source, R.id.comment_item_time, "field 'commentItemTime'", TextView.class);
    target.commentItemTopLinearLayout = Utils.findRequiredViewAsType(source, R.id.comment_item_top_LinearLayout, "field 'commentItemTopLinearLayout'", LinearLayout.class);
    target.commentContentCover = Utils.findRequiredViewAsType(source, R.id.comment_content_cover, "field 'commentContentCover'", ImageView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.comment_content_linearLayout, "field 'commentContentLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToMeAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding ends here, because the field was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentItemUserHeadPic = null;
    target.commentItemUserName = null;
    target.commentItemContent = null;
    target.commentItemTime = null;
    target.commentItemTopLinearLayout = null;
    target.commentContentCover = null;
    target.commentContent = null;
    target.commentContentLinearLayout = null;
  }
}
