/*
 * Shows one alumni-circle comment with its paged list of replies, and sends taps on the comment or
 * on a reply to delete, report or reply popups. Loading is driven by the SmartRefreshLayout. A
 * refresh fetches page 0, replaces the shown comment and the reply list, and rebuilds the header
 * through initView. A load-more fetches the next page and appends it to replyList. The fields
 * comment, replyList and pageIndex are shared between the network callbacks and the click
 * handlers, so comment stays null until the first refresh succeeds. The popups call back into this
 * activity when a reply is released or a deletion is confirmed, and deleting the comment itself
 * ends the screen with RESULT_OK_DELETE_COMMENT.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.norvolix.studyapp.bean.AlumniCircleComment;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AlumniCircleReplyActivity extends AppCompatActivity implements
        AlumniCircleReplyAdapter.OnItemClickListener,
        AlumniCircleKeyboardTopPopupWindow.KeyboardTopPopupWindowOnClickListener,
        AlumniCircleReplyConfirmDeletePopupWindow.ConfirmDeletePopupWindowOnClickListener {
    /**
     * Result code returned when the top-level comment shown here is deleted; the accompanying
     * intent carries the extra "DeleteComment" set to true.
     */
    public static final int RESULT_OK_DELETE_COMMENT = 6;

    /**
     * Starts the screen without asking for a result and tags the intent GETUIINTENT, which makes
     * initView show the button leading to the full post; "ObjectID" is the comment whose replies
     * are loaded.
     */
    public static void start(Activity activity, String commentObjectId) {
        Intent intent = new Intent(activity, AlumniCircleReplyActivity.class);
        intent.putExtra("ObjectID", commentObjectId);
        intent.putExtra("IntentType", GETUIINTENT);
        activity.startActivity(intent);
    }


    /**
     * Starts the screen with request code 200 so the fragment can receive
     * RESULT_OK_DELETE_COMMENT; the NORMALINTENT tag leaves the post button at its layout default.
     */
    public static void start(Fragment fragment, String commentObjectId) {
        Intent intent = new Intent(fragment.getContext(), AlumniCircleReplyActivity.class);
        intent.putExtra("ObjectID", commentObjectId);
        intent.putExtra("IntentType", NORMALINTENT);
        fragment.startActivityForResult(intent, 200);
    }

    /**
     * Views are assigned by ButterKnife.bind in onCreate; mContiner is the anchor view that the
     * popups are shown over.
     */
    @BindView(R.id.alumniCircleReplyContainer)
    View mContiner;
    @BindView(R.id.alumniCircleReplyBackView)
    View backView;
    @BindView(R.id.alumniCircleReplyTitleView)
    TextView titleView;
    @BindView(R.id.alumniCircleReplyMoreView)
    View moreView;

    /**
     * Header views describing the comment being replied to, filled by initView after each
     * successful refresh.
     */
    @BindView(R.id.alumniCircleReplyBeReplyHeadPicView)
    CircleImageView headPicView;
    @BindView(R.id.profile_verified)
    ImageView profile_verified;
    @BindView(R.id.alumniCircleReplyBeReplyUserNameView)
    TextView userNameView;
    @BindView(R.id.alumniCircleReplyToAlumniCircleDetail)
    TextView toAlumniCircleDetailBtn;

    @BindView(R.id.alumniCircleReplyBeReplyContentView)
    TextView contentView;
    @BindView(R.id.alumniCircleReplyBeReplyTime)
    TextView timeView;
    @BindView(R.id.alumniCircleReplyBeReplyLikeLayout)
    LinearLayout likeLayout;
    @BindView(R.id.alumniCircleReplyBeReplyLikeIcon)
    ImageView likeIcon;
    @BindView(R.id.alumniCircleReplyBeReplyLikeNumView)
    TextView likeNumView;

    /**
     * The refresh layout owns the paging gestures, and the recycler view inside it lists the
     * replies held in replyList.
     */
    @BindView(R.id.alumniCircleReplySmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.alumniCircleReplyRecycleView)
    RecyclerView mRecycleView;

    /**
     * Tapping replyView opens the keyboard popup that writes a reply to the top comment.
     */
    @BindView(R.id.alumniCircleReplyView)
    TextView replyView;
    @BindView(R.id.alumniCircleReplyReleaseView)
    TextView releaseView;

    /**
     * Popups are created in onCreate; the delete and more popups receive other popups so they can
     * open them in turn.
     */
    AlumniCircleKeyboardTopPopupWindow keyboardTopPopupWindow;
    AlumniCircleReportPopupWindow reportPopupWindow;
    AlumniCircleReplyDeletePopupWindow deletePopupWindow;
    AlumniCircleReplyMorePopupWindow replyMorePopupWindow;
    AlumniCircleReplyConfirmDeletePopupWindow confirmDeletePopupWindow;

    AlumniCircleReplyAdapter mAdapter;

    /**
     * Read from the "ObjectID" extra and sent as "ObjectID" with every page request.
     */
    private String commentObjectId;
    /**
     * Zero-based page counter. A refresh resets it to 0, and a load-more increments it before
     * sending, then decrements it again when the page is empty or the call fails, so the next pull
     * retries the same page. Example: after a refresh it is 0, load-more asks for 1, and on
     * failure it returns to 0 so the next pull asks for 1 again.
     */
    private int pageIndex = 0;
    private int pageSize = 10;

    /**
     * Null until the first successful refresh; each refresh replaces it with the object from the
     * server.
     */
    private AlumniCircleComment comment;
    private AlumniCircleStatus status;
    /**
     * Replaced wholesale on refresh by the server's list, which may be null; load-more creates an
     * empty list in that case before appending.
     */
    private List<AlumniCircleComment> replyList = new ArrayList<>();

    private String intentType;
    final static String GETUIINTENT = "GeTuiIntent";
    final static String NORMALINTENT = "NormalIntent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, since binding looks the views up in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_circle_reply);
        ButterKnife.bind(this);
        //改变状态栏颜色
        Statusbar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.statusBarColor));

        // initData runs before the refresh is started so that commentObjectId is set when the
        // first request is built.
        initData();
        reportPopupWindow = new AlumniCircleReportPopupWindow(this);
        // The keyboard popup is created first and the confirm popup next, because both are passed
        // into the constructors of the delete and more popups.
        keyboardTopPopupWindow = new AlumniCircleKeyboardTopPopupWindow(this, AlumniCircleKeyboardTopPopupWindow.COMMENT, this);
        confirmDeletePopupWindow = new AlumniCircleReplyConfirmDeletePopupWindow(this, this);
        deletePopupWindow = new AlumniCircleReplyDeletePopupWindow(this, mContiner, keyboardTopPopupWindow, confirmDeletePopupWindow);
        replyMorePopupWindow = new AlumniCircleReplyMorePopupWindow(this, mContiner, keyboardTopPopupWindow, reportPopupWindow);
        initRecyclerViewAndSmartRefreshLayout();
        initLister();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 200 with the search activity's success code places the searched text into
        // the keyboard popup's release content.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == AlumniCircleSearchActivity.RESULT_CODE_SEARCH_SUCCESS) {
            String content = data.getStringExtra("SearchedContent");
            keyboardTopPopupWindow.setReleaseContent(content);
        }
    }

    private void initData() {
        commentObjectId = getIntent().getStringExtra("ObjectID");
        intentType = getIntent().getStringExtra("IntentType");

    }

    /**
     * Fills the header from comment and is called after each successful refresh, so it runs
     * repeatedly and sets the avatar listener again each time. The title reads "N条回复" when the
     * count is nonzero, for example 3 gives "3条回复", and is empty for 0.
     */
    private void initView() {

        if (GETUIINTENT.equals(intentType)) {
            toAlumniCircleDetailBtn.setVisibility(View.VISIBLE);
        }

        if (comment.getCommentNum() == 0) {
            titleView.setText("");
        } else {
            titleView.setText(comment.getCommentNum() + "条回复");
        }

        GlideApp.with(AlumniCircleReplyActivity.this).load(comment.getUserPhoto())
                .error(getResources().getDrawable(R.drawable.test_head_pic))
                .into(headPicView);
        // A user type of 1 shows the teacher badge; any other value hides it.
        if (comment.getUserType() == 1) {
            profile_verified.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_teacher);
            profile_verified.setImageDrawable(drawable);
        } else {
            profile_verified.setVisibility(View.GONE);
        }
        userNameView.setText(comment.getUserNickName());

        // A hidden comment shows a fixed blocked message and disables the content view, reply box
        // and like layout, so none of them react to taps.
        if (comment.getIsShow()) {
            contentView.setText(AlumniCircleContentTextUtil.getWeiBoContent(comment.getContent(), AlumniCircleReplyActivity.this, contentView));
            contentView.setEnabled(true);
            replyView.setEnabled(true);
            likeLayout.setEnabled(true);

        } else {
            contentView.setText("抱歉，此评论被屏蔽");
            contentView.setEnabled(false);
            replyView.setEnabled(false);
            likeLayout.setEnabled(false);
        }
        timeView.setText(DealTimeUtils.dealTimeNew(comment.getCreateTime()));

        FillContent.fillBottombarAttitude(this, comment, likeNumView, likeLayout, likeIcon);


        replyView.setHint("回复" + comment.getUserNickName());

        headPicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar opens the author's page only when the comment carries a user ID.
                if (comment.getUserID() != null) {
                    AlumniCircleMineActivity.start(AlumniCircleReplyActivity.this, comment.getUserID());
                }
            }
        });


    }

    /**
     * The adapter starts with no data. The first load is started by autoRefresh and handled by the
     * refresh listener registered below.
     */
    private void initRecyclerViewAndSmartRefreshLayout() {
        mAdapter = new AlumniCircleReplyAdapter(this, null, this, mSmartRefreshLayout);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);

        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always asks for page 0 and replaces the list rather than appending to
                // it.
                pageIndex = 0;
                OkHttpUtils.post().url(new API().SCHOOLFRIENDSGETCOMMENTDETAILSLIST)
                        .addParams("ObjectID", commentObjectId)
                        .addParams("UserID", MyAccount.getAccount().getUserID())
                        .addParams("Token", MyAccount.getAccount().getToken())
                        .addParams("PageIndex", "" + pageIndex)
                        .addParams("PageSize", "" + pageSize)
                        .build()
                        .execute(new NorvolixCallback<AlumniCircleComment>() {
                            @Override
                            protected boolean onSuccess(AlumniCircleComment alumniCircleComment, String message) {
                                // A null body ends the refresh as failed and leaves the previous
                                // comment and list on screen.
                                if (alumniCircleComment != null) {
                                    comment = alumniCircleComment;

                                    initView();

                                    // The replies come nested in the same response as the comment,
                                    // as its two-level comments.
                                    replyList = alumniCircleComment.getTwoLevelComment();

                                    mAdapter.setmDatas(replyList);
                                    mAdapter.notifyDataSetChanged();

                                    mSmartRefreshLayout.finishRefresh(true);
                                } else {
                                    mSmartRefreshLayout.finishRefresh(false);
                                }
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(AlumniCircleComment alumniCircleComment, String message) {

                                mSmartRefreshLayout.finishRefresh(false);
                                DebugLog.e(message);
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                mSmartRefreshLayout.finishRefresh(false);
                                DebugLog.e(e.getMessage());
                            }
                        });
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request so the next page number is sent.
                pageIndex++;
                OkHttpUtils.post().url(new API().SCHOOLFRIENDSGETCOMMENTDETAILSLIST)
                        .addParams("ObjectID", commentObjectId)
                        .addParams("UserID", MyAccount.getAccount().getUserID())
                        .addParams("Token", MyAccount.getAccount().getToken())
                        .addParams("PageIndex", "" + pageIndex)
                        .addParams("PageSize", "" + pageSize)
                        .build()
                        .execute(new NorvolixCallback<AlumniCircleComment>() {
                            @Override
                            protected boolean onSuccess(AlumniCircleComment alumniCircleComment, String message) {
                                if (alumniCircleComment != null) {

                                    // A missing or empty page marks the end of the data and rolls
                                    // pageIndex back to the last page that held items.
                                    if (alumniCircleComment.getTwoLevelComment() == null
                                            || alumniCircleComment.getTwoLevelComment().size() == 0) {
                                        pageIndex--;
                                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();

                                    } else {
                                        // A refresh may have stored a null list from the server,
                                        // so one is created before appending.
                                        if (replyList == null) {
                                            replyList = new ArrayList<>();
                                        }
                                        replyList.addAll(alumniCircleComment.getTwoLevelComment());
                                        mAdapter.setmDatas(replyList);
                                        mAdapter.notifyDataSetChanged();
                                        mSmartRefreshLayout.finishLoadMore();
                                    }


                                } else {
                                    // A null body is treated as a failed load and the page number
                                    // is rolled back.
                                    pageIndex--;
                                    mSmartRefreshLayout.finishLoadMore(false);
                                }
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(AlumniCircleComment alumniCircleComment, String message) {
                                pageIndex--;
                                mSmartRefreshLayout.finishLoadMore(false);
                                DebugLog.e(message);
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                pageIndex--;
                                mSmartRefreshLayout.finishLoadMore(false);
                                DebugLog.e(e.getMessage());
                            }
                        });
            }
        });


    }

    /**
     * More and content taps are ignored until comment is loaded; both open the same popup chosen
     * by authorship.
     */
    private void initLister() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (comment != null) {
                    showPopupWindow(comment);
                }
            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (comment != null) {
                    showPopupWindow(comment);
                }
            }
        });

        replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (comment != null) {
                    // The reply targets this comment's author and post, with "2" and the comment's
                    // object ID passed on to the keyboard popup.
                    keyboardTopPopupWindow.showPopupWindow(mContiner, comment.getUserNickName(), comment.getSchoolFriendsID(), comment.getUserID(), "2", comment.getObjectID());
                }
            }
        });
        toAlumniCircleDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full post that this comment belongs to, using the comment's post ID.
                AlumniCircleService.toDetilActivity(AlumniCircleReplyActivity.this, comment.getSchoolFriendsID());
            }
        });
    }

    /**
     * position indexes replyList, the same list the adapter was given through setmDatas.
     * Authorship is decided by comparing user IDs case-insensitively: the user's own reply gets
     * the delete popup with its position, and anyone else's gets the report popup.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.alumniCircleReplyItemContentView://点击对话信封自己的时，弹出删除窗口，点击别人的时候，弹出举报窗口
                if (replyList.get(position).getUserID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                    deletePopupWindow.showPopupWindow(replyList.get(position), comment.getSchoolFriendsID(), comment, position);
                } else {
                    replyMorePopupWindow.showMorePopWindow(replyList.get(position), comment.getSchoolFriendsID(), comment);
                }
                break;
            // The confirm popup receives the reply's object ID and list position, and a
            // confirmation comes back to confirmDeletePopupWindowOnClick with that position.
            case R.id.alumniCircleReplyItemDeleteView:
                confirmDeletePopupWindow.showPopupWindow(mContiner, replyList.get(position).getObjectID(), AlumniCircleReplyConfirmDeletePopupWindow.COMMENT, position);
                break;
            default:
                break;
        }
    }

    @Override
    public void keyboardTopPopupWindowOnClick(View view, String releaseContent) {
        switch (view.getId()) {
            case R.id.releaseBtn:
                int num = comment.getCommentNum();
                num++;
                comment.setCommentNum(num);
                if (comment.getCommentNum() == 0) {
                    titleView.setText("");
                } else {
                    titleView.setText(comment.getCommentNum() + "条回复");
                }

                //转播，评论，点赞后的刷新接口
                mSmartRefreshLayout.autoRefresh();

                break;
            default:
                break;
        }
    }

    /**
     * Handles taps on the top comment. It passes -1 as the position, and
     * confirmDeletePopupWindowOnClick reads -1 as deleting the comment itself rather than a reply.
     */
    private void showPopupWindow(AlumniCircleComment alumniCircleComment) {
        if (alumniCircleComment.getUserID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            deletePopupWindow.showPopupWindow(alumniCircleComment, alumniCircleComment.getSchoolFriendsID(), alumniCircleComment, -1);
        } else {
            replyMorePopupWindow.showMorePopWindow(alumniCircleComment, alumniCircleComment.getSchoolFriendsID(), alumniCircleComment);
        }
    }

    @Override
    public void confirmDeletePopupWindowOnClick(View view, int position) {
        switch (view.getId()) {
            case R.id.alumniCircleReplyConfirmDeletePopupLayoutYesView:
                if (position == -1) {//删除评论，通知列表界面
                    Intent intent=new Intent();
                    intent.putExtra("DeleteComment",true);
                     setResult(AlumniCircleReplyActivity.RESULT_OK_DELETE_COMMENT,intent);
                    finish();
                } else {//删除回复
                    // Deleting a reply removes that row and reloads from page 0. The screen
                    // stays open.
                    mAdapter.removeData(position);
                    mAdapter.notifyDataSetChanged();
                    //删除后服务器端分页偏移，从第0页重新加载
                    mSmartRefreshLayout.autoRefresh();

                }
                break;
            default:
                break;
        }
    }


    @Override
    public void keyboardTopPopupWindowOnCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

    }

}
