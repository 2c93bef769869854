/*
 * Shows one user's alumni-circle profile header and a paged list of their statuses, with extra
 * controls when that user is the logged-in account. onCreate reads the "UserID" extra and derives
 * myId, builds the adapter, and calls autoRefresh. The refresh listener fetches the user record
 * into `user` and then page 0 of statuses into `mineStatus`; load-more appends later pages.
 * onResume refetches the user only to update the title and unread badge. A header-picture click
 * starts a picker; onActivityResult runs UploadImageTask, which encodes the file and hands it to
 * the adapter's putImg.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.HaruRecycleAdapter;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.AlumniCircleFans;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.ImgBean;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.servicelogic.JsonResponseCallBack;
import com.norvolix.studyapp.servicelogic.service.MineService;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.ImageUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.HaruLinearLayoutManager;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AlumniCircleMineActivity extends AppCompatActivity {
    /**
     * Id of the profile being shown, taken from the "UserID" extra. It is compared
     * case-insensitively with the logged-in account's id to choose own-profile mode or other-user
     * mode.
     */
    String userId;
    /**
     * Sent as "MyID" with every request. It is an empty string when viewing one's own profile and
     * the logged-in user's id otherwise.
     */
    String myId;

    /**
     * Latest profile record, replaced by each successful user fetch in onResume or refresh. It is
     * shared with the adapter, whose bindView draws nothing while it is still null.
     */
    AlumniCircleFans user;
    @BindView(com.norvolix.studyapp.R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(com.norvolix.studyapp.R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.norvolix.studyapp.R.id.mAlumniCircleMineBackView)
    View backView;
    @BindView(com.norvolix.studyapp.R.id.mAlumniCircleMineTitleView)
    TextView titleView;
    @BindView(com.norvolix.studyapp.R.id.mAlumniCircleMineMessageNum)
    TextView messageNumView;
    @BindView(com.norvolix.studyapp.R.id.mAlumniCircleMineMessageLayout)
    View messageLayout;
    /**
     * Anchor view that the search popup is shown against.
     */
    @BindView(com.norvolix.studyapp.R.id.mAlumniCircleMineListParent)
    View parent;

    MineAdapter mAdapter;

    AlumniCircleMineSearchPopupWindow searchPopupWindow;

    /**
     * List backing the adapter. A refresh replaces it with the server's page 0, and load-more
     * appends each later non-empty page to it.
     */
    List<AlumniCircleStatus> mineStatus;

    /**
     * Zero-based index of the last page requested. Refresh resets it to 0, load-more increments it
     * before the request, and it is decremented back when that page is empty or fails. Example:
     * after a refresh at 0, load-more asks for 1; if page 1 is empty it returns to 0, so the next
     * load-more asks for 1 again.
     */
    int pageIndex=0;
    /**
     * Number of statuses requested per page, sent as "PageSize".
     */
    int pageSize=5;

    /**
     * Only "UserID" is read by this screen. initData calls toLowerCase on it, so callers must pass
     * a non-null id.
     */
    public static void start(Context context,String userId){
        Intent intent = new Intent(context,AlumniCircleMineActivity.class);
        intent.putExtra("UserID",userId);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.norvolix.studyapp.R.layout.activity_alumni_circle_mine);
        // Binding must happen before initView and initLister, because both use the injected views.
        ButterKnife.bind(this);
        Statusbar.setStatusBarColor(this,
                ContextCompat.getColor(this,com.norvolix.studyapp.R.color.statusBarColor));

        // initData must run before initView, since the search popup and the adapter's mode checks
        // read userId.
        initData();
        initView();
        initLister();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so the title and unread badge reflect changes made
        // elsewhere, such as reading messages. It does not reload the status list.
        OkHttpUtils.post().url(new API().SCHOOLFRIENDSGETSCHOOLFRIENDSUSER)
                .addParams("UserID",userId)
                .addParams("MyID",myId)
                .addParams("Token", MyAccount.getAccount().getToken())
                .build()
                .execute(new NorvolixCallback<AlumniCircleFans>() {
                    @Override
                    protected boolean onSuccess(AlumniCircleFans data, String msg) {

                        // Shared with the adapter, so the header shows this record on its next
                        // bind.
                        user = data;
                        // Case-insensitive match; for example "AbC" and "abc" count as the same
                        // user and select own-profile mode.
                        if (userId.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())){
                            titleView.setText("我的动态");
                            messageLayout.setVisibility(View.VISIBLE);
                            if (user.getNewsNum() > 0) {
                                messageNumView.setVisibility(View.VISIBLE);
                                // Badge text: 5 shows "5", 150 shows "150+", and a count of 0
                                // hides the badge.
                                messageNumView.setText(user.getNewsNum() > 99
                                        ? (user.getNewsNum() + "+") : (user.getNewsNum() + ""));
                            }else {
                                messageNumView.setVisibility(View.GONE);
                            }
                        }else {
                            // For another user the title is their nickname and the message entry
                            // is hidden.
                            titleView.setText(user.getNickName());
                            messageLayout.setVisibility(View.GONE);
                        }

                        return true;
                    }

                    @Override
                    protected boolean onNotSuccess(AlumniCircleFans data, String msg) {
                        // The server's message is shown as a toast when the call returns a
                        // non-success result.
                        TSUtil.showShort(msg);
                        return true;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugLog.e(e.getMessage());
                        TSUtil.showShort("获取用户信息失败, 请检查网络");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 matches the startActivityForResult call in the header's picture click.
        // The picker reports success through its RESULT_CODE_SELECTPIC constant.
        if(requestCode == 200 && resultCode == AlumniCircleMineSettingHeadPicActivity.RESULT_CODE_SELECTPIC){
            String mResultPicPath = data.getStringExtra("SelectPicPath");
            // The single chosen path is wrapped in a list because UploadImageTask takes a list of
            // paths.
            List<String> picPathList = new ArrayList<>();
            picPathList.add(mResultPicPath);
            UploadImageTask task = new UploadImageTask();
            task.execute(picPathList);
        }
    }

    /**
     * Encodes the chosen images off the main thread and then calls putImg. The loading dialog
     * opened in onPreExecute is not closed here; putImg's callbacks close it.
     */
    class UploadImageTask extends AsyncTask<List<String>,Void,Void>{

        /**
         * One ImgBean per path, serialized as a JSON array once all paths are processed.
         */
        List<ImgBean> imgBasePath = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MyLoadingDialog.getInstance().show(AlumniCircleMineActivity.this, "图片上传中");
            // The dialog is made non-cancelable so the user cannot dismiss it while the upload
            // runs.
            MyLoadingDialog.getInstance().canCancel(false);
        }

        @Override
        protected Void doInBackground(List<String>... strings) {
            for (String pathString : strings[0]) {
                String imgBase64String = null;
                // The extension is the text after the last dot, with the dot added back; for
                // example "/sdcard/pics/head.jpg" gives ".jpg".
                String[] newStr = pathString.split("\\.");
                String imgType = "."+newStr[newStr.length - 1];
                try {
                    // If encoding throws IOException, the base64 string stays null and the bean is
                    // still added with it.
                    imgBase64String = ImageUtils.bitmapToString2(pathString);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The pixel width is sent along with the data and extension.
                int imgWidth = ImageUtils.getImgWidth(pathString);
                ImgBean bean = new ImgBean(imgBase64String,
                        imgType,
                        imgWidth);
                imgBasePath.add(bean);
            }
            // For one image this yields a JSON array holding one object with the base64 data, type
            // and width.
            String jsonStr =JSONObject.toJSONString(imgBasePath);
            mAdapter.putImg(jsonStr);
            return null;
        }
    }

    private void initData() {
        userId = getIntent().getStringExtra("UserID");
        // Viewing one's own profile sends an empty MyID. Viewing another user sends the viewer's
        // id.
        if(userId.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())){
           myId = "";
        }else {
           myId = MyAccount.getAccount().getUserID();
        }

    }

    private void initView() {
        // The adapter starts with an empty list; rows arrive through the refresh listener.
        mAdapter = new MineAdapter(new ArrayList<AlumniCircleStatus>(),this,this);
        mAdapter.applyToRecyclerView(mRecyclerView,new HaruLinearLayoutManager(this));
        // Triggers the refresh listener registered in initLister, which performs the first load of
        // both the user record and page 0.
        mSmartRefreshLayout.autoRefresh();

        // The search popup is scoped to the profile owner's id.
        searchPopupWindow = new AlumniCircleMineSearchPopupWindow(this,
                this, userId);

    }

    private void initLister() {
       // Two-stage refresh: the user record is fetched first, and only on its success is page 0 of
       // statuses requested. This way the header, which needs `user`, and the list change
       // together. Any failure ends the refresh with finishRefresh(false).
       mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
           // Covers a launch without the "UserID" extra.
           if(userId == null) {
               TSUtil.showShort("用户不存在");
               return;
           }
           OkHttpUtils.post().url(new API().SCHOOLFRIENDSGETSCHOOLFRIENDSUSER)
                   .addParams("UserID",userId)
                   .addParams("MyID",myId)
                   .addParams("Token", MyAccount.getAccount().getToken())
                   .build()
                   .execute(new NorvolixCallback<AlumniCircleFans>() {
                       @Override
                       protected boolean onSuccess(AlumniCircleFans data, String msg) {

                           user = data;
                           // Reset before requesting page 0, so a later load-more continues from
                           // page 1.
                           pageIndex =0;
                           OkHttpUtils.post().url(new API().SCHOOLFRIENDSGETMYSCHOOLFRIENDS)
                                   .addParams("UserID",userId)
                                   .addParams("MyID",myId)
                                   .addParams("Token",MyAccount.getAccount().getToken())
                                   .addParams("PageIndex",pageIndex+"")
                                   .addParams("PageSize",pageSize +"")
                                   .build()
                                   .execute(new NorvolixCallback<List<AlumniCircleStatus>>() {
                                       @Override
                                       protected boolean onSuccess(List<AlumniCircleStatus> data, String msg) {
                                           // Replaces the list reference outright, which drops any
                                           // pages appended by earlier load-more calls.
                                           mineStatus = data;
                                           mAdapter.setDataList(mineStatus);
                                           mAdapter.notifyDataSetChanged();
                                           // The refresh animation ends only after the list
                                           // arrives, not when the first-stage user fetch
                                           // succeeds.
                                           mSmartRefreshLayout.finishRefresh();
                                           return true;
                                       }

                                       @Override
                                       protected boolean onNotSuccess(List<AlumniCircleStatus> data, String msg) {
                                           // A status-list failure after a successful user fetch
                                           // is only logged, with no toast.
                                           mSmartRefreshLayout.finishRefresh(false);
                                           DebugLog.e(msg);
                                           return true;
                                       }

                                       @Override
                                       public void onError(Call call, Exception e, int id) {
                                           mSmartRefreshLayout.finishRefresh(false);
                                           DebugLog.e(e.getMessage());
                                       }
                                   });
                           return true;
                       }

                       @Override
                       protected boolean onNotSuccess(AlumniCircleFans data, String msg) {
                           // A failed user fetch ends the refresh and skips the status request
                           // entirely.
                           mSmartRefreshLayout.finishRefresh(false);
                           TSUtil.showShort(msg);
                           return true;
                       }

                       @Override
                       public void onError(Call call, Exception e, int id) {
                           mSmartRefreshLayout.finishRefresh(false);
                           DebugLog.e(e.getMessage());
                           TSUtil.showShort("获取用户信息失败, 请检查网络");
                       }
                   });
       });


        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, so the call asks for the page after the last one
            // loaded.
            pageIndex++;
            OkHttpUtils.post().url(new API().SCHOOLFRIENDSGETMYSCHOOLFRIENDS)
                    .addParams("UserID",userId)
                    .addParams("MyID",myId)
                    .addParams("Token",MyAccount.getAccount().getToken())
                    .addParams("PageIndex",pageIndex +"")
                    .addParams("PageSize",pageSize +"")
                    .build()
                    .execute(new NorvolixCallback<List<AlumniCircleStatus>>() {
                        @Override
                        protected boolean onSuccess(List<AlumniCircleStatus> data, String msg) {
                                    // A null or empty page is treated as the end of the data. The
                                    // index is rolled back and the footer shows that no more data
                                    // remains.
                                    if(data != null && data.size() != 0) {
                                        // This appends into the list set by the last successful
                                        // refresh, or into a new one when no refresh has filled
                                        // mineStatus yet.
                                        if (mineStatus == null) {
                                            mineStatus = new ArrayList<AlumniCircleStatus>();
                                        }
                                        mineStatus.addAll(data);
                                        // The whole adapter is notified, including the header row.
                                        mAdapter.setDataList(mineStatus);
                                        mAdapter.notifyDataSetChanged();
                                        mSmartRefreshLayout.finishLoadMore();
                                    } else {
                                        pageIndex--;
                                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                    return true;
                                }

                        @Override
                        protected boolean onNotSuccess(List<AlumniCircleStatus> data, String msg) {
                            // Rolled back on failure so a retry asks for the same page again.
                            pageIndex--;
                            mSmartRefreshLayout.finishLoadMore(false);
                            DebugLog.e(msg);
                            return true;
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network errors roll back the index the same way as server-side
                            // failures.
                            pageIndex--;
                            mSmartRefreshLayout.finishLoadMore(false);
                            DebugLog.e(e.getMessage());
                        }
                    });
        });

       backView.setOnClickListener(v -> finish());

       // This entry is only visible in own-profile mode, as set in onResume and in the header
       // bind. It opens the message screen for the profile owner.
       messageLayout.setOnClickListener(v -> {
           Intent intent = new Intent(AlumniCircleMineActivity.this,
                   AlumniCircleMineMessageActivity.class);
           intent.putExtra("UserID",userId);
           startActivity(intent);
       });

    }

    /**
     * Renders a header row for the profile plus one row per status. The header's views are looked
     * up once in createHeader and cached in fields. bindView, updateUserInfo and putImg all reach
     * the header through these fields.
     */
    private class MineAdapter  extends HaruRecycleAdapter<AlumniCircleStatus> {

        //topForAll
        CircleImageView userHeadPic;
        TextView userName;
        ImageView changeNameBtn;
        LinearLayout focusLayout;
        TextView focusNumView;
        LinearLayout fansLayout;
        TextView fansNumView;
        LinearLayout collectionLayout;
        TextView collectionNumView;
        TextView signatureView;

        TextView changeNameTip;

        TextView titleTwo;
        LinearLayout searchLayout;
        TextView searchTextView;

        TextView focusChoose;

        Activity mActivity;
        Context mContent;
        /**
         * initView passes the activity as both arguments. mActivity is used for
         * startActivityForResult, finish and Glide; mContent is used for intents, dialogs and
         * toasts.
         */
        public MineAdapter(List<AlumniCircleStatus> dataList, Activity activity,Context mContent) {
            super(dataList);
            mActivity = activity;
            this.mContent = mContent;
        }

        @Override
        protected View createItem(LayoutInflater inflater, ViewGroup root, int itemViewType) {
            // Every status row uses the shared alumni-circle list item layout.
            return inflater.inflate(R.layout.activity_alumni_circle_list_item,root,false);
        }

        @Override
        protected View createHeader(LayoutInflater inflater, ViewGroup root, int itemViewType) {
            // The header layout comes from getHeaderLayoutId through the superclass. Its child
            // views are cached here for later binds.
            View itemHeader = super.createHeader(inflater, root, itemViewType);
            userHeadPic = itemHeader.findViewById(R.id.userHeadPicImageView);
            changeNameTip = itemHeader.findViewById(R.id.changeNameTip);
            userName = itemHeader.findViewById(R.id.userNameTextView);
            signatureView = itemHeader.findViewById(R.id.signatureTextView);
            changeNameBtn = itemHeader.findViewById(R.id.changeNameImageView);
            focusLayout = itemHeader.findViewById(R.id.leftLayout);
            focusNumView = itemHeader.findViewById(R.id.leftTextView);
            fansLayout = itemHeader.findViewById(R.id.centerLayout);
            fansNumView = itemHeader.findViewById(R.id.centerTextView);
            collectionLayout = itemHeader.findViewById(R.id.rightLayout);
            collectionNumView = itemHeader.findViewById(R.id.rightTextView);
            titleTwo = itemHeader.findViewById(R.id.alumniCircleTitleTwo);
            searchLayout = itemHeader.findViewById(R.id.alumniCircleSearchLayout);
            searchTextView = itemHeader.findViewById(R.id.alumniCircleSearchTextView);
            focusChoose = itemHeader.findViewById(R.id.focusChoose);
            return itemHeader;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindView(ViewHolder holder, AlumniCircleStatus statusData) {

            // Nothing is bound until a user fetch has set `user`. After refresh sets it and
            // notifies the adapter, the header fills in.
            if(user == null) return;

            // item type 1 is the header
            if(holder.getItemType() == 1){
                // Loads the profile photo, falling back to a bundled drawable if loading fails.
                GlideApp.with(mActivity)
                        .load(user.getPhoto())
                        .error(R.drawable.test_head_pic)
                        .into(userHeadPic);

                userName.setText(user.getNickName());
                // Own-profile mode enables the editing and stats controls. For other users they
                // are disabled, and a disabled view does not deliver the clicks set below.
                if (userId.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())){
                    titleTwo.setText("我的动态");
                    searchTextView.setHint("搜索我的动态");
                    messageLayout.setVisibility(View.VISIBLE);
                    if (user.getNewsNum() > 0) {
                        messageNumView.setVisibility(View.VISIBLE);
                        // Same badge rule as onResume: counts above 99 get a trailing "+", and 0
                        // hides the badge.
                        messageNumView.setText(user.getNewsNum() > 99
                                ? (user.getNewsNum() + "+") : (user.getNewsNum() + ""));
                    }else {
                        messageNumView.setVisibility(View.GONE);
                    }
                    changeNameBtn.setVisibility(View.VISIBLE);
                    userHeadPic.setEnabled(true);
                    focusLayout.setEnabled(true);
                    fansLayout.setEnabled(true);
                    collectionLayout.setEnabled(true);
                    changeNameTip.setVisibility(View.VISIBLE);
                }else {
                    titleTwo.setText(user.getNickName() + "的动态");
                    searchTextView.setHint("搜索" + user.getNickName() + "的动态");
                    messageLayout.setVisibility(View.GONE);
                    changeNameBtn.setVisibility(View.GONE);
                    userHeadPic.setEnabled(false);
                    focusLayout.setEnabled(false);
                    fansLayout.setEnabled(false);
                    collectionLayout.setEnabled(false);
                    // INVISIBLE rather than GONE keeps the tip's space in the header layout.
                    changeNameTip.setVisibility(View.INVISIBLE);
                }
                FillContent.fillFoucusChooseAndLister(mContent,user,focusChoose);
                signatureView.setText(user.getSign());
                // Concatenating with "" turns the count into text. Passing a bare int to setText
                // would be read as a string resource id.
                focusNumView.setText("" + user.getFollowNum());
                fansNumView.setText("" + user.getFansNum());
                collectionNumView.setText("" + user.getCollectionNum());

                // Started through mActivity with request code 200, so the result comes back to
                // this activity's onActivityResult.
                userHeadPic.setOnClickListener(v -> {
                    Intent intent = new Intent(mContent, AlumniCircleMineSettingHeadPicActivity.class);
                    intent.putExtra("HeadPicPath",user.getPhoto());
                    mActivity.startActivityForResult(intent,200);
                });

                changeNameBtn.setOnClickListener(v -> {
                    // Only accounts of type 0 may edit the nickname; other account types get a
                    // toast.
                    if(MyAccount.getAccount().getType() == 0){
                        User mUser = User.get(MyAccount.getAccount());
                        // The dialog edits a User built from the current account, not the shared
                        // `user` record.
                        createEditTextDialog(mUser).show();
                    }else {
                        TSUtil.showShort("不可修改昵称");
                    }

                });

                searchLayout.setOnClickListener(v -> {
                    // Opens the search popup with the current hint, which names whose statuses are
                    // searched.
                    searchPopupWindow.showPopupWindow(parent,searchTextView.getHint().toString());
                });

                // The follow, fans and collection layouts each open a list screen for the profile
                // owner's id.
                focusLayout.setOnClickListener(v -> {
                    Intent intent = new Intent(mContent,AlumniCircleMineFocusActivity.class);
                    intent.putExtra("UserID",userId);
                    startActivity(intent);
                });

                fansLayout.setOnClickListener(v -> {
                    Intent intent = new Intent(mContent,AlumniCircleMineFansActivity.class);
                    intent.putExtra("UserID",userId);
                    startActivity(intent);
                });

                collectionLayout.setOnClickListener(v -> {
                    Intent intent = new Intent(mContent,AlumniCircleMineCollectActivity.class);
                    intent.putExtra("UserID",userId);
                    startActivity(intent);
                });

            }else{

                // Non-header rows: these view lookups feed the FillContent helpers below.
                LinearLayout readLayout = (LinearLayout) holder.getView(R.id.read_layout);
                TextView readNumView = (TextView) holder.getView(R.id.read_num_view);
                CircleImageView userHeadImg = (CircleImageView) holder.getView(R.id.profile_img);
                ImageView userVImg = (ImageView) holder.getView(R.id.profile_verified);
                TextView userNameView = (TextView) holder.getView(R.id.profile_name);
                TextView sendTimeView = (TextView) holder.getView(R.id.profile_time);
                TextView retweetNumView = (TextView) holder.getView(R.id.redirect);
                TextView commentNumView = (TextView) holder.getView(R.id.comment);
                LinearLayout bbtRetweetBtn = (LinearLayout) holder.getView(R.id.bottombar_retweet);
                LinearLayout bbtCommentBtn = (LinearLayout) holder.getView(R.id.bottombar_comment);
                LinearLayout bbtAttitudeBtn = (LinearLayout) holder.getView(R.id.bottombar_attitude);
                TextView bbtAttitudeNumView = (TextView)holder.getView(R.id.feedlike);
                ImageView bbtAttitudeIcon = holder.getImageView(R.id.like_icon);
                TextView contentView = (TextView) holder.getView(R.id.alumni_circle_Content);
                RecyclerView contentImgRecyclerView = (RecyclerView) holder.getView(R.id.alumni_circle_image);//微博图片的组
                //查看定位图片的组件
                LinearLayout getPositionView = (LinearLayout) holder.getView(R.id.getPostionView);
                TextView positionDescribeView = (TextView) holder.getView(R.id.locationDescribeView);
                //查看转发话题的组件
                View retweetTopicTitleLayout = holder.getView(R.id.alumniCircleRetweetTopicLayout);
                TextView retweetTopicTitle = (TextView) holder.getView(R.id.alumniCircleRetweetTopicTitle);
                TextView retweetTopicIntro = (TextView) holder.getView(R.id.alumniCircleRetweetTopicIntro);
                TextView retweetUserContentView = (TextView)holder.getView(R.id.origin_nameAndcontent);
                ImageView retweetImg = (ImageView) holder.getView(R.id.origin_image);
                LinearLayout retweetLayout = (LinearLayout) holder.getView(R.id.retweetStatus_layout);

                ImageView collectionChoose = (ImageView) holder.getView(R.id.collect_choose);
                TextView focusChoose = (TextView) holder.getView(R.id.focus_choose);


                // The follow and collect controls from the shared row layout are always hidden on
                // this screen.
                focusChoose.setVisibility(View.GONE);
                collectionChoose.setVisibility(View.GONE);

                // Read counts appear only on one's own statuses.
                if (userId.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())){
                    readLayout.setVisibility(View.VISIBLE);
                    FillContent.fillReadView(statusData.getReadNum(), readLayout, readNumView);
                }else {
                    readLayout.setVisibility(View.GONE);
                }

                FillContent.fillTitleBar(mContent,statusData.getUserType(),statusData.getUserPhoto(),statusData.getUserID(),statusData.getUserNickName(),
                        statusData.getSendTime(),userHeadImg,userVImg,userNameView,sendTimeView);
                //bottomBar中的按钮
                FillContent.fillButtonBar(mActivity,null,statusData,bbtRetweetBtn,bbtCommentBtn,commentNumView,retweetNumView);
                FillContent.fillBottombarAttitude(mContent,statusData,bbtAttitudeNumView,bbtAttitudeBtn,bbtAttitudeIcon);
                //内容view
                FillContent.fillWeiBoContent(statusData.getContent(),mContent,contentView);

                // Tapping a row opens the detail screen for that status.
                holder.itemView.setOnClickListener(v -> AlumniCircleDeatilActivity.start(mContent,statusData));
                // Rows are recycled, so each branch sets the visibility of the image list,
                // position view and retweet block explicitly. Otherwise a row that last showed a
                // forward could still show it. Type 2 and type 3 get their own branches; every
                // other value takes the default branch.
                switch (statusData.getType()){
                    //图片微博
                    default:
                        contentImgRecyclerView.setVisibility(View.VISIBLE);
                        retweetLayout.setVisibility(View.GONE);
                        FillContent.fillWeiBoImgList(statusData,mContent,mActivity,contentImgRecyclerView);
                        FillContent.fillPositionView(statusData,getPositionView,positionDescribeView);
                        break;
                    //转发微博
                    case 2:
                        contentImgRecyclerView.setVisibility(View.GONE);
                        getPositionView.setVisibility(View.GONE);
                        retweetLayout.setVisibility(View.VISIBLE);
                        FillContent.fillRetweetImgAndContent(statusData.getOriginalInfo(),mContent,retweetImg,retweetUserContentView,retweetTopicTitleLayout);
                        retweetLayout.setOnClickListener(v -> {
                            // Opens the original status only when it is present.
                            if (statusData.getOriginalInfo() != null){
                                AlumniCircleDeatilActivity.start(mContent,statusData.getOriginalInfo());
                            }
                        });
                        break;
                    //转发话题
                    case 3:
                        contentImgRecyclerView.setVisibility(View.GONE);
                        getPositionView.setVisibility(View.GONE);
                        retweetLayout.setVisibility(View.VISIBLE);
                        FillContent.fillRetweetImgAndContentForTopic(statusData.getForwardTopic(),mContent,retweetImg,retweetTopicTitle,
                                retweetTopicIntro,retweetTopicTitleLayout,retweetUserContentView);
                        retweetLayout.setOnClickListener(v -> {
                            // Opens the topic by its title only when the forwarded topic is
                            // present.
                            if (statusData.getForwardTopic() != null){
                                AlumniCircleTopicDeatilActivity.start(mContent,statusData.getForwardTopic().getTitle());
                            }
                        });
                        break;
                }
            }

        }

        private AlertDialog createEditTextDialog(User mUser) {
            // The buttons are created with null listeners and wired in onShow instead. Clicks then
            // go to the custom listeners, which keeps the dialog open when the input is empty.
            AlertDialog alertDialog = new AlertDialog.Builder(mContent)
                    .setTitle("编辑")
                    .setPositiveButton("确认", null)
                    .setNegativeButton("取消", null).create();
            // Inflated with the list view as parent for layout params but not attached, then set
            // as the dialog's content.
            final EditText editText = (EditText) LayoutInflater.from(mContent).inflate(R.layout.edit_text, alertDialog.getListView(), false);
            alertDialog.setView(editText);
            editText.setHint("请输入昵称");
            // This title replaces the one given to the builder.
            alertDialog.setTitle("修改昵称");

            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The dialog's buttons exist only once it is shown, which is why the listeners
                    // are set up in onShow.
                    Button btnConfirm = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    btnConfirm.setTextColor(getResources().getColor(R.color.colorAccent));
                    Button btnCancel = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    btnCancel.setTextColor(getResources().getColor(R.color.colorAccent));
                    // The field is prefilled with the current nickname each time the dialog is
                    // shown.
                    editText.setText(mUser.NickName);
                    final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, 0);
                    btnConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String text = editText.getText().toString();
                            // Empty input shows a toast and leaves the dialog open.
                            if (TextUtils.isEmpty(text)) {
                                TSUtil.showShort("输入不能为空");
                            } else {
                                // mUser is changed before the server call. The error path in
                                // updateUserInfo calls reset to revert it.
                                mUser.NickName = text;
                                alertDialog.dismiss();
                                updateUserInfo(mUser);
                            }
                        }
                    });
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel hides the soft keyboard before dismissing.
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            alertDialog.dismiss();
                        }
                    });
                }
            });

            // Caps the nickname at maxCharNum characters after trimming.
            editText.addTextChangedListener(new TextWatcher() {

                private int maxCharNum = 12;
                private int editStart;
                private int editEnd;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try{
                        editStart = editText.getSelectionStart();
                        editEnd = editText.getSelectionEnd();
                        // The watcher removes itself before setText and re-adds itself afterwards;
                        // otherwise setText would call afterTextChanged again.
                        editText.removeTextChangedListener(this);
                        if (!TextUtils.isEmpty(editText.getText())) {
                            String newStr = editText.getText().toString().trim();
                            // Only text whose trimmed length exceeds 12 is replaced. For example,
                            // 15 typed characters become the first 12, with the cursor moved to
                            // the end; shorter input is left untouched, surrounding spaces
                            // included.
                            if (newStr.length() > maxCharNum) {
                                TSUtil.showShort("字符超限");
                                newStr = newStr.substring(0, maxCharNum);
                                editText.setText(newStr);
                                editText.setSelection(newStr.length());
                            }
                        }
                        editText.addTextChangedListener(this);
                    }catch (Exception x){
                        DebugLog.e(x.getMessage());
                    }
                }
            });
            return alertDialog;
        }

        /**
         * Sends the edited user to MineService with a loading dialog showing. The response string
         * is parsed as a boolean. On true, the user is saved locally and the shared record and
         * header name are updated; false goes through onError.
         */
        private void updateUserInfo(User mUser){
            MyLoadingDialog.getInstance().show(mContent, "数据请求中");
            MineService.instance().updateUserInfo(mUser, new JsonResponseCallBack<Boolean>() {
                @Override
                protected void onError(String errorMsg) {
                    MyLoadingDialog.getInstance().dismiss();
                    HttpUtils.hasNetWork(mContent, errorMsg);
                    // Reverts the local change to mUser after a failure.
                    mUser.reset();
                }

                @Override
                protected Boolean parseResponseData(String result) {
                    // Boolean.parseBoolean yields true only for "true", ignoring case. Any other
                    // response text is handled as a failed update.
                    return Boolean.parseBoolean(result);
                }

                @Override
                protected void onTokenTimeOut(String errorMsg) {
                    // On token timeout the dialog is closed and the whole activity finishes.
                    MyLoadingDialog.getInstance().dismiss();
                    mActivity.finish();
                }

                @Override
                protected void onSuccess(Boolean data) {
                    MyLoadingDialog.getInstance().dismiss();
                    if (data) {
                        TSUtil.showShort("修改成功");
                        mUser.save();
                        // Keeps the shared record in step, so later header binds show the new
                        // name.
                        user.setNickName(mUser.NickName);
                        userName.setText(mUser.NickName);
                    }else {
                        // A false result reuses the error path, which dismisses the dialog and
                        // resets mUser.
                        onError("修改失败");
                    }
                }
            });
        }

        /**
         * Posts the JSON image array for the logged-in account. On success the returned string is
         * used as the new photo URL for the shared record and the header image. Every outcome
         * dismisses the loading dialog opened by UploadImageTask. Success also calls autoRefresh
         * to reload the profile and list.
         */
        public void putImg(String data){
            OkHttpUtils.post().url(new API().UPDATE_USER_HEAD_PIC)
                    .addParams("UserID",MyAccount.getAccount().getUserID())
                    .addParams("Token",MyAccount.getAccount().getToken())
                    .addParams("Base64StringJson",data)
                    .build()
                    .execute(new NorvolixCallback<String>() {
                        @Override
                        protected boolean onSuccess(String data, String msg) {
                            DebugLog.e("图片上传成功");
                            user.setPhoto(data);
                            GlideApp.with(mActivity)
                                    .load(data)
                                    .error(R.drawable.test_head_pic)
                                    .into(userHeadPic);
                            MyLoadingDialog.getInstance().dismiss();
                            TSUtil.showShort("设置成功");
                            // The refresh refetches the user record, so the header shows server
                            // data rather than only this local update.
                            mSmartRefreshLayout.autoRefresh();
                            return true;
                        }

                        @Override
                        protected boolean onNotSuccess(String data, String msg) {
                            DebugLog.e("图片上传失败" + msg);
                            MyLoadingDialog.getInstance().dismiss();
                            // Closes the dialog, then leaves the rest of the failure handling to
                            // the base callback.
                            return super.onNotSuccess(data, msg);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Base error handling runs first, then the failure is logged and
                            // passed to the network-status helper.
                            super.onError(call, e, id);
                            DebugLog.e("图片上传失败" + e.getMessage());
                            HttpUtils.hasNetWork(mContent,e.getMessage());
                            MyLoadingDialog.getInstance().dismiss();
                        }
                    });
        }

        @Override
        protected int getHeaderLayoutId() {
            return R.layout.alumni_circle_mine_header;
        }
    }
}
