/*
 * Wires the eleven views of one ToInformationAdapter.ViewHolder to the row view given as source,
 * by id, and releases them on unbind. ButterKnife.bind in the holder's constructor creates it; the
 * holder's fields are package-visible so it can set them directly.
 */
package com.norvolix.studyapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ToInformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ToInformationAdapter.ViewHolder target;

  public ToInformationAdapter$ViewHolder_ViewBinding(ToInformationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the source has no view with that id, or has
    // one of another type, so a layout change that drops or retypes one of these ids breaks row
    // creation.
    target.commentItemTopLinearLayout = Utils.findRequiredViewAsType(source, R.id.comment_item_top_LinearLayout, "field 'commentItemTopLinearLayout'", LinearLayout.class);
    target.commentItemUserHeadPic = Utils.findRequiredViewAsType(source, R.id.comment_item_userHeadPic, "field 'commentItemUserHeadPic'", CircleImageView.class);
    target.commentItemUserName = Utils.findRequiredViewAsType(source, R.id.comment_item_userName, "field 'commentItemUserName'", TextView.class);
    target.commentItemContent = Utils.findRequiredViewAsType(source, R.id.comment_item_content, "field 'commentItemContent'", TextView.class);
    target.commentItemTime = Utils.findRequiredViewAsType(source, R.id.comment_item_time, "field 'commentItemTime'", TextView.class);
    target.commentNumParenCommentName = Utils.findRequiredViewAsType(source, R.id.comment_num_paren_comment_name, "field 'commentNumParenCommentName'", TextView.class);
    target.commentNumParenCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_num_paren_comment_content, "field 'commentNumParenCommentContent'", TextView.class);
    target.commentNumParenComment = Utils.findRequiredViewAsType(source, R.id.comment_num_paren_comment, "field 'commentNumParenComment'", LinearLayout.class);
    // Cover image of the commented news item; the adapter fills it either from a URL or with a
    // default drawable.
    target.commentContentCover = Utils.findRequiredViewAsType(source, R.id.comment_content_cover, "field 'commentContentCover'", ImageView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.comment_content_linearLayout, "field 'commentContentLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ToInformationAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no view references, so it must not be bound to data again
    // without a new binding.
    target.commentItemTopLinearLayout = null;
    target.commentItemUserHeadPic = null;
    target.commentItemUserName = null;
    target.commentItemContent = null;
    target.commentItemTime = null;
    target.commentNumParenCommentName = null;
    target.commentNumParenCommentContent = null;
    target.commentNumParenComment = null;
    target.commentContentCover = null;
    target.commentContent = null;
    target.commentContentLinearLayout = null;
  }
}
