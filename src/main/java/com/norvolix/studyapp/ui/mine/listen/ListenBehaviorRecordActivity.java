/*
 * Shows the signed-in user's listening records for one month as a paged list with pull-to-refresh
 * and load-more. The chosen month is stored three ways: startData as "yyyy-MM", which is sent to
 * the server, and startYear and startMouth as numbers, which the picker uses. initData sets it
 * first, and the month picker changes it later. index holds the next page to request. Every fetch
 * goes through getListenList, and each entry point except load-more resets index to 0 first, so
 * that the reply replaces the list instead of being appended to it.
 */
package com.norvolix.studyapp.ui.mine.listen;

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
import com.norvolix.studyapp.ui.mine.adapter.ListenBehaviorRecordAdapter;
import com.norvolix.studyapp.ui.mine.bean.ListenBehaviorRecordInfo;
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

/**
 * 听课记录
 */
public class ListenBehaviorRecordActivity extends BaseActivity {


    /**
     * Views assigned by ListenBehaviorRecordActivity_ViewBinding, which also sets them back to
     * null in its unbind.
     */
    ImageView barBackImg;
    TextView barBackTx;
    LinearLayout barBack;
    TextView barTitle;
    ImageView barSureImg;
    TextView barSureTx;
    LinearLayout barSure;
    TextView selectData;
    LinearLayout dateLl;
    RecyclerView rv;
    TextView emptyView;
    LinearLayout noDataLl;
    Button refresh;
    LinearLayout noNetworkLl;
    SmartRefreshLayout sl;

    /**
     * Replaced each time showPicker runs, so it only ever refers to the most recently built
     * picker.
     */
    private TimePickerView pvTime;//时间选择器

    /**
     * 适配器
     */
    ListenBehaviorRecordAdapter adapter;

    /**
     * 数据源
     */
    List<ListenBehaviorRecordInfo> list = new ArrayList<>();


    /**
     * Zero-based number of the next page to request. onSuccess increments it only when a non-empty
     * page arrives, so a load-more that returns nothing leaves it unchanged and the next load-more
     * asks for the same page again.
     */
    int index;

