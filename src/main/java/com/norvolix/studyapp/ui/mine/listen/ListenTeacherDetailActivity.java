/*
 * Shows one teacher's listening-evaluation records: a donut chart of the monthly average score out
 * of 100 above a paged list of records. The teacher comes from a serialized ListenBehaviorListInfo
 * in the intent, and its object id keys every request. Each load posts pageStart, pageSize 10 and
 * the id. The success callback fills the shared list and advances the page counter index.
 * onResetView ends the spinner and refresh animations and switches to the no-network or no-data
 * panel. Pull-to-refresh, resume and the refresh button restart at page 0, while load-more
 * continues from index.
 */
package com.norvolix.studyapp.ui.mine.listen;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.norvolix.studyapp.ui.mine.adapter.ListenTeacherDetailAdapter;
import com.norvolix.studyapp.ui.mine.bean.ListenBehaviorListInfo;
import com.norvolix.studyapp.ui.mine.bean.ListenTeacherDetail;
import com.norvolix.studyapp.utils.DensityUtil;
import com.norvolix.studyapp.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 听课情况--教师详情
 */
public class ListenTeacherDetailActivity extends BaseActivity {

    /**
     * Filled by the view binding and null until it has run.
     */
    LinearLayout barBack;
    TextView barTitle;
    LinearLayout barSure;
    PieChart pieChart;

    TextView teacherName;
    TextView teacherEmail;

    RecyclerView rv;
    TextView emptyView;
    LinearLayout noDataLl;
    Button refresh;
    LinearLayout noNetworkLl;
    SmartRefreshLayout sl;

    /**
     * The adapter displays this same list object; it is cleared and appended in place, never
     * replaced, so the adapter keeps seeing current rows.
     */
    List<ListenTeacherDetail.ItemBean> list = new ArrayList<>();

    ListenTeacherDetailAdapter adapter;

    /**
     * Next page to request. It starts at 0 and goes up by one after each non-empty page, so after
     * two pages load-more sends pageStart "2".
     */
    int index;

    /**
     * Teacher handed in by the caller; it supplies the name, email and id shown here.
     */
    ListenBehaviorListInfo behaviorListInfo;

