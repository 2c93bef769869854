/*
 * Shows the paged comment list of one alumni circle post inside its detail screen and sends row
 * actions to popups and other screens. Pull-to-refresh reloads page 0 and replaces the list, while
 * load-more asks for the next page and appends it. Both also ask the host activity to update its
 * detail info. The fragment and its adapter hold the same comment list, which refresh, paging and
 * delete all change. Row buttons open the reply screen, a profile, the keyboard popup or a delete
 * confirmation, and that confirmation calls back here to remove the row, reload, and lower the
 * host's comment count.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.AlumniCircleComment;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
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

/**
 * Acts as the listener for both the keyboard popup and the delete confirmation popup, so their
 * clicks come back to the two callback methods below.
 */
public class AlumniCircleDeatilCommentsFragment extends Fragment implements AlumniCircleKeyboardTopPopupWindow.KeyboardTopPopupWindowOnClickListener, AlumniCircleReplyConfirmDeletePopupWindow.ConfirmDeletePopupWindowOnClickListener {

    /**
     * All popups are built in onCreateView. The delete popup and the more popup receive the
     * keyboard, confirm and report popups so they can open them in turn.
     */
    AlumniCircleReplyDeletePopupWindow deletePopupWindow;
    AlumniCircleReplyMorePopupWindow replyMorePopupWindow;
    AlumniCircleKeyboardTopPopupWindow keyboardTopPopupWindow;
    AlumniCircleReportPopupWindow reportPopupWindow;
    AlumniCircleReplyConfirmDeletePopupWindow confirmDeletePopupWindow;
    /**
     * Cached host activity, checked and cast in confirmDeletePopupWindowOnClick to reach its
     * comment count.
     */
    Activity activity;

    @BindView(R.id.alumniCircleDeatilCommentsRecycleView)
    RecyclerView mRecyclerView;

