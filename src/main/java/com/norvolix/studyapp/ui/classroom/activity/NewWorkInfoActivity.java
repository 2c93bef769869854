/*
 * Shows one assignment's details to either a teacher or a student, chosen by the isTea extra that
 * start() puts on the Intent. Opening the screen starts a pull-to-refresh. Its listener asks the
 * presenter for the assignment info and for its content list, and the presenter answers through
 * setWorkInfo and setWorkContent, each of which ends the refresh. setWorkInfo fills the header,
 * deadline, score-split and state views and keeps the WorkInfoNew, so that releaseWork can send
 * its object ID. A successful release refreshes the page again.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.bean.WorkInfoNew;
import com.norvolix.studyapp.ui.classroom.newContract.TeaNewWorkInfoContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaNewWorkInfoPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.WorkContentAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkContentInfo;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.BindView;

public class NewWorkInfoActivity extends BaseMvpActivity<TeaNewWorkInfoPresenter> implements TeaNewWorkInfoContract.View {
    @BindView(R.id.explain_tv)
    TextView explain_tv;
    @BindView(R.id.no_explain_tv)
    TextView no_explain_tv;
    @BindView(R.id.work_content_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.no_file_tv)
    TextView no_file_tv;
    @BindView(R.id.release_btn)
    TextView releaseBtn;
    @BindView(R.id.work_name)
    TextView work_name;

    @BindView(R.id.work_state)
    TextView work_state;
    @BindView(R.id.release_time)
    TextView release_time;
    @BindView(R.id.release_tea_name)
    TextView release_tea_name;
    @BindView(R.id.sub_end_time)
    TextView sub_end_time;
    @BindView(R.id.rest_time)
    TextView rest_time;
    @BindView(R.id.review_end_time)
    TextView review_end_time;
    @BindView(R.id.review_tea_name)
    TextView review_tea_name;
    @BindView(R.id.mutual_self_eval)
    TextView mutual_self_eval;
    @BindView(R.id.work_exp_num)
    TextView work_exp_num;
    @BindView(R.id.score_text)
    TextView score_text;
    @BindView(R.id.eval_num)
    TextView eval_num;
    @BindView(R.id.score_composition)
    LinearLayout score_composition;
    /**
     * The last info delivered by setWorkInfo. It stays null until the first load succeeds, and
     * releaseWork reads its object ID.
     */
    private WorkInfoNew workInfoNew;
    private String teachingActivityID;
    /**
     * Read once in initView. It decides whether getStateDetail is matched against the teacher
     * codes (0 to 4) or the student codes (1 to 4). The two sets overlap: 1 means a timed release
     * for a teacher but in-progress for a student.
     */
    private boolean isTea;
    @BindView(R.id.work_info_refresh)
    SmartRefreshLayout work_info_refresh;
    // 教师端作业状态
    private int TYPE_TEMPORAY = 0;//暂存
    private int TYPE_REGULAR_RELEASE = 1;//定时发布
    private int TYPE_RELEASE_NO_GOING = 2;//已发布(未开始)
    private int TYPE_ONGOING = 3;//进行中
    private int TYPE_COMPLETE = 4;//已结束

    // 学生端作业状态
    private int STU_TYPE_ONGOING = 1;//进行中
    private int STU_TYPE_COMPLETE = 2;//已完成
    private int STU_TYPE_OUT_OF_DATE = 3;//已过期
    private int STU_TYPE_DEFALUT = 4;

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void start(Context mContext, String teachingActivityId, boolean isTea) {
        Intent intent = new Intent(mContext, NewWorkInfoActivity.class);
        intent.putExtra("teachingActivityID", teachingActivityId);
        intent.putExtra("isTea", isTea);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        teachingActivityID = getIntent().getStringExtra("teachingActivityID");
        // A missing extra defaults to false, so the student layout is used.
        isTea = getIntent().getBooleanExtra("isTea", false);
        work_info_refresh.setRefreshHeader(new ClassicsHeader(this));
        work_info_refresh.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-down refresh reloads data; the page has no paging.
        work_info_refresh.setEnableLoadMore(false);
        initRefresh();
    }

    private void initRefresh() {
        work_info_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Two separate requests. Each answer ends the refresh on its own, so whichever
                // arrives first stops the spinner.
                mPresenter.getWorkInfo(teachingActivityID);
                mPresenter.getWorkContent(teachingActivityID);
            }
        });
        // This must come after the listener is set, because the first load of the page goes
        // through onRefresh.
        work_info_refresh.autoRefresh();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaNewWorkInfoPresenter();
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
    public void onError(MyError myError) {
        // On any presenter error, only the spinner is stopped and the views keep their previous
        // content.
        work_info_refresh.finishRefresh();
    }

    @Override
    public void setWorkInfo(WorkInfoNew workInfoNew) {
        // A null result leaves the views as they were and does not end the refresh.
        if (workInfoNew == null) {
            return;
        }
        this.workInfoNew = workInfoNew;
        if (TextUtils.isEmpty(workInfoNew.getTaskContent())) {
            no_explain_tv.setVisibility(View.VISIBLE);
            explain_tv.setVisibility(View.GONE);
        } else {
            no_explain_tv.setVisibility(View.GONE);
            explain_tv.setVisibility(View.VISIBLE);
            explain_tv.setText(workInfoNew.getTaskContent());
        }
        work_name.setText(workInfoNew.getName());
        sub_end_time.setText("提交截止时间："+TimeParsingUtils.getWeekDate(workInfoNew.getSubmitEndTime()));
        // getRestTime also sets rest_time's colour. It runs before the state branches below so
        // that their colour overrides win.
        rest_time.setText(getRestTime(workInfoNew.getCountdown()));
        release_time.setText("发布时间：" + TimeParsingUtils.getWeekDate(workInfoNew.getStartTime()));
        release_tea_name.setText("发布人："+workInfoNew.getTeacherName());
        review_end_time.setText("批阅截止时间：" + TimeParsingUtils.getWeekDate(workInfoNew.getReviewEndTime()));
        review_tea_name.setText("批阅教师：" + workInfoNew.getReviewTeacherName());
        work_exp_num.setText("经验值" + workInfoNew.getExp());
        // The score split and the note are shown only when peer review or self review carries a
        // positive weight. The teacher rate alone does not show them.
        if (workInfoNew.getReviewPeerRate() <= 0 && workInfoNew.getReviewSelfRate() <= 0) {
            score_composition.setVisibility(View.GONE);
            mutual_self_eval.setVisibility(View.INVISIBLE);
        } else {
            mutual_self_eval.setVisibility(View.VISIBLE);
            if (workInfoNew.getReviewPeerRate() > 0 && workInfoNew.getReviewSelfRate() > 0) {
                mutual_self_eval.setText("(互评/自评截止时间同批阅截止时间）");
            } else {
                // Here exactly one of the two rates is positive, because the both-positive case
                // was handled above. So only one of these two texts is set.
                if (workInfoNew.getReviewPeerRate() > 0) {
                    mutual_self_eval.setText("(互评截止时间同批阅截止时间）");
                }
                if (workInfoNew.getReviewSelfRate() > 0) {
                    mutual_self_eval.setText("(自评截止时间同批阅截止时间）");
                }
            }
            score_composition.setVisibility(View.VISIBLE);
            String firstStr = "";
            String secondStr = "";
            String thirdStr = "";
            // Each part is included only when its rate is positive, and each part except the
            // self-review one ends with a trailing space.
            if (workInfoNew.getTeacherRate() > 0) {
                firstStr = "教师批阅（" + workInfoNew.getTeacherRate() + "%） ";
            }
            if (workInfoNew.getReviewPeerRate() > 0) {
                secondStr = "互评（" + workInfoNew.getReviewPeerRate() + "%） ";
            }
            if (workInfoNew.getReviewSelfRate() > 0) {
                thirdStr = "自评（" + workInfoNew.getReviewSelfRate() + "%）";
            }
            String sign = "";
            if (!TextUtils.isEmpty(firstStr) && !TextUtils.isEmpty(secondStr)) {
                sign = "+ ";
            }
            // For example, teacher 60, peer 30 and self 10 give firstStr "教师批阅（60%） + 互评（30%） ".
            firstStr += sign + secondStr;

            sign = "";
            // Continuing the example, "+ 自评（10%）" is appended. With teacher 70, peer 0 and self
            // 30, the second part is empty and the result is "教师批阅（70%） + 自评（30%）".
            if ((!TextUtils.isEmpty(secondStr) || !TextUtils.isEmpty(firstStr)) && !TextUtils.isEmpty(thirdStr)) {
                sign = "+ ";
            }
            firstStr += sign + thirdStr;
            score_text.setText(firstStr);
            // The peer-review count hint appears only when the peer rate is positive.
            if (workInfoNew.getReviewPeerRate() > 0) {
                eval_num.setText("评价" + workInfoNew.getReviewPeerTimes() + "份作业即可拿到个人互评得分");
                eval_num.setVisibility(View.VISIBLE);
            } else {
                eval_num.setVisibility(View.GONE);
            }
        }
        // Students never see the release button. A state code with no branch below leaves
        // work_state's text and colour as they were.
        if (!isTea) {
            releaseBtn.setVisibility(View.GONE);
            if (workInfoNew.getStateDetail() == STU_TYPE_ONGOING) { //进行中
                releaseBtn.setVisibility(View.GONE);
                work_state.setText("进行中");
                work_state.setTextColor(Color.parseColor("#FF930B"));
            } else if (workInfoNew.getStateDetail() == STU_TYPE_COMPLETE) { //已完成
                releaseBtn.setVisibility(View.GONE);
                work_state.setText("已完成");
                work_state.setTextColor(Color.parseColor("#82889C"));
            } else if (workInfoNew.getStateDetail() == STU_TYPE_OUT_OF_DATE) { //已过期
                releaseBtn.setVisibility(View.GONE);
                work_state.setText("已过期");
                work_state.setTextColor(Color.parseColor("#82889C"));

                // Greys out the remaining-time text after getRestTime has set its own colour.
                rest_time.setTextColor(Color.parseColor("#82889C"));
            }
        } else {
            // Resets visibility first, because a refresh after a state change reuses views that an
            // earlier state may have hidden.
            releaseBtn.setVisibility(View.VISIBLE);
            release_time.setVisibility(View.VISIBLE);
            release_tea_name.setVisibility(View.VISIBLE);
            rest_time.setVisibility(View.VISIBLE);
            // A stored draft has not been published, so the publish time, publisher and remaining
            // time are hidden.
            if (workInfoNew.getStateDetail() == TYPE_TEMPORAY) {
                releaseBtn.setVisibility(View.VISIBLE);
                work_state.setText("暂存");
                work_state.setTextColor(Color.parseColor("#30CD6D"));
                release_time.setVisibility(View.GONE);
                release_tea_name.setVisibility(View.GONE);
                rest_time.setVisibility(View.GONE);
            } else if (workInfoNew.getStateDetail() == TYPE_REGULAR_RELEASE) {
                releaseBtn.setVisibility(View.VISIBLE);
                release_tea_name.setVisibility(View.GONE);
                rest_time.setVisibility(View.GONE);
                work_state.setText("定时发布");
                // Replaces the publish-time label set above with the scheduled publish time.
                release_time.setText("定时发布时间：" + TimeParsingUtils.getWeekDate(workInfoNew.getStartTime()));
                work_state.setTextColor(Color.parseColor("#30CD6D"));
            } else if (workInfoNew.getStateDetail() == TYPE_ONGOING) {
                releaseBtn.setVisibility(View.GONE);
                work_state.setText("进行中");
                work_state.setTextColor(Color.parseColor("#FF930B"));
            } else if (workInfoNew.getStateDetail() == TYPE_COMPLETE) {
                releaseBtn.setVisibility(View.GONE);
                work_state.setText("已结束");
                work_state.setTextColor(Color.parseColor("#82889C"));
                rest_time.setTextColor(Color.parseColor("#82889C"));

            }
        }
        // Ends the refresh only after every view has been updated.
        work_info_refresh.finishRefresh();
    }

    @Override
    public void setWorkContent(List<WorkContentInfo> workContentInfos) {
        // Builds a new adapter and layout manager on each refresh. An empty or null list shows the
        // no-file placeholder instead.
        if (workContentInfos != null && workContentInfos.size() > 0) { //作业内容
            recyclerView.setVisibility(View.VISIBLE);
            no_file_tv.setVisibility(View.GONE);
            WorkContentAdapter contentAdapter = new WorkContentAdapter(this, workContentInfos, false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(contentAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            no_file_tv.setVisibility(View.VISIBLE);
        }
        work_info_refresh.finishRefresh();
    }

    @Override
    public void getWorkContentFailed(MyError myError) {
        // Falls back to the same placeholder that an empty list uses.
        recyclerView.setVisibility(View.GONE);
        no_file_tv.setVisibility(View.VISIBLE);
    }


    /**
     * Treats countdown as seconds and builds the label from whole days and hours. For example,
     * 90000 gives day 1 and hour 1, so "剩余时间：1天1小时". An input of 3000 gives "不足1小时", and 0 or a
     * negative value gives "提交已截止".
     */
    private String getRestTime(long countdown) {
        String timeStr = "";
        if (countdown > 0) {
            int day = (int) (countdown / (24 * 60 * 60));
            // Counts hours within the last partial day. The minutes are dropped.
            int hour = (int) (countdown % (24 * 60 * 60) / (60 * 60));
            if (day > 0) {
                timeStr = "剩余时间：" + day + "天";
                if (hour > 0) {
                    timeStr += hour + "小时";
                }
            } else {
                if (hour > 0) {
                    timeStr = "剩余时间：" + hour + "小时";
                } else {
                    timeStr = "剩余时间：不足1小时";
                }
            }
            // Sets rest_time's colour as a side effect, depending on whether time remains.
            rest_time.setTextColor(Color.parseColor("#FF6A00"));
        } else {
            rest_time.setTextColor(Color.parseColor("#82889C"));
            timeStr = "提交已截止";
        }
        return timeStr;
    }

    /**
     * Needs setWorkInfo to have stored workInfoNew first.
     */
    public void releaseWork(View view) {
        mPresenter.releaseWork(workInfoNew.getObjectID());
    }

    @Override
    public void releaseSuccess(boolean success, String msg) {
        // A successful release reloads both the info and the content through the refresh listener.
        // The message is shown whether or not the release succeeded.
        if (success) {
            work_info_refresh.autoRefresh();
        }
        TSUtil.showLong(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_new_work_info;
    }

    /**
     * Closes the page without sending a result back.
     */
    public void back(View view) {
        finish();
    }

}
