/*
 * Shows a teacher the statistics of one questionnaire: a header with its name, times, remaining
 * time, experience value and question count, a pie chart of who has and has not submitted, and a
 * paged list of its questions. lazyLoadOnce and the refresh and load-more gestures all call
 * GetQuestionnaireStatistics, which posts the activity ID, a page index and a page size of 10. Its
 * success callback redraws the header and chart through refreshVIew and setDataForPieChart, then
 * adds the page's questions to list, which the adapter shows. The page counter index and list are
 * shared state between these callbacks.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import android.widget.LinearLayout;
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
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskAskActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.AskAskAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AskAskInfo;
import com.norvolix.studyapp.utils.FormatUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentAskAsk extends LazyLoadFragment {
    TextView askName;
    TextView askReleaseTime;
    TextView askFinishTime;
    TextView askRemainTime;
    TextView askExp;
    LinearLayout progressLl;
    TextView detailEdxp;
    TextView detailEdxssp;
    RecyclerView rv;
    PieChart pieChart;
    TextView submitNum;
    TextView submitRate;
    TextView unSubmitNum;
    TextView unSubmitRate;
    SmartRefreshLayout sl;
    TextView askQuestionNum;
    Unbinder unbinder;
    /**
     * Backing list handed to AskAskAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same instance the adapter was built with.
     */
    List<AskAskInfo.QuestionsByQuestionnaireBean> list=new ArrayList<>();
    AskAskAdapter adapter;
    /**
     * Read from the host activity in initView, so this fragment relies on running inside
     * TeacherTaskAskActivity; the cast fails under any other activity.
     */
    private String TeachingActivityID;
    /**
     * Next page number to request: reset to 0 on a first load or pull-to-refresh, and raised by
     * one after each page that returns at least one question. For example, after one non-empty
     * page index is 1, so load-more asks for page "1".
     */
    int index;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_ask_ask;
    }

    @Override
    public void initView() {
        TeachingActivityID=((TeacherTaskAskActivity)mActivity).TeachingActivityID;
        adapter=new AskAskAdapter(mActivity,list);
        LinearLayoutManager manager=new LinearLayoutManager(mActivity);
        rv.setLayoutManager(manager);
        // Turning off nested scrolling keeps the list from dispatching nested scroll events to its
        // parents.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 0; the success callback then clears the old
                // rows before adding the new page.
                index=0;
                GetQuestionnaireStatistics(TeachingActivityID,index+"","10");
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the current index without changing it; only a non-empty response
                // advances it, so after an empty page the same page is asked for again.
                GetQuestionnaireStatistics(TeachingActivityID,index+"","10");
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass builds the view; binding it here fills every view field through
        // FragmentAskAsk_ViewBinding, and initView dereferences rv and sl, so it relies on this
        // binding having been done.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Fills the header and submission figures from one response; it runs for every successful
     * page, so the header and chart are redrawn on load-more as well.
     */
    public void refreshVIew(AskAskInfo bean){
        askName.setText(bean.getName());
        askReleaseTime.setText("发布时间："+TimeParsingUtils.getMMDDHHMM(bean.getStartTimeStr()));
        askFinishTime.setText("截止时间："+TimeParsingUtils.getMMDDHHMM(bean.getEndTimeStr()));
        // A remaining time of exactly 0 is shown as ended in grey; any other value, negative
        // included, is formatted as time left.
        if(bean.getRemainingTime()==0){
            askRemainTime.setText("已结束");
            askRemainTime.setTextColor(Color.parseColor("#82889C"));
        }else {
            askRemainTime.setText("剩余："+TimeParsingUtils.getDayHS(bean.getRemainingTime()));
        }
        askExp.setText("经验值 "+bean.getExp());
        askQuestionNum.setText("共"+bean.getQuestionNum()+"题");
        submitNum.setText(bean.getFinishNum()+"(人)");
        unSubmitNum.setText(bean.getNoFinishNum()+"(人)");
        // Submitted share as a whole percent: finished over all participants, passed through
        // FormatUtil.formatFloat and truncated by the int cast. With 3 finished and 1 not, count
        // is 4 and the ratio 0.75, giving 75% and 25% if formatFloat keeps that value. With no
        // participants rate stays 0, which avoids dividing by zero.
        int count = bean.getFinishNum() + bean.getNoFinishNum();

        float rate = 0;
        if (count != 0) {
            rate = Float.valueOf(FormatUtil.formatFloat((float) bean.getFinishNum() / count));
        }
        int tjlong = (int) (rate * 100);
        // When the submitted share is 0, including the no-participant case, the unsubmitted share
        // shows 100%; otherwise it is 100 minus the submitted share, so the two always sum to 100.
        int wtjlong = 100;
        if (tjlong != 0) {
            wtjlong =100- tjlong;
        }
        submitRate.setText(tjlong+"%");
        unSubmitRate.setText(wtjlong+"%");
        setDataForPieChart(pieChart,tjlong,wtjlong,count);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound view fields; the success callback checks sl for null so a response
        // arriving after this point does not touch the cleared views.
        unbinder.unbind();
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        // First visible load: start at page 0 and show the loading indicator, which onResetView
        // dismisses.
        index=0;
        showProgressLoading(mActivity);
        GetQuestionnaireStatistics(TeachingActivityID,index+"","10");
    }

    public void GetQuestionnaireStatistics(String TeachingActivityID,String PageIndex, String PageSize){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("TeachingActivityID",TeachingActivityID);
        jsonObject.put("PageIndex",PageIndex);
        jsonObject.put("PageSize",PageSize);
        // The request body carries all three values as strings; the callbacks below run against
        // whatever state the fragment is in when the response comes back.
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETQUESTIONNAIRESTATISTICS).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String response, String message) {
                // The callback can arrive after the activity has finished or the view has been
                // destroyed; skip touching views then.
                if(!(mActivity==null||mActivity.isFinishing())&&sl!=null){
                    if(response!=null) {
                        AskAskInfo bean= JSONObject.parseObject(response,AskAskInfo.class);
                        refreshVIew(bean);

                        List<AskAskInfo.QuestionsByQuestionnaireBean> questionsList=
                                bean.getQuestionsByQuestionnaire();
                        // An empty page changes neither list nor index. A non-empty page 0
                        // replaces any rows already shown, which is how a refresh drops stale
                        // data; other pages are appended, and index then moves on to the following
                        // page.
                        if(questionsList.size()>0){
                            if(PageIndex.equals("0")&&list.size()>0){
                                index=0;
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            list.addAll(questionsList);
                            adapter.notifyDataSetChanged();
                            index++;
                        }
                    }
                }
            }

        @Override
        protected void onResetView(int code, String order, String data, String msg) {
            // Both the refresh and the load-more animation are finished because this same callback
            // serves the first load, pull-to-refresh and load-more.
            if(!(mActivity==null||mActivity.isFinishing())){
                dismissProgressLoading();
                if (sl != null) {
                    sl.finishRefresh();
                    sl.finishLoadMore();
                }
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
        }
    });
}

    /**
     * Reconfigures the ring chart on every data update, including its centre text showing the
     * total participant count.
     */
    private void initPieChart(PieChart pieChart, int count) {
        pieChart.setNoDataText("");
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(75f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextColor(Color.parseColor("#a1a1a1"));
        String names="共"+count+"人";
        SpannableString sp=new SpannableString(names);
        // The bold and 1.3x size spans start at index 1, so they skip the leading character and
        // cover the number and unit, while the dark colour covers the whole text. For count 25 the
        // text is 共25人 with 25人 bold and enlarged.
        sp.setSpan(new StyleSpan(Typeface.BOLD),1,sp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new RelativeSizeSpan(1.3f), 1, sp.length(), 0); // 设置字体大小
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#161C25")), 0, sp.length(), 0);  // 设置前景色
        pieChart.setCenterText(sp);//设置环形中间的内容
        pieChart.setDrawEntryLabels(false);
        // A rotation of 270 degrees starts the first slice at the top of the ring.
        pieChart.setRotationAngle(270);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.animateY(1400, Easing.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setEnabled(false);

    }

    private void setDataForPieChart(PieChart pieChart, int TJLong,int WTJLong,int count) {
        initPieChart(pieChart,count);
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // Entry order matters: the unsubmitted share comes first and the submitted second,
        // matching the orange and blue colours added below in the same order.
        entries.add(new PieEntry(WTJLong, ""));
        entries.add(new PieEntry(TJLong, ""));
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(1f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#FF6A00"));//WTJ
        colors.add(Color.parseColor("#448BFF"));//TJ
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        pieChart.setData(data);
        // Clears any slice highlighted by a tap on the previous data before redrawing.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

}
