/*
 * Shows a live session's audience as a three-line chart of current, joined and departed viewers
 * per minute, plus three counters holding the latest totals. initView styles the chart and starts
 * a Handler loop that asks LiveChartPresenter for data at once and then every 60 seconds, always
 * for the LiveID read from the arguments in onCreate. The presenter answers through setLiveChart,
 * which rebuilds the whole chart on each call, or through getFail. onDetach removes queued update
 * messages, which ends the loop.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveChartInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCommon;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveChartContract;
import com.norvolix.studyapp.ui.ibsLive.newPresenter.LiveChartPresenter;
import com.norvolix.studyapp.utils.TSUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 实时数据
 **/
public class LiveChartFragment extends BaseLazyloadMvpFragment<LiveChartPresenter> implements LiveChartContract.View {

    /**
     * Bundle key under which newInstance stores the live ID and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "LiveID";


    @BindView(R.id.live_chart)
    LineChart lineChart;

    @BindView(R.id.live_join_num_tv)
    TextView live_join_num_tv;

    @BindView(R.id.live_leave_num_tv)
    TextView live_leave_num_tv;

    @BindView(R.id.live_viewer_num_tv)
    TextView live_viewer_num_tv;

    /**
     * Drives the periodic refresh; it is created in initView and its queued update messages are
     * removed in onDetach.
     */
    private MyHandler myHandler;


    //用户传进来的ID
    private String LiveID;

    private OnFragmentInteractionListener mListener;

