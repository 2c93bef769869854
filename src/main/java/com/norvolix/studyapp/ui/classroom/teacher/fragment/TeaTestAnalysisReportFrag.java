/*
 * Shows a teacher's report for one test task as a pull-to-refresh screen with a completion pie
 * chart, summary rates and a bar chart of student result counts. A refresh makes the presenter
 * fetch class progress and student results for the same taskId; the presenter answers through the
 * View callbacks, and each success callback or onError stops the refresh spinner. Tapping the
 * finished or unfinished row asks the presenter for that group's student list, and setTypeStuList
 * answers by opening a name-list dialog. The callback carries no group type, so dialogName and
 * restTime are fields set before showDialog reads them.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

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
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestReportContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestReportPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestClassPace;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestStuResultInfo;
import com.norvolix.studyapp.ui.classroom.teacher.dialog.TestStuNameListDialog;
import com.norvolix.studyapp.utils.DensityUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TeaTestAnalysisReportFrag extends BaseMvpFragment<TeaTestReportPresenter> implements TeaTestReportContract.View {
    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "taskId";
    private OnFragmentInteractionListener mListener;
    private TestStuNameListDialog stuNameListDialog;
    /**
     * Remaining-time text built in setTypeStuList and handed to the next dialog; it is set to ""
     * when no time is left.
     */
    private String restTime = "";
    /**
     * Label for the next dialog; each path that requests a student list sets it first, because
     * setTypeStuList cannot tell which group it answers.
     */
    private String dialogName = "未完成：";

    /**
     * Set in onAttach; used to build the dialog and to convert sp to pixels for the pie chart.
     */
    private Context mContext;
    /**
     * Stays "" when the fragment was created without arguments.
     */
    private String taskId = "";

    @BindView(R.id.pie_chart_layout)
    LinearLayout pieChartLayout;
    @BindView(R.id.student_BarChart)
    BarChart studentBarChart;
    @BindView(R.id.pie_chart)
    PieChart pieChart;//饼状图
    @BindView(R.id.class_stu_num)
    TextView classStuNumText;//班级学生数
    @BindView(R.id.student_num)
    TextView stuNumText;//完成学生数
    @BindView(R.id.testReportSmartRefreshLay)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout no_data_ll;
    @BindView(R.id.finish_rate_text)
    TextView finishRateText;
    @BindView(R.id.avg_correct_rate)
    TextView avgCorrectRateText;
    @BindView(R.id.avg_use_time)
    TextView avgUseTimeText;
    @BindView(R.id.do_layout)
    LinearLayout do_layout;
    @BindView(R.id.undo_layout)
    LinearLayout no_do_layout;
    @BindView(R.id.do_text)
    TextView do_text;
    @BindView(R.id.undo_text)
    TextView undo_text;
    /**
     * Group codes passed as strings, "1" or "2", to getTestTypeStuList.
     */
    private int doType = 1;//已完成
    private int noDoType = 2;//未完成

    public TeaTestAnalysisReportFrag() {

    }

    /**
     * Keeps taskId in the arguments Bundle so onCreate can read it back when the system re-creates
     * the fragment.
     */
    public static TeaTestAnalysisReportFrag newInstance(String taskId) {
        TeaTestAnalysisReportFrag fragment = new TeaTestAnalysisReportFrag();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_teacher_new_test_report;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            taskId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void showHide(Boolean aBoolean) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Closes any open name-list dialog before the view goes away, so it is not left on screen.
        if (stuNameListDialog != null) {
            stuNameListDialog.dismiss();
            stuNameListDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initView(View v) {
        //设置头尾风格
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Only pull-down refresh is active; nothing is paged.
        smartRefreshLayout.setEnableLoadMore(false);
        initRefresh();
        // Starts the first load through the refresh listener set in initRefresh, so no separate
        // initial request is made.
        smartRefreshLayout.autoRefresh();

        do_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the request because setTypeStuList reads it when the list arrives.
                dialogName = "已完成：";
                mPresenter.getTestTypeStuList(taskId, doType + "");
            }
        });

        no_do_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogName = "未完成：";
                mPresenter.getTestTypeStuList(taskId, noDoType + "");
            }
        });

    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both requests go out on every refresh; whichever answers first calls
                // finishRefresh.
                mPresenter.getTestClassProgress(taskId);
                mPresenter.getTestStuResult(taskId);
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaTestReportPresenter();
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
        // Only stops the spinner; views keep whatever they showed before.
        smartRefreshLayout.finishRefresh();
    }

    /**
     * 设置班级进度
     */
    @Override
    public void setClassProgress(TestClassPace info) {
        // Rates are printed as received with "%" appended; no rounding happens here.
        finishRateText.setText(info.getFinishRate() + "%");
        avgCorrectRateText.setText(info.getAvgCorrectRate() + "%");
        // Average time below 1 shows as "<1"; for example 0 gives "<1'" and 3 gives "3'".
        avgUseTimeText.setText((info.getAvgUseTime() < 1 ? "<1" : info.getAvgUseTime()) + "'");

        pieChartLayout.setVisibility(View.VISIBLE);
        // The finish rate also becomes the pie chart's center text.
        setDataForPieChart(pieChart, info.getFinishNum(), info.getNoFinishNum(), String.valueOf(info.getFinishRate()));
        do_text.setText(info.getFinishNum() + "人");
        undo_text.setText(info.getNoFinishNum() + "人");
        smartRefreshLayout.finishRefresh();

        // When isOpenPage is set, the unfinished-student dialog opens right away, just as if the
        // unfinished row were tapped.
        if (info.isOpenPage()) {
            dialogName = "未完成：";
            mPresenter.getTestTypeStuList(taskId, noDoType + "");
        }

    }

    /**
     * 设置学生考试结果
     */
    @Override
    public void setStuResult(List<TestStuResultInfo> list) {
        // A null or empty list shows the no-data placeholder and hides the bar chart.
        if (list != null && list.size() > 0) {
            no_data_ll.setVisibility(View.GONE);
            studentBarChart.setVisibility(View.VISIBLE);
            setDataForBarChart2(list);
        } else {
            no_data_ll.setVisibility(View.VISIBLE);
            studentBarChart.setVisibility(View.GONE);
        }
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setTypeStuList(List<StuNameInfo> list, long second, String time) {
        // Splits the remaining seconds into days and hours and drops minutes: 90000 gives 1 day 1
        // hour, 86400 gives "1天", 1800 gives "不足1小时", and zero or negative gives "".
        if (second > 0) {
            int day = (int) (second / (24 * 3600));
            int hour = (int) (second % (24 * 3600) / 3600);
            if (day > 0) {
                restTime = day + "天";
                if (hour > 0) {
                    restTime += hour + "小时";
                }
            } else {
                if (hour > 0) {
                    restTime = hour + "小时";
                } else {
                    restTime = "不足1小时";
                }
            }
        } else {
            restTime = "";
        }

        smartRefreshLayout.finishRefresh();
        // The time string is reformatted by TimeParsingUtils and passed as the dialog's name
        // argument.
        showDialog(list, TimeParsingUtils.geYMD2hmTime(time));

    }

    private void showDialog(List<StuNameInfo> list, String name) {
        // Only one dialog is kept: any earlier one is dismissed before the new one is built.
        if (stuNameListDialog != null) {
            stuNameListDialog.dismiss();
            stuNameListDialog = null;
        }
        stuNameListDialog = new TestStuNameListDialog(mContext, R.style.login_dialog, name, restTime, dialogName, list);
        stuNameListDialog.show();
    }


    @Override
    public void setResultNum(int allPeopleNum) {
        // A count of zero switches to the no-data view; any other count leaves chart visibility to
        // setStuResult.
        if (allPeopleNum == 0) {
            no_data_ll.setVisibility(View.VISIBLE);
            studentBarChart.setVisibility(View.GONE);
        }
        stuNumText.setText("(共" + allPeopleNum + "人)");
    }

    /**
     * 设置班级总人数
     */
    @Override
    public void setClassStuNum(int classNum) {
        classStuNumText.setText("(共" + classNum + "人)");
    }

    @Override
    public void getStuResultFailed() {
        // A failed student-result request shows the same no-data state as an empty list.
        no_data_ll.setVisibility(View.VISIBLE);
        studentBarChart.setVisibility(View.GONE);
    }


    /**
     * Callback type for the host; mListener is cleared in onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * 设置柱状图数据
     */
    private void setDataForBarChart2(List<TestStuResultInfo> resultInfos) {
        if (resultInfos == null || resultInfos.size() == 0) {
            return;
        }
        // Holds each bar's label at the bar's index, so the axis formatter below can look it up.
        final String[] iconName = new String[resultInfos.size()];
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        int max = 0;//数据中最大值
        int min = 0;//数据中最小值
        for (int i = 0; i < resultInfos.size(); i++)
        {
            // Each entry's x is its list index and its y is the result count.
            yVals1.add(new BarEntry(i, resultInfos.get(i).getNumber()));
            iconName[i] = resultInfos.get(i).getResultType();

            if (resultInfos.get(i).getNumber() > max) {
                max = resultInfos.get(i).getNumber();
            }

            if (resultInfos.get(i).getNumber() < min) {
                min = resultInfos.get(i).getNumber();
            }

        }
        XAxis xAxis = studentBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis ticks on whole values, so every tick maps to one bar label.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Casts the tick value to an index: 2.0 returns iconName[2].
                return iconName[(int) value];
            }
        });
        // Consumes every touch, so the bar chart cannot be dragged, zoomed or tapped.
        studentBarChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //使控件失效，不会滑动
                return true;
            }
        });
        // Styling and animations are applied before the data is set.
        initBarChart();
        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "");
        set1.setGradientColor(Color.parseColor("#395EFF"), Color.parseColor("#00CEFF"));
        set1.setFormLineWidth(1f);
        set1.setFormSize(15.f);
        set1.setDrawValues(true);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        studentBarChart.setData(data);
        // Each bar is 0.3 of one x unit wide; setFitBars pads the x range so the first and last
        // bars are drawn whole.
        data.setBarWidth(0.3f);
        studentBarChart.setFitBars(true);
        studentBarChart.invalidate();
        
    }

    //初始化柱状图
    private void initBarChart() {
        // Styles the bar chart with a zero-based left axis of 5 labels, no right axis, no legend
        // and no description.
        studentBarChart.setBackgroundColor(Color.WHITE);
        studentBarChart.setDrawGridBackground(false);
        studentBarChart.setDrawBarShadow(false);
        studentBarChart.setHighlightFullBarEnabled(false);
        studentBarChart.setDrawBorders(false);
        studentBarChart.animateY(1000, Easing.Linear);
        studentBarChart.animateX(1000, Easing.Linear);
        Description description = new Description();
        description.setEnabled(false);
        studentBarChart.setDescription(description);
        studentBarChart.setNoDataText(" ");

        YAxis leftAxis = studentBarChart.getAxisLeft();
        YAxis rightAxis = studentBarChart.getAxisRight();
        leftAxis.setDrawAxisLine(true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);
        // A minimum of 0 makes bars rise from a zero baseline.
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5);
        Legend l = studentBarChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * 初始化饼状图
     *
     * @param mPieChart 饼状图
     * @param center    中心文字
     */
    private void initPieChart(PieChart mPieChart, String center) {
        mPieChart.setNoDataText("");
        mPieChart.setUsePercentValues(false);
        mPieChart.getDescription().setEnabled(false);//界面右下角的文字
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);
        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);
        mPieChart.setHoleRadius(75f);
        mPieChart.setTransparentCircleRadius(61f);
        mPieChart.setDrawCenterText(true);
        mPieChart.setCenterTextColor(Color.parseColor("#a1a1a1"));
        mPieChart.setCenterTextSizePixels(DensityUtil.sp2px(mContext, 14));
        // The span covers the whole string, so its color is the one shown for the center text.
        String strCenter = center + "%";
        SpannableString str = new SpannableString(strCenter);
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#161C25")),
                0, strCenter.length(), 0);
        mPieChart.setCenterText(str);
        mPieChart.setDrawEntryLabels(false);
        // Rotation 270 starts the first slice at the top of the circle.
        mPieChart.setRotationAngle(270);
        mPieChart.setRotationEnabled(true);
        mPieChart.setHighlightPerTapEnabled(true);
        mPieChart.animateY(1400, Easing.EaseInOutQuad);
        Legend l = mPieChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * 设置饼状图数据
     *
     * @param finishValue   完成个数
     * @param unFinishValue 未完成个数
     * @param center        中心文字
     */
    private void setDataForPieChart(PieChart mPieChart, int finishValue, int unFinishValue, String center) {
        initPieChart(mPieChart, center);
        ArrayList<PieEntry> values = new ArrayList<>();
        // Slice order sets the color: the unfinished count takes the first color in colors2 and
        // the finished count takes the second.
        values.add(new PieEntry(unFinishValue, "A"));
        values.add(new PieEntry(finishValue, "B"));
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(1f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        List<Integer> colors2 = new ArrayList<>();
        colors2.add(Color.parseColor("#FF655D"));
        colors2.add(Color.parseColor("#86E1BA"));

        dataSet.setColors(colors2);


        PieData data = new PieData(dataSet);
        mPieChart.setData(data);
        // Clears any highlight left from earlier data.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }
}
