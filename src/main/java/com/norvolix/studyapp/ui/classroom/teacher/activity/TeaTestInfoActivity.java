/*
 * Shows a teacher the settings of one classroom test and lets them release it. start opens the
 * screen with the test id as the "testId" extra. initView shows the loading layout, reads that id
 * and sets up the refresh layout, whose autoRefresh fires onRefresh and asks the presenter for the
 * test info. setTestInfo fills the views and onError restores them; both hide the loading layout
 * and end the refresh. releaseSuccess shows the release message and reloads after a success.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestInfoContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestInfoPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestInfo;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TeaTestInfoActivity extends BaseMvpActivity<TeaTestInfoPresenter> implements TeaTestInfoContract.View {

    TextView test_name;
    TextView test_state;
    TextView subject_set;
    TextView release_tea_name;
    TextView end_time;
    TextView test_exp_num;
    TextView question_num;
    TextView knowledge_text;
    TextView random_choose;
    LinearLayout random_layout;
    TextView test_limit_time;
    TextView test_times;
    TextView answer_terminal;
    TextView see_answer;
    TextView see_answer_explain;
    TextView test_description;
    LinearLayout subject_setting_layout;
    LinearLayout loading_layout;
    SmartRefreshLayout test_info_refresh;
    LinearLayout test_complain_layout;
    LinearLayout release_layout;
    TextView release_time;
    /**
     * Read once in initView and reused by each refresh and release request and by showAllSubject.
     */
    private String testId;

    public static void start(Context context, String testId) {
        Intent intent = new Intent(context, TeaTestInfoActivity.class);
        intent.putExtra("testId", testId);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaTestInfoPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        loading_layout.setVisibility(View.VISIBLE);
        test_info_refresh.setVisibility(View.GONE);
        // The id must be read before initRefresh, because autoRefresh there can start the first
        // request that uses it.
        testId = getIntent().getStringExtra("testId");
        test_info_refresh.setRefreshHeader(new ClassicsHeader(this));
        test_info_refresh.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-to-refresh is used; the footer is set, but load-more is turned off.
        test_info_refresh.setEnableLoadMore(false);
        initRefresh();
    }

    private void initRefresh() {
        test_info_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loading_layout.setVisibility(View.VISIBLE);
                test_info_refresh.setVisibility(View.GONE);
                mPresenter.getTestInfo(testId);
            }
        });
        // Starts a refresh in code, which runs the listener above just as a pull would.
        test_info_refresh.autoRefresh();
    }

    @Override
    public void setTestInfo(TeaTestInfo teaTestInfo) {
        loading_layout.setVisibility(View.GONE);
        test_info_refresh.setVisibility(View.VISIBLE);
        // Builds the shuffle label from the two flags. Both flags give "题目乱序，选项乱序", the option
        // flag alone gives "选项乱序" with no leading comma, and neither flag hides the row.
        if (teaTestInfo.isUpsetOption() || teaTestInfo.isUpsetQuestion()) {
            String subjectSet = "";
            if (teaTestInfo.isUpsetQuestion()) {
                subjectSet += "题目乱序";
            }
            if (teaTestInfo.isUpsetOption()) {
                subjectSet += (TextUtils.isEmpty(subjectSet) ? "" : "，") + "选项乱序";
            }
            subject_setting_layout.setVisibility(View.VISIBLE);
            subject_set.setText(subjectSet);
        } else {
            subject_setting_layout.setVisibility(View.GONE);
        }

        // An empty start time hides the scheduled-release line; the state-0 branch below hides it
        // again even when a time is set.
        if (TextUtils.isEmpty(teaTestInfo.getStartTime())) {
            release_time.setVisibility(View.GONE);
        } else {
            release_time.setVisibility(View.VISIBLE);
            release_time.setText("将于 " + TimeParsingUtils.getWeekDate(teaTestInfo.getStartTime()) + " 自动发布");
        }
        test_name.setText(teaTestInfo.getName());
        // States 0 and 1 keep the release button visible and state 3 shows as running. Any other
        // value, 2 included, falls through to ended with the button hidden.
        if (teaTestInfo.getStateDetail() == 0) {
            test_state.setText("暂存");
            test_state.setTextColor(Color.parseColor("#30CD6D"));
            release_time.setVisibility(View.GONE);
            release_layout.setVisibility(View.VISIBLE);
        } else if (teaTestInfo.getStateDetail() == 1) {
            test_state.setText("定时发布");
            test_state.setTextColor(Color.parseColor("#30CD6D"));
            release_layout.setVisibility(View.VISIBLE);
        } else if (teaTestInfo.getStateDetail() == 3) {
            test_state.setText("进行中");
            test_state.setTextColor(Color.parseColor("#FF8F00"));
            release_layout.setVisibility(View.GONE);
        } else {
            test_state.setText("已结束");
            test_state.setTextColor(Color.parseColor("#82889C"));
            release_layout.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(teaTestInfo.getCreaterName())) {
            release_tea_name.setVisibility(View.GONE);
        } else {
            release_tea_name.setVisibility(View.VISIBLE);
            release_tea_name.setText("发布人：" + teaTestInfo.getCreaterName());
        }
        end_time.setText("截止时间：" + TimeParsingUtils.getWeekDate(teaTestInfo.getEndTime()));
        test_exp_num.setText("经验值 " + teaTestInfo.getExp());
        question_num.setText(teaTestInfo.getQuestionNum() + "题");
        // Zero knowledge points shows "--" rather than "0个".
        knowledge_text.setText(teaTestInfo.getKnowledgeNum() == 0 ? "--" : teaTestInfo.getKnowledgeNum() + "个");
        // Shows the drawn count over the pool, e.g. "5/20", but the row is visible only for random
        // tests.
        random_choose.setText(teaTestInfo.getQuestionNum() + "/" + teaTestInfo.getTotalQuestionNum());
        if (teaTestInfo.isRandom()) {
            random_layout.setVisibility(View.VISIBLE);
        } else {
            random_layout.setVisibility(View.GONE);
        }
        // Zero means no limit for both the duration here and the attempt count below.
        test_limit_time.setText(teaTestInfo.getMinute() == 0 ? "不限时" : teaTestInfo.getMinute() + "分钟");
        if (teaTestInfo.getTime() == 0)
            test_times.setText("不限次");
        else
            test_times.setText(teaTestInfo.getTime() + "次");

        // Terminal 0 allows both web and app, 1 allows web only, and any other value allows app
        // only.
        if (teaTestInfo.getTerminal() == 0) {
            answer_terminal.setText("Web端，APP端");
        } else if (teaTestInfo.getTerminal() == 1) {
            answer_terminal.setText("Web端");
        } else {
            answer_terminal.setText("APP端");
        }

        // checkAnswer 1 opens answers after the activity deadline; any other value opens them
        // after the test ends.
        if (teaTestInfo.getCheckAnswer() == 1) {
            see_answer.setText("活动截止后");
        } else {
            see_answer.setText("测试结束后");
        }

        // The explanation line is shown only when checkAnswer is 1 and isShowError is also set.
        if (teaTestInfo.getCheckAnswer() == 1 && teaTestInfo.isShowError()) {
            see_answer_explain.setVisibility(View.VISIBLE);
        } else {
            see_answer_explain.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(teaTestInfo.getExplain())) {
            test_complain_layout.setVisibility(View.GONE);
        } else {
            test_description.setText(teaTestInfo.getExplain());
            test_complain_layout.setVisibility(View.VISIBLE);
        }
        // Ends the refresh started by autoRefresh or by a pull.
        test_info_refresh.finishRefresh();
    }

    @Override
    public void releaseSuccess(boolean releaseSuccess, String msg) {
        TSUtil.showLong(msg);
        // A failed release only shows msg; a success reloads so the new state and the hidden
        // release button appear.
        if (releaseSuccess) {
            test_info_refresh.autoRefresh();
        }
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    /**
     * The loading layout set by onRefresh is hidden again and the refresh layout is shown, so the
     * user can pull to load again.
     */
    @Override
    public void onError(MyError error) {
        loading_layout.setVisibility(View.GONE);
        test_info_refresh.setVisibility(View.VISIBLE);
        test_info_refresh.finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_test_info;
    }

    public void back(View view) {
        finish();
    }

    /**
     * Asks the presenter to release the test with the id read in initView.
     */
    public void releaseTest(View view) {
        mPresenter.releaseTest(testId);
    }

    public void showAllSubject(View view) {
        // Opens the question preview for the same test id.
        TeaTestItemPreviewActivity.start(this, testId);
    }
}
