/*
 * Shows one alumni-circle post in full and lets the user follow its author, like it, comment on
 * it, forward it and open the post or topic it forwards. onCreate binds the views, then takes the
 * post from the launching intent, records a read, fills the header, body and counters, builds a
 * three-page pager (forwards, comments, likes) and wires every click. The one mutable post object
 * mData is shared by all handlers: they read it to choose endpoints and write counts and flags
 * back into it, and updateDeatilInfo replaces it with the server copy and repaints the follow,
 * counter and like views. Results from screens launched here come back through onActivityResult
 * with request code 200.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.ButtonUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.ScreenUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
* 动态详细界面
*
* */
public class AlumniCircleDeatilActivity extends AppCompatActivity implements
        AppBarLayout.OnOffsetChangedListener, AlumniCircleKeyboardTopPopupWindow.KeyboardTopPopupWindowOnClickListener, AlumniCircleReplyConfirmDeletePopupWindow.ConfirmDeletePopupWindowOnClickListener {
    //删除动态后返回的结果码
    public final static int RESULT_OK_DELETE_STATUS=5;

    /**
     * Offset changes drive the title-bar switch in onOffsetChanged; the listener is attached in
     * onResume and removed in onPause, so it only runs while the screen is in the foreground.
     */
    @BindView(R.id.StatusFillAppBarLayout)
    AppBarLayout mAppBarLayout;
    //回复按钮
    @BindView(R.id.commentTextView)
    TextView commentTextView;
    //转发按钮
    @BindView(R.id.retweetTextView)
    TextView retweetTextView;
    //赞按钮
    @BindView(R.id.likeTextView)
    TextView likeTextView;
    /**
     * The back view finishes the activity directly and does not go through onBackPressed, so the
     * comment popup is not dismissed on that path.
     */
    @BindView(R.id.rebackBtn)
    View backView;
    @BindView(R.id.moreBtn)
    View moreBtn;
    /**
     * The toolbar follow view shares its click handler and its text with contentFocusChooseView;
     * only the body view also changes colour and background.
     */
    @BindView(R.id.toolBarFocusChooseView)
    TextView toolBarFocusChooseView;
    //赞
    @BindView(R.id.likeIcon)
    ImageView likeIcon;
    //创建时间
    @BindView(R.id.profileTimeTextView)
    TextView profileTime;
    //姓名
    @BindView(R.id.profileNameTextView)
    TextView profileName;
    //V字标识
    @BindView(R.id.profileVerified)
    ImageView profileVerfied;
    //头像
    @BindView(R.id.profilePicImageView)
    CircleImageView profileImg;
    //点击关注状态
    @BindView(R.id.focusChooseView)
    TextView contentFocusChooseView;
    /**
     * Hidden in initView; nothing else in this class uses it.
     */
    @BindView(R.id.collect_choose)
    ImageView collectChoose;
    //原创文字
    @BindView(R.id.original_text)
    TextView originalContent;
    //转发文字
    @BindView(R.id.retweet_text)
    TextView retweetContent;
    //原创布局
    @BindView(R.id.original_pictext_layout)
    LinearLayout originPictextLayout;
    //转发布局
    @BindView(R.id.retweet_pictext_layout)
    LinearLayout retweetPictextLayout;
    /**
     * Tapping this block opens the forwarded post or topic; the listener is only set for types 2
     * and 3, and the block is hidden for all other types.
     */
    @BindView(R.id.retweetStatus_layout)
    View retweetStatus_layout;
    @BindView(R.id.content_recyclerView)
    RecyclerView originalImageListRecyclerView;
    //转发图片
    @BindView(R.id.retweet_image)
    ImageView originImage;
    //原创者
     @BindView(R.id.originNameAndcontent)
    TextView originNameAndcontent;
     //转发头布局
    @BindView(R.id.retweetTopicLayout)
    View retweetTopicLayout;
 //转发话题标题
    @BindView(R.id.retweetTopicTitle)
    TextView retweetTopicTitle;
    //转发话题简介
    @BindView(R.id.retweetTopicIntro)
    TextView retweetTopicIntro;
    //位置布局
    @BindView(R.id.positionLayout)
    LinearLayout positionLayout;
    //位置文本描述
    @BindView(R.id.locationDescribeView)
    TextView locationDescribeView;

    /**
     * titleOne and titleTwo are never visible together; onOffsetChanged shows exactly one of them
     * on each callback.
     */
    @BindView(R.id.tollbar_titleline1)
    View titleOne;
    @BindView(R.id.tollbar_titleline2)
    View titleTwo;
    /**
     * This avatar and the nickname below it are filled only when the bar has scrolled past the
     * threshold, and always from the current mData.
     */
    @BindView(R.id.title_headImage)
    CircleImageView headPicView;
    @BindView(R.id.title_nickname)
    TextView nickNameView;

    /**
     * The three tab layouts switch the pager to pages 0, 1 and 2; their text views also show the
     * counters.
     */
    @BindView(R.id.commentLayout)
    LinearLayout commentLayout;
    @BindView(R.id.retweetLayout)
    LinearLayout retweetLayout;
    @BindView(R.id.likeLayout)
    LinearLayout likeLayout;
    @BindView(R.id.commentUnderlineView)
    View commentUnderlineView;
    @BindView(R.id.retweetUnderlineView)
    View retweetUnderlineView;
    @BindView(R.id.likeLineView)
    View likeLineView;

    /**
     * Anchor view for the comment popup and the more popup.
     */
    @BindView(R.id.detroyContainer)
    View mContainer;

    @BindView( R.id.viewPager)
    ViewPager mViewPager;

    /**
     * The bottom-bar buttons open the forward editor, open the comment popup and toggle the like.
     */
    @BindView(R.id.bottombarRetweetLayout)
    LinearLayout bottombarRetweetLayout;
    @BindView(R.id.bottombarCommentLayout)
    LinearLayout bottombarCommentLayout;
    @BindView(R.id.bottombarAttitudeLayout)
    LinearLayout bottombarAttitudeLayout;

    //主页的详细信息数据对象
    AlumniCircleStatus mData;
    //记录ViewPager当前位置 ,进而监听当前位置的变化
    int currentFragmentPostion=1;

    //评论弹出框
    AlumniCircleKeyboardTopPopupWindow keyboardTopPopupWindow;
    //举报评论弹出框
    AlumniCircleReportPopupWindow mReportPopupWindow;
    //留言删除确认弹出框
    AlumniCircleReplyConfirmDeletePopupWindow confirmDeletePopupWindow;
    //点击更多按钮弹出选择框
    AlumniCircleDeatilMorePopupWindow mMorePopupWindow;

    /**
     * Kept as fields so that results, popups and tab changes can refresh a list directly. They are
     * created in initViewPager, so they are null until onCreate reaches that step.
     */
    AlumniCircleDeatilRetweetFragment retweetFragment;
    AlumniCircleDeatilCommentsFragment commentsFragment;
    AlumniCircleDeatilLikeFragment likeFragment;
    /*
     * status:  传入参数Data实体
     * */
    public static void start(Context context,AlumniCircleStatus status) {
        // Launched with plain startActivity, so the caller gets no result, such as the deletion
        // code.
        Intent intent = new Intent(context, AlumniCircleDeatilActivity.class);
        intent.putExtra("AlumniCircleStatus",status);
        context.startActivity(intent);
    }
    public static void start(Activity activity,AlumniCircleStatus status) {
        Intent intent = new Intent(activity, AlumniCircleDeatilActivity.class);
        intent.putExtra("AlumniCircleStatus",status);
        activity.startActivityForResult(intent,200);
    }
    //fragment中启动时, 需要使用此方法进行Activity跳转
    public static void start( Fragment fragment, AlumniCircleStatus status) {
        // Delivers the result to the fragment's onActivityResult rather than to its host activity.
        Intent intent = new Intent(fragment.getContext(), AlumniCircleDeatilActivity.class);
        intent.putExtra("AlumniCircleStatus",status);
        fragment.startActivityForResult(intent, 200);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and the views bound before initData, because the async detail
        // request writes into bound views when it returns.
        setContentView(R.layout.activity_alumni_circle_deatil);
        ButterKnife.bind(this);
        Statusbar.setStatusBarColor(this,
                ContextCompat.getColor(this, R.color.statusBarColor));
        // Runs before initView and initViewPager because both read mData, and mData is set here.
        initData();
        initView();
        initViewPager();
        initLister();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the removal in onPause so the activity does not stay registered while
        // paused.
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAppBarLayout.removeOnOffsetChangedListener(this);
    }

    /*回到
    * resultCode: 2:回复了或者发布了转发
    *             4: 点击了话题
    * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All result codes share request code 200 and are told apart only by resultCode.
        if(requestCode==200){
            switch (resultCode){
                // Comments rise only when the IsComment extra is true, while forwards always rise.
                // Example: 3 comments, 5 forwards and IsComment true give "评论 4" and "转发 6", and
                // both lists reload.
                case AlumniCircleRetweetActivity.RETWEET_OK:
                    //需要更新评论, 显示评论数量
                    if(data.getBooleanExtra("IsComment", false)){
                        //回复数+1
                        mData.setCommentNum(mData.getCommentNum()+1);
                        commentTextView.setText("评论 "+mData.getCommentNum());
                        commentsFragment.mSmartRefreshLayout.autoRefresh();
                    }
                    //转发数+1
                    mData.setForwardNum(mData.getForwardNum()+1);
                    retweetTextView.setText("转发 "+mData.getForwardNum());
                    retweetFragment.mControl.getSmartRefreshLayout().autoRefresh();
                    break;
                // The text chosen in the search screen goes into the comment popup's input field.
                case AlumniCircleSearchActivity.RESULT_CODE_SEARCH_SUCCESS:
                    //选择了话题
                    String searchContent=data.getStringExtra("SearchedContent");
                    keyboardTopPopupWindow.setReleaseContent(searchContent);//显示在评论输入框中
                    break;
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the popup is dismissed while the activity is already
        // finishing.
        keyboardTopPopupWindow.dissPopupWindow();
    }

    //mAppBarLayout 偏移变化时, 切换标题栏的显示
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int changedOffset) {
        // The status-bar height only goes into the debug log and does not affect the threshold.
        int pageTitleHeight = ScreenUtils.getStatusBarHeight(); //状态栏高度
        Log.d(getApplication().toString(), changedOffset + "-------" + pageTitleHeight);
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so the
        // absolute value is the distance scrolled. Example: -20 keeps titleOne; -60 shows
        // titleTwo.
        if(43>Math.abs(changedOffset)){  //向上移动不足43像素时显示titleOne, 否则显示titleTwo: 只有【头像,昵称】
            titleOne.setVisibility(View.VISIBLE);
           titleTwo.setVisibility(View.GONE);
        }else{
            titleOne.setVisibility(View.GONE);
              titleTwo.setVisibility(View.VISIBLE);
            // Loads the avatar again on every callback past the threshold, reading mData each
            // time, so it follows any replacement made by updateDeatilInfo.
            GlideApp.with(this)
                    .load(mData.getUserPhoto())
                    .error(R.drawable.test_head_pic)
                    .into(headPicView);
            nickNameView.setText(mData.getUserNickName());
        }
    }

    /*
     * 留言框上方弹出框, 监听点击"发送留言"处理
     * view:  发送给对方, 则是view为ReleaseBtn, type=""; 转发,回复对方,则是ReleaseBtn, type="1"进行转发+1
     *        切换多选按钮则不处理
     * */
    @Override
    public void keyboardTopPopupWindowOnClick(View view, String type) {
        // Only the release button counts; other clicks coming from the popup are ignored.
        if(view.getId()==R.id.releaseBtn){
            // The comment count always rises by one, and the forward count as well when type is
            // "1". Example: type "1" with 2 comments and 7 forwards gives 3 and 8.
            if(type.equals("1")){
                mData.setForwardNum(mData.getForwardNum()+1);
                retweetFragment.mControl.getSmartRefreshLayout().autoRefresh();
            }
            mData.setCommentNum(mData.getCommentNum()+1);
            commentsFragment.mSmartRefreshLayout.autoRefresh();
            // Views are passed as comment, like, forward while counts go comment, forward, like;
            // the calls in initView and updateDeatilInfo use the same order.
            FillContent.fillDetailMyTabLayout(commentTextView, likeTextView, retweetTextView,
                    mData.getCommentNum(),mData.getForwardNum(),mData.getLikeNum());
        }
    }

    /**
     * Checked changes in the popup need no handling on this screen.
     */
    @Override
    public void keyboardTopPopupWindowOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /*
     * 读取传入的动态数据, 增加阅读量并请求最新的动态详细数据
     * */
    private void initData() {
        // Reads the "AlumniCircleStatus" extra that every start overload writes, so the screen
        // must be opened through one of them.
        mData=  getIntent().getParcelableExtra("AlumniCircleStatus");
        //发送增加阅读量请求
        AlumniCircleService.addReadNum(mData.getObjectID(),"2");
        //发送更新动态详细数据
        updateDeatilInfo(this);
    }

    /**
     * Fills the screen from the intent's copy of the post; the detail request from initData may
     * repaint the follow, counter and like views later.
     */
    private void initView() {
        //编辑留言框(弹出框)
        keyboardTopPopupWindow = new AlumniCircleKeyboardTopPopupWindow(
                this,AlumniCircleKeyboardTopPopupWindow.DEATIL,this);
        //举报留言框(弹出框)
        mReportPopupWindow = new AlumniCircleReportPopupWindow(this);
        //删除确认框
        confirmDeletePopupWindow= new AlumniCircleReplyConfirmDeletePopupWindow(this,this);
        // Built after the other three popups because it receives them and works through them.
        mMorePopupWindow = new AlumniCircleDeatilMorePopupWindow(this,mContainer,keyboardTopPopupWindow,
                mReportPopupWindow,confirmDeletePopupWindow);
        collectChoose.setVisibility(View.GONE);//隐藏
        FillContent.fillTitleBar(this, mData.getUserType(), mData.getUserPhoto(),mData.getUserID(),
                mData.getUserNickName(), mData.getSendTime(),profileImg,profileVerfied,profileName,profileTime);
        // User IDs are compared without regard to case; on one's own post both follow views are
        // hidden, so no follow request can be sent.
        if(mData.getUserID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())){
                  //自己不需要关注处理
            contentFocusChooseView.setVisibility(View.GONE);
            toolBarFocusChooseView.setVisibility(View.GONE);
        }else{
            // Followed shows grey text on a grey outline; not followed shows "+ 关注" in blue on a
            // blue outline.
            if (mData.getIsFollow()){
                toolBarFocusChooseView.setText("已关注");
                contentFocusChooseView.setText("已关注");
                contentFocusChooseView.setTextColor(getResources().getColor(R.color.Text_White_2));
                contentFocusChooseView.setBackground(getResources().getDrawable(R.drawable.oval_border_bg_gray));
            }else {
                toolBarFocusChooseView.setText("+ 关注");
                contentFocusChooseView.setText("+ 关注");
                contentFocusChooseView.setTextColor(getResources().getColor(R.color.Text_Blue_3));
                contentFocusChooseView.setBackground(getResources().getDrawable(R.drawable.oval_border_bg_blue));
            }
        }
        //原创:已处理文字和图片, 进行原创展示
        if(mData.getType()==1||mData.getType()==4){
            originPictextLayout.setVisibility(View.VISIBLE);
            retweetPictextLayout.setVisibility(View.GONE);
            FillContent.fillWeiBoContent(mData.getContent(),this,originalContent);
        }else{//转发已处理文本, 转发图片
            originPictextLayout.setVisibility(View.GONE);
            retweetPictextLayout.setVisibility(View.VISIBLE);
            FillContent.fillWeiBoContent(mData.getContent(),this,retweetContent);
        }
        switch (mData.getType()){
            case  2://转发动态
                originalImageListRecyclerView.setVisibility(View.GONE);
                positionLayout.setVisibility(View.GONE);
                  retweetStatus_layout.setVisibility(View.VISIBLE);
                FillContent.fillRetweetImgAndContent(mData.getOriginalInfo(),this,originImage,
                              originNameAndcontent,retweetTopicLayout);
                retweetStatus_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 进入原创动态的详细界面
                        if(mData.getOriginalInfo()!=null){
                            // A null original means the source post is gone, and the tap only
                            // shows a toast.
                            AlumniCircleDeatilActivity.start(AlumniCircleDeatilActivity.this,mData.getOriginalInfo());
                        }else {
                            TSUtil.showShort("抱歉, 此动态已被删除");
                        }
                    }
                });
                break;
            case 3://转发话题
                originalImageListRecyclerView.setVisibility(View.GONE);
                positionLayout.setVisibility(View.GONE);
                retweetStatus_layout.setVisibility(View.VISIBLE);
                FillContent.fillRetweetImgAndContentForTopic(mData.getForwardTopic(),this,originImage,
                        retweetTopicTitle,retweetTopicIntro,retweetTopicLayout,originNameAndcontent);
                //转发话题布局点击: 则进入话题界面
                retweetStatus_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mData.getForwardTopic()!=null){
                            // Opens the topic screen by its title; a null topic means it was
                            // deleted.
                            AlumniCircleTopicDeatilActivity.start(AlumniCircleDeatilActivity.this,mData.getForwardTopic().getTitle());
                        }else {
                            TSUtil.showShort("抱歉, 此话题已被删除");
                        }
                    }
                });
                break;
            default: //其他类型: 显示图片列表和位置
                originalImageListRecyclerView.setVisibility(View.VISIBLE);
                retweetStatus_layout.setVisibility(View.GONE);
                // This branch hides the forwarded block but does not make positionLayout visible
                // itself; fillPositionView handles the location view.
                FillContent.fillWeiBoImgListInDeatilActivity(mData,this,
                        this,originalImageListRecyclerView);
                FillContent.fillPositionView(mData,positionLayout,locationDescribeView);
                break;
        }

        FillContent.fillDetailMyTabLayout(commentTextView, likeTextView, retweetTextView,
                    mData.getCommentNum(),mData.getForwardNum(),mData.getLikeNum());

        // Picks the like icon from the flag; the like handlers and updateDeatilInfo set the same
        // two drawables.
        if(mData.getIsLike()){
            likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.alumni_circle_like));
        }else{
            likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.alumni_circle_no_like));
        }
    }

    /**
     * Page order is 0 forwards, 1 comments, 2 likes; changeMyTabBarView, the tab handlers and
     * currentFragmentPostion's starting value of 1 all rely on this order.
     */
    private void initViewPager() {
        List<Pair<String,Fragment>> mFragmentPair = new ArrayList<>();
        retweetFragment = new AlumniCircleDeatilRetweetFragment();
        commentsFragment = new AlumniCircleDeatilCommentsFragment();
        likeFragment = new AlumniCircleDeatilLikeFragment();
        mFragmentPair.add(new Pair("转发",retweetFragment));
        mFragmentPair.add(new Pair("评论",commentsFragment));
        mFragmentPair.add(new Pair("赞",likeFragment));
        MyViewPagerAdapter mViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(),mFragmentPair);
        // A limit of 2 keeps both neighbours of the current page, so with three pages none of them
        // is destroyed while the user swipes.
        mViewPager.setOffscreenPageLimit(2);//最多只保存3个对象
        mViewPager.setAdapter(mViewPagerAdapter);
        //默认显示评论
        mViewPager.setCurrentItem(1);
    }

    /**
     * getItem returns the fragments built in initViewPager instead of creating new ones, so the
     * activity's fields and the pages are the same objects.
     */
    class MyViewPagerAdapter extends FragmentStatePagerAdapter {
        FragmentManager fragmentManager;
        List<Pair<String,Fragment>> mFragmentPair;

        public MyViewPagerAdapter(FragmentManager fragmentManager,List<Pair<String,Fragment>> fragmentPair){
            super(fragmentManager);
            // Reads the activity's support FragmentManager again instead of storing the parameter;
            // initViewPager passes that same manager, so both refer to one instance.
            this.fragmentManager=   getSupportFragmentManager();
            this.mFragmentPair=fragmentPair;
        }

        @Override
        public Fragment getItem(int position) {
            // Arguments are attached whenever the pager asks for a page, using mData at that
            // moment, so a page built after updateDeatilInfo gets the server copy under "Status"
            // and its "ObjectID".
            Fragment fragment = mFragmentPair.get(position).second;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putString("ObjectID", mData.getObjectID());
            bundle.putParcelable("Status", mData);
            fragment.setArguments(bundle);
            fragmentTransaction.commit();
            return fragment;
        }

        @Override
        public  int  getCount(){
            // Three pages, one for each pair added in initViewPager.
            return  mFragmentPair.size();
        }
    }

    /*
    * 点击关注关注/取消关注处理
    * view: toolBarFocusChooseView/contentFocusChooseView
    * */
    private void onClickFocusChoose(View view) {
        // Both follow views get this handler, and the current follow flag decides whether the
        // request follows or unfollows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double clicks are checked per view ID with a 2000 ms window, so the two follow
                // views are guarded separately.
                if (ButtonUtils.isFastDoubleClick(view.getId(),2000L)) {
                    return;
                }
                // The loading dialog cannot be closed by tapping outside it; each of the three
                // callbacks dismisses it.
                MyLoadingDialog.getInstance().show(AlumniCircleDeatilActivity.this,"数据加载中");
                MyLoadingDialog.getInstance().canCnacleOutSide(false);
                String url;
                // 判断原先是否关注过
                if (mData.getIsFollow()) {
                    // Followed means this request removes the follow; not followed means it adds
                    // one.
                    url = new API().SCHOOLFRIENDSREMOVEUSER;
                }else {
                    url = new API().SCHOOLFRIENDSFOLLOWUSER;
                }

                OkHttpUtils.post()
                        .url(url)
                        .addParams("Token", MyAccount.getAccount().getToken())
                        .addParams("MyID", MyAccount.getAccount().getUserID())
                        .addParams("UserID", mData.getUserID())
                        .build()
                        .execute(new NorvolixCallback<Boolean>() {
                            @Override
                            protected boolean onSuccess(Boolean object, String message) {
                                // Reads the flag again when the response arrives and flips it, so
                                // both views and mData switch to the opposite state together.
                                if (!mData.getIsFollow()) {
                                    mData.setISFollow(true);
                                    toolBarFocusChooseView.setText("已关注");
                                    contentFocusChooseView.setText("已关注");
                                    contentFocusChooseView.setTextColor(getResources().getColor(R.color.Text_White_2));
                                    contentFocusChooseView.setBackground(getResources().getDrawable(R.drawable.oval_border_bg_gray));
                                    MyLoadingDialog.getInstance().dismiss();
                                    TSUtil.showShort("关注成功");
                                } else {
                                    mData.setISFollow(false);
                                    toolBarFocusChooseView.setText("+ 关注");
                                    contentFocusChooseView.setText("+ 关注");
                                    contentFocusChooseView.setTextColor(getResources().getColor(R.color.Text_Blue_3));
                                    contentFocusChooseView.setBackground(getResources().getDrawable(R.drawable.oval_border_bg_blue));
                                    MyLoadingDialog.getInstance().dismiss();
                                    TSUtil.showShort("取消关注成功");
                                }
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(Boolean aBoolean, String message) {
                                // The server's message is shown as is, and the flag and views stay
                                // as they were.
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort(message);
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                MyLoadingDialog.getInstance().dismiss();
                                DebugLog.e(e.getMessage());
                                // The flag has not changed yet, so true means the failed request
                                // was an unfollow.
                                if (mData.getIsFollow()) {
                                    TSUtil.showShort("取消关注失败, 请检查网络");
                                }else {
                                    TSUtil.showShort("关注失败, 请检查网络");
                                }
                            }
                        });
            }
        });
    }

    //选中某个界面, 改变TabBar显示
    private void changeMyTabBarView(int position) {
        // Turns the chosen tab black with its underline and greys the other two, then reloads that
        // page's list. Example: position 2 shows the like underline and refreshes likeFragment.
        // The comments fragment exposes its refresh layout directly, while the other two reach it
        // through mControl.
        switch (position){
            case 0:
                retweetTextView.setTextColor(getResources().getColor(R.color.black));
                retweetUnderlineView.setVisibility(View.VISIBLE);
                commentTextView.setTextColor(getResources().getColor(R.color.color_69));
                commentUnderlineView.setVisibility(View.INVISIBLE);
                likeTextView.setTextColor(getResources().getColor(R.color.color_69));
                likeLineView.setVisibility(View.INVISIBLE);
                //加载第一个fragment数据
                retweetFragment.mControl.getSmartRefreshLayout().autoRefresh();
                break;
            case 1:
                retweetTextView.setTextColor(getResources().getColor(R.color.color_69));
                retweetUnderlineView.setVisibility(View.INVISIBLE);
                commentTextView.setTextColor(getResources().getColor(R.color.black));
                commentUnderlineView.setVisibility(View.VISIBLE);
                likeTextView.setTextColor(getResources().getColor(R.color.color_69));
                likeLineView.setVisibility(View.INVISIBLE);
                commentsFragment.mSmartRefreshLayout.autoRefresh();
                break;
            case 2:
                retweetTextView.setTextColor(getResources().getColor(R.color.color_69));
                retweetUnderlineView.setVisibility(View.INVISIBLE);
                commentTextView.setTextColor(getResources().getColor(R.color.color_69));
                commentUnderlineView.setVisibility(View.INVISIBLE);
                likeTextView.setTextColor(getResources().getColor(R.color.black));
                likeLineView.setVisibility(View.VISIBLE);
                likeFragment.mControl.getSmartRefreshLayout().autoRefresh();
                break;
        }
    }

    //绑定控件点击监听器
    private void initLister() {
        //点击关注按钮

        onClickFocusChoose(toolBarFocusChooseView);
        // The toolbar and body follow views share one handler, so both send the same request.
        onClickFocusChoose(contentFocusChooseView);
        //返回键
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //更多按钮
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMorePopupWindow.showPopupWindow(mData);
            }
        });

         //转发按钮绑定
        retweetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the switch when the target page is already showing; currentFragmentPostion
                // is set only in onPageSelected.
                if (currentFragmentPostion != 0) {
                    mViewPager.setCurrentItem(0);
                    changeMyTabBarView(0);
                }
            }
        });
        //评论按钮绑定
        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentFragmentPostion != 1) {
                    mViewPager.setCurrentItem(1);
                    changeMyTabBarView(1);
                }
            }
        });
        //点赞按钮绑定
        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentFragmentPostion != 2) {
                    mViewPager.setCurrentItem(2);
                    changeMyTabBarView(2);
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab handlers' same-page check up to date after a swipe or a
                // setCurrentItem call.
                currentFragmentPostion = position;
                changeMyTabBarView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //底部转发按钮
        bottombarRetweetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Forwarded posts (2) and forwarded topics (3) open the forward editor only if their
             // source still exists; all other types open it directly.
             switch (mData.getType()){
                 case 2://转发动态
                     if(mData.getOriginalInfo()!=null){
                         //进入编辑转发详情
                       AlumniCircleRetweetActivity.start(AlumniCircleDeatilActivity.this,mData);
                     }else{
                         TSUtil.showShort("抱歉, 此动态已被删除");
                     }
                     break;
                 case 3://转发话题
                     if(mData.getForwardTopic()!=null){
                         //进入编辑转发详情
                         AlumniCircleRetweetActivity.start(AlumniCircleDeatilActivity.this,mData);
                     }else{
                         TSUtil.showShort("抱歉, 此话题已被删除");
                     }
                     break;
                 default:
                     AlumniCircleRetweetActivity.start(AlumniCircleDeatilActivity.this,mData);
             }
            }
        });

        //底部评论按钮
        bottombarCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the comment popup anchored to the container with this post; a send from it
                // returns through keyboardTopPopupWindowOnClick.
                keyboardTopPopupWindow.showPopupWindowForDiatil(mContainer,mData,"1","");
               }
        });

        //底部赞按钮
        bottombarAttitudeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded like the follow buttons, by this layout's ID with a 2000 ms window.
                if (ButtonUtils.isFastDoubleClick(bottombarAttitudeLayout.getId(), 2000L)) {
                    return;
                }

                MyLoadingDialog.getInstance().show(AlumniCircleDeatilActivity.this, "数据请求中");
                MyLoadingDialog.getInstance().canCnacleOutSide(false);

                // The account is read once and used by whichever branch runs.
                String myUserID = MyAccount.getAccount().getUserID();
                String token = MyAccount.getAccount().getToken();

                // Which endpoint is used depends on the like state held in mData. On success the
                // flag and icon take the new state, and the like list and details are reloaded.
                if (mData.getIsLike()) {
                    // Removing a like sends the post ID, the user and the token only.
                    OkHttpUtils.post()
                            .url(new API().SCHOOLFRIENDSCANCLELIKE)
                            .addParams("BusinessID", mData.getObjectID())
                            .addParams("UserID", myUserID)
                            .addParams("Token", token)
                            .build()
                            .execute(new NorvolixCallback<Boolean>() {
                                @Override
                                protected boolean onSuccess(Boolean aBoolean, String message) {
                                    // After success the like list reloads and the flag and icon
                                    // flip locally, while the counters are not changed here;
                                    // updateDeatilInfo brings them from the server.
                                    likeFragment.mControl.getSmartRefreshLayout().autoRefresh();
                                    mData.setIsLike(false);
                                    likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.alumni_circle_no_like));
                                    updateDeatilInfo(AlumniCircleDeatilActivity.this);
                                    MyLoadingDialog.getInstance().dismiss();
                                    TSUtil.showShort("取消点赞成功");
                                    return true;
                                }

                                @Override
                                protected boolean onNotSuccess(Boolean aBoolean, String message) {
                                    // On a refusal the like flag and icon keep their old state.
                                    MyLoadingDialog.getInstance().dismiss();
                                    TSUtil.showShort(message);
                                    return true;
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    MyLoadingDialog.getInstance().dismiss();
                                    TSUtil.showShort("取消点赞失败, 请检查网络");
                                    DebugLog.e(e.getMessage());
                                }
                            });
                }else {
                    // Adding a like also sends the post author as ReceiveID and a fixed Type of
                    // "1".
                    OkHttpUtils.post()
                            .url(new API().SCHOOLFRIENDSSPOTLIKE)
                            .addParams("BusinessID", mData.getObjectID())
                            .addParams("UserID", myUserID)
                            .addParams("ReceiveID", mData.getUserID())
                            .addParams("Type", "1")
                            .addParams("Token", token)
                            .build()
                            .execute(new NorvolixCallback<Boolean>() {
                                @Override
                                protected boolean onSuccess(Boolean aBoolean, String message) {
                                    likeFragment.mControl.getSmartRefreshLayout().autoRefresh();
                                    mData.setIsLike(true);
                                    likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.alumni_circle_like));
                                    // The reload replaces mData, which then carries the server's
                                    // like state and counts.
                                    updateDeatilInfo(AlumniCircleDeatilActivity.this);
                                    MyLoadingDialog.getInstance().dismiss();
                                    TSUtil.showShort("点赞成功");
                                    return true;
                                }

                                @Override
                                protected boolean onNotSuccess(Boolean aBoolean, String message) {
                                    MyLoadingDialog.getInstance().dismiss();
                                    TSUtil.showShort(message);
                                    return true;
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    MyLoadingDialog.getInstance().dismiss();
                                    TSUtil.showShort("点赞失败, 请检查网络");
                                    DebugLog.e(e.getMessage());
                                }
                            });
                }
            }
        });
    }

    @Override
    public void confirmDeletePopupWindowOnClick(View v, int popupWindowPosition) {
      // Only the confirm ("yes") view acts: the screen returns code 5 with DeleteStatue set to
      // true and closes, so a caller that used request code 200 can drop the post.
      if(v.getId()==R.id.alumniCircleReplyConfirmDeletePopupLayoutYesView){
          Intent intent = new Intent();
          intent.putExtra("DeleteStatue", true);
          setResult(RESULT_OK_DELETE_STATUS, intent);
          AlumniCircleDeatilActivity.this.finish();
      }

    }


    /*
    * 刷新动态详细数据, 需要依赖传入参数mData的ObjectID
    * */
    public static void updateDeatilInfo(final Activity activity){
        // Static, but the argument must be an AlumniCircleDeatilActivity, since each access casts
        // it. The request takes the ObjectID from that activity's current mData.
        OkHttpUtils.post()
                .url(new API().SCHOOLFRIEDNSGETSCHOOLFRIENDSBYID)
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .addParams("ObjectID", ((AlumniCircleDeatilActivity)activity).mData.getObjectID())
                .addParams("Token",  MyAccount.getAccount().getToken())
                .build()
                .execute(new NorvolixCallback<AlumniCircleStatus>() {
                    @Override
                    protected boolean onSuccess(AlumniCircleStatus data, String message) {
                        ((AlumniCircleDeatilActivity)activity).mData = data;
                        // Assigned just before this line, the server copy becomes mData, so later
                        // handlers, new pager pages and the collapsed title use it. The follow
                        // views are then repainted by the same rules as in initView.
                        if(data.getUserID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())){
                            //自己不需要关注处理
                            ((AlumniCircleDeatilActivity)activity).contentFocusChooseView.setVisibility(View.GONE);
                            ((AlumniCircleDeatilActivity)activity).toolBarFocusChooseView.setVisibility(View.GONE);
                        }else{
                            if (data.getIsFollow()){
                                ((AlumniCircleDeatilActivity)activity).toolBarFocusChooseView.setText("已关注");
                                ((AlumniCircleDeatilActivity)activity).contentFocusChooseView.setText("已关注");
                                ((AlumniCircleDeatilActivity)activity).contentFocusChooseView.setTextColor(activity.getResources().getColor(R.color.Text_White_2));
                                ((AlumniCircleDeatilActivity)activity).contentFocusChooseView.setBackground(activity.getResources().getDrawable(R.drawable.oval_border_bg_gray));
                            }else {
                                ((AlumniCircleDeatilActivity)activity).toolBarFocusChooseView.setText("+ 关注");
                                ((AlumniCircleDeatilActivity)activity).contentFocusChooseView.setText("+ 关注");
                                ((AlumniCircleDeatilActivity)activity).contentFocusChooseView.setTextColor(activity.getResources().getColor(R.color.Text_Blue_3));
                                ((AlumniCircleDeatilActivity)activity).contentFocusChooseView.setBackground(activity.getResources().getDrawable(R.drawable.oval_border_bg_blue));
                            }
                        }
                        // Counters come straight from the server response, overwriting any local
                        // increments made since the last load.
                        FillContent.fillDetailMyTabLayout(((AlumniCircleDeatilActivity)activity).commentTextView,
                                ((AlumniCircleDeatilActivity)activity).likeTextView,
                                ((AlumniCircleDeatilActivity)activity).retweetTextView,
                                data.getCommentNum(),data.getForwardNum(),data.getLikeNum());
                        // The like icon follows the server flag, so a like changed on another
                        // device shows up here.
                        if(data.getIsLike()){
                            ((AlumniCircleDeatilActivity)activity).likeIcon.
                                    setImageDrawable(activity.getResources().getDrawable(R.drawable.alumni_circle_like));
                        }else{
                            ((AlumniCircleDeatilActivity)activity).likeIcon.
                                    setImageDrawable(activity.getResources().getDrawable(R.drawable.alumni_circle_no_like));
                        }
                        return true;
                    }

                    @Override
                    protected boolean onNotSuccess(AlumniCircleStatus aBoolean, String message) {
                        // On refusal or error only a toast is shown; mData and the views keep
                        // their previous values.
                        TSUtil.showShort(message);
                        return true;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // No retry; the screen keeps showing the data from the intent or from the
                        // last successful load.
                        TSUtil.showShort("获取动态信息失败, 请检查网络");
                        DebugLog.e(e.getMessage());
                    }
                });

    }

}
