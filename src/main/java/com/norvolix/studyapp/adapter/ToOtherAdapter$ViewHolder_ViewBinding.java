/*
 * Binds the twelve view fields of a ToOtherAdapter row holder to views in the row by id, and
 * clears them again on unbind. The constructor fills all fields before the holder is used; unbind
 * nulls the target first and then each field, so it may run once only.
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

public class ToOtherAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the signal that bindings were already cleared.
   */
  private ToOtherAdapter.ViewHolder target;

  @UiThread
  public ToOtherAdapter$ViewHolder_ViewBinding(ToOtherAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is of another class, so the
    // my_comment_to_other layout must contain all twelve ids.
    target.commentItemTopLinearLayout = Utils.findRequiredViewAsType(source, R.id.comment_item_top_LinearLayout, "field 'commentItemTopLinearLayout'", LinearLayout.class);
    target.commentItemUserHeadPic = Utils.findRequiredViewAsType(source, R.id.comment_item_userHeadPic, "field 'commentItemUserHeadPic'", CircleImageView.class);
    target.commentItemUserName = Utils.findRequiredViewAsType(source, R.id.comment_item_userName, "field 'commentItemUserName'", TextView.class);
    target.commentItemContent = Utils.findRequiredViewAsType(source, R.id.comment_item_content, "field 'commentItemContent'", TextView.class);
    target.commentItemTime = Utils.findRequiredViewAsType(source, R.id.comment_item_time, "field 'commentItemTime'", TextView.class);
    target.commentNumParenCommentName = Utils.findRequiredViewAsType(source, R.id.comment_num_paren_comment_name, "field 'commentNumParenCommentName'", TextView.class);
    target.commentNumParenCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_num_paren_comment_content, "field 'commentNumParenCommentContent'", TextView.class);
    target.commentNumParenComment = Utils.findRequiredViewAsType(source, R.id.comment_num_paren_comment, "field 'commentNumParenComment'", LinearLayout.class);
    target.commentContentCover = Utils.findRequiredViewAsType(source, R.id.comment_content_cover, "field 'commentContentCover'", ImageView.class);
    // The quoted text names the field, not the id, and is what the exception message shows when
    // this lookup fails.
    target.commentNewTitle = Utils.findRequiredViewAsType(source, R.id.comment_news_title, "field 'commentNewTitle'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.comment_content_linearLayout, "field 'commentContentLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToOtherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind throws instead of nulling
    // fields twice.
    this.target = null;

    target.commentItemTopLinearLayout = null;
    target.commentItemUserHeadPic = null;
    target.commentItemUserName = null;
    target.commentItemContent = null;
    target.commentItemTime = null;
    // These parent-comment views are cleared like the rest, although the adapter hides their
    // container on each row.
    target.commentNumParenCommentName = null;
    target.commentNumParenCommentContent = null;
    target.commentNumParenComment = null;
    target.commentContentCover = null;
    target.commentNewTitle = null;
    target.commentContent = null;
    target.commentContentLinearLayout = null;
  }
}
