/*
 * Analysis screen for one survey. Each refresh fires three presenter requests: class progress,
 * per-question statistics and keywords. Each success callback fills its own section and ends the
 * refresh indicator. Tapping the done or not-done counts asks for a student roster, using type 1
 * or 2. The roster callback turns the countdown into a days-and-hours text and opens a name-list
 * dialog labelled with whichever tap came last. Other taps open the detail, per-student and info
 * screens for the same SurveyID.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;
import com.norvolix.studyapp.ui.classroom.teacher.dialog.TestStuNameListDialog;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.survey.tea.adapter.TeaSurveyKeywordAdapter;
import com.norvolix.studyapp.ui.survey.tea.adapter.TeaSurveyStatisticsAdapter;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyClassPace;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyStatistics;
import com.norvolix.studyapp.ui.survey.tea.bean.WordCloud;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaSurveyAnalysisContract;
import com.norvolix.studyapp.ui.survey.tea.newPresenter.TeaSurveyAnalysisPresenter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.StuRoster;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TeaSurveyAnalysisActivity extends BaseMvpActivity<TeaSurveyAnalysisPresenter> implements TeaSurveyAnalysisContract.View {

    LinearLayout survey_statistics_layout;
    RecyclerView survey_statistics_recycle;
    ImageView back;
    SmartRefreshLayout smartRefreshLayout;
    TextView fill_rate;
    TextView fill_num;
    TextView all_num;
    ProgressBar fill_pg;
    LinearLayout do_layout;
    LinearLayout undo_layout;
    LinearLayout survey_detail_layout;
    LinearLayout stu_detail_layout;
    ImageView survey_info_img;
    TextView undo_text;
    TextView do_text;
    RecyclerView survey_keyword_recycle;
    LinearLayout survey_keyword_layout;
    TextView survey_tj_tv;
    /**
     * Survey id from the "SurveyID" extra. It is sent with every presenter request and passed to
     * the linked screens.
     */
    String SurveyID;
    /**
     * The one open roster dialog. It is dismissed before a new one is made and in onDestroy.
     */
    private TestStuNameListDialog stuNameListDialog;
    /**
     * Countdown text built in setSurveyKStuList just before showDialog reads it.
     */
    private String restTime = "";
    /**
     * Label for the roster dialog. It is set by whatever code requests the roster, since the
     * response does not say which roster it is, so the label follows the most recent request.
     */
    private String dialogName = "未完成：";
    /**
     * Roster type codes passed to getSurveyStuRoster: doType is 1 for the done list, and noDoType
     * is 2 for the not-done list.
     */
    private int doType = 1;
    private int noDoType = 2;

    public static void start(Context context, String surveyID) {
        Intent intent = new Intent(context, TeaSurveyAnalysisActivity.class);
        intent.putExtra("SurveyID", surveyID);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_survey_anlaysis;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaSurveyAnalysisPresenter();
    }

    @Override
    public void initView() {
        // Must be read before initRefresh, because autoRefresh there fires requests that send
        // SurveyID.
        SurveyID = getIntent().getStringExtra("SurveyID");
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        initRefresh();
        initEvent();
    }

    private void initRefresh() {

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-to-refresh is used here; load-more stays off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The three requests are independent. Any success callback calls finishRefresh, so
                // the indicator stops as soon as the first of them ends.
                mPresenter.getSurveyClassPace(SurveyID);
                mPresenter.getSurveyStatistics(SurveyID);
                mPresenter.getSurveyKeyword(SurveyID);
            }
        });
        // Triggers the refresh listener right away, so the first load goes through the same path
        // as a manual refresh.
        smartRefreshLayout.autoRefresh();
    }

    private void initEvent() {
        //已完成
        do_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is set before the request, so the dialog opened by setSurveyKStuList
                // shows the matching heading.
                dialogName = "已完成：";
                mPresenter.getSurveyStuRoster(SurveyID, doType);
            }
        });
        //未完成
        undo_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogName = "未完成：";
                mPresenter.getSurveyStuRoster(SurveyID, noDoType);
            }
        });
        survey_detail_layout.setOnClickListener(view -> {
            TeaSurveyDetailActivity.start(this, SurveyID);
        });
        stu_detail_layout.setOnClickListener(view -> {
            TeaSurveyStuDetailActivity.start(this, SurveyID);
        });
        back.setOnClickListener(view -> finish());
        survey_info_img.setOnClickListener(view -> {
            TeaSurveyInfoActivity.start(this, SurveyID);
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so its window does not outlive
        // the activity.
        if (stuNameListDialog != null) {
            stuNameListDialog.dismiss();
            stuNameListDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(MyError error) {

    }

    @Override
    public void setSurveyStatistics(List<SurveyStatistics> statistics) {
        // Each call makes a new layout manager and adapter, replacing whatever an earlier refresh
        // installed.
        survey_statistics_recycle.setVisibility(View.VISIBLE);
        survey_tj_tv.setVisibility(View.VISIBLE);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        survey_statistics_recycle.setLayoutManager(manager);
        TeaSurveyStatisticsAdapter adapter = new TeaSurveyStatisticsAdapter(this, statistics);
        survey_statistics_recycle.setAdapter(adapter);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getSurveyStatisticsFailed(String msg) {
        survey_statistics_recycle.setVisibility(View.GONE);
        // The list is removed from the layout, while its heading is hidden but keeps its space.
        survey_tj_tv.setVisibility(View.INVISIBLE);
        smartRefreshLayout.finishRefresh();

    }

    @Override
    public void setSurveyClassPace(SurveyClassPace classPace) {
        // fill_num and all_num together read as "submitted/total", for example "12/" and "40". The
        // bar's maximum is the total, so it shows 12 of 40 filled.
        fill_rate.setText(classPace.getSubmitRate() + "%");
        fill_num.setText(classPace.getSubmitNum() + "/");
        all_num.setText(classPace.getAllPeopleNum() + "");
        fill_pg.setMax(classPace.getAllPeopleNum());
        fill_pg.setProgress(classPace.getSubmitNum());
        do_text.setText(classPace.getSubmitNum() + "人");
        undo_text.setText(classPace.getNoSubmitNum() + "人");
        //判断是否打开页面后弹出未完成列表
        if (classPace.isOpenPage()) {
            dialogName = "未完成：";
            mPresenter.getSurveyStuRoster(SurveyID, noDoType);
        }
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getSurveyClassPaceFailed(String msg) {
        // Only shows the message; this failure path does not call finishRefresh.
        TSUtil.showLong(msg);
    }

    @Override
    public void setSurveyKeyword(List<WordCloud> wordClouds) {
        // The whole keyword section is shown on success and hidden again by
        // getSurveyKeywordFailed.
        survey_keyword_layout.setVisibility(View.VISIBLE);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        survey_keyword_recycle.setLayoutManager(manager);
        TeaSurveyKeywordAdapter adapter = new TeaSurveyKeywordAdapter(this, wordClouds);
        survey_keyword_recycle.setAdapter(adapter);
        smartRefreshLayout.finishRefresh();
    }


    @Override
    public void getSurveyKeywordFailed(String msg) {
        survey_keyword_layout.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
    }


    @Override
    public void setSurveyKStuList(StuRoster roster) {
        //剩余时间 s
        long cd = roster.getCountdown();
        if (cd > 0) {
            // countdown is in seconds. Days are cd / 86400 and hours are the remainder / 3600, and
            // minutes are dropped. For example, 90000 gives "1天1小时", 86400 gives "1天", 1800 gives
            // "不足1小时", and zero or less gives an empty text.
            int d = (int) (cd / (24 * 60 * 60));
            int h = (int) (cd % (24 * 60 * 60) / (60 * 60));
            if (d > 0) {
                restTime = d + "天";
                if (h > 0) {
                    restTime += h + "小时";
                }
            } else {
                if (h > 0) {
                    restTime = h + "小时";
                } else {
                    restTime = "不足1小时";
                }
            }
        } else {
            restTime = "";
        }
        smartRefreshLayout.finishRefresh();
        // A dialog opens only for a non-null, non-empty roster. The server's nowTime, formatted,
        // is passed as the dialog's deadline argument. Otherwise a toast reports the empty list.
        if (roster.getStuList() != null && roster.getStuList().size() != 0) {
            showDialog(roster.getStuList(), TimeParsingUtils.geYMD2hmTime(roster.getNowTime()));
        } else {
            TSUtil.showLong("学生列表为空");
        }
        smartRefreshLayout.finishRefresh();
    }

    //显示dialog
    private void showDialog(List<StuNameInfo> nameList, String deadLine) {
        // Closes any earlier roster dialog so that only one is ever showing.
        if (stuNameListDialog != null) {
            stuNameListDialog.dismiss();
            stuNameListDialog = null;
        }
        // Reads restTime and dialogName as they stand now, so it must run after setSurveyKStuList
        // has set restTime.
        stuNameListDialog = new TestStuNameListDialog(this, R.style.login_dialog, deadLine, restTime, dialogName, nameList);
        stuNameListDialog.show();
    }

    @Override
    public void getSurveyKStuFailed(String msg) {
        // Only a toast; no dialog is opened and the current label stays set.
        TSUtil.showLong(msg);
    }


    @Override
    public void showLoading() {
        // Shows the shared loading dialog; hideLoading dismisses it.
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }
}
