/*
 * Shows a teacher's class report for one objective-work task: a ring chart of submitted versus
 * unsubmitted students, a bar chart of student counts per result type, average score and time, and
 * a dialog listing students. initView starts a pull-to-refresh whose listener asks the presenter
 * for class progress and student results. The presenter answers through the View callbacks, which
 * fill the charts and texts and end the refresh animation. Tapping the submitted or unsubmitted
 * area sets dialogName and requests that student list. setTypeStuList then builds restTime, and
 * showDialog passes both fields to a new TestStuNameListDialog.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.frag;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestStuResultInfo;
import com.norvolix.studyapp.ui.classroom.teacher.dialog.TestStuNameListDialog;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjectiveWorkClassPace;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.StuRoster;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkReportContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter.TeaObjWorkReportPresenter;
import com.norvolix.studyapp.utils.DensityUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 客观作业 教师 班级进度
 */

public class TeaObjWorkReportFrag extends BaseMvpFragment<TeaObjWorkReportPresenter> implements TeaObjWorkReportContract.View {

    /**
     * Bundle key that newInstance writes and onCreate reads, so both must use this same constant.
     */
    private static final String ARG_TASK_ID = "taskId";

    /**
     * Saved in onAttach; used to build the student-list dialog and to convert the center text size
     * from sp to pixels.
     */
    private Context mContext;
    @BindView(R.id.pie_chart_layout)
    LinearLayout pieChartLayout;    // 饼图容器
    @BindView(R.id.student_BarChart)
    BarChart studentBarChart;       // 学生成绩柱状图
    @BindView(R.id.pie_chart)
    PieChart pieChart;              // 饼状图
    @BindView(R.id.class_stu_num)
    TextView classStuNumText;       // 班级学生数
    @BindView(R.id.student_num)
    TextView stuNumText;            // 学生成绩柱状图的总数
    @BindView(R.id.testReportSmartRefreshLay)
    SmartRefreshLayout smartRefreshLayout;  // 下拉刷新
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout no_data_ll;        // 暂无数据提示

    @BindView(R.id.ave_score)
    TextView ave_score; // 平均成绩
    @BindView(R.id.avg_use_time)
    TextView avgUseTimeText;    // 平均用时
    @BindView(R.id.do_layout)
    LinearLayout do_layout;
    @BindView(R.id.undo_layout)
    LinearLayout no_do_layout;
    @BindView(R.id.do_text)
    TextView do_text;
    @BindView(R.id.undo_text)
    TextView undo_text;
    /**
     * Countdown text for the next dialog, rebuilt on every setTypeStuList call and reset to empty
     * when the countdown is not positive.
     */
    private String restTime = "";
    /**
     * Title prefix for the next dialog; the list response does not say which list it is, so each
     * request path sets this first.
     */
    private String dialogName = "未提交：";


    private String taskId = "";     // 任务id
    /**
     * Sent to the presenter as the string "1" (submitted) and "2" (unsubmitted) to pick which
     * student list to load.
     */
    private int doType = 1;         // 已完成
    private int noDoType = 2;       // 未完成

    /**
     * At most one dialog is kept; showDialog replaces it and onDestroyView dismisses it.
     */
    private TestStuNameListDialog stuNameListDialog;    // 学生列表

    private OnFragmentInteractionListener mListener;

    public TeaObjWorkReportFrag() {
        // Required empty public constructor
    }

