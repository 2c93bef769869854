/*
 * Binds the views of AlumniCircleReplyActivity to its fields by resource id, and clears them
 * again. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches a given root. Each lookup fails with the quoted field name if the id is missing or,
 * for typed lookups, if the view is of the wrong class. unbind may succeed only once: it drops the
 * activity reference and nulls every bound field.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AlumniCircleReplyActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private AlumniCircleReplyActivity target;

  public AlumniCircleReplyActivity_ViewBinding(AlumniCircleReplyActivity target) {
    // The decor view contains the whole window content, so every id from the activity's layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public AlumniCircleReplyActivity_ViewBinding(AlumniCircleReplyActivity target, View source) {
    this.target = target;

    // mContiner, backView and moreView are declared as plain View, so they are found without a
    // class check; the other fields are checked against their declared class.
    target.mContiner = Utils.findRequiredView(source, R.id.alumniCircleReplyContainer, "field 'mContiner'");
    target.backView = Utils.findRequiredView(source, R.id.alumniCircleReplyBackView, "field 'backView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyTitleView, "field 'titleView'", TextView.class);
    target.moreView = Utils.findRequiredView(source, R.id.alumniCircleReplyMoreView, "field 'moreView'");
    target.headPicView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyBeReplyHeadPicView, "field 'headPicView'", CircleImageView.class);
    target.profile_verified = Utils.findRequiredViewAsType(source, R.id.profile_verified, "field 'profile_verified'", ImageView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyBeReplyUserNameView, "field 'userNameView'", TextView.class);
    target.toAlumniCircleDetailBtn = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyToAlumniCircleDetail, "field 'toAlumniCircleDetailBtn'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyBeReplyContentView, "field 'contentView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyBeReplyTime, "field 'timeView'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyBeReplyLikeLayout, "field 'likeLayout'", LinearLayout.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyBeReplyLikeIcon, "field 'likeIcon'", ImageView.class);
    target.likeNumView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyBeReplyLikeNumView, "field 'likeNumView'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplySmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.replyView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyView, "field 'replyView'", TextView.class);
    target.releaseView = Utils.findRequiredViewAsType(source, R.id.alumniCircleReplyReleaseView, "field 'releaseView'", TextView.class);
  }

  @Override
  public void unbind() {
    AlumniCircleReplyActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the views.
    target.mContiner = null;
    target.backView = null;
    target.titleView = null;
    target.moreView = null;
    target.headPicView = null;
    target.profile_verified = null;
    target.userNameView = null;
    target.toAlumniCircleDetailBtn = null;
    target.contentView = null;
    target.timeView = null;
    target.likeLayout = null;
    target.likeIcon = null;
    target.likeNumView = null;
    target.mSmartRefreshLayout = null;
    target.mRecycleView = null;
    target.replyView = null;
    target.releaseView = null;
  }
}
