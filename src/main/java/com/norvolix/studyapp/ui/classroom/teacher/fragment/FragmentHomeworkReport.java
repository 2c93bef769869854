/*
 * Loads a teacher's homework report once, lazily, and shows it as text, a submitted/unsubmitted
 * pie chart, a bar chart of per-grade counts and a list of attachments. The teaching activity ID
 * is read from the host activity in initView and later posted in lazyLoadOnce. The JSON reply is
 * parsed into HomeworkReportInfo and passed to refreshVIew, which fills the views and builds both
 * charts. Views are bound in onCreateView and set back to null in onDestroyView. The callback
 * therefore checks that homeworkName is still non-null before drawing.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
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
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskHomeworkActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TaskHomeworkReportAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TaskHomeworkTeacherAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.HomeworkReportInfo;
import com.norvolix.studyapp.utils.DensityUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentHomeworkReport  extends LazyLoadFragment {

    @BindView(R.id.homework_name)
    TextView homeworkName;
    @BindView(R.id.homework_release_time)
    TextView homeworkReleaseTime;
    @BindView(R.id.homework_homework_finish_time)
    TextView homeworkHomeworkFinishTime;
    @BindView(R.id.homework_remain_time)
    TextView homeworkRemainTime;
    @BindView(R.id.homework_teacher_finish_time)
    TextView homeworkTeacherFinishTime;
    @BindView(R.id.homework_teacher)
    TextView homeworkTeacher;
    @BindView(R.id.homework_exp)
    TextView homeworkExp;
    /**
     * 学生完成进度
     */
    @BindView(R.id.progress_ll)
    LinearLayout progressLl;
    @BindView(R.id.detail_edxp)
    TextView detailEdxp;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.submit_num)
    TextView submitNum;
    @BindView(R.id.submit_rate)
    TextView submitRate;
    @BindView(R.id.un_submit_num)
    TextView unSubmitNum;
    @BindView(R.id.un_submit_rate)
    TextView unSubmitRate;
    @BindView(R.id.student_num)
    TextView studentNum;
    @BindView(R.id.student_BarChart)
    BarChart studentBarChart;
    @BindView(R.id.detail_edxssp)
    TextView detailEdxssp;
    @BindView(R.id.live_rl)
    RelativeLayout liveRl;
    @BindView(R.id.homework_img)
    ImageView homeworkImg;
    @BindView(R.id.homework_content)
    TextView homeworkContent;
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Copied from the host activity in initView and sent as the only field of the report request.
     */
    private String TeachingActivityID;


    TaskHomeworkTeacherAdapter adapter;
    List<HomeworkReportInfo.TaskAttachesBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_homework_report;
    }

    @Override
    public void initView() {
        // The host must be a TeacherTaskHomeworkActivity; any other host makes this cast throw
        // ClassCastException.
        TeachingActivityID = ((TeacherTaskHomeworkActivity)mActivity).TeachingActivityID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can null every bound view field again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }



    /**
     * Needs the views to be bound. The evaluation list must be non-null, because both the bar
     * chart and the head-count loop below iterate it.
     */
    public void refreshVIew(HomeworkReportInfo homeworkReportInfo){
        homeworkName.setText(homeworkReportInfo.getName());
        homeworkReleaseTime.setText("发布时间：" + TimeParsingUtils.getMMDDHHMM(homeworkReportInfo.getStartTimeStr()));
        homeworkHomeworkFinishTime.setText("提交截止：" + TimeParsingUtils.getXFTime(homeworkReportInfo.getSubmitEndTimeStr()));
        homeworkTeacherFinishTime.setText("批阅截止：" + TimeParsingUtils.getXFTime(homeworkReportInfo.getReviewEndTimeStr()));
        // A remaining time of exactly 0 is treated as finished and greyed. Any other value is
        // formatted as a countdown, and the colour is left as it is.
        if(homeworkReportInfo.getRemainingTime() == 0){
            homeworkRemainTime.setText("已结束");
            homeworkRemainTime.setTextColor(Color.parseColor("#82889C"));
        }
        else{
            homeworkRemainTime.setText("剩余：" + TimeParsingUtils.getDayHS(homeworkReportInfo.getRemainingTime()));
        }
        homeworkTeacher.setText("批阅老师：" + homeworkReportInfo.getReviewTeacherName());
        homeworkExp.setText("经验值 +" + homeworkReportInfo.getExp());
        submitNum.setText(homeworkReportInfo.getFinishNum()+ "(人)");
        unSubmitNum.setText(homeworkReportInfo.getNoFinishNum() + "(人)");
        // Both the submitted and unsubmitted counts go into the pie total and its centre text.
        int total = homeworkReportInfo.getFinishNum() + homeworkReportInfo.getNoFinishNum();
        int scale = 0;
        int scale1 = 0;

        // 提交百分比向下取整，无人提交时未提交显示100%
        scale = total != 0 ? homeworkReportInfo.getFinishNum() * 100 / total : 0;
        // The two labels always add up to 100 because the unsubmitted share is the complement. For
        // example, 2 of 3 submitted gives 200/3 = 66 and 34. 0 of 5 gives 0 and 100.
        scale1 = scale == 0 ? 100 : 100 - scale;

        submitRate.setText(scale + "%");
        unSubmitRate.setText(scale1 + "%");
        // The pie gets the percentages rather than the head counts. Slice sizes are therefore
        // shares of 100, and total is used only for the centre text.
        setDataForPieChart(pieChart, scale, scale1, total);
        setDataForBarChart2(studentBarChart, homeworkReportInfo.getEvaluationList());

        // Only the first attachment's file name goes into homeworkContent. With no attachments the
        // text keeps whatever it showed before.
        if(homeworkReportInfo.getTaskAttaches() != null && homeworkReportInfo.getTaskAttaches().size() >0 ){
            HomeworkReportInfo.TaskAttachesBean data = homeworkReportInfo.getTaskAttaches().get(0);

            homeworkContent.setText(data.getFileName());
        }
        int num = 0;
        // The bar-chart head count is the sum of all evaluation buckets, computed apart from the
        // pie's total.
        for(Integer item : homeworkReportInfo.getEvaluationList()){
            num = num + item;
        }
        studentNum.setText("(共" + num + "人)");

        // A new adapter is built on every refresh over the report's own attachment list. Nested
        // scrolling is turned off for the list.
        if(homeworkReportInfo.getTaskAttaches() != null && homeworkReportInfo.getTaskAttaches().size() >0 ){
            List<HomeworkReportInfo.TaskAttachesBean> taskAttaches = homeworkReportInfo.getTaskAttaches();
            TaskHomeworkReportAdapter taskHomeworkAdapter = new TaskHomeworkReportAdapter(mActivity,taskAttaches);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(taskHomeworkAdapter);
            rv.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. The network callback relies on this through its
        // homeworkName null check.
        unbinder.unbind();
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        // The spinner shown here is dismissed in the callback's onResetView.
        showProgressLoading(mActivity);
        GetTeachingHomeWorkReportByTeacher(TeachingActivityID);
    }

    /**
     * Posts {"TeachingActivityID": id} as a JSON string to the report endpoint. The result is
     * delivered asynchronously to the callback below.
     */
    public void GetTeachingHomeWorkReportByTeacher(String teachingActivityId){
        JSONObject obj = new JSONObject();
        obj.put("TeachingActivityID", teachingActivityId);

        MyOkHttpUtils.post(obj.toJSONString(), new API().GETTEACHINGHOMEWORKREPORTBYTEACHER)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String msg) {
                        // The reply may arrive after the activity has finished, so parsing and
                        // drawing are skipped in that case.
                        if(mActivity != null && !mActivity.isFinishing()){
                            if(s != null) {
                                HomeworkReportInfo homeworkReportInfo = JSONObject.parseObject(s, HomeworkReportInfo.class);

                                // homeworkName being null means onDestroyView has already unbound
                                // the views while the activity is still alive. Drawing then would
                                // dereference null fields.
                                if (mActivity != null && !mActivity.isFinishing() && homeworkName != null) {
                                    refreshVIew(homeworkReportInfo);
                                }
                            }
                        }

                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            dismissProgressLoading();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * The centre text is "共N人". Bold and 1.3x size cover index 1 to the end, so only the first
     * character keeps normal weight and size. The dark colour covers the whole string.
     */
    private void initPieChart(PieChart pieChart, int totalNum){

        pieChart.setNoDataText("");
        //设置是否为百分比模式
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        // Radii are percentages of the pie's radius, so a 75 hole leaves a thin ring for the two
        // slices.
        pieChart.setHoleRadius(75f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextColor(Color.parseColor("#a1a1a1"));
        pieChart.setCenterTextSizePixels(DensityUtil.sp2px(mActivity,14));
        String right="共"+totalNum+"人";
        SpannableString spanString=new SpannableString(right);
        StyleSpan rightSpan=new StyleSpan(Typeface.BOLD);
        spanString.setSpan(rightSpan, 1, right.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字体大小
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.3f);
        spanString.setSpan(sizeSpan, 1, right.length(), 0);
        //设置字体颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#161C25"));
        spanString.setSpan(colorSpan, 0, right.length(), 0);
        pieChart.setCenterText(spanString);

        pieChart.setDrawEntryLabels(false);
        // 270 degrees puts the start of the first slice at the top of the circle.
        pieChart.setRotationAngle(270);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // The chart animates each time it is reconfigured, which happens on every refresh.
        pieChart.animateY(1400, Easing.EaseInOutQuad);
        pieChart.getLegend().setEnabled(false);
    }

    private void setDataForPieChart(PieChart mChart, int percent1,int percent2, int totalNum) {
        initPieChart(mChart, totalNum);
        ArrayList<PieEntry> entries = new ArrayList<>();
        // The unsubmitted share is added first and the submitted share second. They pair by index
        // with the orange and blue colours below.
        entries.add(new PieEntry(percent2,"A"));
        entries.add(new PieEntry(percent1,"B"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        //饼状图各部分间隙
        dataSet.setSliceSpace(1f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> mColors = new ArrayList<>();
        mColors.add(Color.parseColor("#FF6A00"));
        mColors.add(Color.parseColor("#448BFF"));
        dataSet.setColors(mColors);

        PieData data = new PieData(dataSet);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();

    }

    /**
     * The formatter indexes names with the truncated axis value. An evaluation list longer than
     * six, or an axis value outside 0..5, would throw ArrayIndexOutOfBoundsException. Granularity
     * 1 keeps the labels on whole-number positions.
     */
    private void setDataForBarChart2(BarChart chart, List<Integer> evaluationList) {
        String names[] = new String[]{
                "A", "B", "C", "D", "E","未批阅"
        };
        XAxis xAxis = chart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return names[(int) value];
            }
        });

        // Consuming every touch stops the bar chart from being dragged, zoomed or highlighted.
        // This listener is set on the studentBarChart field, not on the chart parameter; the only
        // call passes the same chart.
        studentBarChart.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;  //不移动
            }
        });
        initBarChart(chart);
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        // The bucket index becomes the x position and its count the bar height, so position i gets
        // label names[i].
        for (int i = 0; i < evaluationList.size(); i++) {
            values.add(new BarEntry(i, evaluationList.get(i)));
        }

        BarDataSet set = new BarDataSet(values, "");
        set.setGradientColor(Color.parseColor("#395EFF"), Color.parseColor("#00CEFF"));
        set.setDrawValues(false);
        set.setFormLineWidth(1f);
        set.setFormSize(15);
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        chart.setData(data);
        // Bars take 0.3 of each x unit. setFitBars pads the x-axis by half a bar width so the
        // outer bars are not clipped.
        data.setBarWidth(0.3f);
        chart.setFitBars(true);
        chart.invalidate();
    }

    private void initBarChart(BarChart barChart) {
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        barChart.setDrawBorders(false);

        barChart.animateY(1000, Easing.Linear);
        barChart.animateX(1000, Easing.Linear);
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);

        barChart.setNoDataText(" ");

        //获取左侧Y轴
        YAxis axisLeft = barChart.getAxisLeft();

        //获取右侧Y轴
        YAxis axisRight = barChart.getAxisRight();
        axisLeft.setDrawAxisLine(true);
        axisRight.setDrawAxisLine(false);
        // Only the left axis is drawn. Both axes start at 0 so bar heights are measured from zero.
        axisRight.setEnabled(false);
        axisLeft.setDrawGridLines(true);
        //设置Y轴的最小值
        axisLeft.setAxisMinimum(0f);
        axisRight.setAxisMinimum(0f);

        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
    }


}