    /**
     * Numeric year and month (1 to 12) of the selected month, kept so the picker can open on it.
     * For example, picking March 2019 gives startYear 2019, startMouth 3 and startData "2019-03".
     */
    private int startYear;
    private int startMouth;
    private String startData = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_listen_behavior_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
    }

    /**
     * Sets up the title bar, wires refresh and load-more to getListenList, attaches the adapter
     * over list, and lets initData pick the current month. It makes no request itself; the fetch
     * in onResume loads the first page.
     */
    @Override
    public void iniViews() {
        barTitle.setText("我的听课记录");
        barSureImg.setBackground(getResources().getDrawable(R.drawable.ic_group_searh));
        //设置加载更多样式
        sl.setRefreshFooter(new ClassicsFooter(this));
        //设置刷新和头部样式
        sl.setRefreshHeader(new ClassicsHeader(this));

        //刷新
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh starts again at page 0, so the reply replaces the list rather
                // than adding to it.
                index = 0;
                getListenList(index+"","10",startData,MyAccount.getAccount().getName());

            }
        });

        //加载更多
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more sends the current index, which the last non-empty reply has already
                // moved on to the next page; the page size is fixed at 10.
                getListenList(index+"","10",startData,MyAccount.getAccount().getName());
            }
        });

        adapter = new ListenBehaviorRecordAdapter(this,list,1);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);
        initData();
    }

    /**
     * 获取听课记录列表
     */
    private void getListenList(String pageStart,String pagesize,String date,String userId) {
        // The loading indicator shown here is dismissed in onResetView, which also ends the
        // refresh and load-more animations.
        showProgressLoading(this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageStart",pageStart);//页码
        jsonObject.put("PageSize",pagesize);//每页条数
        jsonObject.put("searchDate",date);//搜索的日期，默认当前时间
        jsonObject.put("searchTeacherName","");//教师名称 默认为空
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETLISTENLIST)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String response, String msg) {
                        if (ListenBehaviorRecordActivity.this == null || ListenBehaviorRecordActivity.this.isFinishing()) {
                            return;
                        }
                        // Any successful reply first shows the list and hides both empty-state
                        // layouts; the empty-page branch below may switch back to the no-data
                        // view.
                        rv.setVisibility(View.VISIBLE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.GONE);
                        if (response != null) {
                            List<ListenBehaviorRecordInfo> answerRecords = JSONArray.parseArray(response, ListenBehaviorRecordInfo.class);
                            if (answerRecords.size() > 0) {
                                // On page 0, old rows are removed before the new ones are added,
                                // so a refresh or a new month replaces the earlier results. For
                                // example, index 0 with 10 rows shown and a reply of 10 rows ends
                                // with 10 rows and index 1.
                                if (index == 0 && list.size() > 0) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                index++;
                                list.addAll(answerRecords);
                                adapter.notifyDataSetChanged();
                            }else {
                                // An empty first page means the month has no records, so the
                                // no-data view is shown and rows left from an earlier month are
                                // dropped. An empty later page leaves the list as it is.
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
                        if (ListenBehaviorRecordActivity.this == null || ListenBehaviorRecordActivity.this.isFinishing()) {
                            return;
                        }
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


    /**
     * 弹出日期选择器
     */
    private void showPicker() {

        // The picker allows months from January 2000 up to the current date, so future months
        // cannot be chosen.
        Calendar currentDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        if (startYear != 0) {
            // Calendar months are zero-based, so startMouth 3 (March) is set as 2; the day is
            // fixed at 1 because only year and month are shown.
            selectedDate.set(startYear, startMouth - 1, 1);
        }
        startDate.set(2000, 0, 1);
        endDate.set(2020, 11, 31);

        // Only the year and month wheels are enabled, through setType. Confirming a choice stores
        // the new month and reloads page 0.
        pvTime = new TimePickerBuilder(ListenBehaviorRecordActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The choice is formatted as "yyyy-MM". For example, "2019-03" becomes the label
                // "2019年03月", characters 0 to 4 give year 2019, and characters 5 to 7 give month
                // 3.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                final String time = format.format(date);
                selectData.setText(time.replace("-", "年") + "月");
                String year = time.substring(0, 4);//获取年
                String mouth = time.substring(5, 7);
                startYear = Integer.valueOf(year);
                startMouth = Integer.valueOf(mouth);
                startData = time;
                // Resetting index matches the literal "0" page sent below, so onSuccess clears the
                // previous month's rows.
                index = 0;
                getListenList("0","10",startData,MyAccount.getAccount().getName());
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setTitleSize(18)
                .setTitleText("选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.parseColor("#161C25"))
                .setSubmitColor(Color.parseColor("#448BFF"))
                .setCancelColor(Color.parseColor("#24354E"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, currentDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();

    }

    /**
     * Selects the current month, filling the label, startData, startYear and startMouth the same
     * way a picker choice does. It does not fetch.
     */
    public void initData() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        final String time = format.format(new java.util.Date());
        selectData.setText(time.replace("-", "年") + "月");

        startData = time;

        String year = time.substring(0, 4);//获取年
        String mouth = time.substring(5, 7);
        startYear = Integer.valueOf(year);
        startMouth = Integer.valueOf(mouth);
    }

    /**
     * 重置当前的pagesite 获取最新数据
     */
    @Override
    protected void onResume() {
        // Runs every time the screen comes to the front, including after returning from
        // ListenRecordSearchActivity. It is also where the first page is fetched after iniViews.
        super.onResume();
        index = 0;
        getListenList("0","10",startData,MyAccount.getAccount().getName());
    }

    /**
     * Handles the four views that get click listeners in the binding: back closes the screen, the
     * search icon opens ListenRecordSearchActivity, the date row opens the month picker, and the
     * retry button reloads page 0 of the selected month.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.bar_sure_img://跳转至搜索界面
                Intent intent1 = new Intent(ListenBehaviorRecordActivity.this,ListenRecordSearchActivity.class);
                startActivity(intent1);
                break;
            case R.id.date_ll:
                showPicker();
                break;
            case R.id.refresh://重新获取
                index = 0;
                getListenList("0","10",startData,MyAccount.getAccount().getName());
                break;
        }
    }
}