    String teacherID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_listen_teacher_detail;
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
        // The extra is keyed "teacherID" but holds the whole ListenBehaviorListInfo; the caller
        // must put it there, since the next line reads from it.
        behaviorListInfo = (ListenBehaviorListInfo) getIntent().getSerializableExtra("teacherID");
        teacherID = behaviorListInfo.getObjectid();
        teacherName.setText(behaviorListInfo.getName());
        // A null or empty email is shown as "--".
        teacherEmail.setText(TextUtils.isEmpty(behaviorListInfo.getEmail()) ? "--" : behaviorListInfo.getEmail());
        adapter = new ListenTeacherDetailAdapter(this, list, true, teacherID);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull resets to page 0; the callback then clears the old rows before adding the
                // new first page.
                index = 0;
                getTeacherListendList(index + "", "10", teacherID);
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves index alone and requests whichever page the last successful
                // load left it at.
                getTeacherListendList(index + "", "10", teacherID);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the first page, so coming back to this screen refreshes both the
        // records and the chart.
        this.index = 0;
        getTeacherListendList(index + "", "10", teacherID);
    }

    /**
     * @desc 根据老师ID查看听课评分记录--分页+月平均分
     * @param pageStart
     * @param pageSize
     * @param teacherID
     */
    private void getTeacherListendList(String pageStart, String pageSize, String teacherID) {
        // The spinner is dismissed in onResetView, not in onSuccess.
        showProgressLoading(ListenTeacherDetailActivity.this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageStart", pageStart);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("teacherID", teacherID);
        String params = jsonObject.toJSONString();
        // The body is the JSON text of the three fields, with all values sent as strings.
        MyOkHttpUtils.post(params, new API().GETTEACHERLISTENDLIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                // UI work is skipped when the activity is already finishing.
                if (ListenTeacherDetailActivity.this != null && !ListenTeacherDetailActivity.this.isFinishing()) {
                    // Panels are first set to the list-visible state; an empty first page below
                    // switches them to no data.
                    rv.setVisibility(View.VISIBLE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.GONE);
                    if (data != null) {
                        //解析json对象
                        ListenTeacherDetail listenTeacherDetail = JSONObject.parseObject(data, ListenTeacherDetail.class);
                        List<ListenTeacherDetail.ItemBean> item = listenTeacherDetail.getItem();
                        //第一页时用月平均分更新饼图
                        if (index == 0) {
                            double monthAvgScore = listenTeacherDetail.getMonthAvgScore();
                            setDataForPieChart(pieChart, 100, monthAvgScore);
                        }
                        if (item.size() > 0) {
                            // On page 0 the old rows are removed before the new ones are appended,
                            // so a refresh replaces the list instead of extending it.
                            if (index == 0 && list.size() > 0) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // index rises only when rows arrived, so after an empty later page the
                            // next load-more asks for the same page again.
                            index++;
                            list.addAll(item);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page after the first changes nothing. An empty first page
                            // shows the no-data panel and drops any rows still on screen.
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
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (ListenTeacherDetailActivity.this != null && !ListenTeacherDetailActivity.this.isFinishing()) {
                    dismissProgressLoading();
                    // Both animations are ended because either a pull or a load-more may have
                    // started this request.
                    if (sl != null) {
                        sl.finishLoadMore();
                        sl.finishRefresh();
                    }
                    // Any other non-zero code is shown as no data. A code of 0 leaves the
                    // panels as onSuccess set them.
                    if (code == 7) { //没有网络
                        noDataLl.setVisibility(View.GONE);
                        rv.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.VISIBLE);
                    } else if (code != 0) {
                        rv.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.VISIBLE);
                        noNetworkLl.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    /**
     * 初始化饼状图的属性
     */
    private void initPieChart(PieChart mvPieChart, double mCurrentAvg,String mString) {
        //设置沒有数据的时候显示的文字
        mvPieChart.setNoDataText(mString);
        //使用百分比显示
        mvPieChart.setUsePercentValues(false);
        mvPieChart.getDescription().setEnabled(false);
        mvPieChart.setDragDecelerationFrictionCoef(0.95f);

        //设置透明
        mvPieChart.setDrawHoleEnabled(true);
        mvPieChart.setHoleColor(Color.WHITE);

//        设置透明圆的颜色和透明度
        mvPieChart.setTransparentCircleColor(Color.WHITE);
        mvPieChart.setTransparentCircleAlpha(110);

//        设置半径(饼状图内部完全是透明的)
        mvPieChart.setHoleRadius(75f);
//        你可以调整transparent circle 显示的大小
        mvPieChart.setTransparentCircleRadius(61f);
//        通过设置setDrawHoleEnabled(false)可以绘制出一个实心饼图

//        设置中心小标题
        mvPieChart.setDrawCenterText(true);
        mvPieChart.setCenterTextColor(Color.parseColor("#a1a1a1"));
        mvPieChart.setCenterTextSizePixels(DensityUtil.sp2px(this, 13));
        // The first line is the formatted score followed by 分 and a newline; the second line is
        // the caption.
        String textOne = StringUtil.doubleTrans(mCurrentAvg) + "分\n";
        String textTwo = "本月平均分";
        SpannableString mSpannableString = new SpannableString(textOne + textTwo);//用SpannableString來实现文字的不同颜色和大小
        mSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, textOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置为粗体
        // The size span stops two characters early, so only the number is enlarged, not 分 or the
        // newline; if the score text is "85", textOne is "85分\n" (length 4) and the span covers
        // characters 0 to 2.
        mSpannableString.setSpan(new RelativeSizeSpan(1.6f), 0, textOne.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
        mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6A00")), 0, textOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色
        // The caption's color span starts exactly where textOne ends and runs to the end of the
        // text.
        mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#24354E")), textOne.length(), textOne.length() + textTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色
        mvPieChart.setCenterText(mSpannableString);

        // The slice labels "A" and "B" are therefore never drawn.
        mvPieChart.setDrawEntryLabels(false);

        //将起始位置旋转270度
        mvPieChart.setRotationAngle(270f);
        // 触摸旋转

        mvPieChart.setRotationEnabled(true);
        mvPieChart.setHighlightPerTapEnabled(true);

        Legend l = mvPieChart.getLegend();
        mvPieChart.animateY(1400, Easing.EaseInOutQuad);
//        隐藏图例
        l.setEnabled(false);
    }
    /**
     * 为饼状图设置数据
     *
     * @param mChart
     */
    private void setDataForPieChart(PieChart mChart, double maxScore, double currentSocre) {
        // A zero maximum is replaced by 1; the maximum is only used for the remainder slice below.
        if (maxScore == 0) {
            maxScore = 1;
        }
        // The empty string becomes the chart's no-data text, so nothing is shown there before data
        // arrives.
        String mString = "";
        // The chart is set up again before every data update, so the entry animation replays on
        // each first-page load.
        initPieChart(mChart, currentSocre, mString);
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        //构造数据
        int dataValue = (int) (maxScore - currentSocre);
        int dataValue1 = (int) (currentSocre);
        // Entry order pairs with the color list: the first entry (the remainder) gets the first
        // color, and the second (the score) gets the second.
        entries.add(new PieEntry(dataValue, "A"));
        entries.add(new PieEntry(dataValue1, "B"));
        //构造数据集
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);

        // Slice values are hidden; the score appears only in the center text.
        dataSet.setDrawValues(false);

        //设置扇区之间的距离
        dataSet.setSliceSpace(1f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        // 设置饼状图颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(Color.parseColor("#DAE4F4"));
        colors.add(Color.parseColor("#FF6A00"));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        mChart.setData(data);

        // 清除高亮
        mChart.highlightValues(null);
        mChart.invalidate();
    }
    /****************************饼图展示结束********************************/

    public void onViewClicked(View view) {
        // Reached through the view binding for the back bar and the refresh button.
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.refresh:
                // The refresh button restarts from page 0 the same way a pull does.
                index = 0;
                getTeacherListendList(index + "", "10", teacherID);
                break;
        }
    }
}
