/*
 * Shows one alumni-circle topic, named by the title in the launch intent, as a header row above a
 * paged list of statuses posted under that topic. The topic is fetched on create and again on
 * every pull-to-refresh; each reply stores it in the topic field and rebinds the adapter, whose
 * header reads that field. Statuses arrive in pages of pageSize: a refresh resets pageIndex and
 * replaces statusList, while a load-more advances pageIndex and appends. A release or delete
 * result returning to this screen triggers the same refresh.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.HaruRecycleAdapter;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.AlumniCircleTopic;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.HaruLinearLayoutManager;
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
 * Screen state in these fields is shared by onCreate, the network callbacks and the inner adapter.
 * The bound views are filled by ButterKnife in onCreate, so they are null before that call.
 */
public class AlumniCircleTopicDeatilActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.back)
    View backView;
    @BindView(R.id.deatilRetweetView)
    View deatilRetweetView;
    @BindView(R.id.deatilReleaseLayout)
    View deatilReleaseLayout;
    /**
     * Set from the "TopicTitle" extra in initData and sent as the Title parameter of both the
     * topic request and the status-page requests.
     */
    String topicTitle;
    /**
     * Null until the first topic reply succeeds. The header binding skips it while it is null, and
     * the retweet and release clicks pass whatever value it holds when they are tapped.
     */
    AlumniCircleTopic topic;
    TopicAdapter mAdapter;
    /**
     * Zero-based index of the last page requested. A refresh sets it to 0; a load-more raises it
     * before sending and lowers it again if that page is empty or fails. With pageSize 5, after a
     * refresh and two good load-mores it is 2, and the list holds up to 15 statuses.
     */
    int pageIndex = 0;
    /**
     * Number of statuses asked for per page, sent as the PageSize parameter.
     */
    int pageSize = 5;
    /**
     * Statuses currently handed to the adapter. A refresh replaces this with the server's list,
     * which may be null; a load-more creates it if it is null and then appends.
     */
    List<AlumniCircleStatus> statusList;

    /**
     * A null or empty title returns without starting anything, so callers holding a topic with no
     * title need no check of their own.
     */
    public static void start(Context context, String topiectitle) {
        if (topiectitle == null || topiectitle.isEmpty()) {
            return;
        }
        Intent starter = new Intent(context, AlumniCircleTopicDeatilActivity.class);
        starter.putExtra("TopicTitle", topiectitle);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_circle_topic_deatil);
        ButterKnife.bind(this);
        Statusbar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.statusBarColor));
        // initData sends the topic request first. Its reply is delivered later on the main thread,
        // by which time initRecyclerView has created the mAdapter that the reply rebinds.
        // initRefreshLayout then starts the first page load.
        initData();
        initRecyclerView();
        initRefreshLayout();
        initLister();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 200 are handled. A successful release and a deleted status
        // both call autoRefresh, which reruns the onRefresh listener so the topic counts and page
        // 0 reflect the change. Other result codes, or a false extra, leave the list as it is.
        if (requestCode == 200) {
            switch (resultCode) {
                case AlumniCircleReleaseActivity.RELEASE_OK:
                    boolean success = data.getBooleanExtra("ReleaseSuccess", false);
                    if (success) {
                        mSmartRefreshLayout.autoRefresh();
                    }
                    break;
                case AlumniCircleDeatilActivity.RESULT_OK_DELETE_STATUS:
                    boolean deleteStatue = data.getBooleanExtra("DeleteStatue", false);
                    if (deleteStatue) {
                        mSmartRefreshLayout.autoRefresh();
                    }
                    break;
            }
        }
    }

    /**
     * Fetches the topic once by title. A non-null topic is stored and the list is rebound so the
     * header shows it, and one read is reported. A null topic, a not-success reply or a network
     * error each closes the screen with a toast.
     */
    private void initData() {
        topicTitle = getIntent().getStringExtra("TopicTitle");
        OkHttpUtils.post()
                .url(new API().SCHOOLFRIENDSGETTOPICDETAILS)
                .addParams("Title", topicTitle)
                .addParams("Token", MyAccount.getAccount().getToken())
                .build()
                .execute(new NorvolixCallback<AlumniCircleTopic>() {
                    @Override
                    protected boolean onSuccess(AlumniCircleTopic t, String msg) {
                        if (t != null) {
                            topic = t;
                            // Only this first load reports a read. The refresh listener fetches
                            // the topic again without calling addReadNum, so pulling to refresh
                            // makes no read-count call.
                            mAdapter.notifyDataSetChanged();
                            //增加话题的阅读数
                            AlumniCircleService.addReadNum(topic.getObjectID(),"3");
                        } else {
                            finish();
                            TSUtil.showShort("获取话题信息为空");
                        }
                        return true;
                    }

                    @Override
                    protected boolean onNotSuccess(AlumniCircleTopic t, String msg) {

                        DebugLog.d(msg);
                        finish();
                        TSUtil.showShort(msg);
                        return true;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugLog.e(e.getMessage());
                        finish();
                        TSUtil.showShort("获取话题信息失败");

                    }
                });

    }

    private void initRecyclerView() {
        // The activity is passed both as the Activity used to start detail screens and as the
        // Context used to fill views. The list starts empty and is filled by the first refresh.
        mAdapter = new TopicAdapter(new ArrayList<AlumniCircleStatus>(), AlumniCircleTopicDeatilActivity.this, this);
        mAdapter.applyToRecyclerView(mRecyclerView, new HaruLinearLayoutManager(this));
    }

    private void initRefreshLayout() {
        // The user ID and token are read once here and reused by every later page request. The
        // topic request inside onRefresh reads the token again on each refresh.
        final String userID = MyAccount.getAccount().getUserID();
        final String token = MyAccount.getAccount().getToken();
        // Starts the first load. The refresh it triggers runs the onRefresh listener set below,
        // which fetches both the topic and page 0.
        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Reloads the topic and page 0 as two independent requests. The header reads topic
            // only when the adapter rebinds, so both replies call notifyDataSetChanged.
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                //更新topic信息
                OkHttpUtils.post()
                        .url(new API().SCHOOLFRIENDSGETTOPICDETAILS)
                        .addParams("Title", topicTitle)
                        .addParams("Token", MyAccount.getAccount().getToken())
                        .build()
                        .execute(new NorvolixCallback<AlumniCircleTopic>() {
                            @Override
                            protected boolean onSuccess(AlumniCircleTopic t, String msg) {
                                if (t != null) {
                                    topic = t;
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // A null topic on refresh closes the screen just as on first
                                    // load, even though statuses may already be shown.
                                    finish();
                                    TSUtil.showShort("获取话题信息为空");
                                }
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(AlumniCircleTopic t, String msg) {
                                DebugLog.d(msg);
                                TSUtil.showShort(msg);
                                finish();
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                DebugLog.e(e.getMessage());
                                TSUtil.showShort("获取话题信息失败");
                                finish();
                            }
                        });
                // Reset before sending so the request asks for the first page again; later
                // load-mores count up from here.
                pageIndex = 0;
                OkHttpUtils.post()
                        .url(new API().SCHOOLFRIENDSGETTOPICCOMMENT)
                        .addParams("Title", topicTitle)
                        .addParams("UserID", userID)
                        .addParams("Token", token)
                        .addParams("PageIndex", pageIndex + "")
                        .addParams("PageSize", pageSize + "")
                        .build()
                        .execute(new NorvolixCallback<List<AlumniCircleStatus>>() {
                            @Override
                            protected boolean onSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String msg) {
                                // The reply replaces the whole list and drops any pages loaded
                                // earlier. finishRefresh ends the spinner only after the adapter
                                // holds the new data.
                                statusList = alumniCircleStatuses;
                                mAdapter.setDataList(statusList);
                                mAdapter.notifyDataSetChanged();
                                mSmartRefreshLayout.finishRefresh();
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String msg) {
                                // Passing false ends the spinner as a failed refresh. statusList
                                // is left as it was, while pageIndex has already been reset to 0
                                // above.
                                mSmartRefreshLayout.finishRefresh(false);
                                DebugLog.d(msg);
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
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
                // Raised before the request so it names the next page. Each failure path below
                // lowers it again, keeping it at the last page that was actually added.
                pageIndex++;
                OkHttpUtils.post()
                        .url(new API().SCHOOLFRIENDSGETTOPICCOMMENT)
                        .addParams("Title", topicTitle)
                        .addParams("UserID", userID)
                        .addParams("Token", token)
                        .addParams("PageIndex", pageIndex + "")
                        .addParams("PageSize", pageSize + "")
                        .build()
                        .execute(new NorvolixCallback<List<AlumniCircleStatus>>() {
                            @Override
                            protected boolean onSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String msg) {
                                // A null or empty page means the server has no more statuses for
                                // this topic, so nothing is appended.
                                if (alumniCircleStatuses != null && alumniCircleStatuses.size() != 0) {
                                    // statusList can be null here when a refresh reply carried a
                                    // null list, so it is created before appending.
                                    if (statusList == null) {
                                        statusList = new ArrayList<AlumniCircleStatus>();
                                    }
                                    statusList.addAll(alumniCircleStatuses);
                                    mAdapter.setDataList(statusList);
                                    mAdapter.notifyDataSetChanged();
                                    mSmartRefreshLayout.finishLoadMore();
                                } else {
                                    // Undoes the advance, for example from 2 back to 1, so
                                    // pageIndex again names the last page that held data. The
                                    // footer is then marked as having no more data.
                                    pageIndex--;
                                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(List<AlumniCircleStatus> alumniCircleStatuses, String msg) {
                                // Same rollback as the empty case, but the footer is marked as
                                // failed rather than exhausted, so the next load-more asks for the
                                // same page again.
                                pageIndex--;
                                mSmartRefreshLayout.finishLoadMore(false);
                                DebugLog.d(msg);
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
     * Back closes the screen. Retweet and release open their screens with the topic object as it
     * stands at the time of the tap.
     */
    private void initLister() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        deatilRetweetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击转发
                AlumniCircleRetweetActivity.start(AlumniCircleTopicDeatilActivity.this, topic);
            }
        });
        deatilReleaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击发布
                AlumniCircleReleaseActivity.start(AlumniCircleTopicDeatilActivity.this, topic);
            }
        });
    }

    /**
     * List adapter with one header row. createHeader keeps references to the header's views in
     * fields, and bindView fills them from the activity's topic whenever the header holder is
     * bound. Every other holder is a status row, filled region by region through the FillContent
     * helpers.
     */
    private class TopicAdapter extends HaruRecycleAdapter<AlumniCircleStatus> {
        /**
         * Looked up once in createHeader. They stay null until the header is created, and bindView
         * writes to them only for the header holder.
         */
        ImageView deatilPicView;
        TextView deatilTitle;
        TextView deatilReadAndTalkNumView;
        TextView deatilIntroduction;
        Activity mActivity;
        Context mContent;

        /**
         * The list given here becomes the adapter's initial data; the activity and context are
         * stored for the click handlers and the FillContent calls.
         */
        public TopicAdapter(List<AlumniCircleStatus> list, Activity activity, Context context) {
            super(list);
            mActivity = activity;
            mContent = context;
        }

        @Override
        protected View createItem(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return inflater.inflate(R.layout.activity_alumni_circle_list_item, parent, false);
        }

        @Override
        protected void bindView(final HaruRecycleAdapter<AlumniCircleStatus>.ViewHolder holder, final AlumniCircleStatus data) {
            // Item type 1 is the header holder here. Its content comes from the activity's topic
            // field, not from data, so it stays empty until a topic reply arrives and the adapter
            // is rebound.
            if (holder.getItemType() == 1) {
                //给头部赋值
                if (topic != null) {
                    //设置数据
                    GlideApp.with(AlumniCircleTopicDeatilActivity.this)
                            .load(topic.getPictureUrl())
                            .error(getResources().getDrawable(R.drawable.placeholder_figure))
                            .into(deatilPicView);
                    // The title is wrapped in # marks: a topic titled X shows as #X#.
                    deatilTitle.setText("#" + topic.getTitle() + "#");
                    // Read count and discussion count share one line; the discussion figure is the
                    // topic's follow number.
                    deatilReadAndTalkNumView.setText("阅读" + topic.getReadNum() + "     讨论" + topic.getFollowNum());
                    deatilIntroduction.setText(topic.getIntroduce());
                }

            } else {

                //设置数据
                final CircleImageView profileImg = (CircleImageView) holder.getView(R.id.profile_img);
                final ImageView profileVerified = (ImageView) holder.getView(R.id.profile_verified);
                final ImageView collectChoose = (ImageView) holder.getView(R.id.collect_choose);
                final TextView focusChoose = (TextView) holder.getView(R.id.focus_choose);
                final LinearLayout readLayout = (LinearLayout) holder.getView(R.id.read_layout);
                final TextView profileName = (TextView) holder.getView(R.id.profile_name);
                final TextView profileTime = (TextView) holder.getView(R.id.profile_time);
                final TextView redirect = (TextView) holder.getView(R.id.redirect);
                final TextView comment = (TextView) holder.getView(R.id.comment);
                final TextView feedLike = (TextView) holder.getView(R.id.feedlike);
                final ImageView likeIcon = holder.getImageView(R.id.like_icon);
                final LinearLayout bottombarRetweet = (LinearLayout) holder.getView(R.id.bottombar_retweet);
                final LinearLayout bottombarComment = (LinearLayout) holder.getView(R.id.bottombar_comment);
                final LinearLayout bottombarAttitude = (LinearLayout) holder.getView(R.id.bottombar_attitude);
                final TextView alumniCircleContent = (TextView) holder.getView(R.id.alumni_circle_Content);
                //原创动态布局
                final RecyclerView alumniCircleImage = (RecyclerView) holder.getView(R.id.alumni_circle_image);
                final LinearLayout getPostionView = (LinearLayout) holder.getView(R.id.getPostionView);
                final TextView locationDescribeView = (TextView) holder.getView(R.id.locationDescribeView);
                //转发内容布局
                final LinearLayout alumniCircleRetweetTopicLayout = (LinearLayout) holder.getView(R.id.alumniCircleRetweetTopicLayout);
                final TextView alumniCircleRetweetTopicTitle = (TextView) holder.getView(R.id.alumniCircleRetweetTopicTitle);
                final TextView alumniCircleRetweetTopicIntro = (TextView) holder.getView(R.id.alumniCircleRetweetTopicIntro);
                final TextView originNameAndcontent = (TextView) holder.getView(R.id.origin_nameAndcontent);
                final ImageView originImage = (ImageView) holder.getView(R.id.origin_image);
                final LinearLayout retweetStatusLayout = (LinearLayout) holder.getView(R.id.retweetStatus_layout);
                //给页面填充内容

                //隐藏收藏按钮和阅读布局
                collectChoose.setVisibility(View.GONE);
                readLayout.setVisibility(View.GONE);
                // Each FillContent call binds one region of the row from the same status: the
                // focus button, title bar, bottom bar, like button and text.
                FillContent.fillFoucusChooseAndLister(mContent, data, focusChoose);
                FillContent.fillTitleBar(mContent, data.getUserType(), data.getUserPhoto(),
                        data.getUserID(), data.getUserNickName(), data.getSendTime(),
                        profileImg, profileVerified, profileName, profileTime);
                FillContent.fillButtonBar(mActivity, null, data, bottombarRetweet, bottombarComment, comment, redirect);
                FillContent.fillBottombarAttitude(mContent, data, feedLike, bottombarAttitude, likeIcon);
                FillContent.fillWeiBoContent(data.getContent(), mContent, alumniCircleContent);
                // Tapping anywhere on the row opens the detail screen with this row's status
                // object as already loaded.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlumniCircleDeatilActivity.start(mActivity, data);
                    }
                });
                // Rows are recycled, so every branch sets the visibility of both the image list
                // and the retweet block, and the type decides which one shows. Types 2 and 3 also
                // hide the location view, so a type 3 row shows only the forwarded-topic block.
                switch (data.getType()) {
                    case 2://转发动态类型
                        alumniCircleImage.setVisibility(View.GONE);
                        getPostionView.setVisibility(View.GONE);
                        retweetStatusLayout.setVisibility(View.VISIBLE);
                        FillContent.fillRetweetImgAndContent(data.getOriginalInfo(), mContent, originImage, originNameAndcontent, alumniCircleRetweetTopicLayout);
                        retweetStatusLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The forwarded original can be missing; in that case the tap does
                                // nothing.
                                if (data.getOriginalInfo() != null) {

                                    AlumniCircleDeatilActivity.start(mActivity, data.getOriginalInfo());
                                }
                            }
                        });
                        break;
                    case 3://转发话题类型
                        alumniCircleImage.setVisibility(View.GONE);
                        getPostionView.setVisibility(View.GONE);
                        retweetStatusLayout.setVisibility(View.VISIBLE);
                        FillContent.fillRetweetImgAndContentForTopic(data.getForwardTopic(), mContent, originImage, alumniCircleRetweetTopicTitle,
                                alumniCircleRetweetTopicIntro, alumniCircleRetweetTopicLayout, originNameAndcontent);

                        retweetStatusLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (data.getForwardTopic() != null) {

                                    // If the forwarded topic's title is null or empty, start
                                    // returns without opening anything.
                                    AlumniCircleTopicDeatilActivity.start(mContent, data.getForwardTopic().getTitle());
                                }
                            }
                        });
                        break;
                    default:
                        //原创动态
                        alumniCircleImage.setVisibility(View.VISIBLE);
                        // Original statuses fill the image grid and location view and hide the
                        // retweet block. This branch does not set the location view's visibility
                        // itself; it hands the view to fillPositionView.
                        retweetStatusLayout.setVisibility(View.GONE);
                        FillContent.fillWeiBoImgList(data, mContent, mActivity, alumniCircleImage);
                        FillContent.fillPositionView(data, getPostionView, locationDescribeView);
                        break;
                }


            }
        }

        /**
         * The superclass inflates the header from getHeaderLayoutId. This override only looks up
         * the four header views so that bindView can fill them later.
         */
        @Override
        protected View createHeader(LayoutInflater inflater, ViewGroup parent, int viewType) {
            View header = super.createHeader(inflater, parent, viewType);
            deatilPicView = (ImageView) header.findViewById(R.id.alumniCircleTopicDeatilPic);
            deatilTitle = (TextView) header.findViewById(R.id.alumniCircleTopicDeatilTitle);
            deatilReadAndTalkNumView = (TextView) header.findViewById(R.id.alumniCircleTopicDeatilReadAndTalkNum);
            deatilIntroduction = (TextView) header.findViewById(R.id.alumniCircleTopicDeatilIntroduction);
            return header;
        }

        @Override
        protected int getHeaderLayoutId() {
            // Layout the superclass inflates for the header row.
            return R.layout.activity_alumni_circle_topic_deatil_head;
        }

    }

}
