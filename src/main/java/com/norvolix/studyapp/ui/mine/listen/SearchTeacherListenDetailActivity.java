/*
 * Shows the listen records found for one teacher name, passed in the intent under "teacherName",
 * as a paged list. The list can be pulled to refresh, pulled up for more, or reloaded from a
 * button. Every load goes through getListenTeacherList, which posts the page value, a fixed page
 * size of 10, the justShowIsClass flag and the name, then appends to or replaces rows in the list
 * the adapter shows. The index field holds the next page to ask for: each trigger that starts over
 * sets it to 0 first, and only a non-empty response moves it forward. The two callbacks decide
 * which of the list, the no-data panel or the no-network panel is visible.
 */
package com.norvolix.studyapp.ui.mine.listen;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.norvolix.studyapp.ui.mine.adapter.ListenListAdapter;
import com.norvolix.studyapp.ui.mine.bean.ListenBehaviorListInfo;
import com.norvolix.studyapp.utils.Toasts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchTeacherListenDetailActivity extends BaseActivity {

    @BindView(R.id.bar_back)//返回，
    LinearLayout barBack;
    @BindView(R.id.bar_title)//页面标题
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
     * Backing list shared with the adapter by reference; it is only cleared or appended to in
     * place, each time followed by notifyDataSetChanged, and never replaced.
     */
    List<ListenBehaviorListInfo> list = new ArrayList<>();
    ListenListAdapter adapter;
    /**
     * Handed to the adapter once at construction, so assigning it later would not reach the
     * adapter.
     */
    boolean isMouth;
    /**
     * Sent unchanged with every request.
     */
    boolean justShowIsClass = false;
    String teacherName = "";
    /**
     * Value sent as pageStart: after two non-empty pages it is 2, so the next load-more sends "2".
     */
    int index;//分页导航

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        // With no teacher name there is nothing to search for, so the screen closes before any
        // view setup or request; the return keeps the rest of the method from running after
        // finish().
        teacherName = getIntent().getStringExtra("teacherName");
        if (TextUtils.isEmpty(teacherName)) {
            Toasts.showToast("老师姓名不能为空");
            finish();
            return;
        }
        barTitle.setText(teacherName);

        // The adapter holds this same list instance, so later changes to list appear once
        // notifyDataSetChanged is called.
        adapter = new ListenListAdapter(this, list, isMouth);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));
        // Pull-to-refresh starts over from page 0; the old rows stay on screen until a non-empty
        // first page arrives and clears them.
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                index = 0;
                getListenTeacherList(index + "", "10", justShowIsClass, teacherName);
            }
        });
        // Load-more reuses the current index, which already points past the last non-empty page;
        // if the previous request returned nothing, it asks for that same page again.
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getListenTeacherList(index + "", "10", justShowIsClass, teacherName);
            }
        });
        index = 0;
        getListenTeacherList(index + "", "10", justShowIsClass, teacherName);
    }


    private void getListenTeacherList(String pageStart, String pageSize, boolean
            justShowIsClass, String teacherName) {
        // The progress indicator is dismissed in onResetView, not in onSuccess.
        showProgressLoading(this);
        JSONObject object = new JSONObject();
        object.put("pageStart", pageStart);
        object.put("pageSize", pageSize);
        object.put("justShowIsClass", justShowIsClass);
        object.put("teacherName", teacherName);
        // The body is a JSON string with pageStart and pageSize as strings and justShowIsClass as
        // a boolean.
        MyOkHttpUtils.post(object.toJSONString(), new API().GETLISTENTEACHERLIST)

                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // A response that arrives while the activity is finishing skips all view
                        // updates.
                        if (SearchTeacherListenDetailActivity.this != null && !SearchTeacherListenDetailActivity.this.isFinishing()) {
                            // Success first shows the list and hides both panels; the empty-result
                            // branch below can switch back to the no-data panel.
                            rv.setVisibility(View.VISIBLE);
                            noDataLl.setVisibility(View.GONE);
                            noNetworkLl.setVisibility(View.GONE);
                            if (data != null) {
                                List<ListenBehaviorListInfo> temp = JSONArray.parseArray(data, ListenBehaviorListInfo.class);
                                if (temp.size() > 0) {

                                    // The first page replaces old rows: with 15 rows shown and 10
                                    // returned on refresh, the 15 are cleared, the 10 appended,
                                    // and index becomes 1.
                                    if (index == 0 && list.size() > 0) {
                                        list.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                    // Advancing only on a non-empty page means an empty later page
                                    // leaves index where it was.
                                    index++;
                                    list.addAll(temp);
                                    adapter.notifyDataSetChanged();


                                } else {
                                    // An empty first page shows the no-data panel and drops rows
                                    // from earlier loads; an empty later page changes nothing, so
                                    // the rows already shown remain.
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
                    }


                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (SearchTeacherListenDetailActivity.this != null && !SearchTeacherListenDetailActivity.this.isFinishing()) {
                            dismissProgressLoading();
                            if (sl != null) {
                                sl.finishLoadMore();
                                sl.finishRefresh();
                            }
                            // Code 7 shows the no-network panel, any other nonzero code shows the
                            // no-data panel, and 0 leaves the views as onSuccess set them.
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
                index = 0;
                getListenTeacherList(index + "", "10", justShowIsClass, teacherName);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_teacher_listen_detail;
    }
}
