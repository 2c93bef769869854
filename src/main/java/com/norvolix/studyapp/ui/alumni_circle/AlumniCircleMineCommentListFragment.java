/*
 * One page of the comment pager. It lists comments of one CommentType for one user and lets the
 * user delete them. The activity supplies UserID and CommentType as arguments, which onCreate
 * reads. onCreateView builds a NorvolixRecyclerRefreshController that pages through results 10 at
 * a time. That controller calls onQueryData to post the page request and calls onConvert to fill
 * each row. A delete tap opens a confirmation popup with the row's position; when that popup
 * reports a click, confirmDeletePopupWindowOnClick removes the row and reloads.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.NorvolixConvertContext;
import com.norvolix.studyapp.adapter.NorvolixRecyclerRefreshController;
import com.norvolix.studyapp.bean.AlumniCircleComment;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Serves as the data source, the row binder and the delete-confirmation receiver for its own
 * controller and popup.
 */
public class AlumniCircleMineCommentListFragment extends Fragment implements
        NorvolixRecyclerRefreshController.OnQueryDataListener,
        NorvolixRecyclerRefreshController.AdapterConverter,
        AlumniCircleReplyConfirmDeletePopupWindow.ConfirmDeletePopupWindowOnClickListener{


    Context mContext;
    Activity mActivity;
    
    String userId;
    /**
     * The default "1" is replaced in onCreate by the CommentType argument.
     */
    String commentType = "1";

    /**
     * A separately inflated copy of the activity layout. It is never attached to this fragment's
     * view and is only used as the anchor passed to the delete popup.
     */
    View mContiner;

    @BindView(R.id.alumniCircleMineCommentListRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Package-visible, because the activity reaches into it to trigger a refresh. It is null until
     * onCreateView has run.
     */
    NorvolixRecyclerRefreshController mController;

    AlumniCircleReplyConfirmDeletePopupWindow confirmDeletePopupWindow;

    public AlumniCircleMineCommentListFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment expects arguments set before it is added. Without them getArguments()
        // returns null and these reads throw.
        userId = getArguments().getString("UserID");
        commentType = getArguments().getString("CommentType");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        mActivity = getActivity();

        mContiner = LayoutInflater.from(getContext()).inflate(R.layout.activity_alumni_circle_mine_comment,null);

        // attachToRoot is false because the pager adds the returned view to its container itself.
        View view = inflater.inflate(R.layout.fragment_alumni_circle_mine_comment_list,container,false);
        ButterKnife.bind(this,view);
        // The popup is created with this fragment as its listener, so confirm and cancel clicks
        // come back to confirmDeletePopupWindowOnClick.
        confirmDeletePopupWindow = new AlumniCircleReplyConfirmDeletePopupWindow(getActivity(),this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row is an AlumniCircleComment inflated from alumni_circle_mine_message_list_item.
        // This fragment supplies both the row binding (converter) and the page requests
        // (onQueryData), and the controller requests pages of 10.
        mController = new NorvolixRecyclerRefreshController.Builder<>(AlumniCircleComment.class,getContext(),R.layout.alumni_circle_mine_message_list_item)
                .converter(this)
                .onQueryData(this)
                .autoRefresh(true)
                .pageSize(10)
                .build();

        // Attaches the controller to the RecyclerView. From here the controller owns the list's
        // data and refresh state.
        mController.control(mRecyclerView);
        return view;
    }

    @Override
    public void onQueryData(int pageIndex, int pageSize, NorvolixCallback callback) {
        // The token is read on every request, so a page request always uses the account's current
        // token.
        String token = MyAccount.getAccount().getToken();
        OkHttpUtils.post().url(new API().SCHOOLFRIENDSGETMYCOMMENTINFO)
                .addParams("UserID", userId)
                .addParams("CommentType", commentType)
                .addParams("Token", token)
                .addParams("PageIndex", "" + pageIndex)
                .addParams("PageSize", "" + pageSize)
                .build()
                .execute(callback);

    }

    @Override
    public void onConvert(NorvolixConvertContext context) {

        // The controller built this row from AlumniCircleComment, so the cast matches the
        // builder's item class.
        final AlumniCircleComment mData = (AlumniCircleComment) context.data;

        LinearLayout itemLayout = (LinearLayout) context.view(R.id.message_list_item_layout);

        // This shared row layout has two tool rows; the comment list shows the general one and
        // hides the like-specific one.
        context.view(R.id.alumniCircleMineMessageItemTool).setVisibility(View.VISIBLE);
        context.view(R.id.alumniCircleMineMessageLikeItemTool).setVisibility(View.GONE);

        CircleImageView profileImg = (CircleImageView) context.view(R.id.profile_img);
        ImageView profileV = (ImageView) context.view(R.id.profile_verified);
        TextView profileName = (TextView) context.view(R.id.profile_name);
        TextView profileTime = (TextView) context.view(R.id.profile_time);
        TextView itemDelete = (TextView) context.view(R.id.alummniCircleMineMessageItemDelete);

        TextView commentContent = (TextView) context.view(R.id.alumniCircleMineMessageCommentContent);
        TextView deletedView = (TextView) context.view(R.id.alumniCircleMineMessageDeletedView);

        TextView parentCommentContent = (TextView) context.view(R.id.alumniCircleMineMessageParentComment);

        View commentAndRetweetLayout = context.view(R.id.comment_and_retweetStatus_layout);
        LinearLayout retweetLayout = (LinearLayout) context.view(R.id.retweetStatus_layout);
        ImageView originImage = (ImageView) context.view(R.id.origin_image);
        LinearLayout retweetTopicLayout = (LinearLayout) context.view(R.id.alumniCircleRetweetTopicLayout);
        TextView originTopicTitle = (TextView) context.view(R.id.alumniCircleOriginTopicTitle);
        TextView originTopicIntro = (TextView) context.view(R.id.alumniCircleOriginTopicIntro);
        TextView originNameAndText = (TextView) context.view(R.id.origin_nameAndcontent);



        //填充数据
        FillContent.fillTitleBar(mContext,mData.getUserType(),mData.getUserPhoto(),mData.getUserID(),
                mData.getUserNickName(),mData.getCreateTimeStr(),profileImg,profileV,profileName,profileTime);
        // When the comment is not shown, a fixed notice replaces its text.
        if(mData.getIsShow()){
            commentContent.setText(AlumniCircleContentTextUtil.getWeiBoContent(mData.getContent(),getContext(),commentContent));
        }else {
            commentContent.setText("抱歉，此评论被屏蔽");
        }

        //判断是否是回复评论,填充回复评论
        if(mData.getParentComment() != null){
            parentCommentContent.setVisibility(View.VISIBLE);
            if(mData.getIsShow()){
                // The parent comment is formatted as marker, nickname, marker, user ID, marker,
                // colon and content, and passed to the same formatter as the main text. Note that
                // this comment's own isShow flag, not the parent's, decides whether the text
                // appears.
                parentCommentContent.setText(AlumniCircleContentTextUtil.getWeiBoContent(
                        new StringBuffer()
                                .append("\u2211@").append(mData.getParentComment().getUserNickName())
                                .append("\u00a9").append(mData.getParentComment().getUserID())
                                .append("\u2211@")
                                .append(":").append(mData.getParentComment().getContent())
                                .toString(),getContext(),parentCommentContent));
            }else {
                parentCommentContent.setText("抱歉，此评论被屏蔽");
            }
        }else {
            parentCommentContent.setVisibility(View.GONE);
        }

        //填充原微博
        if(mData.getSchoolFriendsInfo() != null) {
            commentAndRetweetLayout.setVisibility(View.VISIBLE);
            deletedView.setVisibility(View.GONE);
            FillContent.fillRetweetImgAndContent(mData.getSchoolFriendsInfo(), getContext(),
                    originImage, originNameAndText, retweetTopicLayout);
        }else {
            commentAndRetweetLayout.setVisibility(View.GONE);
            deletedView.setVisibility(View.VISIBLE);
            deletedView.setText("抱歉，此动态已被删除");
        }


        //控制删除按钮是否显示
        itemDeleteViewLister(itemDelete,mData,context.position);

        //点击跳转到微博的详情页面
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the detail page needs a non-empty ObjectID on the original post; in any
                // other case the tap is ignored.
                if(mData.getSchoolFriendsInfo()!=null){
                    if(mData.getSchoolFriendsInfo().getObjectID() == null || mData.getSchoolFriendsInfo().getObjectID().isEmpty()) {
                        return;
                    }
                    AlumniCircleService.toDetilActivity(AlumniCircleMineCommentListFragment.this.getActivity(),
                            mData.getSchoolFriendsInfo().getObjectID());
                }
            }
        });

        //跳转到原微博的详情页面
        retweetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the row tap: no original post or an empty ObjectID means nothing
                // happens.
                if(mData.getSchoolFriendsInfo()!=null){
                    if(mData.getSchoolFriendsInfo().getObjectID() == null || mData.getSchoolFriendsInfo().getObjectID().isEmpty()) {
                        return;
                    }
                    AlumniCircleService.toDetilActivity(AlumniCircleMineCommentListFragment.this.getActivity(),
                            mData.getSchoolFriendsInfo().getObjectID());
                }
            }
        });
    }



    private void itemDeleteViewLister(TextView itemDelete,final AlumniCircleComment mData, final int position) {
        // For type "1", only comments whose author ID matches the signed-in account's ID get a
        // delete button, with case ignored (e.g. "AB12" matches "ab12"). For any other type the
        // button is always shown.
        if("1".equals(commentType)) {
            //判断当前用户和发表评论的用户
            //如果一样的话就显示删除按钮
            if (mData.getUserID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                itemDelete.setVisibility(View.VISIBLE);
            } else {
                itemDelete.setVisibility(View.GONE);
            }
        }else {
            itemDelete.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every bind because rows are recycled; each one captures
        // this row's comment and adapter position.
        itemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup receives the comment's ObjectID, the COMMENT kind and the position,
                // and hands the position back on click.
                confirmDeletePopupWindow.showPopupWindow(mContiner,mData.getObjectID(),AlumniCircleReplyConfirmDeletePopupWindow.COMMENT,position);
            }
        });
    }

    @Override
    public void confirmDeletePopupWindowOnClick(View clickView, int position) {
        // Only a click on the confirm view acts; any other view in the popup is ignored here.
        if(clickView.getId() == R.id.alumniCircleReplyConfirmDeletePopupLayoutYesView){
            // The row is removed locally first, so it disappears before the reload brings fresh
            // data.
            mController.removeData(mController.getDataAt(position));
            //删除后服务器端分页偏移，从第一页重新加载
            mController.getSmartRefreshLayout().autoRefresh();
        }
    }

}
