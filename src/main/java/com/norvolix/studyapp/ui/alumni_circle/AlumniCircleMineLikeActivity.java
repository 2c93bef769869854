/*
 * Shows, page by page, the like notices for the user from the "UserID" intent extra, in the shared
 * message row layout. Each row's header is filled through FillContent.fillTitleBar. The notice
 * text depends on AtType and CommentInfo, and the liked post preview depends on SchoolFriendsInfo.
 * Tapping the row or the preview opens the post's detail screen, but only when the post has a
 * non-empty ObjectID.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.NorvolixConvertContext;
import com.norvolix.studyapp.adapter.NorvolixRecyclerRefreshController;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.AlumniCircleMineMessage;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AlumniCircleMineLikeActivity extends BaseActivity implements NorvolixRecyclerRefreshController.OnQueryDataListener, NorvolixRecyclerRefreshController.AdapterConverter {

    @BindView(R.id.alumniCircleMineLikeRecyclerView) RecyclerView mRecyclerView;
    NorvolixRecyclerRefreshController controller;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_circle_mine_like);
        ButterKnife.bind(this);

        // Here initData runs after initToolsBar. userId only has to be set before the controller
        // below is built.
        initToolsBar();
        initData();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows hold AlumniCircleMineMessage items in the message row layout, with pages of 10.
        controller = new NorvolixRecyclerRefreshController.Builder<>(
                AlumniCircleMineMessage.class,
                this,
                R.layout.alumni_circle_mine_message_list_item
        )
                .converter(this)
                .onQueryData(this)
                .autoRefresh(true)
                .pageSize(10)
                .build();

        controller.control(mRecyclerView);
    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setTitle("赞");
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("UserID");
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onQueryData(int pageIndex, int pageSize, NorvolixCallback callback) {
        String token = MyAccount.getAccount().getToken();
        OkHttpUtils.post()
                .url(new API().SCHOOLFRIENDSGETLIKEMYINFO)
                .addParams("UserID", userId)
                .addParams("Token", token)
                .addParams("PageIndex", pageIndex+"")
                .addParams("PageSize", pageSize+"")
                .build()
                .execute(callback);
    }

    @Override
    public void onConvert(NorvolixConvertContext context) {
        final AlumniCircleMineMessage likeMessage = (AlumniCircleMineMessage) context.data;

        LinearLayout itemLayout = (LinearLayout) context.view(R.id.message_list_item_layout);

        // The shared row layout has two tool areas. Like rows hide the general one and show the
        // like one.
        context.view(R.id.alumniCircleMineMessageItemTool).setVisibility(View.GONE);
        context.view(R.id.alumniCircleMineMessageLikeItemTool).setVisibility(View.VISIBLE);
        CircleImageView imageView = (CircleImageView) context.view(R.id.profile_img);
        ImageView verifiedView = (ImageView) context.view(R.id.profile_verified);
        TextView nameView = (TextView) context.view(R.id.profile_name_2);
        TextView timeView = (TextView) context.view(R.id.profile_time_2);
        TextView commentContentView = (TextView) context.view(R.id.alumniCircleMineMessageCommentContent);
        TextView deletedView = (TextView) context.view(R.id.alumniCircleMineMessageDeletedView);
        TextView parentCommentView = (TextView) context.view(R.id.alumniCircleMineMessageParentComment);
        View commentAndRetweetStatusLayout = context.view(R.id.comment_and_retweetStatus_layout);
        LinearLayout retweetStatusLayout = (LinearLayout) context.view(R.id.retweetStatus_layout);
        ImageView originImageView = (ImageView) context.view(R.id.origin_image);
        LinearLayout retweetTopicLayout = (LinearLayout) context.view(R.id.alumniCircleRetweetTopicLayout);
        TextView originTopicTitleView = (TextView) context.view(R.id.alumniCircleOriginTopicTitle);
        TextView originTopicIntroView = (TextView) context.view(R.id.alumniCircleOriginTopicIntro);
        TextView originNameAndContentView = (TextView) context.view(R.id.origin_nameAndcontent);

        // Fills the header from the sender's user type, photo, ID, nickname and send time.
        FillContent.fillTitleBar(this,
                likeMessage.getUserType(),
                likeMessage.getUserPhoto(),
                likeMessage.getSendID(),
                likeMessage.getUserNickName(),
                likeMessage.getSendTime(),
                imageView, verifiedView, nameView, timeView);

        // 填充消息提示
        if (likeMessage.getAtType() == 1) {
            commentContentView.setVisibility(View.VISIBLE);
            commentContentView.setText("赞了您");
            parentCommentView.setVisibility(View.GONE);
        } else {
            if (likeMessage.getCommentInfo() != null) {
                commentContentView.setVisibility(View.VISIBLE);
                commentContentView.setText("赞了您的评论");
                // The parent comment is shown, through fillWeiBoContent, only when CommentInfo has
                // one.
                if (likeMessage.getCommentInfo().getParentComment() != null) {
                    parentCommentView.setVisibility(View.VISIBLE);
                    FillContent.fillWeiBoContent(likeMessage.getCommentInfo().getParentComment().getContent(), this, parentCommentView);
                } else {
                    parentCommentView.setVisibility(View.GONE);
                }
            } else {
                // With no CommentInfo, the comment views are hidden and the deleted notice is
                // shown. If SchoolFriendsInfo is present, the block below shows the post layout
                // again and hides this notice.
                commentContentView.setVisibility(View.GONE);
                parentCommentView.setVisibility(View.GONE);
                commentAndRetweetStatusLayout.setVisibility(View.GONE);
                deletedView.setVisibility(View.VISIBLE);
                deletedView.setText("抱歉，此评论已被删除");
            }
        }

        // 填充动态信息
        if (likeMessage.getSchoolFriendsInfo() != null) {
            commentAndRetweetStatusLayout.setVisibility(View.VISIBLE);
            deletedView.setVisibility(View.GONE);
            // Fills the preview image, the name and content text, and the topic layout from the
            // liked post.
            FillContent.fillRetweetImgAndContent(likeMessage.getSchoolFriendsInfo(), this, originImageView, originNameAndContentView, retweetTopicLayout);
        } else {
            commentAndRetweetStatusLayout.setVisibility(View.GONE);
            deletedView.setVisibility(View.VISIBLE);
            deletedView.setText("抱歉，此动态已被删除");
        }

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen only when SchoolFriendsInfo and its ObjectID are present
                // and the ID is non-empty; otherwise the tap does nothing.
                if (likeMessage.getSchoolFriendsInfo() != null && likeMessage.getSchoolFriendsInfo().getObjectID() != null && !likeMessage.getSchoolFriendsInfo().getObjectID().isEmpty()) {
                    AlumniCircleService.toDetilActivity(AlumniCircleMineLikeActivity.this, likeMessage.getSchoolFriendsInfo().getObjectID());
                }
            }
        });
        // The preview area applies the same check, so a tap on it opens the same post as a tap on
        // the row.
        retweetStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (likeMessage.getSchoolFriendsInfo() != null && likeMessage.getSchoolFriendsInfo().getObjectID() != null && !likeMessage.getSchoolFriendsInfo().getObjectID().isEmpty()) {
                    AlumniCircleService.toDetilActivity(AlumniCircleMineLikeActivity.this, likeMessage.getSchoolFriendsInfo().getObjectID());
                }
            }
        });
    }


}
