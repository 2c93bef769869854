/*
 * Shows one teacher's inspection details: a header from the CheckListInfo passed in the intent, a
 * ring chart of this month's deducted points against the month total, and a paged list of
 * behaviour records. Every load goes through getTeacherChkDet, which posts pageStart, a page size
 * of 10 and the teacher id. The shared index field is the next page number: onResume,
 * pull-to-refresh and the retry button reset it to 0, and each non-empty page advances it by one.
 * Only a response for page 0 redraws the chart and the monthly count, and it replaces the list
 * rather than extending it.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.mine.adapter.CheckBehaviorRecordAdapter;
import com.norvolix.studyapp.ui.mine.bean.CheckBehaviorRecordInfo;
import com.norvolix.studyapp.ui.mine.bean.CheckListInfo;
import com.norvolix.studyapp.utils.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 老师详情
 */
public class CheckTeacherDetailActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.teacher_name)
    TextView teacherName;
    @BindView(R.id.teacher_email)
    TextView teacherEmail;
    @BindView(R.id.teacher_num)
    TextView teacherNum;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.nested)
    NestedScrollView nested;
    /**
     * Adapter over list; the list is changed in place and the adapter notified, so this list must
     * stay the one backing the adapter.
     */
    CheckBehaviorRecordAdapter adapter;
    List<CheckBehaviorRecordInfo> list = new ArrayList<>();

    /**
     * Next page number to request. It starts at 0 and rises only when a page returns at least one
     * record, so an empty load-more page leaves it unchanged and the same page is requested next
     * time.
     */
    int index;
    String teacherID;
    CheckListInfo checkListInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_teacher_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("查看教师详情");
        // The extra under the key "teacherID" holds the whole serialized CheckListInfo, not a bare
        // id. Its objectid becomes the teacherID sent with every request, so it must be set here
        // before onResume's first load uses it.
        checkListInfo = (CheckListInfo) getIntent().getSerializableExtra("teacherID");
        teacherID = checkListInfo.getObjectid();
        teacherName.setText(checkListInfo.getName());
        // A null or empty email shows "--" instead of a blank field.
        teacherEmail.setText(TextUtils.isEmpty(checkListInfo.getEmail()) ? "--" : checkListInfo.getEmail());
        adapter = new CheckBehaviorRecordAdapter(this, list, 1);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Turns off the list's own nested scrolling so scroll gestures are left to its scrolling
        // parent.
        rv.setNestedScrollingEnabled(false);
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                index = 0;
                getTeacherChkDet(index + "", "10", teacherID);
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the current index unchanged: after pages 0 and 1 have both
                // returned records, index is 2, so the third page is requested.
                getTeacherChkDet(index + "", "10", teacherID);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 0 each time the activity resumes, so coming back to this screen
        // discards pages already loaded and redraws the chart.
        index = 0;
        getTeacherChkDet(index + "", "10", teacherID);
    }

    private void getTeacherChkDet(String pageStart, String pageSize, String teacherID) {
        showProgressLoading(this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageStart", pageStart);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("teacherID", teacherID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETTEACHERCHKDET)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        // A response can arrive after the user has left; a finishing activity
                        // skips every view update.
                        if (CheckTeacherDetailActivity.this == null || CheckTeacherDetailActivity.this.isFinishing())
                            return;
                        // Content is shown first; the else branch below switches to the empty
                        // panel when page 0 has no records.
                        rv.setVisibility(View.VISIBLE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.GONE);
                        if (data != null) {
                            JSONObject jsonObject = JSONObject.parseObject(data);
                            // Records sit under the "Item" array of the response object, and the
                            // monthly totals are read from the same object.
                            List<CheckBehaviorRecordInfo> checkRecordList = JSONArray.parseArray(jsonObject.getJSONArray("Item").toJSONString(), CheckBehaviorRecordInfo.class);
                            // index is still the page just requested, because it is incremented
                            // only further down, so this block runs only for a first-page
                            // response.
                            if (index == 0) {
                                int monthScore = jsonObject.getInteger("monthScore");
                                int totalMonthScore = jsonObject.getInteger("totalMonthScore");
                                int monthTimes = jsonObject.getInteger("monthTimes");
                                teacherNum.setText("本月巡检记录: " + monthTimes + "次");
                                setDataForPieChart(pieChart, totalMonthScore, monthScore, checkRecordList.size());
                            }

                            if (checkRecordList != null && checkRecordList.size() > 0) {
                                // A fresh first page replaces whatever was listed before, for
                                // example after a refresh that follows two loaded pages.
                                if (index == 0 && list.size() > 0) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                index++;
                                list.addAll(checkRecordList);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty later page leaves the loaded list as it is. Only an
                                // empty first page shows the empty panel and clears old rows.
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
                        if (CheckTeacherDetailActivity.this == null || CheckTeacherDetailActivity.this.isFinishing())
                            return;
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
     * Sets the ring chart's look and its centre text. setDataForPieChart calls it before each data
     * update, so the one-second-plus animation replays on every first-page load.
     */
    private void initPieChart(PieChart chart, int monthScore, int listSize) {
        chart.setNoDataText("");
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(75f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(true);
        chart.setCenterTextColor(Color.parseColor("#a1a1a1"));
        chart.setCenterTextSizePixels(DensityUtil.sp2px(CheckTeacherDetailActivity.this, 13));

        // The centre text has two lines: the score followed by "分" and a newline, then "本月扣分".
        // Bold and orange cover the first line, and the dark colour covers the second.
        String firstText = monthScore + "分" + "\n";
        String wholeText = firstText + "本月扣分";
        SpannableString spannableString = new SpannableString(wholeText);
        // 字体粗体
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, firstText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 字体大小
        if (monthScore == 0 && listSize > 0) {
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, firstText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // firstText.length() - 2 stops before "分\n", so only the digits are enlarged. For a
            // score of 5, the text "5分\n" has length 3 and the span covers index 0 only. With a
            // zero score and some records, the whole first line is enlarged instead.
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, firstText.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6A00")), 0, firstText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#24354E")), firstText.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        chart.setCenterText(spannableString);

        chart.setDrawEntryLabels(false);
        // 270 degrees starts the first slice at the top of the ring.
        chart.setRotationAngle(270);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        chart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Builds two slices, the unused remainder and the deducted score, from the absolute values of
     * the two totals.
     */
    private void setDataForPieChart(PieChart chart, int totalMonthScore, int monthScore, int listSize) {
        // A zero total becomes 1 so the ring still has a size. With a score of 0 this gives slices
        // of 1 and 0, a fully light ring; with a score of 3, the score exceeds the total and the
        // ring turns fully orange.
        if (totalMonthScore == 0) {
            totalMonthScore = 1;
        }
        Calendar now = Calendar.getInstance();
        initPieChart(chart, monthScore, listSize);
        ArrayList<PieEntry> entries = new ArrayList<>();
        PieEntry pieEntry;
        int total = Math.abs(totalMonthScore);
        int score = Math.abs(monthScore);
        // A score above 99 or above the total sets both to 100. The remainder slice is then 0 and
        // the orange slice fills the ring.
        if (score > 99 || score > total) {
            total = 100;
            score = 100;
        }
        // Slice order matches the colour order below: the remainder comes first in light blue and
        // the score second in orange. With a total of 20 and a score of 5, the slices are 15 and
        // 5, so a quarter of the ring is orange.
        pieEntry = new PieEntry((float) (total - score), "A");
        entries.add(pieEntry);
        pieEntry = new PieEntry((float) score, "B");
        entries.add(pieEntry);
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(1f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#DAE4F4"));
        colors.add(Color.parseColor("#FF6A00"));
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        chart.setData(data);
        // Clears any slice highlighted by an earlier tap before the redraw.
        chart.highlightValues(null);
        chart.invalidate();
    }

    @OnClick({R.id.bar_back, R.id.refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.refresh:
                // The retry button restarts from the first page, just like pull-to-refresh.
                index = 0;
                getTeacherChkDet(index + "", "10", teacherID);
                break;
            default:
                break;
        }
    }
}
