/*
 * Shows a paged list of live-session history records grouped under day labels, with
 * pull-to-refresh and load-more. Both gestures ask the presenter for one page using pageSize and
 * pageIndex, and the presenter answers through setLiveHistory or getLiveHistoryFail.
 * setLiveHistory merges each record into liveHistoryParents, the list the adapter was built with,
 * so groups made from earlier pages keep growing as later pages arrive. Results are only ever
 * appended, so a refresh must clear that list and reset pageIndex before it requests anything.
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
import com.norvolix.studyapp.ui.ibsLive.adapter.LiveHistoryAdapter;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveHistory;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveHistroyParent;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveHistoryContract;
import com.norvolix.studyapp.ui.ibsLive.newPresenter.LiveHistoryPresenter;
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

public class LiveHistoryActivity extends BaseMvpActivity<LiveHistoryPresenter> implements LiveHistoryContract.View {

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
     * Receives liveHistoryParents in initView; the code changes that list in place and then calls
     * notifyDataSetChanged, rather than passing the adapter a new list.
     */
    LiveHistoryAdapter adapter;

    /**
     * Day groups in display order: newest date first, groups without a date last. Each group holds
     * its records in the order they arrived.
     */
    List<LiveHistroyParent> liveHistoryParents = new ArrayList<>();

    /**
     * Next page to request, counting from 1. It goes up only after a non-empty page arrives and
     * goes back to 1 on refresh. For example, after the first page loads it is 2, so the next
     * load-more asks for page 2.
     */
    int pageIndex = 1;
    int pageSize = 10;

    /**
     * Opens this screen from the given Context without any extras.
     */
    public static void start(Context mContext){
        mContext.startActivity(new Intent(mContext,LiveHistoryActivity.class));
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LiveHistoryPresenter();
    }

    /**
     * Listeners are set before autoRefresh at the end, which fires the refresh listener, so the
     * first page is requested as soon as the screen opens.
     */
    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        barTitle.setText("观看历史");
        // INVISIBLE rather than GONE, so the hidden bar button still keeps its layout space.
        bar_sure.setVisibility(View.INVISIBLE);

        adapter = new LiveHistoryAdapter(this, liveHistoryParents);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);

        live_history_rv.setLayoutManager(layoutManager);
        live_history_rv.setAdapter(adapter);

        live_history_sr.setRefreshFooter(new ClassicsFooter(this));
        live_history_sr.setRefreshHeader(new ClassicsHeader(this));
        live_history_sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Order matters here. The page is reset and the groups are emptied before the
                // request, otherwise the new first page would merge into stale groups.
                // notifyDataSetChanged tells the adapter its list is now empty.
                pageIndex = 1;
                liveHistoryParents.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getLiveHistoryList(pageSize, pageIndex);
            }
        });
        live_history_sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page pageIndex already points to; setLiveHistory advanced it after
                // the last non-empty page, so there is no increment here.
                mPresenter.getLiveHistoryList(pageSize, pageIndex);
            }
        });
        live_history_sr.autoRefresh();
    }

    @Override
    public void onError(MyError error) {

    }

    /**
     * Only bar_back has an action; clicks on bar_sure reach the switch but match no case.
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
     * Handles one page for both refresh and load-more. Null and empty lists take the same else
     * branch.
     */
    @Override
    public void setLiveHistory(List<LiveHistory> histories) {
        loading_layout.setVisibility(View.GONE);
        if (histories != null && histories.size() > 0) {
            live_history_rv.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
            live_history_sr.setEnableLoadMore(true);
            for (int i = 0; i < histories.size(); i++) {
                LiveHistory history = histories.get(i);

                // Group label for the record is the day text from TimeParsingUtils, replaced by
                // the fixed "今天" label when getDateType() is 1. The label is also stored on the
                // record through setWeekStr.
                String str = TimeParsingUtils.getWeekDate2(history.getLiveStartTime());
                if (history.getDateType() == 1) {
                    str = "今天";
                }
                history.setWeekStr(str);

                // Linear search for a group with the same title, and the first match takes the
                // record. Example: labels A, A, B on one page create group A, add the second
                // record to A, then create group B.
                if (liveHistoryParents.size() != 0) {
                    boolean isHaveUpdate = false;
                    for (LiveHistroyParent parent : liveHistoryParents) {
                        if (str.equals(parent.getTitle())) {
                            parent.getLiveHistories().add(history);
                            isHaveUpdate = true;
                            break;
                        }
                    }

                    if (!isHaveUpdate) {
                        LiveHistroyParent liveParent = new LiveHistroyParent();
                        liveParent.setTitle(str);
                        // A new group's date is the start time of the record that created it;
                        // records added to the group later do not change it.
                        liveParent.setDate(history.getLiveStartTime());
                        liveParent.getLiveHistories().add(history);
                        liveHistoryParents.add(liveParent);
                    }
                    // Re-sorted after every record placed into a non-empty list, so the order
                    // holds even when a later page adds an older or newer day.
                    Collections.sort(liveHistoryParents, new Comparator<LiveHistroyParent>() {
                        @Override
                        public int compare(LiveHistroyParent o1, LiveHistroyParent o2) {
                            // A group with a null date is placed after the other one.
                            if (o1.getDate() == null)
                                return 1;
                            if (o2.getDate() == null)
                                return -1;
                            //按日期倒序排列，无日期的排在后面
                            return o2.getDate().compareTo(o1.getDate());
                        }
                    });
                } else {
                    // The first record into an empty list starts the first group; a single group
                    // needs no sorting.
                    LiveHistroyParent liveParent = new LiveHistroyParent();
                    liveParent.setTitle(str);
                    liveParent.setDate(history.getLiveStartTime());
                    liveParent.getLiveHistories().add(history);
                    liveHistoryParents.add(liveParent);
                }
            }
            // One notify for the whole page, after all grouping is done.
            adapter.notifyDataSetChanged();

            pageIndex++;
        } else {
            // An empty first page means there is no history: show the empty view and stop
            // load-more. An empty later page changes nothing and leaves pageIndex as it is, so the
            // next load-more asks for the same page again.
            if (pageIndex == 1) {
                live_history_rv.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                live_history_sr.setEnableLoadMore(false);
            }
        }

        // Both are called because this one callback answers either gesture, and each call ends its
        // own indicator.
        live_history_sr.finishRefresh();
        live_history_sr.finishLoadMore();
    }

    @Override
    public void getLiveHistoryFail(String message) {
        // pageIndex is left unchanged, so a retry repeats the same request. On the first page the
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
        // Shows the shared loading dialog for this activity; hideLoading dismisses it.
        MLoadingDialog.show(this, false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        // The same layout as LiveMyHistoryActivity, so both bind the same view ids.
        return R.layout.activity_live_history;
    }
}
