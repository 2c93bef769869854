/*
 * Wires the views of one ToCommunityAdapter.ViewHolder to the row view given as source, by id, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor creates it, and the
 * holder's fields are package-visible so this class can assign them directly.
 */
package com.norvolix.studyapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ToCommunityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ToCommunityAdapter.ViewHolder target;

  public ToCommunityAdapter$ViewHolder_ViewBinding(ToCommunityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the source has no view with that id, or has
    // one of another type, so the row layout and these ids must change together.
    target.commentItemUserHeadPic = Utils.findRequiredViewAsType(source, R.id.comment_item_userHeadPic, "field 'commentItemUserHeadPic'", CircleImageView.class);
    target.commentItemUserName = Utils.findRequiredViewAsType(source, R.id.comment_item_userName, "field 'commentItemUserName'", TextView.class);
    target.commentItemContent = Utils.findRequiredViewAsType(source, R.id.comment_item_content, "field 'commentItemContent'", TextView.class);
    target.commentItemTime = Utils.findRequiredViewAsType(source, R.id.comment_item_time, "field 'commentItemTime'", TextView.class);
    target.commentItemTopLinearLayout = Utils.findRequiredViewAsType(source, R.id.comment_item_top_LinearLayout, "field 'commentItemTopLinearLayout'", LinearLayout.class);
    target.commentNewTitle = Utils.findRequiredViewAsType(source, R.id.comment_news_title, "field 'commentNewTitle'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.comment_content_linearLayout, "field 'commentContentLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ToCommunityAdapter.ViewHolder target = this.target;
    // unbind works once: target is cleared before the fields, so a second call throws instead of
    // clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so the holder must not
    // be used for binding again afterwards.
    target.commentItemUserHeadPic = null;
    target.commentItemUserName = null;
    target.commentItemContent = null;
    target.commentItemTime = null;
    target.commentItemTopLinearLayout = null;
    target.commentNewTitle = null;
    target.commentContent = null;
    target.commentContentLinearLayout = null;
  }
}
