/*
 * Shows the teacher's report for one teaching task. It gives the name, times, experience, counts
 * and rates of submitted and unsubmitted students, a ring chart of the two shares, and a list of
 * the task contents. On the first lazy load the activity ID is posted. The response is parsed into
 * TaskReportInfo, and refreshVIew fills every view and rebuilds the chart through
 * setDataForPieChart.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskTaskActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.AskAskAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TaskReportAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AskAskInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskReportInfo;
import com.norvolix.studyapp.utils.FormatUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentTaskReport extends LazyLoadFragment {

    Unbinder unbinder;


    /**
     * Copied from the host in initView. The host must be a TeacherTaskTaskActivity, or the cast
     * there throws.
     */
    private String TeachingActivityID;
    AskAskAdapter adapter;
    TextView askName;
    TextView askReleaseTime;
    TextView askRemainTime;
    TextView askSubmitTime;
    TextView askExp;
    TextView submitNum;
    TextView submitRate;
    TextView unSubmitNum;
    TextView unSubmitRate;
    LinearLayout progressLl;
    TextView detailEdxp;
    TextView detailEdxssp;
    PieChart pieChart;
    TextView homeworkContent;
    ImageView homeworkImg;
    RelativeLayout liveRl;


   RecyclerView rv;

    List<AskAskInfo.QuestionsByQuestionnaireBean> list = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_task_report;
    }

    @Override
    public void initView() {
        TeachingActivityID = ((TeacherTaskTaskActivity) mActivity).TeachingActivityID;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are usable from this binding until onDestroyView unbinds them, and the callback
        // checks askName for null before using them.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    public void refreshVIew(TaskReportInfo info) {
        askName.setText(info.getName());
        askReleaseTime.setText("发布时间：" + TimeParsingUtils.getMMDDHHMM(info.getStartTimeStr()));
        // A remaining time of exactly 0 shows the ended text in grey. Any other value is formatted
        // as time left.
        if (info.getRemainingTime() == 0) {
            askRemainTime.setText("已结束");
            askRemainTime.setTextColor(Color.parseColor("#82889C"));
        } else {
            askRemainTime.setText("剩余：" + TimeParsingUtils.getDayHS(info.getRemainingTime()));

        }

        askSubmitTime.setText("提交截止：" + TimeParsingUtils.getXFTime(info.getEndTimeStr()));

        askExp.setText("经验值 " + info.getExp());

        submitNum.setText(info.getFinishNum() + "(人)");
        unSubmitNum.setText(info.getNoFinishNum() + "(人)");
        String ratio;
        // Total of counted students. It is also the number shown in the chart's center text.
        int sum = info.getFinishNum() + info.getNoFinishNum();
        if (sum != 0) {
            float finishNum = info.getFinishNum();

            // Float division, e.g. 2 finished out of 3 gives about 0.6667. The sum check above
            // keeps this from dividing by zero.
            float result = finishNum / sum;


            // The ratio becomes a string with a precision argument of 3, and the next step reads
            // it back as a number.
            ratio = FormatUtil.formatFloat(result, 3);

        } else {
            ratio = "0";
        }

        // The cast truncates rather than rounds, e.g. 0.667 * 100 = 66.7 becomes 66.
        int submitPercent = (int) (Float.valueOf(ratio) * 100);

        int unSubmitPercent = 100;
        // unSubmitPercent always ends up 100 - submitPercent, so the two rates add to 100, e.g.
        // 66 and 34, or 0 and 100 when nobody is counted.
        if (submitPercent != 0) {
            unSubmitPercent = 100 - submitPercent;
        }
        submitRate.setText(submitPercent + "%");
        unSubmitRate.setText(unSubmitPercent + "%");

        //饼图
        setDataForPieChart(pieChart, submitPercent, unSubmitPercent, sum);


        // The list is set up only when there is content. Otherwise rv keeps whatever adapter it
        // already had.
        if (info.getTaskContents() != null && info.getTaskContents().size() > 0) {
            TaskReportAdapter taskReportAdapter = new TaskReportAdapter(mActivity, info.getTaskContents(), info.getTaskType());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(taskReportAdapter);


        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. A report that arrives after this is ignored by the null check
        // in onSuccess.
        unbinder.unbind();
    }


    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        // The dialog shown here is hidden in onResetView.
        showProgressLoading(mActivity);
        GetTeachingTaskReportByTeacher(TeachingActivityID);
    }

    public void GetTeachingTaskReportByTeacher(String TeachingActivityID) {
        JSONObject object = new JSONObject();
        object.put("TeachingActivityID", TeachingActivityID);
        // The request body holds only the activity ID. Both callbacks do nothing once the activity
        // is finishing.
        MyOkHttpUtils.post(object.toJSONString(), new API().GETTEACHINGTASKREPORTBYTEACHER).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {

                // The response is dropped once the activity is finishing, the views are unbound or
                // data is null.
                if (mActivity != null && !mActivity.isFinishing() && askName != null && null != data) {
                    TaskReportInfo info = JSONObject.parseObject(data, TaskReportInfo.class);
                    refreshVIew(info);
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
     * Sets up the chart as a ring with a white center, no description and no legend, and puts
     * "共N人" in the middle with N taken from sum.
     */
    private void initPieChart(PieChart pieChart, int sum) {

        //设置是否用百分比表示，默认是false
        pieChart.setNoDataText("");
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);//设置中心的颜色
        pieChart.setTransparentCircleColor(Color.WHITE);//设置空心部分与中心颜色之间的填充颜色
        pieChart.setTransparentCircleAlpha(110);//设置空心部分与中心颜色之间的填充颜色的透明度

        pieChart.setHoleRadius(75f);//设置中间焦点的半径
        pieChart.setTransparentCircleRadius(61f);//空心与颜色部分 透明色的半径
        pieChart.setDrawCenterText(true);//设置中心是否显示文本
        pieChart.setCenterTextColor(Color.parseColor("#a1a1a1"));//设置中心文字的字体颜色

        String s = "共" + sum + "人";
        SpannableString spannableString = new SpannableString(s);
        StyleSpan boldSpan;
        boldSpan = new StyleSpan(Typeface.BOLD);
        // Bold and 1.3x size start at index 1, so for sum 25 the text "共25人" keeps its first
        // character plain and enlarges "25人". The color span covers the whole string.
        spannableString.setSpan(boldSpan, 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.3f), 1, s.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#161C25")), 0, s.length(), 0);
        pieChart.setCenterText(spannableString);//设置中心的文字

        pieChart.setDrawEntryLabels(false);

        //设置饼图绘制的起始角度
        pieChart.setRotationAngle(270);//设置饼图绘制的起始角度
        //设置能否旋转
        pieChart.setRotationEnabled(true);

        //点击饼图突出哪个区域
        pieChart.setHighlightPerTapEnabled(true);


        // The slices grow in over 1400 ms each time the chart is set up again.
        pieChart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = pieChart.getLegend();

        l.setEnabled(false);
    }


    /**
     * Runs on every refreshVIew, so the chart settings are applied again before new data is set.
     */
    private void setDataForPieChart(final PieChart pieChart, int submitRate, int unSubmitRate, int sum) {
        initPieChart(pieChart, sum);


        ArrayList<PieEntry> entries = new ArrayList<>();

        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.
        //设置各段占比
        entries.add(new PieEntry(unSubmitRate, "A"));
        // The unsubmitted entry comes first and the submitted one second, which pairs them with
        // the first and second colors below. With sum 0 the values are 100 and 0, so only the
        // unsubmitted slice appears.
        entries.add(new PieEntry(submitRate, "B"));

        //pieEntrySet 画若干个值，就代表画多少块
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);

        // No values are drawn on the slices, because the percentages are already shown in the rate
        // text views.
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(1f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        // A tapped slice is pushed out by 5 units, which goes with the tap highlighting set up in
        // initPieChart.
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.parseColor("#FF6A00"));
        colors.add(Color.parseColor("#448BFF"));

        dataSet.setColors(colors);


        //添加饼图


        PieData data = new PieData(dataSet);
        //刷新 饼图
        pieChart.setData(data);//饼图数据设置内容
        // Clears any highlighted slice left from earlier data before the redraw.
        pieChart.highlightValues(null);//清除选中高亮
        pieChart.invalidate();
    }


}
