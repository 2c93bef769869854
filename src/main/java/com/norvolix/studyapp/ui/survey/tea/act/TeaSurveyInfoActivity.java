/*
 * Shows one survey's summary (title, state label, start and end time, publisher and points) for
 * the id passed in the intent. Every load goes through the pull-to-refresh layout. initView starts
 * an automatic refresh, the refresh listener asks the presenter, and both setSurveyInfo and
 * onError end the refresh so the header stops. Pulling down reloads through the same path.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyInfo;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaSurveyInfoContract;
import com.norvolix.studyapp.ui.survey.tea.newPresenter.TeaSurveyInfoPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TeaSurveyInfoActivity extends BaseMvpActivity<TeaSurveyInfoPresenter> implements TeaSurveyInfoContract.View {
    TextView end_time;
    TextView release_teacher;
    TextView release_time;
    TextView survey_inte_num;
    TextView survey_state;
    TextView survey_title;
    String SurveyID;
    SmartRefreshLayout smartRefreshLayout;

    public static void start(Context context, String surveyId) {
        Intent intent = new Intent(context, TeaSurveyInfoActivity.class);
        intent.putExtra("SurveyID", surveyId);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        this.mPresenter = new TeaSurveyInfoPresenter();
    }

    @Override
    public void initView() {
        this.SurveyID = getIntent().getStringExtra("SurveyID");
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        this.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        this.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is switched off, so only the pull-down refresh can trigger a request.
        this.smartRefreshLayout.setEnableLoadMore(false);
        this.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // This is the only place the presenter is asked for data, so the first load and
                // every manual pull share it.
                TeaSurveyInfoActivity.this.mPresenter.getTeaSurveyInfo(TeaSurveyInfoActivity.this.SurveyID);
            }
        });
        // autoRefresh plays the header animation and calls the listener above, which starts the
        // first load.
        this.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void setSurveyInfo(TeaSurveyInfo surveyInfo) {
        this.survey_title.setText(surveyInfo.getTitle());
        // State 1 gets the first label and color, and any other value falls through to the second.
        if (surveyInfo.getState() == 1) {
            this.survey_state.setText("进行中");
            this.survey_state.setTextColor(Color.parseColor("#FF6A00"));
        } else {
            this.survey_state.setText("已结束");
            this.survey_state.setTextColor(Color.parseColor("#82889C"));
        }
        // The start and end times are formatted by TimeParsingUtils.getWeekDate before the fixed
        // label text is prepended.
        this.release_time.setText("发布时间：" + TimeParsingUtils.getWeekDate(surveyInfo.getStartTime()));
        this.release_teacher.setText("发布人：" + surveyInfo.getCreateName());
        this.end_time.setText("截止时间：" + TimeParsingUtils.getWeekDate(surveyInfo.getEndTime()));
        this.survey_inte_num.setText("积分" + surveyInfo.getInte());
        // The refresh is finished only after all fields are filled.
        this.smartRefreshLayout.finishRefresh();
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
    public void onError(MyError e) {
        // On failure the previously shown values stay on screen; only a toast appears and the
        // refresh ends.
        TSUtil.showLong("获取满意度信息失败");
        this.smartRefreshLayout.finishRefresh();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_survey_info;
    }
}
