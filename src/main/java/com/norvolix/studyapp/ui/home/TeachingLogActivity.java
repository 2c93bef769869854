/*
 * Loads and shows a paged list of teaching log entries for one chosen month, then fills in each
 * entry's class text with follow-up requests. The month is held as startData, its first day, and
 * endData, the first day of the next month; initData sets them to the current month and the
 * year-month picker replaces them. Resume, pull-to-refresh, picking a month and the refresh button
 * all reset index to 1 and request page 1, while load-more requests page index, ten rows per page.
 * A non-empty page is added to list, the adapter's backing list, and index advances. refreshClass
 * then sends one GetClassNum request for each entry whose class text is still empty, and each
 * reply writes into that entry in place.
 */
package com.norvolix.studyapp.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.home.adapter.TeachingLogAdapter;
import com.norvolix.studyapp.ui.home.bean.TeachingLogInfo;
import com.norvolix.studyapp.utils.TSUtil;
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

public class TeachingLogActivity extends BaseActivity {

    TextView barTitle;
    LinearLayout barSure,noNetworkLl,noDataLl,barBack;
    TextView emptyView;
    Button refresh;


    RecyclerView rv;
    SmartRefreshLayout sl;

    TextView selectData;
    LinearLayout dataLl;
    private TimePickerView pvTime;

    /**
     * The same instance the adapter displays; replies change it and the entries inside it, then
     * notify the adapter.
     */
    private List<TeachingLogInfo> list = new ArrayList<>();
    private TeachingLogAdapter adapter;


    /**
     * First day of the selected month as yyyy-MM-dd; onResume fetches only when this and endData
     * are both non-empty.
     */
    private String startData = "";
    /**
     * First day of the month after the selected one, so the pair covers exactly one month.
     */
    private String endData = "";

    /**
     * Numeric year and month of the selection; the picker treats a year of 0 as unset and then
     * opens on today.
     */
    private int startYear;
    private int startMouth;

    /**
     * Next page to request, starting at 1. It rises only after a non-empty page arrives, so an
     * empty or failed load-more asks for the same page again.
     */
    private int index = 1;

