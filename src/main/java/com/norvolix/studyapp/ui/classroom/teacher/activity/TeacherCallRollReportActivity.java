/*
 * Shows a roll-call report by posting the record ID from the intent to the report endpoint and
 * drawing the returned head counts as a four-slice ring chart with a four-row legend. iniViews
 * configures the toolbar and the empty chart before getRollCallReport starts the request, so
 * styling is in place before any data can arrive. On success the counts are written into the
 * activity's int fields. setChartView then turns them into one-decimal percentages, chart entries
 * and legend rows.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.norvolix.library.NoScorllListView;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TeacherCallRollReportActivity extends BaseActivity {

    @BindView(R.id.toolbarLeftLay)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbarLeftText)
    TextView toolbarLeftText;
    @BindView(R.id.toolbarTitleText)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightLay)
    LinearLayout toolbarRightLay;
    @BindView(R.id.callRollReportPieChart)
    PieChart chart;
    @BindView(R.id.callRollReportListView)
    NoScorllListView LegendListView;

    /**
     * Record ID read from the intent extra "RollCallRecondId" and sent as RollCallID in the report
     * request.
     */
    String myRollCallRecondId;
    /**
     * Counts from the report reply, labelled by setChartView as follows: PeopleNum is the total,
     * ActNum present, Type0Num absent, Type1Num on leave and Type2Num late.
     */
    int PeopleNum;
    int ActNum;
    int Type0Num;
    int Type1Num;
    int Type2Num;
    String CreateTime;

    /**
     * Slice colours in entry order: present, absent, late, leave. The legend icons in getView
     * follow the same order.
     */
    private  int[] colors = new int [] {
            ColorTemplate.rgb("#30CD6D"),
            ColorTemplate.rgb("#FF6A00"),
            ColorTemplate.rgb("#448BFF"),
            ColorTemplate.rgb("#FFE60E"),
    } ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_call_roll_report;
    }

    @Override
    public void iniViews() {
        myRollCallRecondId = getIntent().getStringExtra("RollCallRecondId");
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("点名报表");
        toolbarRightLay.setVisibility(View.GONE);

        initPieChart();
        getRollCallReport();

        toolbarLeftLay.setOnClickListener(view -> finish());

    }

    private void initPieChart() {
        chart.setNoDataText("");
        chart.setUsePercentValues(false);//不显示成百分比
        chart.getDescription().setEnabled(false);//关闭描述
        chart.setDragDecelerationFrictionCoef(0.95f);
        //设置中间圆洞
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        //设置圆环中间透明圆
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        // Centre text stays off here and is switched on in setChartView once the head count it
        // shows is known.
        chart.setDrawCenterText(false);

        //设置初始旋转角度
        chart.setRotationAngle(270);
        //设置是否可以通过手动旋转
        chart.setRotationEnabled(true);
        //设置是否显示文字
        chart.setDrawEntryLabels(false);
        chart.setHighlightPerTapEnabled(true);

        //设置动画效果
        chart.animateY(1400, Easing.EaseInOutQuad);

        chart.getLegend().setEnabled(false);
    }


    /**
     * Present, late and leave are each computed as a per-mille value, cut to an int and divided by
     * ten, which truncates them to one decimal. Absent is whatever remains of 100. For example,
     * with 30 students, 20 present, 3 late and 2 on leave: 666.67 becomes 66.6, 100 becomes 10.0,
     * 66.67 becomes 6.6, and absent is 100 - 66.6 - 10.0 - 6.6 = 16.8.
     */
    private void setChartView() {

        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
        List<String> parties = new ArrayList<>();
        float presentPermille = (float)ActNum / (float)PeopleNum * 1000f;
        float SignedPer0 = (float)((int)presentPermille/10d);//已签到人数百分比
        float latePermille = (float)Type2Num / (float)PeopleNum * 1000f;
        float SignedPer2 = (float)((int)latePermille/10d);//迟到人数占比
        float leavePermille = (float)Type1Num / (float)PeopleNum * 1000f;
        float SignedPer1 = (float)((int)leavePermille/10d);//请假人数占比
        float SignedPer3 = (float)(100d - SignedPer0 - SignedPer2 - SignedPer1);

        // Truncating the remainder to one decimal turns a remainder that is only float noise into
        // exactly 0, so it is left out of mlist below.
        SignedPer3 = ((int)(SignedPer3 * 10))/10f;
        // mlist collects the indices of non-zero shares in the order present 0, late 1, leave 2,
        // absent 3, so its last element is the last non-zero share in that order.
        List<Integer> mlist=new ArrayList<>();
        if (SignedPer0 != 0) {
            mlist.add(0);
        }
        if (SignedPer2 != 0) {
            mlist.add(1);
        }
        if (SignedPer1 != 0) {
            mlist.add(2);
        }
        if (SignedPer3 != 0) {
            mlist.add(3);
        }


        // 最后一个非零项取剩余百分比，保证总和为100
        if (mlist.size() > 1) {
            // Only late (1) or leave (2) is recomputed here. When absent (3) is last it already
            // holds the remainder, and index 0 cannot be last once there are two entries. For
            // example, with 40 students, 30 present and 10 late, the shares are 75.0 and 25.0 with
            // absent at 0, so late is reset to 100 - 75.0 = 25.0.
            int lastNonZeroShare = mlist.get(mlist.size()-1) ;
            if (lastNonZeroShare==1){
                SignedPer2=((int)((float)(100d - SignedPer0) * 10))/10f;
            } else if (lastNonZeroShare==2){
                SignedPer1=((int)((float)(100d - SignedPer0 - SignedPer2) * 10))/10f;
            }
        }

        // Each legend string has the form "label,count,percent" and is split on commas in getView.
        // A share of exactly 100 is written as 100 because concatenating the float would give
        // 100.0.
        if (SignedPer0 == 100) {
            parties.add("已到," + ActNum + "," + 100);
        } else {
            parties.add("已到," + ActNum + "," + SignedPer0);
        }

        if (SignedPer3 == 100) {
            parties.add("未到," + Type0Num + "," + 100);
        } else {
            parties.add("未到," + Type0Num + "," + SignedPer3);
        }

        if (SignedPer2 == 100) {
            parties.add("迟到," + Type2Num + "," + 100);
        } else {
            parties.add("迟到," + Type2Num + "," + SignedPer2);
        }

        if (SignedPer1 == 100) {
            parties.add("请假," + Type1Num + "," + 100);
        } else {
            parties.add("请假," + Type1Num + "," + SignedPer1);
        }

        // The entry order present, absent, late, leave must match both the colours array and the
        // icon switch in getView. parties uses the same order, so index i in each refers to the
        // same status.
        yValues.add(new PieEntry(SignedPer0, parties.get(0)));
        yValues.add(new PieEntry(SignedPer3, parties.get(1)));
        yValues.add(new PieEntry(SignedPer2, parties.get(2)));
        yValues.add(new PieEntry(SignedPer1, parties.get(3)));

        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        //设置饼块之间的间隔
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        //点击后偏移距离
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        chart.setData(data);

        SpannableString s;
        if (SignedPer0 == 100) {
            s = new SpannableString("共计学生\n" + PeopleNum + "人\n签到率:100%");
        } else {
            s = new SpannableString("共计学生\n" + PeopleNum + "人\n签到率:" + SignedPer0 + "%");
        }

        // The span offsets assume a fixed prefix of four characters plus a newline, at 0.6x for
        // indices 0 to 5. The digits of PeopleNum are enlarged to 1.75x, the next single character
        // is set to 0.75x, and the rest to 0.6x. With 30 students, the digits occupy indices 5 to
        // 7 and the unit character 7 to 8.
        s.setSpan(new RelativeSizeSpan(0.6f), 0, 5, 0);
        s.setSpan(new RelativeSizeSpan(1.75f), 5, 5 + String.valueOf(PeopleNum).length(), 0);
        s.setSpan(new RelativeSizeSpan(0.75f), 5 + String.valueOf(PeopleNum).length(), 5 + String.valueOf(PeopleNum).length()+1, 0);
        s.setSpan(new RelativeSizeSpan(0.6f),5 + String.valueOf(PeopleNum).length()+1, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.Text_Black_6)), 0, s.length(), 0);

        chart.setCenterText(s);
        chart.setDrawCenterText(true);
        chart.highlightValues(null);
        //刷新
        chart.invalidate();

        // A new adapter is set on each call, so a repeated load rebuilds the legend from the
        // latest parties list.
        LegendListView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Fixed at four because setChartView always adds exactly four entries to parties.
                return 4;
            }

            @Override
            public Object getItem(int position) {
                return parties.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                LayoutInflater inflater = LayoutInflater.from(TeacherCallRollReportActivity.this);
                // A row is inflated only when there is none to reuse. A recycled row has its icon
                // and texts reset on every call, so no stale status remains.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.layout_call_roll_report_legend_list_item, null);
                }
                ImageView icon = convertView.findViewById(R.id.callRollLegendItemIcon);
                switch (position) {
                    case 0:
                        icon.setBackground(getResources().getDrawable(R.drawable.icon_call_roll_report_legend_signed));
                        break;
                    case 1:
                        icon.setBackground(getResources().getDrawable(R.drawable.icon_call_roll_report_legend_no_signe));
                        break;
                    case 2:
                        icon.setBackground(getResources().getDrawable(R.drawable.icon_call_roll_report_legend_late));
                        break;
                    default:
                        icon.setBackground(getResources().getDrawable(R.drawable.icon_call_roll_report_legend_leave));
                        break;
                }

                // The parts are label, head count and percentage. A float's string form has no
                // comma of its own, so the split yields exactly three parts.
                String[] data=parties.get(position).split(",");

                TextView State = convertView.findViewById(R.id.callRollLegendItemState);
                State.setText(data[0]);
                TextView PeopleNum = convertView.findViewById(R.id.callRollLegendItemPeopleNum);
                PeopleNum.setText(data[1] + "（人）");
                TextView Rate = convertView.findViewById(R.id.callRollLegendItemRate);
                Rate.setText(data[2] + "%");

                return convertView;
            }
        });
    }


    //获取点名报表信息
    public void getRollCallReport() {
        showProgressLoading(this, false);
        JSONObject json = new JSONObject();
        json.put("RollCallID", myRollCallRecondId);
        MyOkHttpUtils.post(json.toJSONString(),new API().TEACHINGROLLCALLGETROLLCALLREPORT)
                .execute(new MyHttpCallback<String>() {

                    @Override
                    protected void onSuccess(String result, String msg) {
                        if (TeacherCallRollReportActivity.this == null || isFinishing() || result == null) {
                            return;
                        }
                        JSONObject json = JSONObject.parseObject(result);
                        // All five counts and CreateTime are stored before setChartView runs,
                        // because it reads them from these fields.
                        PeopleNum = json.getInteger("PeopleNum");
                        ActNum = json.getInteger("ActNum");
                        Type0Num = json.getInteger("Type0Num");
                        Type1Num = json.getInteger("Type1Num");
                        Type2Num = json.getInteger("Type2Num");
                        CreateTime = json.getString("CreateTime");
                        setChartView();
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (TeacherCallRollReportActivity.this == null||isFinishing()) {
                            return;
                        }
                        // Dismisses the loading indicator shown when the request started.
                        dismissProgressLoading();
                    }
                });
    }
}
