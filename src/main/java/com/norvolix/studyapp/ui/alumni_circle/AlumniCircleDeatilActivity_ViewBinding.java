/*
 * Looks up each view of the post detail screen by layout id and stores it in the matching field of
 * the activity. It also clears those fields again on unbind. The constructor must run after the
 * activity's layout is set, and unbind may run only once per binding.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound activity until unbind. A null target marks the binding as already cleared.
 */
public class AlumniCircleDeatilActivity_ViewBinding implements Unbinder {
  private AlumniCircleDeatilActivity target;

  /**
   * Uses the window's decor view as the root, so ids are found anywhere in the activity's layout.
   */
  public AlumniCircleDeatilActivity_ViewBinding(AlumniCircleDeatilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is absent from source, and the quoted field name appears in
   * that error. The AsType form also casts to the given class, failing on a type mismatch.
   */
  public AlumniCircleDeatilActivity_ViewBinding(AlumniCircleDeatilActivity target, View source) {
    this.target = target;

    // Toolbar group: app bar, back button, the two title views, avatar, nickname, the toolbar
    // follow toggle and the more button.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.alumniCircleDeatilAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.backView = Utils.findRequiredView(source, R.id.alumniCircleDeatilBackView, "field 'backView'");
    target.titleOne = Utils.findRequiredView(source, R.id.titleOneView, "field 'titleOne'");
    target.titleTwo = Utils.findRequiredView(source, R.id.titleTwoLayout, "field 'titleTwo'");
    target.headPicView = Utils.findRequiredViewAsType(source, R.id.headPicView, "field 'headPicView'", CircleImageView.class);
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.nickNameView, "field 'nickNameView'", TextView.class);
    // The field name differs from the layout id focusChooseView. A second follow toggle, bound
    // from focus_choose, is kept separately as contentFocusChooseView.
    target.toolBarFocusChooseView = Utils.findRequiredViewAsType(source, R.id.focusChooseView, "field 'toolBarFocusChooseView'", TextView.class);
    target.moreBtn = Utils.findRequiredView(source, R.id.moreView, "field 'moreBtn'");
    // Profile header of the post: avatar, verified badge, name, time and the collect toggle.
    target.profileImg = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'profileImg'", CircleImageView.class);
    target.profileVerfied = Utils.findRequiredViewAsType(source, R.id.profile_verified, "field 'profileVerfied'", ImageView.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
    target.profileTime = Utils.findRequiredViewAsType(source, R.id.profile_time, "field 'profileTime'", TextView.class);
    target.collectChoose = Utils.findRequiredViewAsType(source, R.id.collect_choose, "field 'collectChoose'", ImageView.class);
    target.contentFocusChooseView = Utils.findRequiredViewAsType(source, R.id.focus_choose, "field 'contentFocusChooseView'", TextView.class);
    // Original post block. Its content and image list come from ids weibo_Content and weibo_image,
    // and the position row from getPostionView, so renaming either side needs both changed.
    target.originPictextLayout = Utils.findRequiredViewAsType(source, R.id.origin_weibo_layout, "field 'originPictextLayout'", LinearLayout.class);
    target.originalContent = Utils.findRequiredViewAsType(source, R.id.weibo_Content, "field 'originalContent'", TextView.class);
    target.originalImageListRecyclerView = Utils.findRequiredViewAsType(source, R.id.weibo_image, "field 'originalImageListRecyclerView'", RecyclerView.class);
    target.positionLayout = Utils.findRequiredViewAsType(source, R.id.getPostionView, "field 'positionLayout'", LinearLayout.class);
    target.locationDescribeView = Utils.findRequiredViewAsType(source, R.id.locationDescribeView, "field 'locationDescribeView'", TextView.class);
    // Retweeted-post block, including the topic card shown inside it and the combined
    // name-and-content text.
    target.retweetPictextLayout = Utils.findRequiredViewAsType(source, R.id.retweet_weibo_layout, "field 'retweetPictextLayout'", LinearLayout.class);
    target.retweetContent = Utils.findRequiredViewAsType(source, R.id.retweet_content, "field 'retweetContent'", TextView.class);
    target.retweetStatus_layout = Utils.findRequiredView(source, R.id.retweetStatus_layout, "field 'retweetStatus_layout'");
    target.originImage = Utils.findRequiredViewAsType(source, R.id.origin_image, "field 'originImage'", ImageView.class);
    target.retweetTopicLayout = Utils.findRequiredView(source, R.id.alumniCircleRetweetTopicLayout, "field 'retweetTopicLayout'");
    target.retweetTopicTitle = Utils.findRequiredViewAsType(source, R.id.alumniCircleRetweetTopicTitle, "field 'retweetTopicTitle'", TextView.class);
    target.retweetTopicIntro = Utils.findRequiredViewAsType(source, R.id.alumniCircleRetweetTopicIntro, "field 'retweetTopicIntro'", TextView.class);
    target.originNameAndcontent = Utils.findRequiredViewAsType(source, R.id.origin_nameAndcontent, "field 'originNameAndcontent'", TextView.class);
    // Three tabs for retweets, comments and likes, each a layout, a label and an underline view,
    // followed by the pager holding their pages.
    target.retweetLayout = Utils.findRequiredViewAsType(source, R.id.retweetLayout, "field 'retweetLayout'", LinearLayout.class);
    target.retweetTextView = Utils.findRequiredViewAsType(source, R.id.retweetTextView, "field 'retweetTextView'", TextView.class);
    target.retweetUnderlineView = Utils.findRequiredView(source, R.id.retweetUnderlineView, "field 'retweetUnderlineView'");
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", LinearLayout.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.commentTextView, "field 'commentTextView'", TextView.class);
    target.commentUnderlineView = Utils.findRequiredView(source, R.id.commentUnderlineView, "field 'commentUnderlineView'");
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", LinearLayout.class);
    target.likeTextView = Utils.findRequiredViewAsType(source, R.id.likeTextView, "field 'likeTextView'", TextView.class);
    target.likeLineView = Utils.findRequiredView(source, R.id.likeLineView, "field 'likeLineView'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.alumniCircleDeatilViewPager, "field 'mViewPager'", ViewPager.class);
    // Bottom bar actions, the like icon and the outer container.
    target.bottombarRetweetLayout = Utils.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweetLayout'", LinearLayout.class);
    target.bottombarCommentLayout = Utils.findRequiredViewAsType(source, R.id.bottombar_comment, "field 'bottombarCommentLayout'", LinearLayout.class);
    target.bottombarAttitudeLayout = Utils.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitudeLayout'", LinearLayout.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'likeIcon'", ImageView.class);
    target.mContainer = Utils.findRequiredView(source, R.id.alumniCircleDeatilContainer, "field 'mContainer'");
  }

  @Override
  public void unbind() {
    AlumniCircleDeatilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference, so the activity no longer holds views once they are unbound; any
    // later use of these fields sees null.
    target.mAppBarLayout = null;
    target.backView = null;
    target.titleOne = null;
    target.titleTwo = null;
    target.headPicView = null;
    target.nickNameView = null;
    target.toolBarFocusChooseView = null;
    target.moreBtn = null;
    target.profileImg = null;
    target.profileVerfied = null;
    target.profileName = null;
    target.profileTime = null;
    target.collectChoose = null;
    target.contentFocusChooseView = null;
    target.originPictextLayout = null;
    target.originalContent = null;
    target.originalImageListRecyclerView = null;
    target.positionLayout = null;
    target.locationDescribeView = null;
    target.retweetPictextLayout = null;
    target.retweetContent = null;
    target.retweetStatus_layout = null;
    target.originImage = null;
    target.retweetTopicLayout = null;
    target.retweetTopicTitle = null;
    target.retweetTopicIntro = null;
    target.originNameAndcontent = null;
    target.retweetLayout = null;
    target.retweetTextView = null;
    target.retweetUnderlineView = null;
    target.commentLayout = null;
    target.commentTextView = null;
    target.commentUnderlineView = null;
    target.likeLayout = null;
    target.likeTextView = null;
    target.likeLineView = null;
    target.mViewPager = null;
    target.bottombarRetweetLayout = null;
    target.bottombarCommentLayout = null;
    target.bottombarAttitudeLayout = null;
    target.likeIcon = null;
    // The last field cleared; every field assigned in the constructor is also nulled here, so a
    // new binding must add both lines.
    target.mContainer = null;
  }
}
