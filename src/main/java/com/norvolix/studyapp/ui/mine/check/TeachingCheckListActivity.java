/*
 * Shows a paged list of teachers for inspection, loaded ten at a time from the GETCHECKTEACHERLIST
 * endpoint into a CheckListAdapter, with pull-to-refresh, load-more, a checkbox filter and a retry
 * button. Every load goes through getCheckTeacherList, which posts the page number, page size,
 * checkbox flag and teacher name. Its success callback appends or replaces rows, and its reset
 * callback stops the spinners and picks the no-network or no-data panel. The fields index, isMouth
 * and list are shared between the listeners and those callbacks. list is the same object the
 * adapter displays, so it is changed in place and then followed by notifyDataSetChanged.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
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
import com.norvolix.studyapp.ui.mine.adapter.CheckListAdapter;
import com.norvolix.studyapp.ui.mine.bean.CheckListInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class TeachingCheckListActivity extends BaseActivity {
    @BindView(R.id.bar_back_img)
    ImageView barBackImg;
    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure_search)
    LinearLayout barSureSearch;
    @BindView(R.id.bar_sure_record)
    LinearLayout barSureRecord;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.check_cb)
    CheckBox checkCb;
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
     * Shared with the adapter by reference, so assigning a new list object here would detach it
     * from what is shown.
     */
    List<CheckListInfo> list = new ArrayList<>();
    CheckListAdapter adapter;
    /**
     * Next page number to request. It is reset to 0 for a fresh load and raised by one only after
     * a non-empty page arrives. For example, the first load sends "0", ten rows come back, index
     * becomes 1, and the next load-more sends "1".
     */
    int index;
    /**
     * Checkbox state, sent as justShowIsClass and mirrored into adapter.isMouth so the rows and
     * the query agree.
     */
    boolean isMouth;
    /**
     * Never reassigned in this class, so every request sends this initial value as teacherName.
     */
    String nameTeacher = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_teaching_check_list;
    }

    @Override
    public void iniViews() {
        barSure.setVisibility(View.VISIBLE);
        barTitle.setText("教学行为巡检");
        // The adapter takes isMouth's value at construction. Later changes reach it only through
        // the assignments in the checkbox listener.
        adapter = new CheckListAdapter(TeachingCheckListActivity.this, list, isMouth);
        rv.setLayoutManager(new MyLinearLayoutManager(TeachingCheckListActivity.this));
        rv.setAdapter(adapter);

        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the success callback clear the old rows before it adds the
                // first page.
                index = 0;
                getCheckTeacherList(index+"","10",isMouth,nameTeacher);
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps index as it is, so the page after the last one loaded is requested.
                getCheckTeacherList(index+"","10",isMouth,nameTeacher);
            }
        });

        // This checked-change listener does the reload when the checkbox toggles. A click on
        // check_cb matches no case in onViewClicked's switch.
        checkCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    checkCb.setBackground(getResources().getDrawable(R.drawable.ic_classroom_look_blue));
                    isMouth = true;
                    adapter.isMouth = true;
                } else {
                    checkCb.setBackground(getResources().getDrawable(R.drawable.ic_classroom_look_gray));
                    isMouth = false;
                    adapter.isMouth = false;
                }
                // A filter change restarts at page 0 so the rows from the old filter are replaced,
                // not appended to.
                index = 0;
                getCheckTeacherList(index+"","10",isMouth,nameTeacher);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, such as coming back from the search or record
        // screens, so the list always restarts from its first page.
        index = 0;
        getCheckTeacherList(index + "", "10", isMouth, nameTeacher);
    }

    /*
    查询巡检教师列表
     */
    private void getCheckTeacherList(String pageStart, String pageSize, boolean justShowIsClass, String teacherName) {

        // The loading dialog is dismissed in onResetView, not in onSuccess.
        showProgressLoading(TeachingCheckListActivity.this);
        JSONObject object = new JSONObject();
        object.put("pageStart", pageStart);
        object.put("pageSize", pageSize);
        object.put("justShowIsClass", justShowIsClass);
        object.put("teacherName", teacherName);
        String data = object.toJSONString();
        MyOkHttpUtils.post(data, new API().GETCHECKTEACHERLIST).execute(new MyHttpCallback<String>() {

            @Override
            protected void onSuccess(String data, String msg) {

                // View updates are skipped once the activity is finishing.
                if (TeachingCheckListActivity.this != null && !TeachingCheckListActivity.this.isFinishing()) {
                    rv.setVisibility(View.VISIBLE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.GONE);

                    // A null payload leaves the list untouched, with the panels as set just above.
                    if (data != null) {
                        List<CheckListInfo> lists = JSONArray.parseArray(data, CheckListInfo.class);
                        if(lists.size() > 0){
                            // On a first-page load the old rows are removed only once a non-empty
                            // reply is in hand, so they stay on screen until new ones replace
                            // them.
                            if(index == 0 && list.size() > 0){
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // index advances only on non-empty pages, so an empty reply at the end
                            // keeps index at the same page for the next load-more.
                            index++;
                            list.addAll(lists);
                            adapter.notifyDataSetChanged();

                        } else {
                            // An empty page after the first is taken as the end of the data and
                            // changes nothing. Only an empty first page shows the no-data panel
                            // and clears the rows.
                            if(index == 0){
                                rv.setVisibility(View.GONE);
                                noDataLl.setVisibility(View.VISIBLE);
                                noNetworkLl.setVisibility(View.GONE);
                                if(list.size() > 0){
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

                if (TeachingCheckListActivity.this != null && !TeachingCheckListActivity.this.isFinishing()) {
                    dismissProgressLoading();
                    // Ends both the refresh and the load-more animations, whichever one is
                    // running.
                    if (sl != null) {
                        sl.finishLoadMore();
                        sl.finishRefresh();
                    }

                    // Code 7 shows the no-network panel with its retry button. Any other non-zero
                    // code shows the no-data panel, and code 0 leaves the panels as onSuccess set
                    // them.
                    if(code == 7){
                        noDataLl.setVisibility(View.GONE);
                        rv.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.VISIBLE);
                    } else if(code != 0){
                        rv.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.VISIBLE);
                        noNetworkLl.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.bar_back, R.id.refresh,R.id.bar_sure_search, R.id.bar_sure_record, R.id.check_cb})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.bar_sure_search:
                // The search screen is told which kind of teacher list to search through the
                // "teacherType" extra.
                Intent searchIntent = new Intent(this, CheckSearchTeacherListActivity.class);
                searchIntent.putExtra("teacherType","巡检");
                startActivity(searchIntent);
                break;
            case R.id.bar_sure_record:
                startActivity(new Intent(this, CheckBehaviorRecordActivity.class));
                break;
            case R.id.bar_back:
                finish();
                break;
            case R.id.refresh:
                // The retry button starts again from page 0, like a pull-to-refresh.
                index = 0;
                getCheckTeacherList(index+"","10",isMouth,nameTeacher);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //StatusBar黑色文字，图标
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }
}