    private int year;
    private int mouth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teaching_log;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {

        // INVISIBLE hides the button but keeps its space in the title bar layout.
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("授课日志");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeachingLogActivity.this.finish();
            }
        });


        adapter = new TeachingLogAdapter(this, list);

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(TeachingLogActivity.this);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);

        //初始化当前年月
        initData();

        //刷新控件
        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 replaces the list only once its reply holds rows, so the old rows stay
                // visible while refreshing.
                index = 1;
                GetTeachingLogList(startData, endData, index + "", "10");
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here, because index already points past the last loaded page.
                GetTeachingLogList(startData, endData, index + "", "10");
            }
        });

        //按月选择
        dataLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPicker();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each return to this screen reloads page 1, which discards any later pages loaded before.
        index = 1;
        if (!TextUtils.isEmpty(startData) && !TextUtils.isEmpty(endData)) {
            //加载框
            showProgressLoading(this);

            GetTeachingLogList(startData, endData, index + "", "10");
        }
    }

    /**
     * 获取教学日志
     *
     * @param StartTime 开始时间(年月日) 格式："2016-02-19"
     * @param EndTime   截止时间(年月日) 格式："2016-03-20"
     * @param Offset    起始位置  起始为1
     * @param Limit     获取条数
     */
    public void GetTeachingLogList(String StartTime, String EndTime, String Offset, String Limit) {

        JSONObject object = new JSONObject();
        object.put("StartTime", StartTime);
        object.put("EndTime", EndTime);
        object.put("Offset", Offset);
        object.put("Limit", Limit);

        MyOkHttpUtils.post(object.toJSONString(), new API().GETTEACHINGLOGLIST).execute(new NewMyHttpCallback<String>() {

            @Override
            protected void onSuccess(String data, String errorCode, String msg) {
                if (TeachingLogActivity.this != null && !TeachingLogActivity.this.isFinishing()) {

                    dismissProgressLoading();

                    if (sl != null) {
                        // Both are finished because the same request serves pull-to-refresh and
                        // load-more.
                        sl.finishRefresh();
                        sl.finishLoadMore();
                    }

                    // A reply for another month or a page other than the one now expected is
                    // outdated.
                    if (!Offset.equals(index + "") || !StartTime.equals(startData)) {
                        // The spinners were already stopped above, even for a reply that is
                        // dropped here. Example: page 2 goes out with Offset "2", then the user
                        // picks another month, so index becomes 1 and startData changes; the late
                        // reply fails both checks and is ignored.
                        return;
                    }

                    rv.setVisibility(View.VISIBLE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.GONE);


                    // When Items is missing or empty, neither branch below runs: the list keeps
                    // its rows and the no-data panel stays hidden.
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    String Items = jsonObject.getString("Items");

                    if (!TextUtils.isEmpty(Items)) {
                        List<TeachingLogInfo> logInfos = JSONArray.parseArray(Items, TeachingLogInfo.class);
                        if (logInfos.size() > 0) {

                            // Clearing waits until new rows exist, so a page-1 reply replaces the
                            // list rather than adding to it.
                            if (index == 1) {
                                if (list.size() > 0) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            list.addAll(logInfos);
                            // Example: after page 1 arrives, index becomes 2 and the next
                            // load-more sends Offset "2".
                            index++;
                            adapter.notifyDataSetChanged();

                            //获取班次
                            refreshClass();

                        } else {
                            // An empty later page leaves the rows as they are; only the load-more
                            // animation was ended above.
                            if (index == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();

                                rv.setVisibility(View.GONE);
                                noDataLl.setVisibility(View.VISIBLE);
                                noNetworkLl.setVisibility(View.GONE);
                            }
                        }
                    }


                }
            }

            @Override
            protected void onFailure(String data, String msg) {

                if (TeachingLogActivity.this != null && !TeachingLogActivity.this.isFinishing()) {

                    dismissProgressLoading();

                    // A failure hides the list and shows the no-data panel only when nothing
                    // was loaded.
                    if (list.isEmpty()) {
                        rv.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.VISIBLE);
                        noNetworkLl.setVisibility(View.GONE);
                    }

                    if (sl != null) {
                        sl.finishRefresh();
                        sl.finishLoadMore();
                    }

                    // The server message is shown whether or not earlier rows remain.
                    TSUtil.showLong(msg);
                }
            }
        });
    }

    /**
     * 年月选择器
     */
    private void showPicker() {

        //系统时间
        Calendar nowCalendar = Calendar.getInstance();
        //设置开始日期
        Calendar startCalendar = Calendar.getInstance();
        //设置结束日期
        Calendar endCalendar = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        // Calendar months start at 0, so month 3 is set as 2, and day 1 is used because only year
        // and month are picked.
        if (startYear != 0) {
            selectedDate.set(startYear, startMouth - 1, 1);
        }

        // Earliest selectable month. The range passed below ends at the current moment, so future
        // months cannot be chosen.
        startCalendar.set(2000, 0, 1);
        endCalendar.set(2020, 11, 31);

        // A new picker is built on every tap and opens at the last chosen month.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

                String s = sdf.format(date);

                // The label reads year年month月, with the month kept at two digits such as 07.
                selectData.setText(s.replace("-", "年") + "月");

                // The yyyy-MM pattern fixes the positions: characters 0 to 3 are the year and 5 to
                // 6 the month.
                String year = s.substring(0, 4);//年
                String mouth = s.substring(5, 7);//月

                startYear = Integer.valueOf(year);
                startMouth = Integer.valueOf(mouth);

                startData = s + "-01";

                // Example: month 12 of year Y gives endData (Y+1)-01-01, since there is no month
                // 13.
                if (startMouth == 12) {
                    endData = (startYear + 1) + "-01-01";
                } else {

                    // Pads the next month to two digits: month 8 gives "09", while month 9 gives
                    // "10" with no padding.
                    String str = (startMouth > 8) ? (startMouth + 1) + "" : "0" + (startMouth + 1);
                    endData = startYear + "-" + str + "-01";
                }

                // Starting again at page 1 with the new startData makes replies still pending for
                // the old month fail the check in GetTeachingLogList.
                index = 1;
                GetTeachingLogList(startData, endData, index + "", "10");

            }
        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.parseColor("#161C25"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#448BFF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#24354E"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startCalendar, nowCalendar)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * Same month arithmetic as the picker callback, applied to today. It sends no request and
     * leaves that to onResume.
     */
    public void initData() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        String s = sdf.format(new Date());

        selectData.setText(s.replace("-", "年") + "月");

        String year = s.substring(0, 4);//年
        String mouth = s.substring(5, 7);//月

        startYear = Integer.valueOf(year);
        startMouth = Integer.valueOf(mouth);

        startData = s + "-01";

        if (startMouth == 12) {
            endData = (startYear + 1) + "-01-01";
        } else {

            String str = (startMouth > 8) ? (startMouth + 1) + "" : "0" + (startMouth + 1);
            endData = startYear + "-" + str + "-01";
        }
    }

    /**
     * 刷新班次数据
     */
    public void refreshClass() {

        // One request per entry whose class text is empty. Replies can return in any order, and
        // each updates only its own entry.
        for (int i = 0; i < list.size(); i++) {

            if (TextUtils.isEmpty(list.get(i).getClassArray())){
                //获取班次
                GetClassNum(list.get(i).getTeachingDate(), list.get(i).getClassIDs(), list, i);
            }

        }
    }

    /**
     * 获取班次
     * @param TeachingDate 上课时间
     * @param ClassIDs 上课班次
     */
    public void GetClassNum(String TeachingDate, String ClassIDs, List<TeachingLogInfo> mList, int position){

        //加载框
        showProgressLoading(this);

        // The entry object is captured instead of its index because the list may be cleared or
        // extended before the reply arrives; indexOf below finds where the entry is now.
        final TeachingLogInfo item = mList.get(position);

        JSONObject object = new JSONObject();
        object.put("TeachingDate",TeachingDate);
        object.put("ClassIDs",ClassIDs);

        MyOkHttpUtils.post(object.toJSONString(), new API().GETCLASSNUM)
                .execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String errorCode, String msg) {
                if (TeachingLogActivity.this != null && !TeachingLogActivity.this.isFinishing()) {

                    dismissProgressLoading();

                    // With null data the entry stays empty and is requested again on the next
                    // refreshClass.
                    if(data != null){

                        // Example: ["1","2","3"] is joined with 、 into 第1、2、3节.
                        List<String> strings = JSONArray.parseArray(data, String.class);

                        if(strings.size() > 0){

                            String strStr = "";

                            for (int i = 0; i < strings.size(); i++) {


                                if(i == strings.size()-1){
                                    strStr = strStr + strings.get(i);
                                }else {
                                    strStr = strStr + strings.get(i) + "、";
                                }
                            }
                            item.setClassArray("第" + strStr + "节");

                        } else {
                            // A single space marks the entry as done: TextUtils.isEmpty treats it
                            // as non-empty, so refreshClass does not ask again.
                            item.setClassArray(" ");
                        }

                        // indexOf relies on equals and returns -1 once a page-1 reply has cleared
                        // the list, and then no row is redrawn.
                        int current = mList.indexOf(item);
                        if (current >= 0) {
                            adapter.notifyItemChanged(current);
                        }

                    }

                }
            }

            @Override
            protected void onFailure(String data, String msg) {
                if (TeachingLogActivity.this != null && !TeachingLogActivity.this.isFinishing()) {
                    // The entry keeps its empty text, so the next refreshClass retries it.
                    dismissProgressLoading();
                }
            }
        });
    }


    /**
     * Called from the refresh button through the view binding; reloads page 1 of the current
     * month.
     */
    public void onViewClicked() {
        index = 1;
        GetTeachingLogList(startData, endData, index + "", "10");
    }
}
