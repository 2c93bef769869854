/*
 * Shows a paged list of the alumni-circle messages that mention the current user and binds each
 * one into a list row. onCreate reads the user id from the launching intent and builds a refresh
 * controller. The controller calls onQueryData to fetch each page of ten and onConvert to fill
 * each row. Tapping a row opens a "more" popup that shares the keyboard-top input popup and the
 * report popup. onActivityResult copies text returned by the search screen into that input popup.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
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
import com.norvolix.studyapp.utils.TSUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AlumniCircleMineAtActivity extends BaseActivity implements NorvolixRecyclerRefreshController.OnQueryDataListener, NorvolixRecyclerRefreshController.AdapterConverter<AlumniCircleMineMessage>,AlumniCircleKeyboardTopPopupWindow.KeyboardTopPopupWindowOnClickListener{
    @BindView(R.id.alumniCircleMineAtRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * A separately inflated copy of this activity's layout, not the view tree shown on screen; it
     * is only handed to the reply popup's constructor.
     */
    View mContiner;
    AlumniCircleReplyMorePopupWindow replyMorePopupWindow;
    AlumniCircleKeyboardTopPopupWindow keyboardTopPopupWindow;
    AlumniCircleReportPopupWindow reportPopupWindow;

    /**
     * Taken from the "UserID" intent extra and sent with every page request; it is null when the
     * extra is absent.
     */
    String userId;

    NorvolixRecyclerRefreshController controller;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_circle_mine_at);
        ButterKnife.bind(this);
        initToolsBar();
        // Runs before the controller is built with auto refresh, so userId is set before any page
        // query reads it.
        initData();
        mContiner=LayoutInflater.from(this).inflate(R.layout.activity_alumni_circle_mine_at,null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This activity acts both as row converter and as data source; each row inflates the
        // message list item layout, and pageSize(10) is the value later passed to onQueryData.
        controller = new NorvolixRecyclerRefreshController.Builder
                <AlumniCircleMineMessage>(AlumniCircleMineMessage.class, this, R.layout.alumni_circle_mine_message_list_item)
                .converter(this)
                .onQueryData(this)
                .autoRefresh(true)
                .pageSize(10).build();
        controller.control(mRecyclerView);
        // The report and keyboard popups are created first because the reply popup receives
        // references to both; reversing the order would pass it nulls.
        reportPopupWindow=new AlumniCircleReportPopupWindow(this);
        // In COMMENT mode with this activity as listener, although both listener callbacks below
        // are empty.
        keyboardTopPopupWindow=new AlumniCircleKeyboardTopPopupWindow(this,AlumniCircleKeyboardTopPopupWindow.COMMENT,this);
        replyMorePopupWindow=new AlumniCircleReplyMorePopupWindow(this,mContiner,keyboardTopPopupWindow,reportPopupWindow);
    }

    /**
     * 处理二级页面返回的搜索内容，将其填入键盘上方的输入窗口
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with the search-success result is handled, and data is read
        // without a null check in that case; every other result is ignored.
        if(requestCode==200 && resultCode==AlumniCircleSearchActivity.RESULT_CODE_SEARCH_SUCCESS){
            String searchedContent=data.getStringExtra("SearchedContent");
            keyboardTopPopupWindow.setReleaseContent(searchedContent);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initToolsBar() {
        setBackBtn();//设置返回按钮
        setTitle("@我");//设置标题
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the key is missing.
        userId = getIntent().getStringExtra("UserID");
    }

    @Override
    public void onQueryData(int pageIndex, int pageSize, NorvolixCallback responseInterface) {
        // The token is read on each request, so every page uses the account's current token.
        String token =MyAccount.getAccount().getToken();
        // Paging values are sent as decimal strings, so pageSize 10 becomes "10". The controller's
        // callback receives the response directly.
        OkHttpUtils.post().url(new API().SCHOOLFRIENDSGETATMYINFO).addParams("UserID", userId).addParams("Token", token).addParams("PageIndex", pageIndex + "").addParams("PageSize", pageSize + "").build().execute(responseInterface);
    }



    @Override
    public void onConvert(NorvolixConvertContext<AlumniCircleMineMessage> context) {
        // Final so the click listeners below can capture this row's message.
        final AlumniCircleMineMessage atMessage =context.data;
        LinearLayout messageListItemLayout = context.view(R.id.message_list_item_layout);//消息列表项
        // The list item layout is shared with other message screens, so this screen shows the
        // general tool row and hides the like and delete tools.
        context.view(R.id.alumniCircleMineMessageItemTool).setVisibility(View.VISIBLE);//操作布局项的显示
        context.view(R.id.alumniCircleMineMessageLikeItemTool).setVisibility(View.GONE);//操作布局项的显示(点赞)
        context.view(R.id.alummniCircleMineMessageItemDelete).setVisibility(View.GONE);//操作布局项的显示(删除)

        /**
         * 标题栏的控件
         */
        CircleImageView messageTitleBarImg=context.view(R.id.profile_img);
        ImageView messageTitleBarImgVerified=context.view(R.id.profile_verified);
        TextView messageTitleBarName=context.view(R.id.profile_name);
        TextView messageTitleBarTime=context.view(R.id.profile_time);
        /**
         * 主评论的控件
         */
        TextView messageContent=context.view(R.id.alumniCircleMineMessageCommentContent);
        TextView messageContentDeletedView=context.view(R.id.alumniCircleMineMessageDeletedView);
        //父级评论
        TextView messageParentContent=context.view(R.id.alumniCircleMineMessageParentComment);
           View messageCommentContentLayout=context.view(R.id.comment_and_retweetStatus_layout);
        //转发信息布局
        LinearLayout messageRetweetStatusLayout=context.view(R.id.retweetStatus_layout);

        /**
         * 评论的评论布局
         */
        ImageView messageCommentOriginImg=context.view(R.id.origin_image);
        LinearLayout messageCommentRetweetTopicLayout=context.view(R.id.alumniCircleRetweetTopicLayout);
        //文章标题
        TextView messageCommentOriginTopicTitle=context.view(R.id.alumniCircleOriginTopicTitle);
        //文章内容
        TextView messageCommentOriginTopicIntro=context.view(R.id.alumniCircleOriginTopicIntro);
        //文章人昵称与内容

        TextView messageCommentRetweetTopicName=context.view(R.id.origin_nameAndcontent);




            //填充标题栏
            FillContent.fillTitleBar(
                    this,atMessage.getUserType(),atMessage.getUserPhoto(),
                    atMessage.getSendID(),atMessage.getUserNickName(),atMessage.getSendTime(),
                    messageTitleBarImg,messageTitleBarImgVerified,
                    messageTitleBarName,messageTitleBarTime);
            //填充主评论内容与父级评论内容

           //判断是否有评论，若无则显示“抱歉，此评论已被删除”的TextView
        if (atMessage.getAtType()==1){
             //对动态的At，不显示评论内容
            messageContent.setVisibility(View.GONE);
            // A type-1 mention targets the post itself, so neither comment line is shown.
            messageParentContent.setVisibility(View.GONE);
        }
            else if (atMessage.getCommentInfo()!=null){
           // The mention is inside a comment that still exists: show its text, and the parent
           // comment's text when it has one.
           messageContent.setVisibility(View.VISIBLE);
            FillContent.fillWeiBoContent(atMessage.getCommentInfo().getContent(),this,messageContent);

            if (atMessage.getCommentInfo().getParentComment()!=null){
                messageParentContent.setVisibility(View.VISIBLE);
                FillContent.fillWeiBoContent(atMessage.getCommentInfo().getParentComment().getContent(),this,messageParentContent);


            }else{
                messageParentContent.setVisibility(View.GONE);
            }
        }  else{
            messageContent.setVisibility(View.GONE);
            messageParentContent.setVisibility(View.GONE);
            messageCommentContentLayout.setVisibility(View.GONE);
            messageContentDeletedView.setVisibility(View.VISIBLE);
            messageContentDeletedView.setText("抱歉，此评论已被删除");
        }
        //监听评论列表项
        messageListItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //若是对动态的At，点击回复按钮则是直接回复动态(可显示更多)
                if (atMessage.getAtType()==1 ){
                    // Null post info is read as a deleted post, and the user gets a toast instead
                    // of the popup.
                    if (atMessage.getSchoolFriendsInfo()!=null){
                        //弹出更多操作窗口
                        replyMorePopupWindow.showMorePopWindowForMineAt(atMessage.getSchoolFriendsInfo(),atMessage.getSchoolFriendsInfo().getObjectID());
                    }else{
                        //动态信息为null，说明该动态已被删除
                        TSUtil.showShort("抱歉，此动态已被删除");
                    }


                    //若是对评论的At，点击回复按钮则是回复评论的评论(可显示更多)
                }else{
                    // When the comment itself is missing, the tap does nothing.
                    if (atMessage.getCommentInfo()!=null){
                        if (atMessage.getSchoolFriendsInfo()==null){
                            TSUtil.showShort("抱歉，此动态已被删除");
                        }else if (atMessage.getCommentInfo().getParentComment()!=null){
                            replyMorePopupWindow.showMorePopWindow(atMessage.getCommentInfo(),atMessage.getSchoolFriendsInfo().getObjectID(),atMessage.getCommentInfo().getParentComment());
                        }else{
                            replyMorePopupWindow.showMorePopWindow(atMessage.getCommentInfo(),atMessage.getSchoolFriendsInfo().getObjectID(),atMessage.getCommentInfo());
                        }
                    }
                }





            }
        });

        //转发布局填充
        if ( atMessage.getSchoolFriendsInfo()!=null){
            // When the original post exists, this re-shows the quoted-post layout and hides the
            // deleted notice. That overrides the hiding done at 171–172, so a deleted comment
            // under a live post shows no notice.
            messageCommentContentLayout.setVisibility(View.VISIBLE);
        messageContentDeletedView.setVisibility(View.GONE);



            // Fills the original post's image, author name and content, plus the topic layout.
            FillContent.fillRetweetImgAndContent(atMessage.getSchoolFriendsInfo(),this,messageCommentOriginImg,messageCommentRetweetTopicName,messageCommentRetweetTopicLayout);

            //点击转发布局，若动态id有效则跳转至动态详情
            messageRetweetStatusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the post's detail screen only for a non-null, non-empty ObjectID;
                    // otherwise the tap is ignored.
                    if(atMessage.getSchoolFriendsInfo().getObjectID() != null && !atMessage.getSchoolFriendsInfo().getObjectID().isEmpty()){
                        AlumniCircleService.toDetilActivity(AlumniCircleMineAtActivity.this,atMessage.getSchoolFriendsInfo().getObjectID());
                    }
                }
            });
        }else{
            /**
             * 原文删除时，不显示转发信息的布局
             */
            messageCommentContentLayout.setVisibility(View.GONE);
            // Every row sets these visibilities explicitly, because recycled rows keep the
            // previous row's state.
            messageContentDeletedView.setVisibility(View.VISIBLE);
            messageContentDeletedView.setText("抱歉，此动态已被删除");
        }

    }
    /**
     * Required by the keyboard-top popup listener interface; this screen takes no action on its
     * checked or click events.
     */
    @Override
    public void keyboardTopPopupWindowOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void keyboardTopPopupWindowOnClick(View view, String value) {

    }




}
