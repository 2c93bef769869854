/*
 * Shows the details of one objective assignment to either a teacher or a student, chosen by the
 * isTea extra, and lets a teacher publish it. The static start method packs the task ID and role
 * into the Intent. initView reads them back, sets up the pull-to-refresh layout and starts an
 * automatic refresh. Each refresh hides the publish button and asks the presenter for the work,
 * and the presenter answers through setWorkInfo, getWorkFailed or onError, each of which can end
 * the refresh animation. A successful publish triggers another refresh so the new state is shown.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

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
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjectiveWork;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkInfoContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter.TeaObjWorkInfoPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 老师端和学生端作业详情
 */
public class TeaAndStuObjWorkInfoActivity extends BaseMvpActivity<TeaObjWorkInfoPresenter>implements TeaObjWorkInfoContract.View {

    /**
     * These fields are package-private rather than private so the binding class in the same
     * package can assign them. They are null before binding and after unbind.
     */
    TextView releaseBtn;
    TextView work_name;
    TextView work_state;
    TextView release_time;
    TextView release_tea_name;
    TextView sub_end_time;
    TextView rest_time;
    TextView work_exp_num;
    TextView question_num;
    TextView knowledge_text;
    TextView upset_test;
    TextView see_answer;
    LinearLayout upset_test_layout;
    SmartRefreshLayout work_info_refresh;
    /**
     * The task identifier and role are read from the launch Intent in initView. isTea defaults to
     * false, so a missing extra opens the student view.
     */
    private String taskID;
    private boolean isTea;
    /**
     * Teacher-side stateDetail codes run from 0 to 4, and the student codes below reuse 1 to 4
     * with other meanings, so which set applies depends only on isTea.
     */
    private int TYPE_TEMPORAY = 0;// 暂存
    private int TYPE_REGULAR_RELEASE = 1;// 定时发布
    private int TYPE_RELEASE_NO_GOING = 2;// 发布，未开始
    private int TYPE_ONGOING = 3;  // 进行中
    private int TYPE_COMPLETE = 4;   //  完成
    private int STU_TYPE_ONGOING = 1;   //  进行中
    private int STU_TYPE_COMPLETE = 2;   //  已完成
    private int STU_TYPE_OUT_OF_DATE = 3;   // 已过期
    private int STU_TYPE_DEFALUT = 4;   // 默认

    /**
     * These extra keys must match the ones read in initView, otherwise taskID comes back null and
     * isTea false.
     */
    public static void start(Context mContext, String taskID, boolean isTealer) {
        Intent intent = new Intent(mContext, TeaAndStuObjWorkInfoActivity.class);
        intent.putExtra("taskID", taskID);
        intent.putExtra("isTea", isTealer);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_objective_work_info;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaObjWorkInfoPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // These are read before initRefresh because the automatic refresh started there passes
        // taskID to the presenter.
        taskID = getIntent().getStringExtra("taskID");
        isTea = getIntent().getBooleanExtra("isTea", false);
        work_info_refresh.setRefreshHeader(new ClassicsHeader(this));
        work_info_refresh.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-down refresh is used: the footer is attached but loading more is turned off.
        work_info_refresh.setEnableLoadMore(false);
        initRefresh();
    }