    public LiveChartFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param LiveID 直播的ID
     * @return A new instance of fragment LiveChartFragment.
     */
    public static LiveChartFragment newInstance(String LiveID) {
        // Keeping the ID in the arguments Bundle rather than a field lets Android restore it when
        // it recreates the fragment.
        LiveChartFragment fragment = new LiveChartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, LiveID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments LiveID stays null, and that null is what the presenter is asked for on
        // every refresh.
        if (getArguments() != null) {
            LiveID = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initView() {
        lineChart.getDescription().setEnabled(false);

        // Touch stays on while dragging and every kind of scaling are off, so the chart can react
        // to taps but always shows its full range.
        lineChart.setTouchEnabled(true);

        lineChart.setDrawGridBackground(false);

        lineChart.setDragEnabled(false);

        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);

        lineChart.setPinchZoom(false);
        //横坐标设置
        XAxis xAxis = lineChart.getXAxis();
        //关闭竖轴网格线
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#919396"));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // X values are minutes, so 12.0 becomes "12'"; the int cast drops the fraction, so
                // 12.7 also shows as 12'.
                return (int) value + "'";
            }
        });
        xAxis.setXOffset(0);

        //纵坐标设置
        YAxis AxisRight = lineChart.getAxisLeft();
        // AxisRight holds the chart's left axis and AxisLeft its right one; only the right axis is
        // hidden, so labels and the dashed grid sit on the left.
        YAxis AxisLeft = lineChart.getAxisRight();
        AxisLeft.setEnabled(false);
        AxisRight.enableGridDashedLine(10f, 10f, 0f);
        AxisRight.setTextColor(Color.parseColor("#919396"));
        AxisRight.setLabelCount(5);
        // A granularity of 1 keeps the Y labels on whole-number steps, which suits viewer counts.
        AxisRight.setGranularity(1f);
        Legend legend = lineChart.getLegend();
        legend.setTextColor(Color.parseColor("#A9ABAD"));
        legend.setForm(Legend.LegendForm.LINE);
        legend.setFormSize(8);
        legend.setWordWrapEnabled(true);
        legend.setFormLineWidth(0);

        // The first message is queued rather than run inline, so the first fetch happens after
        // initView returns; each run then queues the next.
        myHandler = new MyHandler(getActivity());
        myHandler.sendEmptyMessage(LiveCommon.HANDLER_UPDATE_CHART);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_chart;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LiveChartPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        if (myHandler != null) {
            // Each run schedules only the next one, so removing the queued message here stops the
            // 60-second cycle.
            myHandler.removeMessages(LiveCommon.HANDLER_UPDATE_CHART);
        }
    }

    @Override
    public void setLiveChart(List<LiveChartInfo> list, int TotalMin) {
        // A null or empty result leaves the previous chart and counters as they were.
        if (list == null || list.size() == 0) {
            return;
        }
        // The last element supplies the counters; the leave count is shown with its sign flipped,
        // so -4 displays as 4 and 4 as -4.
        live_join_num_tv.setText(list.get(list.size() - 1).getJoinNum() + "");
        live_leave_num_tv.setText(list.get(list.size() - 1).getLeaveNum() * -1 + "");
        live_viewer_num_tv.setText(list.get(list.size() - 1).getPeopleNum() + "");
        // The axis maximum is the larger of the last minute and TotalMin: with TotalMin 90 and
        // data up to minute 30 the axis runs to 90, and at minute 95 it grows to 95.
        if (list.get(list.size() - 1).getMinute() >= TotalMin) {
            lineChart.getXAxis().setAxisMaximum(list.get(list.size() - 1).getMinute());
        } else {
            lineChart.getXAxis().setAxisMaximum(TotalMin);
        }


        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();


        // Each element adds one point at the same minute to each of the three series.
        for (int i = 0; i < list.size(); i++) {
            LiveChartInfo chartInfo = list.get(i);
            values1.add(new Entry(chartInfo.getMinute(), chartInfo.getPeopleNum()));
            values2.add(new Entry(chartInfo.getMinute(), chartInfo.getJoinNum()));
            // The chart plots the leave count as received, without the sign flip used for the text
            // counter.
            values3.add(new Entry(chartInfo.getMinute(), chartInfo.getLeaveNum() * 1.00f));
        }

        LineDataSet set1 = new LineDataSet(values1, "实时观众数量");
        LineDataSet set2 = new LineDataSet(values2, "进入观众数量");
        LineDataSet set3 = new LineDataSet(values3, "离开观众数量");
        //蓝色
        set1.setColor(Color.parseColor("#448BFF"));
        set1.setCircleColor(Color.parseColor("#448BFF"));
        set1.setDrawFilled(false);
        set1.setFillColor(Color.parseColor("#458CFF"));


        //绿色
        set2.setColor(Color.parseColor("#30CD6D"));
        set2.setCircleColor(Color.parseColor("#30CD6D"));
        set2.setDrawFilled(false);
        set2.setFillColor(Color.parseColor("#30CD6D"));


        set3.setColor(Color.parseColor("#F54444"));
        set3.setCircleColor(Color.parseColor("#F54444"));
        set3.setDrawFilled(false);
        //拼接数据
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the datasets
        dataSets.add(set2);
        dataSets.add(set3);
        // The order the sets are added in decides the legend order and the drawing order.
        LineData data = new LineData(dataSets);

        //刷新
        lineChart.setData(data);
        lineChart.getLineData().notifyDataChanged();
        lineChart.notifyDataSetChanged();
        lineChart.setVisibility(View.VISIBLE);
        lineChart.invalidate();


    }

    @Override
    public void getFail(String toastStr) {
        // The presenter's message in toastStr is ignored and a fixed text is shown instead.
        TSUtil.showLong("获取实时观众信息失败");
    }

    @Override
    public void onError(MyError myError) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void lazyLoad() {


    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private class MyHandler extends Handler {

        private WeakReference<FragmentActivity> activity;

        private MyHandler(FragmentActivity activity) {
            this.activity = new WeakReference<FragmentActivity>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // super runs first so any normal message handling still happens; the update branch
            // then fetches and queues itself again.
            super.dispatchMessage(msg);
            if (msg.what == LiveCommon.HANDLER_UPDATE_CHART) {
                // Fetches for the current LiveID; the next line queues the following run 60,000 ms
                // later.
                mPresenter.getLiveChart(LiveID);
                //每隔60秒刷新一次
                sendEmptyMessageDelayed(LiveCommon.HANDLER_UPDATE_CHART, 1000 * 60);

            }
        }
    }
}
