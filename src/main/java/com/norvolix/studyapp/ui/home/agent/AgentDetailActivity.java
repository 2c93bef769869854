/*
 * Shows a teacher's to-do list, one page of ten at a time, in a pull-to-refresh RecyclerView. Page
 * indexes start at 0. Opening or resuming the screen, pulling down, or tapping the retry button
 * resets the index to 0. Pulling up requests the current index. A reply with rows advances the
 * index and appends the rows, and the first page replaces the old rows. Replies for a page other
 * than the one now expected are ignored. The failure callback ends the loading indicators and,
 * while the list is empty, picks either the no-network layout or the no-data layout.
 */
package com.norvolix.studyapp.ui.home.agent;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.home.adapter.TeacherNoDoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AgentDetailActivity extends BaseActivity {

    LinearLayout barBack;
    TextView barTitle;
    LinearLayout barSure;
    RecyclerView rv;
    TextView emptyView;
    LinearLayout noDataLl;
    Button refresh;
    LinearLayout noNetworkLl;
    SmartRefreshLayout sl;
    private List<AgentTeacherInfo> list = new ArrayList<>();
    private TeacherNoDoAdapter adapter;
    /**
     * Zero-based index of the next page to request. At 0, the next non-empty reply replaces the
     * list instead of adding to it.
     */
    private int index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Pull-down resets the index to 0 before reloading. Pull-up keeps the index, so it fetches the
     * page after the last one received.
     */
    @Override
    public void iniViews() {
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("待办任务");
        adapter = new TeacherNoDoAdapter(this, list);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);

        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                index = 0;
                refresh();
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refresh();
            }
        });

    }

    @Override

    protected void onResume() {
        super.onResume();
        // The first page is reloaded, with a loading dialog, each time the screen returns to the
        // foreground.
        index = 0;
        showProgressLoading(this, false);
        refresh();
    }

    /**
     * The binding class calls this for the back bar, the empty view and the retry button. A tap on
     * the empty view does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.empty_view:
                break;
            case R.id.refresh:
                index = 0;
                refresh();
                break;
        }
    }


    public void refresh() {
        // The page index is sent as a string, and the page size is fixed at 10.
        GetTeachingWorkAgentList(index + "", "10");
    }

    private void GetTeachingWorkAgentList(String pageIndex, String pageSize) {
        JSONObject my = new JSONObject();
        my.put("PageIndex", pageIndex);
        my.put("PageSize", pageSize);
        my.put("TeacherID", MyAccount.getAccount().getUserID());
        // Kept for the stale-reply check. Example: two pull-ups both send "1". The first reply
        // raises index to 2, so the second is dropped. A refresh that resets index to 0 likewise
        // drops a late reply for page 3.
        final int requestedIndex = Integer.parseInt(pageIndex);
        MyOkHttpUtils
                .post(my.toJSONString(), new API().GETTEACHINGWORKAGENTLIST)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        if (AgentDetailActivity.this == null || AgentDetailActivity.this.isFinishing()) {
                            return;
                        }
                        // A response for a page other than the one now expected is dropped.
                        if (requestedIndex != index) {
                            return;
                        }
                        rv.setVisibility(View.VISIBLE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.GONE);
                        // A null body changes neither the list nor the index.
                        if (data != null) {
                            List<AgentTeacherInfo> data1 = JSONArray.parseArray(data, AgentTeacherInfo.class);
                            if (data1.size() > 0) {
                                // Old rows are cleared only once a first page with rows arrives,
                                // so a refresh keeps the old rows on screen until then.
                                if (index == 0 && list.size() > 0) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                // The index advances only after a non-empty page. After an empty
                                // later page the list and index stay as they are, and the next
                                // pull-up requests the same page again.
                                index++;
                                list.addAll(data1);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty first page shows the no-data layout and drops any rows
                                // held from earlier.
                                if (index == 0) {
                                    rv.setVisibility(View.GONE);
                                    noDataLl.setVisibility(View.VISIBLE);
                                    noNetworkLl.setVisibility(View.GONE);
                                    if (list.size() > 0) {
                                        list.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (AgentDetailActivity.this == null || AgentDetailActivity.this.isFinishing()) {
                            return;
                        }
                        // The dialog is dismissed and both pull animations end whatever the code
                        // is.
                        dismissProgressLoading();
                        if (sl != null) {
                            sl.finishLoadMore();
                            sl.finishRefresh();
                        }

                        // With no rows held, code 7 switches to the no-network layout, and any other
                        // nonzero code to the no-data layout. Code 0 leaves what onSuccess set.
                        if (code == 7 && list.isEmpty()) {
                            noDataLl.setVisibility(View.GONE);
                            rv.setVisibility(View.GONE);
                            noNetworkLl.setVisibility(View.VISIBLE);
                        } else if (code != 0 && list.isEmpty()) {
                            rv.setVisibility(View.GONE);
                            noDataLl.setVisibility(View.VISIBLE);
                            noNetworkLl.setVisibility(View.GONE);
                        }

                    }
                });
    }
}
