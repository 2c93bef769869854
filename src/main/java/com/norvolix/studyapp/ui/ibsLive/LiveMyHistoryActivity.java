/*
 * Loads the user's own live history page by page and shows it under day-label groups, with
 * pull-to-refresh and load-more. Both gestures send pageSize and pageIndex to
 * LiveMyHistoryPresenter, which answers through setLiveHistory or getLiveHistoryFail. Incoming
 * LiveMyHistory records are merged into liveHistoryParents, the list the adapter was built with,
 * so later pages extend groups from earlier ones. Because merging only ever adds, a refresh must
 * reset pageIndex and clear the list before it sends the request.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.ibsLive.adapter.LiveMyHistoryAdapter;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveMyHistory;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveMyHistroyParent;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveMyHistoryContract;
import com.norvolix.studyapp.ui.ibsLive.newPresenter.LiveMyHistoryPresenter;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LiveMyHistoryActivity extends BaseMvpActivity<LiveMyHistoryPresenter> implements LiveMyHistoryContract.View {

    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.live_history_rv)
    RecyclerView live_history_rv;
    @BindView(R.id.live_history_sr)
    SmartRefreshLayout live_history_sr;
    @BindView(R.id.bar_sure)
    LinearLayout bar_sure;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout noDataLl;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;

    /**
     * Given liveHistoryParents in initView. The list is changed in place and the adapter is told
     * with notifyDataSetChanged; it is never handed a new list.
     */
    LiveMyHistoryAdapter adapter;

    /**
     * Groups sorted by date, newest first, with undated groups at the end. Records inside a group
     * keep their arrival order.
     */
    List<LiveMyHistroyParent> liveHistoryParents = new ArrayList<>();

    /**
     * Page number for the next request, starting at 1. Only a non-empty page moves it forward, and
     * refresh sets it back to 1. For example, once page 1 has loaded it reads 2, which the next
     * load-more sends.
     */
    int pageIndex = 1;
    int pageSize = 10;

    /**
     * Starts this screen from the given Context, with no extras.
     */
    public static void start(Context mContext){
        mContext.startActivity(new Intent(mContext,LiveMyHistoryActivity.class));
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LiveMyHistoryPresenter();
    }

    /**
     * autoRefresh is the last step because it runs the refresh listener, which must already be
     * set, and that loads the first page on open.
     */
    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        barTitle.setText("直播历史");
        // Hidden with INVISIBLE, so the bar button still takes its layout space.
        bar_sure.setVisibility(View.INVISIBLE);

        adapter = new LiveMyHistoryAdapter(this, liveHistoryParents);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);

        live_history_rv.setLayoutManager(layoutManager);
        live_history_rv.setAdapter(adapter);

        live_history_sr.setRefreshFooter(new ClassicsFooter(this));
        live_history_sr.setRefreshHeader(new ClassicsHeader(this));
        live_history_sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset first: with the old groups still present, the fresh first page would merge
                // into them. The notify makes the adapter show the now-empty list.
                pageIndex = 1;
                liveHistoryParents.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getLiveHistoryList(pageSize, pageIndex);
            }
        });
        live_history_sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the current pageIndex as it is; the increment already happened when the
                // previous non-empty page arrived.
                mPresenter.getLiveHistoryList(pageSize, pageIndex);
            }
        });
        live_history_sr.autoRefresh();
    }

    @Override
    public void onError(MyError error) {

    }

    /**
     * The switch handles only bar_back; a bar_sure click reaches it and does nothing.
     */
    @OnClick({R.id.bar_back, R.id.bar_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
        }
    }

    /**
     * One handler for refresh and load-more results; a null list is treated like an empty one.
     */
    @Override
    public void setLiveHistory(List<LiveMyHistory> histories) {
        loading_layout.setVisibility(View.GONE);
        if (histories != null && histories.size() > 0) {
            live_history_rv.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
            live_history_sr.setEnableLoadMore(true);
            for (int i = 0; i < histories.size(); i++) {
                LiveMyHistory history = histories.get(i);

                // The record's group label is the day text from TimeParsingUtils, or the fixed
                // "今天" label when getDateType() is 1. setWeekStr also stores the label on the
                // record itself.
                String str = TimeParsingUtils.getWeekDate2(history.getLiveStartTime());
                if (history.getDateType() == 1) {
                    str = "今天";
                }
                history.setWeekStr(str);

                // Scans the groups for a matching title and adds the record to the first match.
                // Example: labels X, Y, X give group X with two records and group Y with one.
                if (liveHistoryParents.size() != 0) {
                    boolean isHaveUpdate = false;
                    for (LiveMyHistroyParent parent : liveHistoryParents) {
                        if (str.equals(parent.getTitle())) {
                            parent.getLiveHistories().add(history);
                            isHaveUpdate = true;
                            break;
                        }
                    }

                    if (!isHaveUpdate) {
                        LiveMyHistroyParent liveParent = new LiveMyHistroyParent();
                        liveParent.setTitle(str);
                        // The group takes the start time of its first record as its date; later
                        // records do not update it.
                        liveParent.setDate(history.getLiveStartTime());
                        liveParent.getLiveHistories().add(history);
                        liveHistoryParents.add(liveParent);
                    }
                    // Sorting after each placed record keeps the order right when a later page
                    // brings a day older or newer than the ones already shown.
                    Collections.sort(liveHistoryParents, new Comparator<LiveMyHistroyParent>() {
                        @Override
                        public int compare(LiveMyHistroyParent o1, LiveMyHistroyParent o2) {
                            // A group with no date sorts after the other one.
                            if (o1.getDate() == null)
                                return 1;
                            if (o2.getDate() == null)
                                return -1;
                            //按日期倒序排列，无日期的排在后面
                            return o2.getDate().compareTo(o1.getDate());
                        }
                    });
                } else {
                    // An empty list just gets its first group; with one group there is nothing to
                    // sort.
                    LiveMyHistroyParent liveParent = new LiveMyHistroyParent();
                    liveParent.setTitle(str);
                    liveParent.setDate(history.getLiveStartTime());
                    liveParent.getLiveHistories().add(history);
                    liveHistoryParents.add(liveParent);
                }
            }
            // Notified once per page, after all records are grouped.
            adapter.notifyDataSetChanged();

            pageIndex++;
        } else {
            // No records on page 1 means there is no history, so the empty view replaces the list
            // and load-more is turned off. On a later page nothing changes and pageIndex stays the
            // same, so the next load-more asks for that page again.
            if (pageIndex == 1) {
                live_history_rv.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                live_history_sr.setEnableLoadMore(false);
            }
        }

        // The same callback serves both gestures, so both finish calls are made.
        live_history_sr.finishRefresh();
        live_history_sr.finishLoadMore();
    }

    @Override
    public void getLiveHistoryFail(String message) {
        // On failure pageIndex does not move, so retrying sends the same page. For page 1 the
        // empty view is shown and load-more is turned off.
        loading_layout.setVisibility(View.GONE);
        if (pageIndex == 1) {
            noDataLl.setVisibility(View.VISIBLE);
            live_history_sr.setEnableLoadMore(false);
        }

        live_history_sr.finishRefresh();
        live_history_sr.finishLoadMore();
    }

    @Override
    public void showLoading() {
        // Shows the shared loading dialog; hideLoading dismisses it.
        MLoadingDialog.show(this, false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        // The same layout as LiveHistoryActivity, so the same view ids are bound.
        return R.layout.activity_live_history;
    }
}
