/*
 * Shows a paged list of teaching-quality inspection records fetched from the server, with
 * pull-to-refresh, load-more, a filter checkbox and a retry button. Every load goes through
 * getListenTeacherList, which posts the page counter `index`, a fixed page size of 10, the filter
 * flag and a teacher name. Success callbacks append the page to `list` or replace it. Refresh,
 * filter changes, retry and onResume reset `index` to 0 first; load-more keeps it. The view fields
 * are filled and the click handlers wired by the matching ViewBinding class, which routes clicks
 * to onViewClicked.
 */
package com.norvolix.studyapp.ui.mine.listen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.norvolix.studyapp.ui.mine.check.CheckSearchTeacherListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen host for the listening-record list; views are injected by the binding, and the layout
 * comes from getLayoutId.
 */
public class ListenBehaviorListActivity extends BaseActivity {
    LinearLayout barBack;
    TextView barTitle;
    LinearLayout barSureSearch;
    LinearLayout barSureRecord;
    LinearLayout barSure;
    CheckBox checkCb;
    RecyclerView rv;
    TextView emptyView;
    LinearLayout noDataLl;
    Button refresh;
    LinearLayout noNetworkLl;
    SmartRefreshLayout sl;
    /**
     * Backing data shared with the adapter by reference, so it is mutated in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<ListenBehaviorListInfo> list = new ArrayList<>();
    ListenListAdapter adapter; // 列表
    /**
     * Next page to request; counts only pages that came back non-empty.
     */
    int index; // 分页参数
    /**
     * Sent as the "justShowIsClass" filter on every request and toggled by the checkbox.
     */
    boolean justShowIsClass = false;
    /**
     * Sent as "teacherName" on every request; starts empty.
     */
    String teacherName = "";
    /**
     * Handed to the adapter when it is built; the checkbox later sets it together with
     * justShowIsClass.
     */
    boolean isMouth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status bar over a white background so the icons stay readable.
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        // Reveals the right-hand action area of the title bar.
        barSure.setVisibility(View.VISIBLE);
        barTitle.setText("教学质量检查");
        adapter = new ListenListAdapter(this,list,isMouth);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 0 so the result replaces the list.
                index = 0;
                getListenTeacherList(index+"","10" ,justShowIsClass,teacherName);
            }
        });

        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset here: `index` already points past the last non-empty page, so this asks
                // for the following one.
                getListenTeacherList(index+"","10" ,justShowIsClass,teacherName);
            }
        });
        checkCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    checkCb.setBackground(getResources().getDrawable(R.drawable.ic_classroom_look_blue));
                    isMouth = true;
                    justShowIsClass = true;
                    //接口进行筛选
                }else {
                    checkCb.setBackground(getResources().getDrawable(R.drawable.ic_classroom_look_gray));
                    isMouth = false;
                    justShowIsClass = false;
                }
                // A filter change invalidates loaded pages, so loading restarts from page 0.
                index = 0;
                getListenTeacherList(index+"","10" ,justShowIsClass,teacherName);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 0 whenever the screen returns to the foreground, including after coming
        // back from the search or record screens.
        index = 0;
        getListenTeacherList(index+"","10" ,justShowIsClass,teacherName);
    }

    /**
     * Posts one page request; onSuccess updates the list and onResetView clears the loading
     * indicators and picks the error panel.
     */
    private void getListenTeacherList(String pageStart, String pageSize, boolean justShowIsClass,String teacherName) {
        // This spinner is dismissed in onResetView, not in onSuccess.
        showProgressLoading(this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageStart",pageStart);
        jsonObject.put("pageSize",pageSize);
        jsonObject.put("justShowIsClass",justShowIsClass);
        jsonObject.put("teacherName",teacherName);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().GETLISTENTEACHERLIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                // Skips view updates once the activity is finishing.
                if ( ListenBehaviorListActivity.this == null || ListenBehaviorListActivity.this.isFinishing()) {
                    return;
                }
                // Assume data is present; the empty branch below switches back to the no-data
                // panel.
                rv.setVisibility(View.VISIBLE);
                noDataLl.setVisibility(View.GONE);
                noNetworkLl.setVisibility(View.GONE);
                if (data!=null){
                    List<ListenBehaviorListInfo> opinionSubmissionInfoList = JSONArray.parseArray(data,ListenBehaviorListInfo.class);
                    if (opinionSubmissionInfoList.size()>0){
                        // On page 0, old rows are cleared before appending, so a refresh replaces
                        // instead of duplicating.
                        if (index == 0){
                            if (list.size()>0){
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Advanced only for non-empty pages: after pages 0 and 1 return rows,
                        // index is 2 and load-more sends pageStart "2".
                        index++;
                        list.addAll(opinionSubmissionInfoList);
                        adapter.notifyDataSetChanged();

                    }else {
                        // An empty page 0 shows the no-data panel; an empty later page keeps the
                        // rows already shown.
                        if (index == 0){
                            rv.setVisibility(View.GONE);
                            noDataLl.setVisibility(View.VISIBLE);
                            noNetworkLl.setVisibility(View.GONE);
                            if (list.size()>0){
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }

                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if ( ListenBehaviorListActivity.this == null || ListenBehaviorListActivity.this.isFinishing()) {
                    return;
                }
                // Ends both the refresh and load-more animations, whichever started this request.
                dismissProgressLoading();
                if (sl != null) {
                    // 加载完成
                    sl.finishLoadMore();
                    // 刷新完成
                    sl.finishRefresh();
                }
                // Code 7 shows the no-network panel; any other non-zero code shows the no-data
                // panel; 0 leaves the panels as onSuccess set them.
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

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.bar_sure_search://搜索
                // The "teacherType" extra tells the search screen which kind of record to search.
                Intent intent = new Intent(this, CheckSearchTeacherListActivity.class);
                intent.putExtra("teacherType", "听课");
                startActivity(intent);
                break;
            case R.id.bar_sure_record: //记录
            Intent intent1 = new Intent(this, ListenBehaviorRecordActivity.class);
            startActivity(intent1);
            break;
            // Retry button on the error panels reloads from page 0.
            case R.id.refresh:
                index = 0;
                getListenTeacherList(index+"","10" ,justShowIsClass,teacherName);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listen_behavior_list;
    }
}
