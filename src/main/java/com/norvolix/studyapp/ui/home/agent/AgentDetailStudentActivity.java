/*
 * Shows a student's to-do list in pages of ten in a pull-to-refresh RecyclerView. Page indexes
 * start at 1. Resuming the screen, pulling down or tapping retry resets the index to 1. Pulling up
 * requests the current index. The reply body is an object whose "items" array holds the rows. A
 * non-empty page advances the index and appends its rows, and the first page replaces the old
 * rows. Replies for a page other than the one now expected are ignored. The failure callback ends
 * the loading indicators and picks the no-network or no-data layout while no rows are held.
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
import com.norvolix.studyapp.ui.home.adapter.StudentNoDoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AgentDetailStudentActivity extends BaseActivity {

    LinearLayout barBack;
    TextView barTitle;
    LinearLayout barSure;
    RecyclerView rv;
    TextView emptyView;
    LinearLayout noDataLl;
    Button refresh;
    LinearLayout noNetworkLl;
    SmartRefreshLayout sl;
    private List<AgentStudentInfo> list = new ArrayList<>();
    private StudentNoDoAdapter adapter;
    /**
     * index is the one-based page to request next. At 1, the next non-empty reply replaces the
     * list. pageSize stays at 10.
     */
    private int index = 1, pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("待办任务");
        adapter = new StudentNoDoAdapter(this, list);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);

        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                index = 1;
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
        index = 1;
        // Each return to the foreground reloads page 1. The loading dialog is shown inside
        // refresh.
        refresh();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.empty_view:
                break;
            case R.id.refresh:
                index = 1;
                refresh();
                break;
        }
    }


    public void refresh() {
        GetStudentToDoList(index, pageSize);
        // The request is started before the loading dialog is shown.
        showProgressLoading(this, false);
    }

    /**
     * pageIndex is final so the reply callback can compare it with the current index.
     */
    private void GetStudentToDoList(final int pageIndex, int pageSize) {
        JSONObject my = new JSONObject();
        // PageIndex and PageSize are sent as JSON numbers.
        my.put("PageIndex", pageIndex);
        my.put("PageSize", pageSize);
        my.put("StudentID", MyAccount.getAccount().getUserID());
        // The request path is the configured to-do URL with the substring "onlineclass/" removed.
        MyOkHttpUtils
                .post(my.toJSONString(), new API().GETSTUDENTTODOLIST.replace("onlineclass/", ""))
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        if (AgentDetailStudentActivity.this == null || AgentDetailStudentActivity.this.isFinishing()) {
                            return;
                        }
                        // A reply for a page other than the one now expected is outdated.
                        if (pageIndex != index) {
                            return;
                        }
                        rv.setVisibility(View.VISIBLE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.GONE);
                        if (data != null) {
                            // The rows are read from the "items" field of the reply object, not
                            // from the body itself.
                            String items = JSONObject.parseObject(data).getString("items");
                            List<AgentStudentInfo> data1 = JSONArray.parseArray(items, AgentStudentInfo.class);
                            if (data1.size() > 0) {
                                // Old rows are cleared only once a non-empty first page arrives,
                                // so a refresh keeps the old rows visible until then.
                                if (index == 1 && list.size() > 0) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                // The index advances only after rows arrive. An empty later page
                                // leaves the index unchanged, so the next pull-up asks for that
                                // page again.
                                index++;
                                list.addAll(data1);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty first page shows the no-data layout and clears any rows
                                // left from earlier.
                                if (index == 1) {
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
                        if (AgentDetailStudentActivity.this == null || AgentDetailStudentActivity.this.isFinishing()) {
                            return;
                        }
                        // The dialog is dismissed and both pull animations end for every code,
                        // before the layout choice below.
                        dismissProgressLoading();
                        if (sl != null) {
                            sl.finishLoadMore();
                            sl.finishRefresh();
                        }

                        // With no rows held, code 7 shows the no-network layout, and any other
                        // nonzero code the no-data layout. Code 0 keeps what onSuccess set.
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
