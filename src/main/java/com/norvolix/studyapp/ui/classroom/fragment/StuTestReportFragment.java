/*
 * Shows a student's report for one finished test and offers follow-up actions: history, experience
 * rules, answer analysis and another attempt. The report loads lazily: lazyLoad starts an
 * automatic refresh, and the refresh listener asks the presenter for the report either by activity
 * ID or by test ID, a choice fixed in initView. The presenter answers through setStuTestReport,
 * which stores the report and fills every view, or through onError. Every click handler reads the
 * stored report and does nothing until a report has arrived.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.activity.StuTestAnalysisActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuTestBeforeIntroActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuTestHistoryActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuTestInfoActivity;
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

/**
 * Use the {@link StuTestReportFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StuTestReportFragment extends BaseLazyloadMvpFragment<StuTestReportPresenter>
        implements StuTestReportContract.View {

    /**
     * Package-visible view fields; nothing in this class assigns them, so they must be bound
     * before initView runs.
     */
    SmartRefreshLayout smartRefreshLayout;

    LinearLayout loading_layout;

    LinearLayout bg_layout;

    CircularProgressView test_result_progress;
    TextView test_reoport_title;

    TextView test_current_rate;
    LinearLayout max_result_exp_layout;
    TextView max_result_exp;
    LinearLayout max_result;
    TextView test_explain;
    TextView true_num;
    TextView false_num;
    TextView result_explain;
    TextView history_result;
    TextView history_max;
    LinearLayout history_layout;
    TextView max_exp;
    TextView test_time;
    TextView do_in_web;
    TextView test_analysis_btn;
    TextView test_again_btn;


    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "myTestID";
    private static final String ARG_PARAM2 = "myActivityID";
    private static final String ARG_PARAM3 = "TeachingActivityID";

    String myTestID;
    String myActivityID;
    String TeachingActivityID;
    /**
     * The last report received. It is null until the first successful response, and the click
     * handlers return early while it is null.
     */
    StuTestReport testReport;
    /**
     * Created on the first tap and reused after that.
     */
    StuExpRuleDialog dialog;

    /**
     * True when a non-empty activity ID was supplied; it decides which ID the refresh request
     * sends.
     */
    boolean isHighest = false;

    public StuTestReportFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_test_report;
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment StuTestReportFragment.
     */
    public static StuTestReportFragment newInstance(String myTestID, String myActivityID, String TeachingActivityID) {
        StuTestReportFragment fragment = new StuTestReportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, myTestID);
        args.putString(ARG_PARAM2, myActivityID);
        args.putString(ARG_PARAM3, TeachingActivityID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            myTestID = getArguments().getString(ARG_PARAM1);
            myActivityID = getArguments().getString(ARG_PARAM2);
            TeachingActivityID = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuTestReportPresenter();
    }

    @Override
    protected void lazyLoad() {
        // Fires the refresh listener registered in initView, which makes the actual request.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        // Until a response arrives only the loading layout is visible; setStuTestReport and
        // onError swap the two back.
        loading_layout.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);

        if (TextUtils.isEmpty(myActivityID)) {
            isHighest = false;
        } else {
            isHighest = true;
        }

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loading_layout.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
                // Exactly one of the two IDs is sent, and the other argument is an empty string.
                if (isHighest) {
                    mPresenter.getStuTestReport(myActivityID, "");
                } else {
                    mPresenter.getStuTestReport("", myTestID);
                }
            }
        });

        history_layout.setOnClickListener(view -> {
            if (testReport == null) return;
            StuTestHistoryActivity.start(getActivity(), testReport.getTeachingTestID());
        });

        max_result_exp_layout.setOnClickListener(view -> {
            if (dialog == null) {
                if (testReport == null) return;
                // The dialog keeps the experience values from the report present at the first tap;
                // later refreshes reuse it unchanged.
                dialog = new StuExpRuleDialog(getActivity(), testReport.getHighestExp(), testReport.getActivityExp());
            }
            dialog.show();
        });

        test_analysis_btn.setOnClickListener(view -> {
            if (testReport == null) return;
            // Passes both this fragment's test ID and the report's teaching test ID.
            StuTestAnalysisActivity.start(getActivity(), myTestID, testReport.getTeachingTestID());
        });

        test_again_btn.setOnClickListener(view -> {
            if (testReport == null) return;
            StuTestBeforeIntroActivity.start(getActivity(), testReport.getMyActivityID(), TeachingActivityID);
            // The host activity is finished right after the intro screen is started.
            getActivity().finish();
        });

    }

    public void goToTestInfo() {
        // Ignored until a report has loaded.
        if (testReport == null) return;
        StuTestInfoActivity.start(getActivity(), testReport.getTeachingTestID());
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError e) {
        // On error the refresh layout is shown so the user can pull to retry, but testReport keeps
        // its last value, so the buttons still act on the earlier report.
        loading_layout.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setStuTestReport(StuTestReport testReport) {
        // The report must be non-null, because it is dereferenced right away.
        this.testReport = testReport;

        // A highest score shows the experience gained and uses one progress color. Any other score
        // shows the max-result view instead and uses a start and end color pair.
        if (testReport.isHighestScore()) {
            test_explain.setText("恭喜您，本次测试获得最高成绩");
            test_result_progress.setProgColor(R.color.max_test_color);
            max_result.setVisibility(View.GONE);
            max_result_exp_layout.setVisibility(View.VISIBLE);
            max_result_exp.setText("+" + testReport.getHighestExp() + "经验值");
            bg_layout.setBackgroundResource(R.drawable.bg_img_good);
        } else {
            test_explain.setText("恭喜您，完成测试");
            test_result_progress.setProgColor(R.color.no_max_test_start_color, R.color.no_max_test_end_color);
            max_result.setVisibility(View.VISIBLE);
            max_result_exp_layout.setVisibility(View.GONE);
            bg_layout.setBackgroundResource(R.drawable.bg_img_bad);
        }
        test_reoport_title.setText(testReport.getName());
        test_result_progress.setProgress(testReport.getCorrectRate());

        test_current_rate.setText(testReport.getCorrectRate() + "");
        true_num.setText(testReport.getTrueNum() + "");

        // The wrong count is derived rather than reported: with 10 questions and 7 correct,
        // false_num shows 3.
        int f_num = testReport.getQuestionNum() - testReport.getTrueNum();
        false_num.setText(f_num + "");
        // For that same report, with a 70 rate and 5 minutes, this builds one sentence giving 10
        // questions, 7 correct, 70% and 5 minutes.
        result_explain.setText("共" + testReport.getQuestionNum() + "题，" +
                "答对" + testReport.getTrueNum() + "题，" +
                "正确率" + testReport.getCorrectRate() + "%，" +
                "用时" + testReport.getMyMinute() + "分钟");
        test_time.setText("测试时间：" + TimeParsingUtils.getWeekDate(testReport.getStartTime()));
        history_result.setText("历史成绩（" + testReport.getHistoryNum() + "）");
        history_max.setText("历史最高成绩：" + testReport.getHighestCorrectRate() + "%");
        max_exp.setText("+" + testReport.getHighestExp() + " 经验值 ");

        //单独处理网页版测试，按钮一样，在网页完成再来
        if (testReport.getTerminal() == 1) {
            do_in_web.setVisibility(View.VISIBLE);
            test_again_btn.setVisibility(View.GONE);
        } else {
            do_in_web.setVisibility(View.GONE);
            // For other terminals: surplus 0 with time 0 shows the retry button without a count;
            // surplus 0 with a non-zero time hides it; any non-zero surplus, say 2, shows the
            // button with that count, as in "再做一次 ( 2 )".
            if (testReport.getSurplusNum() == 0) {
                if (testReport.getTime() == 0) {
                    test_again_btn.setVisibility(View.VISIBLE);
                    test_again_btn.setText("再做一次");
                } else {
                    //不能做或者已经做完了
                    test_again_btn.setVisibility(View.GONE);
                }
            } else {
                //限制了做的次数
                test_again_btn.setVisibility(View.VISIBLE);
                test_again_btn.setText("再做一次 ( " + testReport.getSurplusNum() + " )");
            }
        }

        // Only showType 1 hides the analysis button; every other value shows it.
        if (testReport.getShowType() != 1) {
            test_analysis_btn.setVisibility(View.VISIBLE);
        } else {
            //不允许则不能查看
            test_analysis_btn.setVisibility(View.GONE);
        }


        // The content is revealed only after every field is filled, and the pull-to-refresh
        // indicator is then stopped.
        loading_layout.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
    }

}
