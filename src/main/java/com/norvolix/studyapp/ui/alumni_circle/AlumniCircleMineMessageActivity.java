/*
 * Shows a four-row list of alumni-circle message categories, each with an unread count, and opens
 * the matching screen when a row is tapped. onCreate binds the views, fills the four items in a
 * fixed order, creates the adapter over that same list and asks the refresh layout to refresh.
 * initData reads the user id and setListener installs the refresh handler. The handler posts the
 * user id and token and writes the four returned counts into the shared list by index before
 * redrawing. Taps reset a row's count locally and forward userId to the next screen.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.AlumniCircleMineMessage;
import com.norvolix.studyapp.bean.AlumniCircleMineMessageItem;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DebugLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AlumniCircleMineMessageActivity extends BaseActivity {
    @BindView(R.id.alumniCircleMineMessageSmartRefreshlayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.alumniCircleMineMessageRecyclerView)
    RecyclerView mRecyclerView;


    /**
     * Starts empty and is replaced in initData by the UserID intent extra. It is sent with every
     * count request and passed on as the UserID extra to each category screen.
     */
    String userId = "";
    /**
     * Holds the four items in fixed order: index 0 comment, 1 at, 2 like, 3 notice. onSuccess
     * writes counts by these indices, and the adapter reads this same list object.
     */
    private List<AlumniCircleMineMessageItem> mineMessages = new ArrayList<>();
    AlumniCircleMineMessageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_circle_mine_message);
        // Must run before initViw, which dereferences mRecyclerView and mSmartRefreshLayout.
        ButterKnife.bind(this);
        initToolsBar();
        initViw();
        initData();
        setListener();
    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setTitle("我的消息");
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("UserID");
    }

    @Override
    protected void setListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // One request returns all four counts in a single AlumniCircleMineMessage, so a
                // refresh updates every row at once.
                OkHttpUtils.post().url(new API().SCHOOLFRIENDSGETMYNEWS)
                        .addParams("UserID", userId)
                        .addParams("Token", MyAccount.getAccount().getToken())
                        .build().execute(new NorvolixCallback<AlumniCircleMineMessage>() {
                    @Override
                    protected boolean onSuccess(AlumniCircleMineMessage alumniCircleMineMessage, String msg) {
                        // Relies on initViw having added exactly these four items in this order.
                        // For example, getAtNum lands on index 1, the "@我的" row.
                        mineMessages.get(0).messageNum = alumniCircleMineMessage.getCommentNum();
                        mineMessages.get(1).messageNum = alumniCircleMineMessage.getAtNum();
                        mineMessages.get(2).messageNum = alumniCircleMineMessage.getLikeNum();
                        mineMessages.get(3).messageNum = alumniCircleMineMessage.getNoticeNum();
                        // The list passed in is the one the adapter already holds, so this only
                        // re-sets the reference. notifyDataSetChanged is what redraws the badges.
                        mAdapter.setMineMessages(mineMessages);
                        mAdapter.notifyDataSetChanged();
                        mSmartRefreshLayout.finishRefresh();
                        return true;
                    }

                    @Override
                    protected boolean onNotSuccess(AlumniCircleMineMessage alumniCircleMineMessage, String msg) {
                        // Ends the pull-to-refresh as failed. The counts from the last successful
                        // response stay on screen.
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
    }

    private void initViw() {
        mineMessages.add(new AlumniCircleMineMessageItem(R.drawable.alumni_circle_mine_message_comment_icon, "评论", 0));
        mineMessages.add(new AlumniCircleMineMessageItem(R.drawable.alumni_circle_mine_message_at_icon, "@我的", 0));
        mineMessages.add(new AlumniCircleMineMessageItem(R.drawable.alumni_circle_mine_message_like_icon, "赞", 0));
        mineMessages.add(new AlumniCircleMineMessageItem(R.drawable.alumni_circle_mine_message_notice_icon, "通知", 0));
        mAdapter = new AlumniCircleMineMessageAdapter(mineMessages);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // autoRefresh starts the first count request without a user pull. Load-more is turned off
        // because the list never grows past its four fixed rows.
        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Renders each category row and hides its badge when the count is zero. A tap clears that
     * row's count in the shared list, redraws, and starts the screen chosen by the row title.
     */
    public class AlumniCircleMineMessageAdapter extends RecyclerView.Adapter<AlumniCircleMineMessageAdapter.ViewHolder> {
        private List<AlumniCircleMineMessageItem> mineMessages;

        public AlumniCircleMineMessageAdapter(List<AlumniCircleMineMessageItem> mineMessages) {
            this.mineMessages = mineMessages;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(AlumniCircleMineMessageActivity.this).inflate(R.layout.alumni_circle_mine_message_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // icon stores a drawable resource id, which is resolved here against the activity's
            // resources.
            holder.itemIcon.setImageDrawable(getResources().getDrawable(mineMessages.get(position).icon));
            holder.itemTitle.setText(mineMessages.get(position).title);
            int messageNum = mineMessages.get(position).messageNum;
            // A count of zero removes the badge (GONE) so it takes no space. Any other count is
            // shown as text; for example, 3 becomes "3".
            if (messageNum == 0) {
                holder.itemMessageNumView.setVisibility(View.GONE);
            } else {
                holder.itemMessageNumView.setVisibility(View.VISIBLE);
                holder.itemMessageNumView.setText("" + messageNum);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the local count is reset, and no request is sent. The badge disappears
                    // right away because the whole list is redrawn.
                    mineMessages.get(position).messageNum = 0;
                    notifyDataSetChanged();
                    // position was captured as a final value at bind time. The three named titles
                    // open their own screens, and any other title falls to the notice screen. Each
                    // screen receives userId under the UserID extra.
                    switch (mineMessages.get(position).title) {
                        case "评论":
                            Intent comment = new Intent(AlumniCircleMineMessageActivity.this, AlumniCircleMineCommentActivity.class);
                            comment.putExtra("UserID", userId);
                            AlumniCircleMineMessageActivity.this.startActivity(comment);
                            break;
                        case "@我的":
                            Intent at = new Intent(AlumniCircleMineMessageActivity.this, AlumniCircleMineAtActivity.class);
                            at.putExtra("UserID", userId);
                            AlumniCircleMineMessageActivity.this.startActivity(at);
                            break;
                        case "赞":
                            Intent like = new Intent(AlumniCircleMineMessageActivity.this, AlumniCircleMineLikeActivity.class);
                            like.putExtra("UserID", userId);
                            AlumniCircleMineMessageActivity.this.startActivity(like);
                            break;
                        default:
                            Intent notice = new Intent(AlumniCircleMineMessageActivity.this, AlumniCircleMineNoticeActivity.class);
                            notice.putExtra("UserID", userId);
                            AlumniCircleMineMessageActivity.this.startActivity(notice);
                            break;
                    }
                }
            });
        }

        /**
         * Only swaps the list reference, so callers must still notify the adapter for the rows to
         * change.
         */
        public void setMineMessages(List<AlumniCircleMineMessageItem> mineMessages) {
            this.mineMessages = mineMessages;
        }

        @Override
        public int getItemCount() {
            // The row count is fixed at four rather than taken from the list size. The list must
            // therefore hold at least four items, or get(position) throws
            // IndexOutOfBoundsException while binding.
            return 4;
        }

        /**
         * Looks up the three row views once per inflated row, so rebinding a recycled row reuses
         * them without another findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView itemIcon;
            public TextView itemTitle;
            public TextView itemMessageNumView;

            public ViewHolder(View view) {
                super(view);
                itemIcon = (ImageView) view.findViewById(R.id.alumniCircleMineMessageItemIcon);
                itemTitle = (TextView) view.findViewById(R.id.alumniCircleMineMessageItemTitle);
                itemMessageNumView = (TextView) view.findViewById(R.id.alumniCircleMineMessageItemMessageNum);
            }
        }
    }
}
