/*
 * Shows a paged list of check records filtered by one chosen month. The month comes from initData
 * or from the year-month picker, pages are fetched through getChkRecordList, and each response is
 * added to a list the RecyclerView adapter shares. index counts the non-empty pages received and
 * is reset to 0 by pull-to-refresh, onResume and a new month choice. Which of the list, no-data
 * and no-network panels is visible is decided by the success and reset callbacks.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.mine.adapter.CheckBehaviorRecordAdapter;
import com.norvolix.studyapp.ui.mine.bean.CheckBehaviorRecordInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class CheckBehaviorRecordActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure_img)
    ImageView barSureImg;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.date_ll)
    LinearLayout dateLl;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;

    /**
     * The adapter holds this same list object, so every change to the list is followed by
     * notifyDataSetChanged.
     */
    CheckBehaviorRecordAdapter adapter;
    List<CheckBehaviorRecordInfo> list = new ArrayList<>();

    /**
     * Page counter sent as pageStart: the number of non-empty pages added since the last reset,
     * e.g. 0 for a refresh, then 1 once a page of rows has arrived, so the next load-more asks for
     * page 1.
     */
    int index;

    private TimePickerView pvTime;
    /**
     * startYear 0 means no month has been stored yet, in which case the picker opens on the
     * current date.
     */
    private int startYear;
    private int year;
    private int startMouth;
    private int mouth;
    private String endData = "";
    private String startData = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_behaivor_recorde;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        barTitle.setText("我的巡检记录");
        barSureImg.setBackground(getResources().getDrawable(R.drawable.ic_group_searh));
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 0; the success callback then clears the old rows
                // before adding the new ones.
                index = 0;
                getChkRecordList(index + "", "10", startData, MyAccount.getAccount().getName());
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses index unchanged, so it only advances after a non-empty page has
                // been received.
                getChkRecordList(index + "", "10", startData, MyAccount.getAccount().getName());
            }
        });
        adapter = new CheckBehaviorRecordAdapter(this, list, 0);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Fills startData with the current month so the first request already carries a month
        // filter.
        initData();

    }

    private void getChkRecordList(String pageStart, String pageSize, String searchDate, String searchTeacherName) {
        // The loading dialog opened here, and the refresh and load-more animations, are stopped
        // only in onResetView, not in onSuccess.
        showProgressLoading(this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageStart", pageStart);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("searchDate", searchDate);
        jsonObject.put("searchTeacherName", "");
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETCHKRECORDLIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String msg) {
                // The isFinishing check keeps the callback from touching views of an activity that
                // is closing.
                if (CheckBehaviorRecordActivity.this != null && !CheckBehaviorRecordActivity.this.isFinishing()) {
                    rv.setVisibility(View.VISIBLE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.GONE);
                    // A null result leaves the list as it was, with only the list view made
                    // visible.
                    if (result != null) {
                        List<CheckBehaviorRecordInfo> resultList = JSONArray.parseArray(result, CheckBehaviorRecordInfo.class);
                        // A non-empty page at index 0 replaces the list; at any later index it is
                        // appended, and index then moves on by one.
                        if (resultList.size() > 0) {
                            if (index == 0) {
                                if (CheckBehaviorRecordActivity.this.list.size() > 0) {
                                    CheckBehaviorRecordActivity.this.list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            index++;
                            CheckBehaviorRecordActivity.this.list.addAll(resultList);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (index == 0) {
                                rv.setVisibility(View.GONE);
                                noDataLl.setVisibility(View.VISIBLE);
                                noNetworkLl.setVisibility(View.GONE);
                                if (CheckBehaviorRecordActivity.this.list.size() > 0) {
                                    CheckBehaviorRecordActivity.this.list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (CheckBehaviorRecordActivity.this != null && !CheckBehaviorRecordActivity.this.isFinishing()) {
                    dismissProgressLoading();
                    if (sl != null) {
                        sl.finishLoadMore();
                        sl.finishRefresh();
                    }
                    // Code 7 selects the no-network panel and any other non-zero code the no-data
                    // panel; code 0 keeps the views as onSuccess set them.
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

    private void showPicker() {
        //设置时间选择器的范围
        Calendar nowDate = Calendar.getInstance();
        // Calendar months are zero-based, hence startMouth - 1: a stored month of 3 opens the
        // picker on index 2, the third month.
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        if (startYear != 0) {
            selectedDate.set(startYear, startMouth - 1, 1);
        }
        //设置开始年月日
        minDate.set(2000, 0, 1);
        //设置结束年月日
        maxDate.set(2020, 11, 31);
        //时间设置好后到时间选择器中
        pvTime = new TimePickerBuilder(CheckBehaviorRecordActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date is formatted as four year digits, a dash and two month digits, so
                // substring(0, 4) is the year and substring(5, 7) the month; the label swaps the
                // dash for 年 and appends 月.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
                String format = sf.format(date);
                selectData.setText(format.replace("-", "年") + "月");
                startYear = Integer.valueOf(format.substring(0, 4));
                startMouth = Integer.valueOf(format.substring(5, 7));
                startData = format;
                // A new month restarts paging at 0, so the success callback clears the previous
                // month's rows.
                index = 0;
                getChkRecordList("0", "10", startData, MyAccount.getAccount().getName());
            }
        }).setType(new boolean[]{true, true, false, false, false, false})//只显示年、月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)
                .setTitleSize(18)//标题文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示  true可以取消
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.parseColor("#161C25"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#448BFF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#24354E"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(minDate, nowDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // The picker shows only year and month wheels and ends its range at nowDate, so a future
        // month cannot be chosen; confirming a month runs onTimeSelect.
        pvTime.show();
    }

    /**
     * Uses the same year-month format as the picker, so startData, startYear and startMouth match
     * what onTimeSelect would store for the current month.
     */
    public void initData() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
        String format = sf.format(new Date());
        selectData.setText(format.replace("-", "年") + "月");
        startData = format;
        startYear = Integer.valueOf(format.substring(0, 4));
        startMouth = Integer.valueOf(format.substring(5, 7));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen, such as coming back from the search screen, reloads the first
        // page for the stored month.
        index = 0;
        getChkRecordList("0", "10", startData, MyAccount.getAccount().getName());
    }

    @OnClick({R.id.bar_back, R.id.bar_sure_img, R.id.date_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.bar_sure_img:
                // Opens the search screen; the list reloads in onResume when the user comes back.
                startActivity(new Intent(CheckBehaviorRecordActivity.this, CheckRecordSearchActivity.class));
                break;
            case R.id.date_ll:
                showPicker();
                break;
        }
    }
}
