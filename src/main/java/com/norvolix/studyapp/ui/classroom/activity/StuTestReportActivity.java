/*
 * Shows the result report for one test attempt. It covers the score ring, right and wrong counts,
 * history and experience, and the actions to retake, analyse or view details. The report is
 * fetched by activity ID when one was supplied, and otherwise by test ID. Every fetch goes through
 * the refresh layout: onResume re-registers the listener and auto-refreshes, so each return to the
 * screen reloads the report. Until setStuTestReport stores testReport, every navigation handler
 * returns without doing anything.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.bean.StuTestReport;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestReportContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestReportPresenter;
import com.norvolix.studyapp.ui.classroom.popup_window.StuExpRuleDialog;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.norvolix.studyapp.widget.arcProgress.CircularProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class StuTestReportActivity extends BaseMvpActivity<StuTestReportPresenter> implements StuTestReportContract.View{

    SmartRefreshLayout smartRefreshLayout;

    LinearLayout loading_layout;

    LinearLayout bg_layout;

    TextView test_reoport_title;

    TextView test_explain;

    CircularProgressView test_result_progress;

    LinearLayout max_result;

    TextView test_current_rate;

    TextView true_num;

    TextView false_num;

    TextView result_explain;

    TextView test_time;

    TextView history_result;

    TextView history_max;

    TextView max_exp;

    TextView do_in_web;

    TextView test_again_btn;

    TextView test_analysis_btn;

    LinearLayout max_result_exp_layout;

    TextView max_result_exp;


    /**
     * myActivityID is read only in initView, while myTestID is replaced whenever a new intent
     * arrives.
     */
    String myTestID, myActivityID;

    /**
     * Null until the first successful response; later responses replace it.
     */
    StuTestReport testReport;

    /**
     * Selects the query key. It is true only when a non-empty activity ID came with the launching
     * intent, and onNewIntent resets it to false.
     */
    boolean isHighest = false;


    public static void start(Context context,String myTestID,String myActivityID){
        Intent intent = new Intent(context,StuTestReportActivity.class);
        intent.putExtra("myTestID",myTestID);
        intent.putExtra("myActivityID",myActivityID);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuTestReportPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
        // The loading view covers the content until the first report is bound.
        loading_layout.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        myTestID = getIntent().getStringExtra("myTestID");
        myActivityID = getIntent().getStringExtra("myActivityID");
        if(TextUtils.isEmpty(myActivityID)){
            isHighest = false;
        }else {
            isHighest = true;
        }

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loading_layout.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        // After a new intent the report is always looked up by the new test ID, even if the screen
        // was first opened by activity ID.
        isHighest = false;
        myTestID = intent.getStringExtra("myTestID");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from the retake or analysis screens, so
        // the report is refetched each time.
        initRefresh();
    }

    private void initRefresh() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loading_layout.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
                // Exactly one of the two keys is sent; the other is passed as an empty string.
                if(isHighest){
                    mPresenter.getStuTestReport(myActivityID,"");
                }else {
                    mPresenter.getStuTestReport("",myTestID);
                }
            }
        });
        smartRefreshLayout.autoRefresh();
    }

    public void goToTestInfo(View view){
        if(testReport == null){
            return;
        }

        StuTestInfoActivity.start(this,testReport.getTeachingTestID());
    }

    public void back(View view){finish();}

    public void goToHistory(View view){
        if(testReport == null){
            return;
        }
        StuTestHistoryActivity.start(this,testReport.getTeachingTestID());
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
    public void onError(MyError error) {
        // On failure the loading view is shown again and the content stays hidden.
        loading_layout.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setStuTestReport(StuTestReport data) {
        testReport = data;
        test_reoport_title.setText(testReport.getName());
        // A highest-score attempt gets the single-colour ring, the earned-experience line and the
        // good background; any other attempt shows the best-result panel and the two-colour ring.
        if(testReport.isHighestScore()){
            test_explain.setText("恭喜您，本次测试获得最高成绩");
            test_result_progress.setProgColor(R.color.max_test_color);
            max_result.setVisibility(View.GONE);
            max_result_exp_layout.setVisibility(View.VISIBLE);
            max_result_exp.setText("+"+testReport.getHighestExp()+"经验值");
            bg_layout.setBackgroundResource(R.drawable.bg_img_good);
        }else {
            test_explain.setText("恭喜您，完成测试");
            test_result_progress.setProgColor(R.color.no_max_test_start_color,R.color.no_max_test_end_color);
            max_result.setVisibility(View.VISIBLE);
            max_result_exp_layout.setVisibility(View.GONE);
            bg_layout.setBackgroundResource(R.drawable.bg_img_bad);
        }
        test_result_progress.setProgress(testReport.getCorrectRate());
        test_current_rate.setText(testReport.getCorrectRate()+"");
        true_num.setText(testReport.getTrueNum()+"");
        // Derived rather than read from the report, e.g. 10 questions with 7 correct gives 3
        // wrong.
        int falseNum = testReport.getQuestionNum() - testReport.getTrueNum();
        false_num.setText(falseNum+"");
        result_explain.setText("共"+testReport.getQuestionNum()+"题，答对"+testReport.getTrueNum()+"题，正确率"+testReport.getCorrectRate()+"%，用时"+testReport.getMyMinute()+"分钟");
        test_time.setText("测试时间："+ TimeParsingUtils.getWeekDate(testReport.getStartTime()));
        history_result.setText("历史成绩（"+testReport.getHistoryNum()+"）");
        history_max.setText("历史最高成绩："+testReport.getHighestCorrectRate()+"%");
        max_exp.setText("+"+testReport.getHighestExp()+" 经验值 ");
        // When terminal is 1 the web notice replaces the retake button entirely.
        if(testReport.getTerminal() == 1){
            do_in_web.setVisibility(View.VISIBLE);
            test_again_btn.setVisibility(View.GONE);
        }else {
            do_in_web.setVisibility(View.GONE);
            // With no attempts left, the unnumbered retake button appears only when time is 0;
            // with attempts left the count is shown, e.g. surplusNum 2 gives "再做一次 ( 2 )".
            if(testReport.getSurplusNum()==0){
                if(testReport.getTime()==0){
                    test_again_btn.setVisibility(View.VISIBLE);
                    test_again_btn.setText("再做一次");
                }else {
                    test_again_btn.setVisibility(View.GONE);
                }
            }else {
                test_again_btn.setVisibility(View.VISIBLE);
                test_again_btn.setText("再做一次 ( "+testReport.getSurplusNum()+" )");
            }
        }

        // showType 1 hides the analysis entry, matching the list screen, which hides its filter
        // for the same value.
        if(testReport.getShowType() == 1){
            test_analysis_btn.setVisibility(View.GONE);
        }else {
            test_analysis_btn.setVisibility(View.VISIBLE);
        }

        loading_layout.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
    }

    public void goToSeeExp(View view){
        // The dialog is built once with the experience values of the report present at the first
        // tap and reused on later taps.
        if(dialog == null){
            if(testReport == null){
                return;
            }
            dialog = new StuExpRuleDialog(this,testReport.getHighestExp(),testReport.getActivityExp());
        }
        dialog.show();
    }

    StuExpRuleDialog dialog;

    public void goToAnalysis(View view){

        if(testReport == null){
            return;
        }

        StuTestAnalysisActivity.start(this,myTestID,testReport.getTeachingTestID());
    }

    public void goToTest(View view){

        if(testReport == null){
            return;
        }
        // Starts the pre-test screen for this report's activity ID, passing null as the second
        // argument.
        StuTestBeforeIntroActivity.start(this,testReport.getMyActivityID(),null);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_test_report;
    }

}
