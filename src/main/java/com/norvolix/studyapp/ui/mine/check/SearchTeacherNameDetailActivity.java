/*
 * Lists the teachers whose names match the search text passed in the intent, ten per page, with
 * pull-to-refresh and load-more. iniViews reads the name and closes the screen if it is empty;
 * otherwise it makes the first request itself. Each request posts pageStart, the page size, the
 * isMouth flag as justShowIsClass, and the name. The index field is the next page number: it goes
 * back to 0 on refresh or retry and rises by one after every page that returns rows. A non-empty
 * first page replaces the list rather than extending it.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.mine.adapter.CheckListAdapter;
import com.norvolix.studyapp.ui.mine.bean.CheckListInfo;
import com.norvolix.studyapp.utils.Toasts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师姓名搜索结果
 * isMouth：是否只显示本月上课的老师
 */

public class SearchTeacherNameDetailActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;

    /**
     * Adapter built over list; rows are added to and cleared from this same list, each followed by
     * notifyDataSetChanged.
     */
    CheckListAdapter adapter;
    List<CheckListInfo> list = new ArrayList<>();

    int index;
    /**
     * Sent with every request as justShowIsClass and also passed to the adapter.
     */
    boolean isMouth;
    /**
     * Search text; it starts as "" and is replaced from the intent extra "teacherName".
     */
    String teacherName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_teacher_name_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        // The adapter is wired before the name check, so it exists even when the screen closes at
        // once.
        adapter = new CheckListAdapter(this, list, isMouth);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);

        teacherName = getIntent().getStringExtra("teacherName");
        // A null or empty name shows a toast and finishes. The return skips the listeners and the
        // first load, so no request is ever made without a name.
        if (TextUtils.isEmpty(teacherName)) {
            Toasts.showToast("老师姓名不能为空");
            finish();
            return;
        }

        barTitle.setText(teacherName);
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));

        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                index = 0;
                getCheckTeacherList(index + "", "10", isMouth, teacherName);
            }
        });

        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current index: after two non-empty pages, this requests page 2.
                getCheckTeacherList(index + "", "10", isMouth, teacherName);
            }
        });

        // The first load is issued here rather than in onResume, so it runs once when the views
        // are set up.
        index = 0;
        getCheckTeacherList(index + "", "10", isMouth, teacherName);
    }


    private void getCheckTeacherList(String pageStart, String pageSize, boolean justShowIsClass, String teacherName) {
        showProgressLoading(this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageStart", pageStart);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("justShowIsClass", justShowIsClass);
        jsonObject.put("teacherName", teacherName);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETCHECKTEACHERLIST)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        if (SearchTeacherNameDetailActivity.this == null || SearchTeacherNameDetailActivity.this.isFinishing())
                            return;
                        rv.setVisibility(View.VISIBLE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.GONE);
                        if (data != null) {
                            // Unlike the detail screen, the data string itself is the JSON array
                            // of CheckListInfo rows.
                            List<CheckListInfo> checkInfoList = JSONArray.parseArray(data, CheckListInfo.class);
                            if (checkInfoList != null && checkInfoList.size() > 0) {
                                // index is still 0 only for a first-page response, because it is
                                // incremented just below. A refresh therefore replaces old rows
                                // instead of appending to them.
                                if (index == 0 && list.size() > 0) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                index++;
                                list.addAll(checkInfoList);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty later page keeps the rows already shown and leaves
                                // index unchanged. An empty first page switches to the empty panel
                                // and clears stale rows.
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
                        if (SearchTeacherNameDetailActivity.this == null || SearchTeacherNameDetailActivity.this.isFinishing())
                            return;
                        dismissProgressLoading();
                        if (sl != null) {
                            sl.finishLoadMore();
                            sl.finishRefresh();
                        }
                        if (code == 7) {
                            noDataLl.setVisibility(View.GONE);
                            rv.setVisibility(View.GONE);
                            noNetworkLl.setVisibility(View.VISIBLE);
                        } else if (code != 0) {
                            rv.setVisibility(View.GONE);
                            noDataLl.setVisibility(View.VISIBLE);
                            noNetworkLl.setVisibility(View.GONE);
                        }
                    }
                });
    }


    @OnClick({R.id.bar_back, R.id.refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.refresh:
                // Retry reloads from the first page with the same name and flag.
                index = 0;
                getCheckTeacherList(index + "", "10", isMouth, teacherName);
                break;
            default:
                break;
        }
    }
}
