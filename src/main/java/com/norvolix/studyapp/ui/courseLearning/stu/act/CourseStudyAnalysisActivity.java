/*
 * Shows one course's learning statistics within a class: a progress percentage and bar, total
 * learning time, last update time and a radar chart drawn by a web page. Both IDs come from intent
 * extras. autoRefresh fires the refresh listener, which calls the presenter's GetCourseRadarChart,
 * and every later pull repeats that call. The presenter answers through setInfo or getFailed. Both
 * hide the loading layout and end the refresh; only setInfo fills the views and reloads the chart
 * page with the new data.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseStudyAnalysis;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseStudyAnalysisContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseStudyAnalysisPresenter;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CourseStudyAnalysisActivity extends BaseMvpActivity<CourseStudyAnalysisPresenter> implements CourseStudyAnalysisContract.View {
    String CourseID,ClassID;
    /**
     * The keys "CourseID" and "ClassID" must match the ones initView reads back.
     */
    public static void start(Context context, String CourseID,String ClassID){
        Intent intent=new Intent(context,CourseStudyAnalysisActivity.class);
        intent.putExtra("CourseID",CourseID);
        intent.putExtra("ClassID",ClassID);
        context.startActivity(intent);
    }
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.pg_tv)
    TextView pg_tv;
    @BindView(R.id.pg)
    ProgressBar pg;
    @BindView(R.id.use_time_tv)
    TextView use_time_tv;
    @BindView(R.id.update_time_tv)
    TextView update_time_tv;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @Override
    public int getLayoutId() {
        return R.layout.activity_course_study_analays;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        CourseID=getIntent().getStringExtra("CourseID");
        ClassID=getIntent().getStringExtra("ClassID");
        // Stays visible until the first response, whether it succeeds or fails.
        loading_layout.setVisibility(View.VISIBLE);
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));
        // The response is a single record, so only pull-to-refresh is used.
        sl.setEnableLoadMore(false);
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                mPresenter.GetCourseRadarChart(ClassID,CourseID);
            }
        });
        sl.autoRefresh();
    }

    @Override
    protected void initPresenter() {
        mPresenter=new CourseStudyAnalysisPresenter();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setInfo(CourseStudyAnalysis analysis) {
        loading_layout.setVisibility(View.GONE);
        if (analysis==null){
            sl.finishRefresh();
            return;
        }
        pg_tv.setText("进度："+analysis.getProgress()+"% ");
        pg.setProgress(analysis.getProgress());
        // Learning time is split as seconds: 3725 gives 3725/3600 = 1 hour and 3725%3600/60 =
        // 125/60 = 2 minutes, shown as "1小时 2分钟"; the remaining 5 seconds are dropped.
        int hour= analysis.getLearnTime()/3600;
        int minute=analysis.getLearnTime()%3600/60;
        use_time_tv.setText("已学 "+hour+"小时 "+minute+"分钟");
        update_time_tv.setText("更新时间："+ TimeParsingUtils.getXFTime(analysis.getUpdateTime()));
        // JavaScript is switched on before loadUrl so the chart page's scripts run on this load.
        web.getSettings().setJavaScriptEnabled(true);
        // The analysis list is serialised to JSON array text and appended directly to the end of
        // API.RADAR_URL, so each refresh loads the page again with the new data.
        web.loadUrl(API.RADAR_URL+ JSONArray.toJSONString(analysis.getList()));
        web.setVerticalScrollBarEnabled(false);
        sl.finishRefresh();
    }

    @Override
    public void getFailed(String msg) {
        loading_layout.setVisibility(View.GONE);
        sl.finishRefresh();
    }

    @Override
    public void onError(MyError error) {

    }

    /**
     * Takes a single View parameter, the shape an XML onClick handler needs, and only closes the
     * screen.
     */
    public void back(View v){
        finish();
    }
}