    /**
     * Puts taskId in the arguments Bundle, which Android keeps when it recreates the fragment, so
     * onCreate can read it back.
     */
    public static TeaObjWorkReportFrag newInstance(String taskId) {
        TeaObjWorkReportFrag fragment = new TeaObjWorkReportFrag();
        Bundle args = new Bundle();
        args.putString(ARG_TASK_ID, taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            taskId = getArguments().getString(ARG_TASK_ID);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Dismissed here so the dialog does not stay on screen after the fragment's views are
        // gone.
        if (stuNameListDialog != null) {
            stuNameListDialog.dismiss();
            stuNameListDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Only pull-down refresh loads data; loading more is turned off.
        smartRefreshLayout.setEnableLoadMore(false);

        // The listener must be set before autoRefresh, because autoRefresh runs it to load the
        // first data.
        initRefresh();
        smartRefreshLayout.autoRefresh();

        do_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the request because showDialog reads it only when the reply arrives
                // in setTypeStuList.
                dialogName = "已提交：";
                mPresenter.getTObjWorkTypeStuList(taskId,doType+"");
            }
        });
        no_do_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogName = "未提交：";
                mPresenter.getTObjWorkTypeStuList(taskId,noDoType+"");
            }
        });
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Two independent requests; each reply callback calls finishRefresh, so the first
                // one back ends the animation.
                mPresenter.getObjWorkClassProgress(taskId);    // 获取班级进度
                mPresenter.getObjWorkStuResult(taskId);        // 获取学生成绩
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaObjWorkReportPresenter();
    }

    @Override
    public void setClassProgress(ObjectiveWorkClassPace classPace) {
        pieChartLayout.setVisibility(View.VISIBLE);
        // 设置饼状图
        setDataForPieChart(pieChart, classPace.getSubmitNum(), classPace.getNoSubmitNum(),
                String.valueOf(classPace.getSubmitRate()));
        do_text.setText(classPace.getSubmitNum()+"人");
        undo_text.setText(classPace.getNoSubmitNum()+"人");
        ave_score.setText(classPace.getAvgScore()+"");
        // Any average below 1 minute is shown as "<1" instead of the raw value.
        avgUseTimeText.setText("" + (classPace.getAvgMinute() < 1 ? "<1" : classPace.getAvgMinute()));
        smartRefreshLayout.finishRefresh();

        // 拉取未提交的名单
        if(classPace.isOpenPage()){
            dialogName = "未提交：";
            mPresenter.getTObjWorkTypeStuList(taskId,noDoType+"");
        }

    }

    @Override
    public void setStuResult(List<TestStuResultInfo> beanList) {
        // A null or empty list shows the placeholder and hides the chart instead of drawing empty
        // bars.
        if (beanList == null || beanList.size() <= 0) {
            no_data_ll.setVisibility(View.VISIBLE);
            studentBarChart.setVisibility(View.GONE);

        } else {
            no_data_ll.setVisibility(View.GONE);
            studentBarChart.setVisibility(View.VISIBLE);
            setDataForBarChart2(beanList);
        }
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setTypeStuList(StuRoster rosterInfo) {
        // 剩余时间：天、小时
        long time = rosterInfo.getCountdown();
        // The arithmetic treats the countdown as seconds: 93784 gives day 1 and hour (93784 %
        // 86400) / 3600 = 2, so "1天2小时"; 3000 gives day 0 and hour 0, so "不足1小时".
        if (time > 0) {
            int day = (int) (time / (24 * 60 * 60));
            int hour = (int) ((time % (24 * 60 * 60)) / (60 * 60));
            if (day > 0) {
                restTime = day + "天";
                if (hour > 0) {
                    restTime += hour + "小时";
                }
            } else if (hour > 0) {
                restTime = hour + "小时";
            } else {
                restTime = "不足1小时";
            }
        } else {
            restTime = "";
        }
        smartRefreshLayout.finishRefresh();

        // Without students no dialog is built; a toast reports the empty list instead.
        if (rosterInfo.getStuList() != null && rosterInfo.getStuList().size()!=0) {

            showDialog(rosterInfo.getStuList(), TimeParsingUtils.geYMD2hmTime(rosterInfo.getNowTime()));
        } else {
            TSUtil.showLong("学生列表为空");
        }
    }

    private void showDialog(List<StuNameInfo> nameInfoList, String nowTime) {
        // The old dialog is dismissed first so a second tap does not stack two dialogs.
        if (stuNameListDialog != null) {
            stuNameListDialog.dismiss();
            stuNameListDialog = null;
        }
        stuNameListDialog = new TestStuNameListDialog(mContext, R.style.login_dialog, nowTime, restTime,dialogName,nameInfoList);
        stuNameListDialog.show();
    }

    @Override
    public void setResultNum(int stuResultNum) {
        // A zero count hides the chart in the same way as an empty result list.
        if (stuResultNum == 0) {
            no_data_ll.setVisibility(View.VISIBLE);
            studentBarChart.setVisibility(View.GONE);
        }
        stuNumText.setText("(共" + stuResultNum + "人)");
    }

    @Override
    public void setClassStuNum(int classStuNum) {
        classStuNumText.setText("(共" + classStuNum + "人)");
    }

    @Override
    public void getStuResultFailed() {
        // Failure shows the same placeholder as an empty list.
        no_data_ll.setVisibility(View.VISIBLE);
        studentBarChart.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError error) {
        // Only stops the refresh animation; charts and texts keep what they showed before.
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Draws one bar per result type at x = list index, labelled with that item's result type.
     */
    private void setDataForBarChart2(List<TestStuResultInfo> beanList) {
        if (beanList == null || beanList.size() == 0) {
            return;
        }

        int min = 0; // 最小值
        int max = 0; // 最大值

        // Labels indexed like the entries; the x-axis formatter below reads them back by position.
        final String[] iconName = new String[beanList.size()];

        ArrayList<BarEntry> values1 = new ArrayList<BarEntry>();
        for (int i = 0; i < beanList.size(); i++) {
            // For example, numbers 4, 10 and 2 give bars at x = 0, 1 and 2 with heights 4, 10 and
            // 2.
            values1.add(new BarEntry(i, beanList.get(i).getNumber()));
            iconName[i] = beanList.get(i).getResultType();
            if (beanList.get(i).getNumber() > max) {
                max = beanList.get(i).getNumber();
            }
            if (beanList.get(i).getNumber() < min) {
                min = beanList.get(i).getNumber();
            }
        }

        XAxis xAxis = studentBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis values whole, so the cast to int in the formatter lands on an
        // entry index.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return iconName[(int) value];
            }
        });

        // The listener consumes every touch, so the chart ignores taps, drags and zoom gestures.
        studentBarChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Sets shared styling and the start animations before the data is attached.
        initBarChart();

        BarDataSet set1;
        set1 = new BarDataSet(values1, "");
        set1.setGradientColor(Color.parseColor("#395EFF"), Color.parseColor("#00CEFF"));
        set1.setFormLineWidth(1f);
        set1.setFormSize(15.f);
        set1.setDrawValues(true);
        // Bar labels drop the fraction: 3.0 is shown as "3".
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        BarData dataBar = new BarData(dataSets);
        studentBarChart.setData(dataBar);
        // Each bar takes 0.3 of one x unit; setFitBars pads the axis so the first and last bars
        // are not clipped.
        dataBar.setBarWidth(0.3f);
        studentBarChart.setFitBars(true);
        // Redraws with the new data.
        studentBarChart.invalidate();



    }

    private void initBarChart() {
        studentBarChart.setBackgroundColor(Color.parseColor("#FFFFFF"));

        studentBarChart.setDrawGridBackground(false);
        studentBarChart.setDrawBarShadow(false);
        studentBarChart.setHighlightFullBarEnabled(false);
        studentBarChart.setDrawBorders(false);
        // Bars grow vertically and horizontally over the same 1000 ms.
        studentBarChart.animateY(1000, Easing.Linear);//Y轴的数据动画
        studentBarChart.animateX(1000, Easing.Linear);

        Description description = new Description();
        description.setEnabled(false);
        studentBarChart.setDescription(description);
        // An empty chart shows no placeholder text; the no-data layout handles that case.
        studentBarChart.setNoDataText(" ");

        YAxis leftAxis = studentBarChart.getAxisLeft();
        YAxis rightAxis = studentBarChart.getAxisRight();

        leftAxis.setDrawAxisLine(true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setEnabled(false);

        leftAxis.setDrawGridLines(false);
        // Both axes start at 0 so bars rise from zero; the granularity keeps left-axis labels
        // whole.
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        leftAxis.setLabelCount(5);
        leftAxis.setGranularity(1.0f);


        Legend lineChartLegend = studentBarChart.getLegend();
        lineChartLegend.setEnabled(false);

    }

    /**
     * Sets up the ring style, rotation and animation, and writes percent + "%" in the center.
     */
    private void initPieChart(PieChart pieChart1, String percent) {
        pieChart1.setNoDataText("");
        pieChart1.setUsePercentValues(false);
        pieChart1.getDescription().setEnabled(false);
        pieChart1.setDragDecelerationFrictionCoef(0.95f);

        //设置圆环中间镂空
        pieChart1.setDrawHoleEnabled(true);
        pieChart1.setHoleColor(Color.WHITE);
        pieChart1.setTransparentCircleColor(Color.WHITE);
        pieChart1.setTransparentCircleAlpha(110);
        pieChart1.setHoleRadius(75f);
        pieChart1.setTransparentCircleRadius(61f);
        pieChart1.setDrawCenterText(true);

        pieChart1.setCenterTextColor(Color.parseColor("#a1a1a1"));
        pieChart1.setCenterTextSizePixels(DensityUtil.sp2px(mContext, 14));
        // For example, a rate of 85.5 becomes "85.5%".
        String text = percent + "%";
        SpannableString spannableString1 = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#161C25"));
        // The span covers the whole text, so its color is shown rather than the center text color
        // set above.
        spannableString1.setSpan(foregroundColorSpan1, 0, text.length(), 0);
        pieChart1.setCenterText(spannableString1);


        // Neither slice labels, values nor legend are drawn; the texts next to the chart give the
        // counts.
        pieChart1.setDrawEntryLabels(false);

        //设置开始旋转角度
        pieChart1.setRotationAngle(270);
        //设置是否可以手动旋转
        pieChart1.setRotationEnabled(true);
        //设置pieChart图表点击Item高亮是否可用
        pieChart1.setHighlightPerTapEnabled(true);
        pieChart1.animateY(1400, Easing.EaseInOutQuad);
        Legend l = pieChart1.getLegend();
        l.setEnabled(false);

    }

    /**
     * function: 设置饼状图的数据
     */
    private void setDataForPieChart(PieChart pieChart2, int AnswerTrueNum, int AnswerWrongNum, String percent) {

        // Styling and center text are applied before the data so the animation runs with the new
        // values.
        initPieChart(pieChart2, percent);

        ArrayList<PieEntry> entries = new ArrayList<>();

        // Entry order pairs with colorid: the first count passed (submitted) takes the second
        // color, the second count (unsubmitted) the first.
        entries.add(new PieEntry(AnswerWrongNum, "A"));
        entries.add(new PieEntry(AnswerTrueNum, "B"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        //设置饼状Item之间的间隙
        dataSet.setSliceSpace(1f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        List<Integer> colorid = new ArrayList<>();
        colorid.add(Color.parseColor("#FF655D"));
        colorid.add(Color.parseColor("#86E1BA"));
        dataSet.setColors(colorid);

        PieData data = new PieData(dataSet);
        pieChart2.setData(data);
        //撤销所有的亮点
        pieChart2.highlightValues(null);
        pieChart2.invalidate();
    }

    @Override
    protected int getLayoutId() {
        // Layout whose views are bound to the fields above.
        return R.layout.fragment_objective_work_report;
    }

    @Override
    protected void showHide(Boolean isSupportHidden) {

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
