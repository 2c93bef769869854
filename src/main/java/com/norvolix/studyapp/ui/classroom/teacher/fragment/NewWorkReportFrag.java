/*
 * Shows a teacher's report for one assignment: a grid of class progress items, a bar chart of
 * student results and a dialog listing the students in one category. The assignment values travel
 * in the arguments bundle from newInstance to onCreate, and taskId keys every presenter request.
 * initView wires a pull-to-refresh whose listener asks the presenter for class progress and
 * student results. The presenter answers through the View callbacks, and each data callback ends
 * the refresh. Tapping a progress item stores its label in dialogName and requests that category's
 * students. setTypeStuList then fills restTime, and showDialog reads both fields.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.newContract.NewWorkReportContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.NewWorkReportPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeaWorkProgressAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkClassProgressInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuResultInfo;
import com.norvolix.studyapp.ui.classroom.teacher.dialog.StuNameListDialog;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class NewWorkReportFrag extends BaseMvpFragment<NewWorkReportPresenter>
        implements NewWorkReportContract.View {

    @BindView(R.id.pie_recycle)
    RecyclerView pieRecycle;
    @BindView(R.id.student_BarChart)
    BarChart studentBarChart;
    @BindView(R.id.class_stu_num)
    TextView classStuNumText;
    @BindView(R.id.student_num)
    TextView stuNumText;
    @BindView(R.id.workReportSmartRefreshLay)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.no_data_no_top_ll)
    LinearLayout no_data_ll;

    /**
     * Remaining-time text built by setTypeStuList and passed into the dialog; empty when the
     * countdown is zero or less.
     */
    private String restTime = "";
    /**
     * Heading for the next student list dialog, replaced by the tapped item's info or reset on the
     * first progress load.
     */
    private String dialogName = "未提交：";
    /**
     * Bundle keys written by newInstance and read back by onCreate.
     */
    private static final String ARG_PARAM1 = "taskId";
    private static final String ARG_PARAM2 = "workName";
    private static final String ARG_PARAM3 = "subEndTime";

    /**
     * These stay "" only when there is no arguments bundle; if a key is absent from an existing
     * bundle, getString returns null.
     */
    private String taskId = "";
    private String workName = "";
    private String subEndTime = "";


    private OnFragmentInteractionListener mListener;

    /**
     * Holds the one dialog currently shown; showDialog and onDestroyView dismiss it before
     * dropping the reference.
     */
    private StuNameListDialog stuNameListDialog;
    /**
     * Context captured in onAttach and used to build the adapter and the dialog.
     */
    private Context mContext;

    /**
     * Replaced with a new instance on every setClassProgress call.
     */
    TeaWorkProgressAdapter adapter;

    public NewWorkReportFrag() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param taskId 作业taskId的值.
     * @param workName     作业名称.
     * @return A new instance of fragment NewWorkReportFrag.
     */
    public static NewWorkReportFrag newInstance(String taskId, String workName, String subEndTime) {
        NewWorkReportFrag fragment = new NewWorkReportFrag();
        // Fragment arguments survive re-creation by the framework, so the values are read from the
        // bundle in onCreate rather than kept as fields here.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, taskId);
        args.putString(ARG_PARAM2, workName);
        args.putString(ARG_PARAM3, subEndTime);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the bare constructor has no arguments, so the fields keep their
        // empty defaults.
        if (getArguments() != null) {
            taskId = getArguments().getString(ARG_PARAM1);
            workName = getArguments().getString(ARG_PARAM2);
            subEndTime = getArguments().getString(ARG_PARAM3);
        }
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
        // Dismissed here so the dialog does not stay on screen once the view it was opened from is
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
        // Only pull-to-refresh is used; there is no paging.
        smartRefreshLayout.setEnableLoadMore(false);

        // The listener must be set before autoRefresh, because autoRefresh fires it and that is
        // the first data load.
        initRefresh();
        smartRefreshLayout.autoRefresh();

    }
    private void initRefresh() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both requests go out on each refresh, and whichever callback returns first calls
                // finishRefresh.
                mPresenter.getClassProgress(taskId);
                mPresenter.getStuResult(taskId);
            }
        });

    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewWorkReportPresenter();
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
        // Only the refresh indicator is stopped; the views keep whatever they showed before.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setClassProgress(List<WorkClassProgressInfo> classProgressInfoList, boolean isOpenPage) {
        // Span count equals the item count, so up to three items share one row. For example, 2
        // items give 2 columns, while 5 items fall to 3 columns across two rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), classProgressInfoList.size());
        if (classProgressInfoList.size() > 3) {
            manager = new GridLayoutManager(getActivity(), 3);
        }
        pieRecycle.setLayoutManager(manager);
        adapter = new TeaWorkProgressAdapter(classProgressInfoList, mContext);
        // The tap result comes back later through setTypeStuList, which opens the dialog under
        // this label.
        adapter.setonItemClickListener(new TeaWorkProgressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String type, String info) {
                dialogName = info;
                mPresenter.getTypeStuList(taskId, type);
            }
        });
        pieRecycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh();

        /*班级完成进度统计完之后默认展示未提交学生名单*/
        if (isOpenPage){
            dialogName = "未提交：";
            mPresenter.getTypeStuList(taskId, "2");
        }
    }

    @Override
    public void setStuResult(List<WorkStuResultInfo> barChart) {
        // A null or empty list swaps the chart for the no-data layout.
        if (barChart != null && barChart.size() > 0){
            no_data_ll.setVisibility(View.GONE);
            studentBarChart.setVisibility(View.VISIBLE);
            setDataForBarChart2(barChart);
        } else {
            no_data_ll.setVisibility(View.VISIBLE);
            studentBarChart.setVisibility(View.GONE);
        }
        smartRefreshLayout.finishRefresh();


    }

    @Override
    public void setTypeStuList(List<StuNameInfo> data, long countdown, String nowTime) {

        // countdown is in seconds. For example, 90000 gives 1 day and 1 hour, shown as "1天1小时". 3000
        // gives "不足1小时". Zero or less leaves restTime empty.
        if (countdown > 0) {
            int day = (int) (countdown / (24 * 60 * 60));
            // Hours are what remains after whole days, divided by 3600 and truncated, so minutes
            // are dropped. For example, 91800 gives 91800/86400 = 1 day, then 5400/3600 = 1 hour.
            int hour = (int) (countdown % (24 * 60 * 60) / (60 * 60));

            if (day > 0) {
                restTime = day + "天";
                if (hour > 0){
                    restTime = restTime + hour + "小时";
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

        // The server time is reformatted for display before being handed to the dialog.
        String time = TimeParsingUtils.geYMD2hmTime(nowTime);
        // showDialog reads restTime and dialogName, so both must be set before this call.
        showDialog(data, time);
    }
    private void showDialog(List<StuNameInfo> data, String time){
        // Any open dialog is closed first, so at most one list shows at a time.
        if (stuNameListDialog != null){
            stuNameListDialog.dismiss();
            stuNameListDialog = null;
        }
        stuNameListDialog = new StuNameListDialog(mContext, R.style.login_dialog,
                time, restTime,dialogName, data);
        stuNameListDialog.show();
    }
    @Override
    public void setResultNum(int num) {
        // A count of zero forces the no-data layout, while a nonzero count leaves visibility to
        // setStuResult.
        if (num == 0) {
            no_data_ll.setVisibility(View.VISIBLE);
            studentBarChart.setVisibility(View.GONE);
        }
        stuNumText.setText("(共"+num + "人)");
    }

    @Override
    public void setClassStuNum(int num) {
        classStuNumText.setText("(共"+num + "人)");
    }

    @Override
    public void getStuResultFailed() {
        // Student results failed to load, so the chart is hidden in favour of the no-data layout.
        no_data_ll.setVisibility(View.VISIBLE);
        studentBarChart.setVisibility(View.GONE);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * 设置学生完成度
     * @param barChart
     */
    private void  setDataForBarChart2(List<WorkStuResultInfo> barChart) {

        // This guard repeats the check in setStuResult, so any other caller also gets no chart for
        // empty input.
        if (barChart == null || barChart.size() == 0) return;

        // Labels indexed like the entries, so the x value of a bar is its position here.
        final String[] iconName = new String[barChart.size()];

        ArrayList<BarEntry> listBarEntries = new ArrayList<>();

        int maxNumber = 0;

        // Each bar sits at x = list index with height getNumber(), and maxNumber keeps the largest
        // height seen.
        for (int i = 0;i < barChart.size();i ++){
            listBarEntries.add(new BarEntry(i,
                    barChart.get(i).getNumber()));
            iconName[i] = barChart.get(i).getResultType();

            if (barChart.get(i).getNumber() > maxNumber){
                maxNumber = barChart.get(i).getNumber();
            }
        }

        /*X轴样式设置*/
        XAxis xAxis = studentBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴标签靠下显示
        // A granularity of 1 keeps labels on whole x values, which are valid indices into
        // iconName.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);//是否显示与坐标轴交错的坐标尺上点的竖线
        xAxis.setDrawAxisLine(true);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates the axis value to an index into iconName.
                return iconName[(int)value];
            }
        });


        // Returning true consumes every touch, so the chart's own gesture handling never runs.
        studentBarChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        // Shared styling runs first and sets both axis minimums; the right axis maximum is set
        // after it.
        initBarChart();

        YAxis rightAxis = studentBarChart.getAxisRight();
        // The right axis spans 0 to the highest count; the left axis only gets a minimum.
        rightAxis.setAxisMaximum(maxNumber);//设置最大值
        rightAxis.setAxisMinimum(0f);

        // The empty label is never seen, because initBarChart disables the legend.
        BarDataSet barDataSet = new BarDataSet(listBarEntries,"");
        //设置柱状图颜色
        barDataSet.setGradientColor(Color.parseColor("#395EFF"),Color.parseColor("#00CEFF"));

        barDataSet.setDrawValues(false);//不显示

        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);

        List<IBarDataSet> listDataSet = new ArrayList<>();
        listDataSet.add(barDataSet);

        BarData barData = new BarData(listDataSet);

        // The width set on barData right after this still applies, since the chart holds this same
        // object, and invalidate then redraws it.
        studentBarChart.setData(barData);

        //设置每一个BarData的宽度。
        barData.setBarWidth(0.3f);

        //让柱子完整显示在X轴范围内
        studentBarChart.setFitBars(true);

        studentBarChart.invalidate();

    }



    /**
     * Applies chart-wide styling on every data load, so each refresh replays the one-second
     * animation.
     */
    private void initBarChart() {

        //0、背景色
        studentBarChart.setBackgroundColor(Color.WHITE);
        //1、网格背景
        studentBarChart.setDrawGridBackground(false);
        studentBarChart.setDrawBarShadow(false);
        //2、高亮
        studentBarChart.setHighlightFullBarEnabled(false);

        //3、绘制边框
        studentBarChart.setDrawBorders(false);
        //4、动画
        studentBarChart.animateY(1000, Easing.Linear);
        // Both axes animate together for 1000 ms with linear easing.
        studentBarChart.animateX(1000, Easing.Linear);

        //5、描述
        Description description = new Description();
        description.setEnabled(false);
        studentBarChart.setDescription(description);
        //6、未有数据绘制时显示文字
        studentBarChart.setNoDataText(" ");
        //7、左右轴
        YAxis leftAxis = studentBarChart.getAxisLeft();
        YAxis rightAxis = studentBarChart.getAxisRight();
        //是否绘制坐标轴的轴线。
        leftAxis.setDrawAxisLine(true);
        rightAxis.setDrawAxisLine(false);
        // Only the left axis is drawn; the right one is turned off.
        rightAxis.setEnabled(false);
        //设置是否绘制与轴相交的标签网格坐标轴内的线条
        leftAxis.setDrawGridLines(true);

        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        //8、图例
        Legend legend = studentBarChart.getLegend();
        // The legend is hidden, since there is only one unlabeled data set.
        legend.setEnabled(false);

    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base fragment, whose ids the binding class looks up.
        return R.layout.fragment_teacher_new_homework_report;
    }

    @Override
    protected void showHide(Boolean isSupportVisible) {

    }

}