    @BindView(R.id.alumniCircleDeatilCommentsSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    AlumniCircleDeailCommentsListAdapter mAdapter;
    /**
     * Starts empty. After a successful refresh it points at the server's list, the same object the
     * adapter holds.
     */
    List<AlumniCircleComment> mDatas = new ArrayList<AlumniCircleComment>();

    /**
     * Post id taken from the arguments. It is sent as SchoolFriendsID in every list request and
     * passed on to the keyboard, delete and more popups.
     */
    String schoolFriendsID;

    /**
     * Detail-activity layout inflated with no parent; used only as the anchor view handed to the
     * popups.
     */
    View mContainer;

    //当前请求页码
    int pageIndex = 0;
    //每页请求数据条目
    int pageSize = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle, or getArguments() returns null
        // here and the call throws.
        schoolFriendsID = getArguments().getString("ObjectID");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alumni_circle_deatil_comments, container, false);
        // Binding must come first, since initRecycleView and initLister use mRecyclerView and
        // mSmartRefreshLayout.
        ButterKnife.bind(this, view);
        activity = getActivity();
        mContainer = LayoutInflater.from(getContext()).inflate(R.layout.activity_alumni_circle_deatil, null);
        //各个弹窗来自这个Activity
        confirmDeletePopupWindow = new AlumniCircleReplyConfirmDeletePopupWindow(getActivity(), this);
        // The keyboard popup is created in COMMENT mode with this fragment as its click listener,
        // which is how a release ends up in keyboardTopPopupWindowOnClick.
        keyboardTopPopupWindow = new AlumniCircleKeyboardTopPopupWindow(this, AlumniCircleKeyboardTopPopupWindow.COMMENT,this);
        reportPopupWindow = new AlumniCircleReportPopupWindow(getActivity());
        // The confirm and keyboard popups must already exist here because they are passed into
        // this constructor and the next.
        deletePopupWindow = new AlumniCircleReplyDeletePopupWindow(getActivity(),mContainer , keyboardTopPopupWindow, confirmDeletePopupWindow);
        replyMorePopupWindow = new AlumniCircleReplyMorePopupWindow(getActivity(), mContainer,keyboardTopPopupWindow, reportPopupWindow);
        initRecycleView();
        // Listeners must be installed before autoRefresh, so the automatic refresh runs onRefresh
        // and loads page 0.
        initLister();
        mSmartRefreshLayout.autoRefresh();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 is handled; other results go to the superclass call alone.
        if (requestCode == 200) {
            switch (resultCode) {
                case AlumniCircleSearchActivity.RESULT_CODE_SEARCH_SUCCESS://来自评论（给这条动态的评论）
                    // Text from the search screen is put into the keyboard popup's input.
                    String content = data.getStringExtra("SearchedContent");
                    keyboardTopPopupWindow.setReleaseContent(content);
                    break;
                case AlumniCircleReplyActivity.RESULT_OK_DELETE_COMMENT://来自回复
                    mSmartRefreshLayout.autoRefresh();
                    break;
            }
        }
    }

    //初始化评论展示适配器
    private void initRecycleView() {
        // The adapter gets the fragment's own list object, so a change made through either
        // reference shows in both.
        mAdapter = new AlumniCircleDeailCommentsListAdapter(getContext(), mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    //初始化各个监听器
    private void initLister() {
        // Token and user id are read once here and captured by both listeners. Later requests send
        // the values from the moment the listeners were installed.
        final String token = MyAccount.getAccount().getToken();
        final String userId = MyAccount.getAccount().getUserID();

        /**
         * 获取更新数据
         */
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新的同时，更新主界面
                AlumniCircleDeatilActivity.updateDeatilInfo(getActivity());
                // Resets paging so a refresh always restarts at page 0, however far load-more has
                // gone.
                pageIndex = 0;
                OkHttpUtils
                        .post()
                        .url(new API().SCHOOLFRIENDSGETCOMMENTLIST)
                        .addParams("SchoolFriendsID", schoolFriendsID)
                        .addParams("UserID", userId)
                        .addParams("Token", token)
                        .addParams("PageIndex", "" + pageIndex)
                        .addParams("PageSize", "" + pageSize)
                        .build()
                        .execute(new NorvolixCallback<List<AlumniCircleComment>>() {
                            @Override
                            protected boolean onSuccess(List<AlumniCircleComment> compoundServiceListBeen, String msg) {
                                // Replaces the reference rather than clearing the old list,
                                // leaving fragment and adapter on the server's list. If that list
                                // is null, getItemCount yields zero rows.
                                mDatas = compoundServiceListBeen;
                                mAdapter.setData(mDatas);
                                mAdapter.notifyDataSetChanged();
                                mSmartRefreshLayout.finishRefresh();
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(List<AlumniCircleComment> compoundServiceListBeen, String msg) {
                                // On a failed refresh the current rows stay, and the indicator
                                // ends in its failed state.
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
            }
        });

        /**
         * 加载更多
         */
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多的同时，更新主界面
                AlumniCircleDeatilActivity.updateDeatilInfo(getActivity());

                // Incremented before the request. For example, after a refresh at page 0 showing 5
                // rows, load-more asks for PageIndex 1, which is rows 5 to 9 at PageSize 5.
                pageIndex++;
                OkHttpUtils
                        .post()
                        .url(new API().SCHOOLFRIENDSGETCOMMENTLIST)
                        .addParams("SchoolFriendsID", schoolFriendsID)
                        .addParams("UserID", userId)
                        .addParams("Token", token)
                        .addParams("PageIndex", "" + pageIndex)
                        .addParams("PageSize", "" + pageSize)
                        .build()
                        .execute(new NorvolixCallback<List<AlumniCircleComment>>() {
                            @Override
                            protected boolean onSuccess(List<AlumniCircleComment> compoundServiceListBeen, String msg) {

                                // An empty page undoes the increment, so pageIndex stays on the
                                // last page that had data, and the footer switches to no more
                                // data.
                                if (compoundServiceListBeen == null || compoundServiceListBeen.size() == 0) {
                                    pageIndex--;
                                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    //适配器与本页共用同一个列表，只追加一次
                                    mAdapter.addData(compoundServiceListBeen);
                                    // Re-reads the adapter's reference because addData makes a new
                                    // list when the adapter's was null.
                                    mDatas = mAdapter.mDatas;
                                    mAdapter.notifyDataSetChanged();
                                    mSmartRefreshLayout.finishLoadMore();
                                }
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(List<AlumniCircleComment> compoundServiceListBeen, String msg) {
                                // Failure also undoes the increment, so the next load-more asks
                                // for the same page again.
                                pageIndex--;
                                mSmartRefreshLayout.finishLoadMore(false);
                                DebugLog.e(msg);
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

    @Override
    public void keyboardTopPopupWindowOnClick(View view, String s) {
        // Only the release button triggers a reload from page 0. Other views of the popup are
        // ignored here.
        if (view.getId() == R.id.releaseBtn) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void keyboardTopPopupWindowOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void confirmDeletePopupWindowOnClick(View view, int position) {
        if (view.getId() == R.id.alumniCircleReplyConfirmDeletePopupLayoutYesView) {
            // Runs only when the host is the detail activity; with any other host the confirmation
            // has no effect.
            if (activity instanceof AlumniCircleDeatilActivity) {
                // position is the row index captured in onBindViewHolder and carried through the
                // confirm popup. It is removed from the list shared with the adapter.
                mDatas.remove(position);
                mAdapter.setData(mDatas);
                mAdapter.notifyDataSetChanged();
                //删除后服务器端分页偏移，从第0页重新加载
                mSmartRefreshLayout.autoRefresh();

                ((AlumniCircleDeatilActivity) activity).mData.setCommentNum(((AlumniCircleDeatilActivity) activity).mData.getCommentNum() - 1);
                ((AlumniCircleDeatilActivity) activity).commentTextView.setText("评论 " + ((AlumniCircleDeatilActivity) activity).mData.getCommentNum());
            }
        }
    }

    /**
     * An inner class, so row listeners can reach the fragment's popups, mContainer and
     * schoolFriendsID.
     */
    public class AlumniCircleDeailCommentsListAdapter extends RecyclerView.Adapter<AlumniCircleDeailCommentsListAdapter.ViewHolder> {
        /**
         * May be null, which getItemCount and addData allow for.
         */
        List<AlumniCircleComment> mDatas;
        Context mContext;

        public AlumniCircleDeailCommentsListAdapter(Context mContext, List<AlumniCircleComment> mDatas) {
            this.mContext = mContext;
            this.mDatas = mDatas;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached; RecyclerView
            // adds the row itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.alumni_circle_deatil_comments_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // The comment is read at bind time. The listeners below capture this object and this
            // position, not a later lookup.
            final AlumniCircleComment mData = mDatas.get(position);

            //填写标题
            FillContent.fillTitleBar(mContext, mData.getUserType(), mData.getUserPhoto(), mData.getUserID(), mData.getUserNickName(),
                    mData.getCreateTimeStr(), holder.headPicView, holder.profile_verified,
                    holder.userNameView, holder.timeView);

            // A hidden comment shows placeholder text and disables the content, reply, like,
            // comment icon and row, so their click listeners do not fire.
            if (mData.getIsShow()) {
                holder.contentView.setText(AlumniCircleContentTextUtil.getWeiBoContent(mData.getContent(), mContext, holder.contentView));
                holder.contentView.setEnabled(true);
                holder.replyView.setEnabled(true);
                holder.likeLayout.setEnabled(true);
                holder.commentView.setEnabled(true);
                holder.itemView.setEnabled(true);
            } else {
                holder.contentView.setText("抱歉，此评论被屏蔽");
                holder.contentView.setEnabled(false);
                holder.replyView.setEnabled(false);
                holder.likeLayout.setEnabled(false);
                holder.commentView.setEnabled(false);
                holder.itemView.setEnabled(false);
            }

            //查看回复
            if (mData.getCommentNum() == 0) {
                // No replies hides the link; for example, a count of 3 shows "3回复".
                holder.replyView.setVisibility(View.GONE);
            } else {
                holder.replyView.setVisibility(View.VISIBLE);
                holder.replyView.setText(mData.getCommentNum() + "回复");
            }

            //删除按钮
            if (mData.getUserID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                // Shown only when the comment's user id equals the signed-in user's id ignoring
                // case; for example, "AB12" and "ab12" match.
                holder.deleteView.setVisibility(View.VISIBLE);
            } else {
                holder.deleteView.setVisibility(View.GONE);
            }

            //填写点赞
            FillContent.fillBottombarAttitude(mContext, mData, holder.likeNumView, holder.likeLayout, holder.likeIcon);


            holder.headPicView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //头像，跳转到个人主页
                    AlumniCircleMineActivity.start(mContext, mData.getUserID());
                }
            });

            holder.replyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击查看此评论的回复
                    AlumniCircleReplyActivity.start(AlumniCircleDeatilCommentsFragment.this, mData.getObjectID());
                }
            });

            // Passes the comment id and the bound position. The confirm popup returns that
            // position to confirmDeletePopupWindowOnClick.
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击删除按钮
                    confirmDeletePopupWindow.showPopupWindow(
                            mContainer,
                            mData.getObjectID(),
                            AlumniCircleReplyConfirmDeletePopupWindow.COMMENT,
                            position);
                }
            });

            // Opens the keyboard popup aimed at this comment's author and comment id, under the
            // current post id.
            holder.commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回复别人的评论
                    keyboardTopPopupWindow.showPopupWindow(
                            mContainer,
                            mData.getUserNickName(),
                            schoolFriendsID,
                            mData.getUserID(),
                            "2",
                            mData.getObjectID());
                }
            });

            // Uses the same case-insensitive owner test as the delete button to choose between the
            // delete popup and the more popup.
            holder.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //对评论的所有者，进行不同的操作
                    if (mData.getUserID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                        //如果评论是自己发的，可以删除
                        deletePopupWindow.showPopupWindow(mData, schoolFriendsID, mData);
                    } else {
                        //他人的评论，显示更多操作
                        replyMorePopupWindow.showMorePopWindow(mData, schoolFriendsID, mData);
                    }
                }
            });

            // A tap anywhere on the row opens the same reply screen as the reply link.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlumniCircleReplyActivity.start(AlumniCircleDeatilCommentsFragment.this, mData.getObjectID());
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty instead of throwing.
            return mDatas == null ? 0 : mDatas.size();
        }

        public void setData(List<AlumniCircleComment> mDatas) {
            // Keeps the caller's reference without copying. The caller must call
            // notifyDataSetChanged for the rows to update.
            this.mDatas = mDatas;
        }

        public void addData(List<AlumniCircleComment> moreData) {
            // Creates a list if there is none, then appends in place, so a fragment list shared
            // with the adapter gains the same rows.
            if (mDatas == null)
                mDatas = new ArrayList<AlumniCircleComment>();
            mDatas.addAll(moreData);
        }


        /**
         * The fields are filled by ButterKnife.bind, which uses the matching binding class; rows
         * are only bound while every listed id exists in the item layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.profile_img)
            CircleImageView headPicView;

            @BindView(R.id.profile_verified)
            ImageView profile_verified;

            @BindView(R.id.alumniCircleDeatilCommentsItemUserNameView)
            TextView userNameView;

            @BindView(R.id.alumniCircleDeatilCommentsItemContentView)
            TextView contentView;

            @BindView(R.id.alumniCircleDeatilCommentsItemTime)
            TextView timeView;

            @BindView(R.id.alumniCircleDeatilCommentsItemCommentView)
            ImageView commentView;

            @BindView(R.id.alumniCircleDeatilCommentsItemReplyView)
            TextView replyView;

            @BindView(R.id.alumniCircleDeatilCommentsItemDeleteView)
            View deleteView;

            @BindView(R.id.alumniCircleDeatilCommentsItemLikeLayout)
            LinearLayout likeLayout;

            @BindView(R.id.alumniCircleDeatilCommentsItemLikeIcon)
            ImageView likeIcon;

            @BindView(R.id.alumniCircleDeatilCommentsItemLikeNumView)
            TextView likeNumView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
