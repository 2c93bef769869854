/*
 * Shows the report for one roll call: its name, whether it is still running, and a four-slice pie
 * chart with a hand-built legend of present, absent, late and on-leave counts and shares. start
 * launches it with the roll-call id as an extra. onCreate configures the empty chart and reads the
 * id, then initView posts a request. On success the callback fills the header and passes the
 * roll-call details to setData, which computes the percentages and hands them to both the chart
 * and initLegend. Failures dismiss the loading dialog and show a short message.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.ActivitiesReport;
import com.norvolix.studyapp.bean.RollCallDetails;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class RCReportDetailActivity extends BaseActivity implements OnChartValueSelectedListener {
    /**
     * Read from the RollCallId extra in initData and sent as ObjectID; it is null if the extra was
     * not supplied.
     */
    String rollCallId;
    /**
     * Both hold seconds; a remainingTime above zero marks the roll call as running.
     */
    long nowTime;
    long remainingTime;

    ImageView activitiesIconView;
    TextView activitiesStateView;
    TextView activitiesNameView;

    LinearLayout charLay;
    TextView chartTitleView;
    PieChart chart;
    LinearLayout chartLegendItem1Lay;
    LinearLayout chartLegendItem2Lay;
    LinearLayout chartLegendItem3Lay;
    LinearLayout chartLegendItem4Lay;
    TextView chartLegendItem1;
    TextView chartLegendItem2;
    TextView chartLegendItem3;
    TextView chartLegendItem4;
    TextView chartLegendLable;

    /**
     * Applied to the slices in entry order: present, absent, late, on leave.
     */
    private int[] colors = new int[]{ColorTemplate.rgb("#9bca63"), ColorTemplate.rgb("#fe8463"), ColorTemplate.rgb("#fad860"), ColorTemplate.rgb("#f3a43b")};

    public static void start(Context context, String RollCallId) {
        Intent starter = new Intent(context, RCReportDetailActivity.class);
        starter.putExtra("RollCallId", RollCallId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcreport_detail);
        ButterKnife.bind(this);
        initToolsBar();
        initPieChart();
        // initData must come before initView, because initView starts the request that reads
        // rollCallId.
        initData();
        initView();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setTitle("点名报表");
    }

    @Override
    protected void initData() {
        rollCallId = getIntent().getStringExtra("RollCallId");
    }

    private void initView() {
        activitiesIconView.setImageDrawable(getResources().getDrawable(R.drawable.teaching_activities_list_item_roll_call));
        getRollCallReport();
    }

    private void initPieChart() {
        //设置饼状图
        chartTitleView.setText("点名记录");
        // An empty text keeps the chart blank, instead of showing the library's placeholder, until
        // the request returns.
        chart.setNoDataText("");
        // The entry values are already percentages, so the library is told not to convert them.
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        //设置圆环
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        // The radii are percentages of the pie radius: a 58% white hole ringed by a translucent
        // band out to 61%.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);
        //设置饼状图中间文字
        chart.setDrawCenterText(false);
        chart.setDrawEntryLabels(false);
        //设置旋转角度
        chart.setRotationAngle(270);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        //设置动画
        chart.animateY(1400, Easing.EaseInOutQuad);
        //自定义文字说明
        Legend l = chart.getLegend();
        // The library legend is turned off because initLegend fills four rows of the layout
        // instead.
        l.setEnabled(false);
    }

    private void setData(RollCallDetails details) {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        List<String> legendList = new ArrayList<>();
        // Each rate is truncated, not rounded, to one decimal: the ratio is multiplied by 1000,
        // cast to int and divided by 10. For 30 present, 4 late and 2 on leave out of 40, the
        // steps give 750, 100 and 50, so the rates are 75.0, 10.0 and 5.0. With a total and counts
        // of zero each ratio is NaN, which casts to 0, so these rates show 0.0.
        float item1 = (float) ((int) (((float) details.getPunchNum() / (float) details.getTotalNum()) * 1000) / 10.0);              //已到率(%)
        float item3 = (float) ((int) (((float) details.getLateNum() / (float) details.getTotalNum()) * 1000) / 10.0);                  //迟到率（%）
        float item4 = (float) ((int) (((float) details.getLeaveNum() / (float) details.getTotalNum()) * 1000) / 10.0);                       //请假率(%)
        // The absent share is the remainder, not a value derived from getNoReachedNum, so it
        // absorbs what truncation dropped and the four slices add to 100 up to float error. In the
        // example, 100 - 75 - 10 - 5 gives 10.0; with a zero total it is 100.0.
        float item2 = (float) (100.0 - item1 - item3 - item4);              //未到率(%)
        legendList.add("已到：" + details.getPunchNum() + "人（" + item1 + "%）");
        legendList.add("未到：" + details.getNoReachedNum() + "人（" + item2 + "%）");
        legendList.add("迟到：" + details.getLateNum() + "人（" + item3 + "%）");
        legendList.add("请假：" + details.getLeaveNum() + "人（" + item4 + "%）");


        // Each entry's label is its legend text, and the order here fixes which colour and legend
        // row each slice gets.
        entries.add(new PieEntry(item1, legendList.get(0)));
        entries.add(new PieEntry(item2, legendList.get(1)));
        entries.add(new PieEntry(item3, legendList.get(2)));
        entries.add(new PieEntry(item4, legendList.get(3)));


        // The legend and the chart read the same legendList, so their order stays in step.
        initLegend(legendList, "总人数：" + details.getTotalNum() + "人");
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        // No labels or values are drawn on the slices; the figures appear only in the legend rows.
        dataSet.setDrawValues(false);

        dataSet.setSliceSpace(3);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        chart.setData(data);
        // Clears any slice left highlighted by an earlier tap before the redraw.
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * 点名报表
     */
    private void getRollCallReport() {
        // The dialog is dismissed in each of the three callbacks, so any new outcome path must
        // dismiss it as well.
        MyLoadingDialog.getInstance().show(this, "数据请求中");
        JSONObject obj = new JSONObject();
        // The request body is a JSON object with the single key ObjectID.
        obj.put("ObjectID", rollCallId);
        MyOkHttpUtils.post(obj.toJSONString(), new API().TEACHINGROLLCALLGETROLLCALLREPORT).execute(new NorvolixCallback<ActivitiesReport>() {
            @Override
            protected boolean onSuccess(ActivitiesReport activitiesReport, String msg) {
                MyLoadingDialog.getInstance().dismiss();
                activitiesNameView.setText(activitiesReport.getName());
                // The "T" date-time separator is replaced by a space before the string is parsed.
                long endTime = DealTimeUtils.getTime(activitiesReport.getEndTime().replace("T", " "));
                // Milliseconds are divided down to seconds so they can be compared with endTime.
                nowTime = new Date().getTime() / 1000;
                remainingTime = endTime - nowTime;
                if (remainingTime > 0) {
                    activitiesStateView.setText("进行中");
                    activitiesStateView.setTextColor(getResources().getColor(R.color.Yellow));
                    activitiesStateView.setBackground(getResources().getDrawable(R.drawable.border_bg_3_yellow));
                } else {
                    activitiesStateView.setText("已结束");
                    activitiesStateView.setTextColor(getResources().getColor(R.color.Text_normal));
                    activitiesStateView.setBackground(getResources().getDrawable(R.drawable.border_bg_3_black));
                }
                // The chart and legend are filled only on success; on failure they stay as
                // initPieChart left them.
                setData(activitiesReport.getRollCallDetailsInfo());
                return true;
            }

            @Override
            protected boolean onNotSuccess(ActivitiesReport activitiesReport, String errorInfo) {
                MyLoadingDialog.getInstance().dismiss();
                TSUtil.showShort(errorInfo);
                return true;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                MyLoadingDialog.getInstance().dismiss();
                TSUtil.showShort("数据请求失败");
                DebugLog.d(e.getMessage());
            }
        });
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Expects at least four entries in the order setData builds them: present, absent, late, on
     * leave. It makes the four rows visible and writes the total into the label.
     */
    private void initLegend(List<String> legendList, String legendHead) {
        chartLegendItem1Lay.setVisibility(View.VISIBLE);
        chartLegendItem2Lay.setVisibility(View.VISIBLE);
        chartLegendItem3Lay.setVisibility(View.VISIBLE);
        chartLegendItem4Lay.setVisibility(View.VISIBLE);
        chartLegendItem1.setText(legendList.get(0));
        chartLegendItem2.setText(legendList.get(1));
        chartLegendItem3.setText(legendList.get(2));
        chartLegendItem4.setText(legendList.get(3));
        chartLegendLable.setText(legendHead);
    }

}
