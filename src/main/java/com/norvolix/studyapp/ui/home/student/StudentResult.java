/*
 * Lists the logged-in student's exam results in pages of 10. Pull-to-refresh reloads from page 1,
 * and load-more asks for the next page. index holds the page to request next: it starts at 1,
 * returns to 1 on refresh, and advances only after a non-empty page arrives. A reply for any page
 * other than index is dropped; otherwise its rows go into the list shared with ResultAdapter.
 * onResetView ends the loading indicator and both refresh animations and, for a non-zero code with
 * an empty list, shows the no-network or no-data view.
 */
package com.norvolix.studyapp.ui.home.student;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StudentResult extends BaseActivity {

    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.noNetworkLl)
    LinearLayout noNetworkLl;
    @BindView(R.id.noDataLl)
    LinearLayout noDataLl;
    @BindView(R.id.emptyView)
    TextView emptyView;
    private ResultAdapter adapter;
    /**
     * Next page to fetch, counting from 1.
     */
    private int index = 1;
    /**
     * The same instance is given to ResultAdapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<StudentResultInfo> list = new ArrayList<StudentResultInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("成绩");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ResultAdapter(this, list);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);
        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset first so the request asks for page 1, its reply passes the page check, and
                // the list is replaced.
                index = 1;
                GetStudentAchievementList(index + "", "10");
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // index is not changed here, so a second load-more before the reply asks for the
                // same page again.
                GetStudentAchievementList(index + "", "10");
            }
        });
        // The loading indicator is dismissed in onResetView.
        showProgressLoading(this);
        GetStudentAchievementList(index + "", "10");
    }

    /**
     * Page and size are sent as strings in the JSON body, together with the current account's user
     * id as StuID.
     */
    private void GetStudentAchievementList(String page, String size) {
        JSONObject object = new JSONObject();
        object.put("PageIndex", page);
        object.put("PageSize", size);
        object.put("StuID", MyAccount.getAccount().getUserID());
        MyOkHttpUtils
                .post(object.toJSONString(), new API().GETSTUDENTACHIEVEMENTLIST)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        // A reply for a page other than the one now expected is outdated.
                        if (!page.equals(index + "")) {
                            // For example, if a refresh sets index to 1 while a request for page 3
                            // is pending, the page 3 reply is ignored and its rows are not
                            // appended.
                            return;
                        }
                        if (StudentResult.this != null && !StudentResult.this.isFinishing()) {
                            rv.setVisibility(View.VISIBLE);
                            noDataLl.setVisibility(View.GONE);
                            noNetworkLl.setVisibility(View.GONE);
                            if (data != null) {
                                List<StudentResultInfo> datas = JSONArray.parseArray(data, StudentResultInfo.class);
                                if (datas.size() > 0) {
                                    // On page 1 the old rows are cleared first, so a refresh
                                    // replaces the list instead of extending it.
                                    if (index == 1 && list.size() > 0) {
                                        list.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                    // index advances only on a non-empty page: after page 2
                                    // arrives with rows, it becomes 3.
                                    index += 1;
                                    list.addAll(datas);
                                    adapter.notifyDataSetChanged();
                                } else if (index == 1) {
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
                        if (StudentResult.this != null && !StudentResult.this.isFinishing()) {
                            dismissProgressLoading();
                            if (sl != null) {
                                // Both are called because the same callback serves refresh and
                                // load-more.
                                sl.finishLoadMore();
                                sl.finishRefresh();
                            }
                            // Code 7 with nothing listed shows the no-network view, and any other
                            // non-zero code with an empty list shows the no-data view. Code 0, or
                            // a list that already has rows, leaves the views as onSuccess set
                            // them.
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
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_result;
    }
}
