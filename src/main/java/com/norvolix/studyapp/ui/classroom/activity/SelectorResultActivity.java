/*
 * Shows the outcome of a classroom choice question and keeps it current while the answer time
 * runs. iniViews reads the IDs from the intent, starts the first fetch and wires pull-to-refresh.
 * It creates a floating cast button only when a screen connection exists. Each successful response
 * is parsed and passed to refreshView, which fills the header, countdown, correct-rate arc, counts
 * and answer letters, then draws the per-option bar chart. When a countdown ends, the result is
 * fetched again. refreshView sets trueOption before setDataForBarChart reads it to colour the
 * bars.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.bean.SelectResultInfo;
import com.norvolix.studyapp.ui.classroom.callback.ViewRefreshBooleanCallback;
import com.norvolix.studyapp.ui.classroom.service.FloatButton;
import com.norvolix.studyapp.utils.FormatUtil;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.widget.arcProgress.ArcProgress;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

/**
 * Implements ViewRefreshBooleanCallback so the floating button can report its toggle state back
 * through isRefresh.
 */
public class SelectorResultActivity extends BaseActivity implements ViewRefreshBooleanCallback {
    private static final String TAG = "SelectorResultActivity";

    @BindView(R.id.toolbarLeftLay)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbarLeftText)
    TextView toolbarLeftText;
    @BindView(R.id.toolbarTitleText)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightLay)
    LinearLayout toolbarRightLay;
    @BindView(R.id.selector_result_type)
    TextView typeView;//单选还是多选
    @BindView(R.id.selector_result_publish_time)
    TextView publishTimeView;//发布时间
    @BindView(R.id.selector_result_countdown)
    TextView countdownView;//倒计时
    @BindView(R.id.selector_result_progress)
    ArcProgress progressView;//圆形进度条

    @BindView(R.id.selector_result_right_nums)
    TextView rightNumsView;//几人回答正确
    @BindView(R.id.selector_result_submit_num)
    TextView submintNumView;//提交人数
    @BindView(R.id.selector_result_all_num)
    TextView allNumView;//总人数

    @BindView(R.id.mselector_result_true_rate)
    TextView trueRateView;//正确率

    @BindView(R.id.selector_result_true)
    TextView trueResult;//正确答案

    @BindView(R.id.selector_result_bar_chart)
    BarChart chart;

    @BindView(R.id.char_state)
    TextView charState;

    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.view_content_ll)
    LinearLayout viewContentLl;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;

    /**
     * Holds at most one live countdown: refreshView cancels it before starting a new one, and
     * onDestroy cancels it.
     */
    private CountDownTimer mTimer;
    /**
     * Letters searched for in the server's correct-option string; it has eight letters while the
     * chart only covers A to F.
     */
    String[] itemss = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};//选项
    /**
     * Comma-joined correct letters such as "A,C". It keeps the previous value when a refresh finds
     * no letters.
     */
    String trueOption = "";//正确答案选项

    private String ObjectID;//教学活动ID
    private String TeachingActivityID;//课堂活动ID
    private boolean isSend;
    /**
     * Stays null unless iniViews finds an active screen connection, so onDestroy must check it.
     */
    FloatButton floatButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏为亮色模式
        Statusbar.setStatusBarLightMode(SelectorResultActivity.this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selector_result;
    }

    @Override
    public void iniViews() {
        // Both extras must be read before the fetch below, which sends ObjectID, and before the
        // float button, which gets TeachingActivityID.
        ObjectID = getIntent().getStringExtra("ObjectID");
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("提问结果");
        toolbarRightLay.setVisibility(View.GONE);
        toolbarLeftLay.setOnClickListener(v -> finish());
        showProgressLoading(this);
        GetTeachingSelector(ObjectID);

        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setEnableLoadMore(false);
        // Pull-to-refresh repeats the same request; the spinner is stopped by sl.finishRefresh in
        // onResetView.
        sl.setOnRefreshListener(refreshlayout -> GetTeachingSelector(ObjectID));
        //未连接投屏时不创建小球
        if (!SignA.conState || TextUtils.isEmpty(SignA.screenID)) {
            // Returning here skips only the float button; the refresh setup above has already run.
            return ;
        }
        //创建小球
        floatButton = new FloatButton(this, TeachingActivityID, this::isRefresh);
        floatButton.createFloatView();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends the stop broadcast on each resume, but only when a screen ID is set.
        if(TextUtils.isEmpty(SignA.screenID)){
            return;
        }
        Intent i = new Intent();
        i.setAction("com.norvolix.screen.stop");
        sendBroadcast(i);
    }

    public void showFloat() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Called from onSuccess with a parsed result. It can run many times, so it resets the timer
     * and recomputes every field.
     */
    public void refreshView(SelectResultInfo info) {
        // Type 1 means single choice; any other value is shown as multiple choice.
        if (info.getType() == 1) {
            typeView.setText("单选");
        } else {
            typeView.setText("多选");
        }
        // Zero seconds left means the question has ended, so the start time is shown instead of a
        // countdown. A negative value shows the countdown text but starts no timer.
        if (info.getSecond() == 0) {//结束了
            publishTimeView.setText("发起时间：" + info.getStartTimeStr() + "  已结束");
            publishTimeView.setVisibility(View.VISIBLE);
            countdownView.setVisibility(View.GONE);

        } else {
            countdownView.setText("倒计时：" + info.getSecond() + "s");
            publishTimeView.setVisibility(View.GONE);
            // Cancelled first so two timers from successive refreshes never tick into the same
            // view.
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            if (info.getSecond() > 0) {
                //倒计时
                Log.d(TAG, "refreshView: 次数" + info.getSecond());
                // Example: 30 seconds left gives a 30000 ms timer that ticks every 1000 ms.
                mTimer = new CountDownTimer(1000L * info.getSecond(), 1000) {//单位: 1秒 = 1000毫秒
                    public void onTick(long millisUntilFinished) {
                        // onTick stops updating the view once the activity is closing.
                        if (isFinishing()) {
                            return;
                        }
                        // Integer division drops the fraction, so 29500 ms left displays as 29s.
                        int millis = (int) (millisUntilFinished / 1000);
                        countdownView.setText("倒计时：" + millis + "s");
                        Log.d(TAG, "onTick: " + millis);
                    }

                    public void onFinish() {
                        Log.d(TAG, "onFinish: 当前结束");
                        //重新更新页面
                        GetTeachingSelector(ObjectID);
                        countdownView.setText("");
                    }
                };
                mTimer.start();
            }
        }

        float submitNum = info.getSubmitNum();
        //计算百分比
        String trueRatePer = "0";
        // With no submissions the rate stays "0", which avoids dividing by zero.
        if (info.getSubmitNum() > 0) {
            trueRatePer = FormatUtil.formatFloat((float) info.getTrueNum() / submitNum, 3);
        }
        // The formatted string is parsed back, scaled and truncated. Example: 7 right of 9
        // submitted is about 0.778, and 0.778 × 100 truncates to 77.
        int progress = (int) (Float.valueOf(trueRatePer) * 100);
        trueRateView.setText(progress + "");
        progressView.setProgress(progress);

        rightNumsView.setText(info.getTrueNum() + "人回答正确");
        submintNumView.setText(info.getSubmitNum() + "");
        allNumView.setText("/" + info.getSumNum() + "已提交");

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < itemss.length; i++) {
            // Uses a substring test, so "AC" and "A,C" both yield the letters A and C.
            if (info.getTrueOption().contains(itemss[i] + "")) {
                buffer.append(itemss[i] + ",");
            }
        }
        if (!TextUtils.isEmpty(buffer.toString())) {
            // Drops the trailing comma, so "A,C," becomes "A,C".
            trueOption = buffer.toString().substring(0, buffer.toString().length() - 1);
        }
        trueResult.setText("(正确答案" + trueOption + ")");
        // Must run after trueOption is set, because the bar colours are chosen from it.
        setDataForBarChart(info.getTsrList());


    }

    /**
     * 获取选择题结果
     */
    public void GetTeachingSelector(String objectID) {
        // The request body is a single-field JSON object carrying the ObjectID.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ObjectID", objectID);
        String s = jsonObject.toJSONString();

        API api = new API();
        MyOkHttpUtils.post(s, api.GETTEACHINGSELECTOR)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        // Skips view updates once the activity is finishing, since the response
                        // arrives asynchronously.
                        if (SelectorResultActivity.this == null || SelectorResultActivity.this.isFinishing()) {
                            return;
                        }
                        viewContentLl.setVisibility(View.VISIBLE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.GONE);
                        // A null payload leaves the previous result on screen, with the content
                        // panel made visible.
                        if (data != null) {
                            SelectResultInfo selectResultInfo = JSONObject.parseObject(data, SelectResultInfo.class);
                            //显示
                            refreshView(selectResultInfo);
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (SelectorResultActivity.this == null || SelectorResultActivity.this.isFinishing()) {
                            return;
                        }
                        dismissProgressLoading();
                        if (sl != null) {
                            sl.finishRefresh();
                        }
                        // Code 7 shows the no-network panel and any other non-zero code the
                        // no-data panel. Code 0 changes no panel here.
                        if (code == 7) {
                            viewContentLl.setVisibility(View.GONE);
                            noDataLl.setVisibility(View.GONE);
                            noNetworkLl.setVisibility(View.VISIBLE);
                        } else if(code != 0){
                            viewContentLl.setVisibility(View.GONE);
                            noDataLl.setVisibility(View.VISIBLE);
                            noNetworkLl.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are only passed on to the base callback; no panel is switched
                        // here.
                        super.onError(call, e, id);
                    }
                });
    }


    /**
     * * 初始化BarChart图表
     */
    private void initBarChart(BarChart barChart) {
        /***图表设置***/
        barChart.setScaleEnabled(false);
        //背景颜色
        barChart.setBackgroundColor(Color.WHITE);
        //网格
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        //显示边框
        barChart.setDrawBorders(false);
        //设置动画效果
        barChart.animateY(1000, Easing.Linear);
        barChart.animateX(1000, Easing.Linear);
        //隐藏描述信息
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        // A blank string keeps an empty chart from showing any placeholder text.
        barChart.setNoDataText(" ");

        /** 保证Y轴从0开始，不然会上移一点 **/
        YAxis axisLeft = barChart.getAxisLeft();
        YAxis axisRight = barChart.getAxisRight();
        axisLeft.setDrawAxisLine(true);
        axisRight.setDrawAxisLine(false);
        axisRight.setEnabled(false);

        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisMinimum(0f);
        axisRight.setAxisMinimum(0f);
        //不显示图例
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
    }


    /**
     * Builds one bar per letter A to F. Each bar sums the values of every entry whose key contains
     * that letter. Example: entries {"A":3, "AB":2} give A=5, B=2 and 0 for C to F. The list must
     * not be null.
     */
    private void setDataForBarChart(List<SelectResultInfo.TsrListBean> datas) {
        String[] iconName = {"A", "B", "C", "D", "E", "F"};
        String[] xlabel = {"A", "B", "C", "D", "E", "F"};
        ArrayList<BarEntry> values = new ArrayList<>();

        Map<String, Integer> map = new HashMap<>();
        // Pre-filling every letter with 0 makes map.get safe to unbox below and gives unpicked
        // options a bar.
        for (int i = 0; i < iconName.length; i++) {
            map.put(iconName[i], 0);
        }
        for (int i = 0; i < iconName.length; i++) {
            for (int j = 0; j < datas.size(); j++) {
                if (datas.get(j).getKey().contains(iconName[i])) {
                    int num = map.get(iconName[i]) + datas.get(j).getValue();
                    map.put(iconName[i], num);
                }
            }
        }
        for (int i = 0; i < iconName.length; i++) {
            values.add(new BarEntry(i, map.get(iconName[i])));
        }

        XAxis xAxis = chart.getXAxis();
        /** X轴设置显示位置在底部 **/
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps exactly one label per bar position.
        xAxis.setGranularity(1f);
        //隐藏x轴上竖的网格线
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        //将xAxis的标签设置为指定条目的名称
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The x value is used as an index, so it must stay within 0 to 5 to match the six
                // letters.
                return iconName[(int) value];
            }
        };
        xAxis.setValueFormatter(formatter);

        //屏蔽图表的触摸事件
        chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the chart cannot be highlighted, dragged
                // or zoomed.
                return true;
            }
        });
        //隐藏右侧y轴
        initBarChart(chart);


        int topColor = ColorTemplate.rgb("#0962EC");
        int dottomColor = ColorTemplate.rgb("#77FC92");
        int wrongColor = ColorTemplate.rgb("#00CEFF");
        List<GradientColor> gradientColors = new ArrayList<>();

        // The colours must line up with the bar order. xlabel and iconName hold the same letters
        // in the same order. Correct options get the dottomColor gradient, others the wrongColor
        // one.
        for (String s : xlabel) {
            // Also a substring test: with trueOption "A,C", bars A and C get the correct gradient
            // and B gets the other.
            if (trueOption.contains(s)) {
                gradientColors.add(new GradientColor(topColor, dottomColor));
            } else {
                gradientColors.add(new GradientColor(topColor, wrongColor));
            }
        }


        BarDataSet set1;

        set1 = new BarDataSet(values, "");
        //设置条状的颜色
        set1.setGradientColors(gradientColors);
        //再次设置是否显示y轴值
        set1.setDrawValues(false);
        //设置右下脚的图例形状
        set1.setFormLineWidth(1f);
        set1.setFormSize(15.f);
        //把数据放进set
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        //设置条状宽度
        BarData data = new BarData(dataSets);
        // Each bar takes 0.3 of one x unit, leaving gaps between options.
        data.setBarWidth(0.3f);
        chart.setData(data);
        //保证数据在x轴的中间
        chart.setFitBars(true);
        chart.invalidate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending onFinish from issuing a fetch after the activity is
        // gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        //销毁浮动按钮 释放资源
        if (floatButton != null) {
            floatButton.destroy();
        }
    }

    /**
     * Retry button on the error panels: it shows the loading dialog and repeats the same request.
     */
    @OnClick(R.id.refresh)
    public void onViewClicked() {
        showProgressLoading(this);
        GetTeachingSelector(ObjectID);
    }

    /**
     * When b is false, sends the "41" command with the screen and activity IDs under
     * SelectorOperate. When b is true, sends the stored slide ID, page and animation step under
     * ReturnScreen. Messages go out only while connected, but the label changes either way, and v
     * must be a TextView.
     */
    @Override
    public void isRefresh(boolean b, View v) {
        if (!b) {//取消

            if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                List<String> listSend = new ArrayList<>();
                listSend.add("41");
                listSend.add(SignA.screenID);
                listSend.add(TeachingActivityID);
                SignA.getSignAInstance().sendMsg(listSend, "SelectorOperate");

            }
            ((TextView) v).setText("取消");
        } else {//投屏

            if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                //同步通知投屏页面到指定界面
                List<String> listSend = new ArrayList<>();
                listSend.add(SignA.screenID);
                listSend.add(SignA.pptID);
                listSend.add(SignA.numPptPage + "");
                listSend.add(SignA.numPptPageAnimation + "");
                SignA.getSignAInstance().sendMsg(listSend, "ReturnScreen");
            }
            ((TextView) v).setText("投屏");
        }

    }
}
