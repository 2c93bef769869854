/*
 * Binds the ViewHolder fields of a reply row to the views in its layout, and clears them again.
 * The constructor looks up all nine views by resource id inside the given source view and stores
 * them on the holder. unbind drops every view reference and the link to the holder itself, so the
 * bindings can be cleared only once and a second call throws.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AlumniCircleReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  private AlumniCircleReplyAdapter.ViewHolder target;

  public AlumniCircleReplyAdapter$ViewHolder_ViewBinding(AlumniCircleReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent from
    // source or the view found is not of the given class.
    target.headPicView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyItemHeadPicView, "field 'headPicView'", CircleImageView.class);
    target.userVierifiedView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyItemVerified, "field 'userVierifiedView'", ImageView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyItemUserNameView, "field 'userNameView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyItemContentView, "field 'contentView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyItemTime, "field 'timeView'", TextView.class);
    // deleteView is bound as a plain View, so only its presence is checked here, not its class.
    target.deleteView = Utils.findRequiredView(source, R.id.alumniCircleReplyItemDeleteView, "field 'deleteView'");
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyItemLikeLayout, "field 'likeLayout'", LinearLayout.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyItemLikeIcon, "field 'likeIcon'", ImageView.class);
    target.likeNumView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyItemLikeNumView, "field 'likeNumView'", TextView.class);
  }

  @Override
  public void unbind() {
    AlumniCircleReplyAdapter.ViewHolder target = this.target;
    // Makes unbind single-use: the first call nulls target, so any later call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPicView = null;
    target.userVierifiedView = null;
    target.userNameView = null;
    target.contentView = null;
    target.timeView = null;
    target.deleteView = null;
    target.likeLayout = null;
    target.likeIcon = null;
    target.likeNumView = null;
  }
}