    //初始化下拉刷新
    private void initRefresh() {
        work_info_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The button is hidden at the start of every refresh. setWorkInfo shows it again
                // only in the teacher branch, unless the state is ongoing or complete.
                releaseBtn.setVisibility(View.GONE);
                mPresenter.getWorkInfo(taskID);
            }
        });
        // Starting the refresh in code runs the listener above, which performs the first load of
        // the work.
        work_info_refresh.autoRefresh();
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
        // This only stops the refresh animation, and the details already on screen stay as they
        // were.
        work_info_refresh.finishRefresh();
    }

    @Override
    public void setWorkInfo(ObjectiveWork work) {
        if (work == null) return;
        work_name.setText(work.getName());
        sub_end_time.setText("提交截止时间：" + TimeParsingUtils.getWeekDate(work.getSubmitEndTime()));
        // getRestTime also sets rest_time's colour, so the state branches below must run after it
        // to override that colour with grey for ended work.
        rest_time.setText(getRestTime(work.getCountdown()));
        release_time.setText("发布时间：" + TimeParsingUtils.getWeekDate(work.getStartTime()));
        release_tea_name.setText("发布人：" + work.getTeacherName());
        work_exp_num.setText("经验值" + work.getExp());
        question_num.setText(work.getQuestionNum() + "题");
        // A knowledge count of zero shows a dash instead of "0个".
        knowledge_text.setText(work.getKnowledgeNum() == 0 ? "--" : work.getKnowledgeNum() + "个");
        // In the student branch the button is always hidden. States 1 to 3 set the label and its
        // colour, and any other value, such as code 4, leaves work_state unchanged.
        if (!isTea) {//学生
            releaseBtn.setVisibility(View.GONE);
            if (work.getStateDetail() == STU_TYPE_ONGOING) {// 进行中
                releaseBtn.setVisibility(View.GONE);
                work_state.setText("进行中");
                work_state.setTextColor(Color.parseColor("#FF930B"));
            } else if (work.getStateDetail() == STU_TYPE_COMPLETE) {  //完成
                releaseBtn.setVisibility(View.GONE);
                work_state.setText("已完成");
                work_state.setTextColor(Color.parseColor("#82889C"));
            } else if (work.getStateDetail() == STU_TYPE_OUT_OF_DATE) {  //已过期
                releaseBtn.setVisibility(View.GONE);
                work_state.setText("已过期");
                work_state.setTextColor(Color.parseColor("#82889C"));
                rest_time.setTextColor(Color.parseColor("#82889C"));
            }

        } else {
            // In the teacher branch the button starts visible and is hidden only for ongoing and
            // completed work, so drafts, scheduled work and not-yet-started work keep it.
            releaseBtn.setVisibility(View.VISIBLE);
            // 刷新后状态可能已变化，先恢复被隐藏的信息
            release_time.setVisibility(View.VISIBLE);
            release_tea_name.setVisibility(View.VISIBLE);
            rest_time.setVisibility(View.VISIBLE);
            if (work.getStateDetail() == TYPE_TEMPORAY) { //暂存
                releaseBtn.setVisibility(View.VISIBLE);
                work_state.setText("暂存");
                work_state.setTextColor(Color.parseColor("#30CD6D"));
                // For a draft the publish time, publisher and countdown rows are hidden. The lines
                // above restore them when a later refresh returns another state.
                release_time.setVisibility(View.GONE);
                release_tea_name.setVisibility(View.GONE);
                rest_time.setVisibility(View.GONE);
            } else if (work.getStateDetail() == TYPE_REGULAR_RELEASE) {//定时发布
                releaseBtn.setVisibility(View.VISIBLE);
                release_tea_name.setVisibility(View.GONE);
                rest_time.setVisibility(View.GONE);
                work_state.setText("定时发布");
                // For scheduled work the release_time row is reused to show the scheduled publish
                // time instead of the publish time.
                release_time.setText("定时发布时间：" + TimeParsingUtils.getWeekDate(work.getStartTime()));
                work_state.setTextColor(Color.parseColor("#30CD6D"));
            } else if (work.getStateDetail() == TYPE_RELEASE_NO_GOING) {//发布，未开始
                work_state.setText("未开始");
                work_state.setTextColor(Color.parseColor("#30CD6D"));
            } else if (work.getStateDetail() == TYPE_ONGOING) {//进行中
                releaseBtn.setVisibility(View.GONE);
                work_state.setText("进行中");
                work_state.setTextColor(Color.parseColor("#FF930B"));
            } else if (work.getStateDetail() == TYPE_COMPLETE) {//完成
                releaseBtn.setVisibility(View.GONE);
                work_state.setText("已结束");
                work_state.setTextColor(Color.parseColor("#82889C"));
                rest_time.setTextColor(Color.parseColor("#82889C"));
            }
        }

        // The shuffle notice is built from the two flags. With both set the text is 题目乱序、选项乱序, and
        // with only the option flag set the separator is skipped because temp is still empty.
        if (work.isUpsetOption() || work.isUpsetQuestion()) {//选项题目
            String temp = "";
            if (work.isUpsetQuestion()) {//题目乱序
                temp = temp + "题目乱序";

            }
            if (work.isUpsetOption()) {//选项
                if (TextUtils.isEmpty(temp)) {
                    temp = temp + "选项乱序";
                } else {
                    temp = temp + "、选项乱序";
                }
            }
            upset_test.setText("本次作业启用了" + temp + "规则");
        } else {
            upset_test_layout.setVisibility(View.GONE);
        }
        // A viewScore of 2 shows the after-submission message, and every other value, including 0,
        // shows the after-the-activity message.
        if (work.getViewScore() == 2) {
            see_answer.setText("提交作业后可查看正确答案和解析");
        } else {
            see_answer.setText("作业活动结束后可查看正确答案和解析");
        }
        // This ends the refresh started either by autoRefresh or by a pull.
        work_info_refresh.finishRefresh();
    }


    @Override
    public void releaseSuccess(Boolean isSuccess) {
        // Boolean.TRUE.equals treats a null result as failure without unboxing it.
        if(Boolean.TRUE.equals(isSuccess)){
            // Reloading the work shows the new state and the new button visibility.
            work_info_refresh.autoRefresh();
            TSUtil.showLong("发布成功");
        }
    }
    @Override
    public void releaseFailed(String msg) {

    }

    @Override
    public void getWorkFailed(String msg) {
        TSUtil.showLong(msg);
        work_info_refresh.finishRefresh();
    }

    public void back(View view) {
        finish();
    }
    /**
     * This asks the presenter to publish the current task, and the outcome comes back through
     * releaseSuccess or releaseFailed.
     */
    public void releaseWork(View view) {
        mPresenter.releaseWork(taskID);
    }

    // 获取作业的剩余时间
    private String getRestTime(long time) {
        String temp = "";
        // A countdown of zero or below takes the deadline-passed branch.
        if (time > 0) {
            // The countdown is treated as seconds. For 90000 the day count is 1 and the remainder
            // 3600 gives 1 hour, so the text reads one day and one hour. For 1800 both counts are
            // 0, so the under-one-hour text is used.
            int day = (int) (time / 60 / 60 / 24);// 天数
            time = time % (24 * 60 * 60);
            int hour = (int) (time / 60 / 60);// 小时数
            if (day > 0) {
                temp = "剩余时间：" + day + "天";
                if (hour > 0) {
                    temp = temp + hour + "小时";
                }
            } else if (hour > 0) {
                temp = "剩余时间：" + hour + "小时";
            } else {
                temp = "剩余时间：不足1小时";
            }
            // The colour is set here as a side effect, and setWorkInfo may overwrite it afterwards
            // for finished states.
            rest_time.setTextColor(Color.parseColor("#FF6A00"));
        } else {
            rest_time.setTextColor(Color.parseColor("#82889C"));
            temp = "提交已截止";
        }
        return temp;
    }
}
