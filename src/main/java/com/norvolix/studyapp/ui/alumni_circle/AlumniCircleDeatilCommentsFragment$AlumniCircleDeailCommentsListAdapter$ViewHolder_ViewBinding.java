/*
 * Finds the eleven views of one comment row inside the inflated item view and stores them on the
 * row's ViewHolder, then clears them again in unbind. Each lookup is required, so a layout missing
 * an id or holding a view of another type fails while the row is built, not later when the field
 * is used.
 */
package com.norvolix.studyapp.ui.alumni_circle;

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

public class AlumniCircleDeatilCommentsFragment$AlumniCircleDeailCommentsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; null after unbind, and that null marks the binding
   * as used up.
   */
  private AlumniCircleDeatilCommentsFragment.AlumniCircleDeailCommentsListAdapter.ViewHolder target;

  @UiThread
  public AlumniCircleDeatilCommentsFragment$AlumniCircleDeailCommentsListAdapter$ViewHolder_ViewBinding(AlumniCircleDeatilCommentsFragment.AlumniCircleDeailCommentsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent, and the typed form also fails if
    // the found view is not the given class; the quoted field name appears in that error.
    target.headPicView = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'headPicView'", CircleImageView.class);
    target.profile_verified = Utils.findRequiredViewAsType(source, R.id.profile_verified, "field 'profile_verified'", ImageView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.alumniCircleDeatilCommentsItemUserNameView, "field 'userNameView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.alumniCircleDeatilCommentsItemContentView, "field 'contentView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.alumniCircleDeatilCommentsItemTime, "field 'timeView'", TextView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.alumniCircleDeatilCommentsItemCommentView, "field 'commentView'", ImageView.class);
    target.replyView = Utils.findRequiredViewAsType(source, R.id.alumniCircleDeatilCommentsItemReplyView, "field 'replyView'", TextView.class);
    // Stored as a plain View with no type check, so any view kind may carry this id.
    target.deleteView = Utils.findRequiredView(source, R.id.alumniCircleDeatilCommentsItemDeleteView, "field 'deleteView'");
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.alumniCircleDeatilCommentsItemLikeLayout, "field 'likeLayout'", LinearLayout.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.alumniCircleDeatilCommentsItemLikeIcon, "field 'likeIcon'", ImageView.class);
    target.likeNumView = Utils.findRequiredViewAsType(source, R.id.alumniCircleDeatilCommentsItemLikeNumView, "field 'likeNumView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlumniCircleDeatilCommentsFragment.AlumniCircleDeailCommentsListAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.headPicView = null;
    target.profile_verified = null;
    target.userNameView = null;
    target.contentView = null;
    target.timeView = null;
    target.commentView = null;
    target.replyView = null;
    target.deleteView = null;
    target.likeLayout = null;
    target.likeIcon = null;
    target.likeNumView = null;
  }
}
