/*
 * Lists the alumni-circle posts a user has collected, fetched page by page for the UserID passed
 * in the intent, and lets the viewer comment on, repost, like and open each one. onCreate binds
 * the views, reads the user ID and attaches MineCollectAdapter. It then sets up
 * SmartRefreshLayout, whose refresh and load-more handlers share pageIndex and the mineCollectList
 * the adapter shows. A refresh replaces the list with page 0. A load-more moves pageIndex forward,
 * appends the next page, and rolls the index back when the page is empty or the request fails.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.norvolix.studyapp.adapter.HaruRecycleAdapter;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.AlumniCircleMineCollect;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.ButtonUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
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
 * 我的收藏列表
 */
public class AlumniCircleMineCollectActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these two views, so they are null until that call has
     * run.
     */
    @BindView(R.id.alumniCircleMineCollectRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.alumniCircleMineCollectSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Created in initRecyclerView. The refresh and load-more callbacks reset its data and call
     * notifyDataSetChanged, so it must exist before the first request returns.
     */
    MineCollectAdapter mAdapter;
    /**
     * Rows shown by the adapter. A successful refresh replaces this reference with the server's
     * list, and a successful non-empty load-more appends to it.
     */
    List<AlumniCircleMineCollect> mineCollectList = new ArrayList<>();
    /**
     * Whose collection is requested, taken from the "UserID" intent extra. The like requests in
     * the adapter use the logged-in account's ID instead.
     */
    String userId;
    /**
     * Page number last requested, sent as PageIndex with PageSize 5. Refresh resets it to 0, and
     * each successful non-empty load-more leaves it one higher: 0, then 1, then 2.
     */
    int pageIndex = 0;
    int pageSize = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_circle_mine_collect);
        ButterKnife.bind(this);
        initData();
        initToolsBar();
        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setTitle("收藏");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // If the extra is absent, userId stays null.
        userId = intent.getStringExtra("UserID");
    }

    public void initRecyclerView() {
        // Gives the adapter the current mineCollectList object. Both context arguments are this
        // activity, which the adapter keeps as mActivity and mContent.
        mAdapter = new MineCollectAdapter(mineCollectList, this, this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        // The token is read once here and captured by both listeners, so every refresh and
        // load-more from this screen sends the same token.
        String token = MyAccount.getAccount().getToken();
        // Asks the layout to refresh on its own, so the first page loads without a pull.
        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Remembered so a failed refresh can restore the paging position. Example: after
                // two load-mores pageIndex is 2; if this refresh fails it goes back to 2, so the
                // next load-more asks for page 3 rather than page 1.
                final int lastPageIndex = pageIndex;
                pageIndex = 0;
                // The request is built after pageIndex was set to 0, so a refresh always asks for
                // the first page.
                OkHttpUtils.post().url(new API().SCHOOLFRIENDSGETUSERCOLLECTION)
                        .addParams("UserID", userId)
                        .addParams("Token", token)
                        .addParams("PageIndex", pageIndex + "")
                        .addParams("PageSize", pageSize + "")
                        .build()
                        .execute(new NorvolixCallback<List<AlumniCircleMineCollect>>() {
                            @Override
                            protected boolean onSuccess(List<AlumniCircleMineCollect> mineCollectList, String Message) {
                                // The parameter has the same name as the field, so the field needs
                                // the qualified this. The field and the adapter both take the
                                // server's list object (or an empty list if it is null), and later
                                // load-more calls append to that same list.
                                AlumniCircleMineCollectActivity.this.mineCollectList = mineCollectList != null ? mineCollectList : new ArrayList<AlumniCircleMineCollect>();
                                mAdapter.setDataList(AlumniCircleMineCollectActivity.this.mineCollectList);
                                mAdapter.notifyDataSetChanged();
                                // Ends the pull-down indicator as successful. pageIndex stays 0,
                                // so the next load-more asks for page 1.
                                mSmartRefreshLayout.finishRefresh();
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(List<AlumniCircleMineCollect> mineCollectList, String Message) {
                                // Undoes the reset. finishRefresh(false) ends the indicator as
                                // failed.
                                pageIndex = lastPageIndex;
                                mSmartRefreshLayout.finishRefresh(false);
                                DebugLog.e(Message);
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int i) {
                                // A request error takes the same rollback as a non-success reply.
                                pageIndex = lastPageIndex;
                                mSmartRefreshLayout.finishRefresh(false);
                                DebugLog.e(e.getMessage());
                            }
                        });
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request is built, so PageIndex carries the next page. For
                // example, 0 becomes 1 for the second batch of five.
                pageIndex++;
                OkHttpUtils.post().url(new API().SCHOOLFRIENDSGETUSERCOLLECTION)
                        .addParams("UserID", userId)
                        .addParams("Token", token)
                        .addParams("PageIndex", pageIndex + "")
                        .addParams("PageSize", pageSize + "")
                        .build()
                        .execute(new NorvolixCallback<List<AlumniCircleMineCollect>>() {
                            @Override
                            protected boolean onSuccess(List<AlumniCircleMineCollect> mineCollectList, String Message) {
                                // A null or empty page is treated as the end. The index is rolled
                                // back so it still names the last page that had data, and the
                                // footer switches to its no-more-data state.
                                if (mineCollectList == null || mineCollectList.size() == 0) {
                                    pageIndex--;
                                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    // Appends to the list the adapter already holds from the last
                                    // refresh, then hands the same list back and redraws.
                                    AlumniCircleMineCollectActivity.this.mineCollectList.addAll(mineCollectList);
                                    mAdapter.setDataList(AlumniCircleMineCollectActivity.this.mineCollectList);
                                    mAdapter.notifyDataSetChanged();
                                    mSmartRefreshLayout.finishLoadMore();
                                }
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(List<AlumniCircleMineCollect> mineCollectList, String Message) {
                                // Rolls back so a retried load-more asks for the same page again.
                                // finishLoadMore(false) marks the attempt as failed.
                                pageIndex--;
                                mSmartRefreshLayout.finishLoadMore(false);
                                DebugLog.e(Message);
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int i) {
                                pageIndex--;
                                mSmartRefreshLayout.finishLoadMore(false);
                                DebugLog.e(e.getMessage());
                            }
                        });
            }
        });
    }

    /**
     * Renders each AlumniCircleMineCollect with the shared alumni circle list item layout and
     * wires its comment, repost, like, row and reposted-content clicks. In this screen mActivity
     * and mContent hold the same activity.
     */
    private class MineCollectAdapter extends HaruRecycleAdapter<AlumniCircleMineCollect> {
        Activity mActivity;
        Context mContent;

        public MineCollectAdapter(List<AlumniCircleMineCollect> dataList, Activity activity, Context context) {
            super(dataList);
            this.mActivity = activity;
            this.mContent = context;
        }

        @Override
        protected View createItem(LayoutInflater inflater, ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            return inflater.inflate(R.layout.activity_alumni_circle_list_item, parent, false);
        }

        @Override
        protected void bindView(ViewHolder holder, final AlumniCircleMineCollect mineCollect) {

            CircleImageView profile_img = (CircleImageView) holder.getView(R.id.profile_img);
            ImageView profile_verified = (ImageView) holder.getView(R.id.profile_verified);
            TextView focus_choose = (TextView) holder.getView(R.id.focus_choose);
            ImageView collect_choose = (ImageView) holder.getView(R.id.collect_choose);
            LinearLayout read_layout = (LinearLayout) holder.getView(R.id.read_layout);//已读
            TextView profile_name = (TextView) holder.getView(R.id.profile_name);
            TextView profile_time = (TextView) holder.getView(R.id.profile_time);
            TextView redirect = (TextView) holder.getView(R.id.redirect);//转发
            TextView comment = (TextView) holder.getView(R.id.comment);//评论
            TextView feedlike = (TextView) holder.getView(R.id.feedlike);//给赞
            ImageView like_icon = holder.getImageView(R.id.like_icon);//给赞图标
            LinearLayout bottombar_retweet = (LinearLayout) holder.getView(R.id.bottombar_retweet);//底部转发布局
            LinearLayout bottombar_comment = (LinearLayout) holder.getView(R.id.bottombar_comment);//底部评论布局
            LinearLayout bottombar_attitude = (LinearLayout) holder.getView(R.id.bottombar_attitude);//底部点赞布局
            TextView alumni_circle_Content = (TextView) holder.getView(R.id.alumni_circle_Content);//动态文字内容
            RecyclerView alumni_circle_image = (RecyclerView) holder.getView(R.id.alumni_circle_image);//详细图片
            LinearLayout getPostionView = (LinearLayout) holder.getView(R.id.getPostionView);//位置布局
            TextView locationDescribeView = (TextView) holder.getView(R.id.locationDescribeView);//详细描述
            //动态图片布局控件 （转发话题专用）
            View retweetTopicLayout = holder.getView(R.id.alumniCircleRetweetTopicLayout);//话题整体布局
            TextView retweetTopicTitle = (TextView) holder.getView(R.id.alumniCircleRetweetTopicTitle);//话题titile
            TextView retweetTopicIntro = (TextView) holder.getView(R.id.alumniCircleRetweetTopicIntro);//话题简述

            TextView origin_nameAndcontent = (TextView) holder.getView(R.id.origin_nameAndcontent);//被转发内容
            ImageView origin_image = (ImageView) holder.getView(R.id.origin_image);//图片图标
            LinearLayout retweetStatus_layout = (LinearLayout) holder.getView(R.id.retweetStatus_layout);//被转发布局
            // Final so the listeners below can capture it. It holds the post to show, or a
            // placeholder when the post is gone.
            final AlumniCircleStatus data;
            // No post info means the collected post no longer exists. The placeholder carries only
            // the collected item's CircleID as its ObjectID, so the collect toggle still has an ID
            // to work with. The text becomes the deleted-post message, and images, location and
            // reposted content are hidden. The counters fall back to their plain labels and the
            // icon to not-liked.
            if (mineCollect.getSchoolFriendsInfo() == null) {
                data = new AlumniCircleStatus();
                data.setObjectID(mineCollect.getCircleID());
                //收藏点击事件初始化
                FillContent.fillCollectChooseAndLister(mActivity, collect_choose, data);
                read_layout.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the follow button's space in the layout.
                focus_choose.setVisibility(View.INVISIBLE);
                FillContent.fillTitleBar(mContent, data.getUserType(), data.getUserPhoto(), data.getUserID(), data.getUserNickName(), data.getSendTime(), profile_img, profile_verified, profile_name, profile_time);
                alumni_circle_Content.setText("抱歉，此动态已被删除。");//文字内容
                alumni_circle_image.setVisibility(View.GONE);//图片隐藏
                getPostionView.setVisibility(View.GONE);//地址角标隐藏
                retweetStatus_layout.setVisibility(View.GONE);//被转发布局隐藏
                comment.setText("评论");
                redirect.setText("转发");
                feedlike.setText("赞");
                like_icon.setImageDrawable(getResources().getDrawable(R.drawable.alumni_circle_no_like));
            } else {
                data = mineCollect.getSchoolFriendsInfo();
                FillContent.fillCollectChooseAndLister(mActivity, collect_choose, data);
                read_layout.setVisibility(View.GONE);
                FillContent.fillFoucusChooseAndLister(mContent, data, focus_choose);//关注选择
                FillContent.fillTitleBar(mContent, data.getUserType(), data.getUserPhoto(), data.getUserID(), data.getUserNickName(), data.getSendTime(), profile_img, profile_verified, profile_name, profile_time);//标题
                FillContent.fillWeiBoContent(data.getContent(), mContent, alumni_circle_Content);//文本
                // Each counter shows its number when non-zero and its text label when zero. For
                // example, a commentNum of 0 shows the comment label, while 3 shows "3".
                if (data.getCommentNum() != 0) {//底部评论数
                    comment.setText(data.getCommentNum() + "");
                } else {
                    comment.setText("评论");
                }
                if (data.getForwardNum() != 0) {//底部转发字数
                    redirect.setText(data.getForwardNum() + "");
                } else {
                    redirect.setText("转发");
                }
                if (data.getLikeNum() != 0) {//底部点赞字数
                    feedlike.setText(data.getLikeNum() + "");
                } else {
                    feedlike.setText("赞");
                }
                if (data.getIsLike()) {//点过赞
                    like_icon.setImageDrawable(getResources().getDrawable(R.drawable.alumni_circle_like));
                } else {//没有点过赞
                    like_icon.setImageDrawable(getResources().getDrawable(R.drawable.alumni_circle_no_like));
                }
                // Type 2 shows the reposted post from getOriginalInfo, and type 3 shows the
                // reposted topic from getForwardTopic; both hide this post's own images and
                // location. Any other type shows this post's images and location and hides the
                // reposted block.
                switch (data.getType()) {//转发情况
                default://文本
                    alumni_circle_image.setVisibility(View.VISIBLE);//显示图片
                    retweetStatus_layout.setVisibility(View.GONE);//被转发隐藏
                    FillContent.fillWeiBoImgList(data, mContent, mActivity, alumni_circle_image);//文本图片填充
                    FillContent.fillPositionView(data, getPostionView, locationDescribeView);//地址角标点击事件
                    break;
                case 2://转发动态
                    alumni_circle_image.setVisibility(View.GONE);//图片隐藏
                    getPostionView.setVisibility(View.GONE);//地址角标隐藏
                    retweetStatus_layout.setVisibility(View.VISIBLE);//被转发显示
                    FillContent.fillRetweetImgAndContent(data.getOriginalInfo(), mContent, origin_image, origin_nameAndcontent, retweetTopicLayout);//内容
                    break;
                case 3://转发话题
                    alumni_circle_image.setVisibility(View.GONE);//图片隐藏
                    getPostionView.setVisibility(View.GONE);//地址角标隐藏
                    retweetStatus_layout.setVisibility(View.VISIBLE);//被转发
                    FillContent.fillRetweetImgAndContentForTopic(data.getForwardTopic(), mContent, origin_image, retweetTopicTitle, retweetTopicIntro, retweetTopicLayout, origin_nameAndcontent);//内容
                    break;
                }
            }


            // The click handlers check getSchoolFriendsInfo again at click time instead of using
            // data, because data is only a placeholder for deleted posts.
            bottombar_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mineCollect.getSchoolFriendsInfo() == null) {
                        TSUtil.showShort("抱歉，此动态已被删除。");
                    } else {
                        AlumniCircleDeatilActivity.start(AlumniCircleMineCollectActivity.this, mineCollect.getSchoolFriendsInfo());
                    }
                }
            });

            // A repost of a reposted post or topic starts only when that nested original or topic
            // is still present. Otherwise a message says it was deleted.
            bottombar_retweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mineCollect.getSchoolFriendsInfo() == null) {
                        TSUtil.showShort("抱歉，此动态已被删除。");
                    } else {
                        switch (mineCollect.getSchoolFriendsInfo().getType()) {
                        default:
                            AlumniCircleRetweetActivity.start(AlumniCircleMineCollectActivity.this, mineCollect.getSchoolFriendsInfo());
                            break;
                        case 2:
                            if (mineCollect.getSchoolFriendsInfo().getOriginalInfo() != null) {
                                //此处判断被转发的实体是否为null 否者会报空指针
                                AlumniCircleRetweetActivity.start(AlumniCircleMineCollectActivity.this, mineCollect.getSchoolFriendsInfo());
                            } else {
                                TSUtil.showShort("抱歉，此动态已被删除");
                            }
                            break;
                        case 3:
                            if (mineCollect.getSchoolFriendsInfo().getForwardTopic() != null) {
                                AlumniCircleRetweetActivity.start(AlumniCircleMineCollectActivity.this, mineCollect.getSchoolFriendsInfo());
                            } else {
                                TSUtil.showShort("抱歉，此话题已被删除");
                            }
                            break;
                        }
                    }
                }
            });
            /**
             * 点赞点击事件
             */
            final LinearLayout bottombar_attitude1 = bottombar_attitude;
            final TextView feedlike1 = feedlike;
            final ImageView like_icon1 = like_icon;

            // Toggles the like. The final copies above let this listener and its callbacks reach
            // the views. Taps that ButtonUtils.isFastDoubleClick rejects with a 2000 interval are
            // ignored, and a deleted post only shows a message. The loading dialog cannot be
            // cancelled by an outside touch and is dismissed in every callback.
            bottombar_attitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ButtonUtils.isFastDoubleClick(bottombar_attitude1.getId(), 2000)) {
                        if (mineCollect.getSchoolFriendsInfo() == null) {
                            TSUtil.showShort("抱歉，此动态已被删除。");
                        } else {
                            // Reads the logged-in account's ID and token at tap time, unlike the
                            // list requests, which use the intent's user and the token captured at
                            // setup.
                            String userId = MyAccount.getAccount().getUserID();
                            String token = MyAccount.getAccount().getToken();
                            MyLoadingDialog.getInstance().show(mContent, "数据请求中");
                            MyLoadingDialog.getInstance().canCnacleOutSide(false);
                            // The cached isLike chooses the request. A liked post sends a cancel;
                            // otherwise a like is sent that also carries the post's author as
                            // ReceiveID.
                            if (mineCollect.getSchoolFriendsInfo().getIsLike()) {//点过赞
                                OkHttpUtils.post().url(new API().SCHOOLFRIENDSCANCLELIKE)
                                        .addParams("BusinessID", mineCollect.getSchoolFriendsInfo().getObjectID())
                                        .addParams("UserID", userId)
                                        .addParams("Token", token)
                                        .build().execute(new NorvolixCallback<Boolean>() {
                                    @Override
                                    protected boolean onSuccess(Boolean aBoolean, String Message) {
                                        // Updates the cached post in place so a later rebind shows
                                        // the new state. Example: likeNum 1 becomes 0, so the
                                        // label falls back to the plain like text.
                                        mineCollect.getSchoolFriendsInfo().setIsLike(false);
                                        int likeNum = mineCollect.getSchoolFriendsInfo().getLikeNum();
                                        mineCollect.getSchoolFriendsInfo().setLikeNum(likeNum - 1);
                                        if (mineCollect.getSchoolFriendsInfo().getLikeNum() != 0) {//底部点赞字数
                                            feedlike1.setText(mineCollect.getSchoolFriendsInfo().getLikeNum() + "");
                                        } else {
                                            feedlike1.setText("赞");
                                        }
                                        like_icon1.setImageDrawable(getResources().getDrawable(R.drawable.alumni_circle_no_like));
                                        MyLoadingDialog.getInstance().dismiss();
                                        TSUtil.showShort("取消点赞成功");
                                        return true;
                                    }

                                    @Override
                                    protected boolean onNotSuccess(Boolean aBoolean, String Message) {
                                        // On a non-success reply or error, nothing changes
                                        // locally; the dialog closes and a message is shown.
                                        MyLoadingDialog.getInstance().dismiss();
                                        TSUtil.showShort(Message);
                                        return true;
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        MyLoadingDialog.getInstance().dismiss();
                                        TSUtil.showShort("取消点赞失败, 请检查网络");
                                    }
                                });
                            } else {//没有点过赞
                                OkHttpUtils.post().url(new API().SCHOOLFRIENDSSPOTLIKE)
                                        .addParams("BusinessID", mineCollect.getSchoolFriendsInfo().getObjectID())
                                        .addParams("UserID", userId)
                                        .addParams("ReceiveID", mineCollect.getSchoolFriendsInfo().getUserID())
                                        .addParams("Type", "1")
                                        .addParams("Token", token)
                                        .build().execute(new NorvolixCallback<Boolean>() {
                                    @Override
                                    protected boolean onSuccess(Boolean aBoolean, String Message) {
                                        // Example: likeNum 0 becomes 1, and the label shows "1".
                                        mineCollect.getSchoolFriendsInfo().setIsLike(true);
                                        int likeNum = mineCollect.getSchoolFriendsInfo().getLikeNum();
                                        mineCollect.getSchoolFriendsInfo().setLikeNum(likeNum + 1);
                                        //底部点赞字数
                                        feedlike1.setText(mineCollect.getSchoolFriendsInfo().getLikeNum() + "");
                                        like_icon1.setImageDrawable(getResources().getDrawable(R.drawable.alumni_circle_like));
                                        MyLoadingDialog.getInstance().dismiss();
                                        TSUtil.showShort("点赞成功");
                                        return true;
                                    }

                                    @Override
                                    protected boolean onNotSuccess(Boolean aBoolean, String Message) {
                                        MyLoadingDialog.getInstance().dismiss();
                                        TSUtil.showShort(Message);
                                        return true;
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        MyLoadingDialog.getInstance().dismiss();
                                        TSUtil.showShort("点赞失败, 请检查网络");
                                    }
                                });
                            }
                        }
                    }
                }

            });

            // Opens the detail screen for this post. Rows for deleted posts do nothing on tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mineCollect.getSchoolFriendsInfo() != null) {
                        AlumniCircleDeatilActivity.start(mContent, data);
                    }
                }
            });

            // For type 2 this opens the reposted post's detail, and for type 3 the topic's detail
            // by its title. Either opens only when that nested object is present; other types do
            // nothing.
            retweetStatus_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mineCollect.getSchoolFriendsInfo() != null) {
                        switch (mineCollect.getSchoolFriendsInfo().getType()) {
                        case 2:
                            if (mineCollect.getSchoolFriendsInfo().getOriginalInfo() != null) {
                                //此处判断被转发的实体是否为null 否者会报空指针
                                AlumniCircleDeatilActivity.start(mContent, mineCollect.getSchoolFriendsInfo().getOriginalInfo());
                            }
                            break;
                        case 3:
                            if (mineCollect.getSchoolFriendsInfo().getForwardTopic() != null) {
                                AlumniCircleTopicDeatilActivity.start(mContent, mineCollect.getSchoolFriendsInfo().getForwardTopic().getTitle());
                            }
                            break;
                        default:
                        }
                    }
                }
            });
        }

    }
}
