/*
 * Shows a bar chart of per-minute yes and no feedback counts for one live session, whose ID comes
 * from the fragment arguments read in onCreate. initView sets up the chart's axes and legend, then
 * starts a handler loop that asks the presenter for feedback at once and again every 300000 ms
 * (five minutes). The presenter delivers results through setLiveFeedback, which rebuilds both bar
 * series and redraws the chart. onDetach removes the pending update message, which ends the loop
 * because each dispatch schedules the next one.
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

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCommon;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveFeedbackInfo;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveFeedbackContract;
import com.norvolix.studyapp.ui.ibsLive.newPresenter.LiveFeedbackPresenter;
import com.norvolix.studyapp.utils.TSUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LiveFeedbackFragment extends BaseLazyloadMvpFragment<LiveFeedbackPresenter> implements LiveFeedbackContract.View {
    /**
     * Bound from the layout by LiveFeedbackFragment_ViewBinding; it is set to null again on
     * unbind.
     */
    @BindView(R.id.feedback_chart)
    BarChart feedback_chart;
    private OnFragmentInteractionListener mListener;

    private static final String ARG_PARAM1 = "LiveID";
    /**
     * Session ID read in onCreate and sent to the presenter on every poll; it stays null when the
     * fragment has no arguments.
     */
    private String LiveID;
    /**
     * Created in initView, so onDetach null-checks it in case the view was never set up.
     */
    private MyHandler myHandler;

    public LiveFeedbackFragment() {}

    public static LiveFeedbackFragment newInstance(String param1) {
        LiveFeedbackFragment fragment = new LiveFeedbackFragment();
        Bundle args = new Bundle();
        // Storing the ID in the arguments Bundle lets Android hand it back to onCreate when it
        // recreates the fragment.
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            LiveID = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initView() {
        feedback_chart.getDescription().setEnabled(false);
        // Touch stays enabled, but the calls below turn off dragging and every form of scaling, so
        // the chart view cannot be moved or zoomed.
        feedback_chart.setTouchEnabled(true);
        feedback_chart.setDrawGridBackground(false);
        feedback_chart.setDragEnabled(false);
        feedback_chart.setScaleEnabled(false);
        feedback_chart.setScaleXEnabled(false);
        feedback_chart.setScaleYEnabled(false);
        feedback_chart.setPinchZoom(false);

        XAxis xAxis = feedback_chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#919396"));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Cuts the x value to an int and appends an apostrophe, so 12.8 is shown as "12'".
                return ((int) value+"'");
            }
        });
        // Granularity 5 keeps x labels at least 5 minutes apart.
        xAxis.setGranularity(5);

        YAxis leftAxis = feedback_chart.getAxisLeft();
        YAxis rightAxis = feedback_chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setTextColor(Color.parseColor("#919396"));
        leftAxis.setLabelCount(5);
        // Granularity 1 stops the left axis from showing fractional steps between whole counts.
        leftAxis.setGranularity(1);

        Legend legend = feedback_chart.getLegend();
        legend.setTextColor(Color.parseColor("#A9ABAD"));
        legend.setForm(Legend.LegendForm.LINE);
        legend.setFormSize(8);
        legend.setWordWrapEnabled(true);
        legend.setFormLineWidth(0);

        // The no-argument Handler constructor binds to the looper of the calling thread. The first
        // message triggers an immediate fetch, and dispatchMessage then repeats it every five
        // minutes.
        myHandler = new MyHandler(getActivity());
        myHandler.sendEmptyMessage(LiveCommon.HANDLER_UPDATE_FEEDBACK);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LiveFeedbackPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Removing the queued message breaks the self-rescheduling chain in MyHandler.
        if(myHandler!=null)myHandler.removeMessages(LiveCommon.HANDLER_UPDATE_FEEDBACK);
    }

    @Override
    public void setLiveFeedback(List<LiveFeedbackInfo> data,int total) {

        // Null or empty data leaves the current chart unchanged.
        if(data==null||data.size()==0)return;
        List<BarEntry> yeses=new ArrayList<>();
        List<BarEntry> nos=new ArrayList<>();

        // The last element is treated as the latest minute. For example, if the last minute is 30
        // and total is 45, the x axis is stretched to 45 to cover the whole session; otherwise the
        // chart picks its own maximum.
        if(data.get(data.size()-1).getMinute()<total){
            feedback_chart.getXAxis().setAxisMaximum(total);
        }else{
            feedback_chart.getXAxis().resetAxisMaximum();
        }
        // A zero-height entry at x=0 in each set makes the x range start at 0.
        yeses.add(new BarEntry(0,0));
        nos.add(new BarEntry(0,0));
        for(int i=0;i<data.size();i++){
            LiveFeedbackInfo info=data.get(i);
            // Each minute gets two bars offset by 0.2: the yes bar to the left and the no bar to
            // the right. With a bar width of 0.4, minute 10 gives a yes bar from 9.6 to 10.0 and a
            // no bar from 10.0 to 10.4, so they sit side by side.
            yeses.add(new BarEntry(info.getMinute()-0.2f,info.getYes()));
            nos.add(new BarEntry(info.getMinute()+0.2f,info.getNo()));
        }
        BarDataSet barSet1 = new BarDataSet(yeses, "懂了");
        BarDataSet barSet2 = new BarDataSet(nos, "不懂");

        barSet1.setColor(Color.parseColor("#4C9E6B"));
        barSet2.setColor(Color.parseColor("#F54444"));

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(barSet1);
        dataSets.add(barSet2);

        BarData barData = new BarData(dataSets);
        // The 0.4 width must match twice the 0.2 offset used above, or the bar pairs overlap or
        // leave a gap.
        barData.setBarWidth(0.4f);
        feedback_chart.setData(barData);

        // The data and the chart are both notified before invalidate so that the axis ranges are
        // recomputed before the redraw.
        feedback_chart.getBarData().notifyDataChanged();
        feedback_chart.notifyDataSetChanged();
        feedback_chart.setVisibility(View.VISIBLE);
        feedback_chart.invalidate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_feedback;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getFail(String msg) {
        // Shows one fixed long toast and does not use msg.
        TSUtil.showLong("获取实时观众信息失败");
    }

    @Override
    public void onError(MyError error) {

    }

    /**
     * Overrides dispatchMessage so that, after normal handling, each update message makes the
     * presenter fetch feedback for LiveID and then re-queues itself 300000 ms later. As an inner
     * class it reaches mPresenter and LiveID through the fragment.
     */
    private class MyHandler extends Handler{
        private WeakReference<FragmentActivity> activity;
        private MyHandler(FragmentActivity activity){
            this.activity=new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if(msg.what==LiveCommon.HANDLER_UPDATE_FEEDBACK) {
                mPresenter.getFeedback(LiveID);
                sendEmptyMessageDelayed(LiveCommon.HANDLER_UPDATE_FEEDBACK,300000);
            }
        }
    }
}
