/*
 * Shows a teacher one student's homework result: the stage progress, the final grade and how it is
 * weighted, the teacher's review, the peer reviews in both directions and the self review. start()
 * passes the task id and student name as extras, and initView reads them back and auto-refreshes.
 * Each refresh asks the presenter for the score info and the submitted content. setWorkScoreInfo
 * then stores the info and fans it out to the show* helpers, which may make further presenter
 * requests that come back through the set* callbacks. The fields stuWorkScoreInfo, result,
 * selectIndex and the two evaluation caches carry state between these callbacks.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.newContract.NewStuWorkReulstDetailContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.NewStuWorkResultDetailPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.EvaluationAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.WorkContentAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.EvaluationInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuWorkScoreInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkContentInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NewStuWorkResultDetailByTeaActivity extends BaseMvpActivity<NewStuWorkResultDetailPresenter> implements NewStuWorkReulstDetailContract.View {
    @BindView(R.id.tea_2_stu_work_title)
    TextView tea_2_stu_work_title;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;

    @BindView(R.id.subEndTime)
    TextView subEndTime;
    @BindView(R.id.subNum)
    TextView subNum;
    @BindView(R.id.allNum)
    TextView allNum;

    /**
     * Holds the latest info passed to setWorkScoreInfo. setStu2OtherEval and setStu2OtherNoEval
     * read getReviewPeerTimes from it, so those callbacks depend on the score info having arrived
     * first.
     */
    StuWorkScoreInfo stuWorkScoreInfo;

    @BindView(R.id.work_sub_time)
    TextView work_sub_time;
    @BindView(R.id.subWorkContent)
    RecyclerView subWorkContent;

    @BindView(R.id.workTip)
    TextView workTip;
    /**
     * The four stage markers, as showProgress uses them: A tracks isSubmit, B tracks isOtherReview
     * (or isReview when there is no peer or self review), C tracks isSelfReview, and D tracks
     * isShowScore.
     */
    @BindView(R.id.pointA)
    ImageView pointA;
    @BindView(R.id.pointB)
    ImageView pointB;
    @BindView(R.id.bView)
    View bView;
    View dView;
    LinearLayout aLayout, dLayout;
    @BindView(R.id.bLayout)
    LinearLayout bLayout;
    @BindView(R.id.pointC)
    ImageView pointC;
    @BindView(R.id.cView)
    View cView;
    @BindView(R.id.cLayout)
    LinearLayout cLayout;
    @BindView(R.id.pointD)
    ImageView pointD;
    @BindView(R.id.pointAText)
    TextView pointAText;
    @BindView(R.id.pointBText)
    TextView pointBText;
    @BindView(R.id.pointCText)
    TextView pointCText;
    @BindView(R.id.pointDText)
    TextView pointDText;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    @BindView(R.id.workResultLayout)
    LinearLayout workResultLayout;
    @BindView(R.id.workResultProgress)
    LinearLayout workResultProgress;
    @BindView(R.id.goodWorkImage)
    ImageView goodWorkImage;
    @BindView(R.id.resultShadow)
    TextView resultShadow;
    @BindView(R.id.resultText)
    TextView resultText;

    @BindView(R.id.honProgress)
    ProgressBar honProgress;
    @BindView(R.id.expText)
    TextView expText;
    @BindView(R.id.all_score_text)
    TextView all_score_text;

    @BindView(R.id.teacherReviewLayout)
    LinearLayout teacherReviewLayout;
    @BindView(R.id.teacherRate)
    TextView teacherRate;
    @BindView(R.id.teacherResult)
    TextView teacherResult;
    @BindView(R.id.reviewTeacherName)
    TextView reviewTeacherName;
    @BindView(R.id.reviewTime)
    TextView reviewTime;
    @BindView(R.id.bf_text)
    TextView bf_text;
    @BindView(R.id.bj_text)
    TextView bj_text;
    @BindView(R.id.dh_text)
    TextView dh_text;
    @BindView(R.id.cx_text)
    TextView cx_text;
    @BindView(R.id.teacher_eval_text)
    TextView teacher_eval_text;

    @BindView(R.id.mutualReviewLayout)
    LinearLayout mutualReviewLayout;
    @BindView(R.id.mutualSelfLayout)
    LinearLayout mutualSelfLayout;
    @BindView(R.id.mutualSelfTime)
    TextView mutualSelfTime;
    @BindView(R.id.mutualSelfAllNum)
    TextView mutualSelfAllNum;
    @BindView(R.id.mutualSelfFinishNum)
    TextView mutualSelfFinishNum;
    @BindView(R.id.tab_stu_to_he)
    LinearLayout tab_stu_to_he;
    @BindView(R.id.stu_to_he_text)
    TextView stu_to_he_text;
    @BindView(R.id.stu_to_he_view)
    View stu_to_he_view;
    @BindView(R.id.tab_he_to_stu)
    LinearLayout tab_he_to_stu;
    @BindView(R.id.he_to_stu_text)
    TextView he_to_stu_text;
    @BindView(R.id.he_to_stu_view)
    View he_to_stu_view;
    @BindView(R.id.stu_to_he_eval)
    RecyclerView stu_to_he_eval;
    @BindView(R.id.he_to_stu_eval)
    RecyclerView he_to_stu_eval;
    @BindView(R.id.mutual_self_no_data)
    TextView mutual_self_no_data;
    @BindView(R.id.mutual_rate)
    TextView mutual_rate;
    @BindView(R.id.mutual_result)
    TextView mutual_result;
    @BindView(R.id.mutual_eval_out_time)
    TextView mutual_eval_out_time;
    @BindView(R.id.mutual_eval_invalid)
    TextView mutual_eval_invalid;

    @BindView(R.id.selfReviewLayout)
    LinearLayout selfReviewLayout;
    @BindView(R.id.self_rate)
    TextView self_rate;
    @BindView(R.id.self_result)
    TextView self_result;
    @BindView(R.id.self_eval_invalid)
    TextView self_eval_invalid;
    @BindView(R.id.self_content)
    LinearLayout self_content;
    @BindView(R.id.self_name)
    TextView self_name;
    @BindView(R.id.self_code)
    TextView self_code;
    @BindView(R.id.self_time)
    TextView self_time;
    @BindView(R.id.self_score)
    TextView self_score;
    @BindView(R.id.self_eval_text)
    TextView self_eval_text;
    @BindView(R.id.no_self_eval)
    TextView no_self_eval;

    /**
     * Task id read from the intent in initView and passed unchanged to every presenter request on
     * this screen.
     */
    private String myTaskId;
    String stuName;
    //1.学生提交，
    //2.等待教师批阅（teacher！=0表示教师批阅可以显示），
    //3.开始互评（mutual！=0表示互评可以显示）
    //4.开始自评（self！=0表示自评可以显示）互评自评无数据提示没有参加
    //5. 查看成绩

    List<EvaluationInfo> heToStuList = new ArrayList<>();//他评学生的列表
    /**
     * Cache of the evaluations other students gave this student. When it is empty, clicking the
     * tab triggers a fetch; when it is filled, the tab only toggles visibility.
     */
    List<EvaluationInfo> stuToHeList = new ArrayList<>();//学生评学生
    /**
     * Tab state: -1 means no tab is selected, 0 the stu_to_he tab and 1 the he_to_stu tab. The
     * click handlers return early when their own index is already set, so onRefresh resets this to
     * -1 to let the later performClick run the handler again.
     */
    private int selectIndex = -1;

    /**
     * Number of equal steps progress_bar is split into. It is 6 when both self and peer review
     * weights are positive and 4 otherwise, and it is used as an integer divisor in 100 / progress
     * * n.
     */
    private int progress = 6;//几个阶段
    /**
     * Grade label from getResult, which showScoreResult may overwrite. showTeacherLayout reads it
     * when the teacher weight is exactly 100. It is left unchanged when the exp ratio falls
     * outside 1..5.
     */
    String result = "";

    /**
     * The extra keys must match the ones initView reads back with getStringExtra.
     */
    public static void start(Context context, String myTaskId, String stuName) {
        Intent intent = new Intent(context, NewStuWorkResultDetailByTeaActivity.class);
        intent.putExtra("myTaskId", myTaskId);
        intent.putExtra("stuName", stuName);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        // Created here so the presenter calls in onRefresh and the show* helpers have an instance
        // to use.
        mPresenter = new NewStuWorkResultDetailPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_work_result_detail;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        myTaskId = getIntent().getStringExtra("myTaskId");
        stuName = getIntent().getStringExtra("stuName");
        // The title is the student name followed by a fixed suffix; a null extra would be
        // concatenated as the text "null".
        tea_2_stu_work_title.setText(stuName + "的作业成绩详情");

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is disabled, so only pull-down refresh triggers onRefresh; the finishLoadMore
        // calls elsewhere only end a footer state that is not used here.
        smartRefreshLayout.setEnableLoadMore(false);

        initRefresh();
        // Triggers the same listener as a manual pull, so the first load and later refreshes share
        // one path.
        smartRefreshLayout.autoRefresh();
    }


    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Requests score info first; its callback rebuilds the three review sections and
                // clicks the stu_to_he tab.
                mPresenter.getStuHomeWorkScoreByTeacher(myTaskId);
                // Resetting the tab index and clearing both caches makes the tab click after the
                // new score info refetch the peer evaluations instead of showing stale rows.
                selectIndex = -1;
                heToStuList.clear();
                stuToHeList.clear();
                // Submitted content is requested separately and arrives through setSubWorkContent.
                mPresenter.getSubWorkContent(myTaskId);
            }
        });

    }

    public void back(View view) {
        finish();
    }

    //显示加载动画
    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError throwable) {
        // Only stops the refresh animation; views keep whatever they showed before, and
        // loading_layout keeps its current visibility.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setWorkScoreInfo(StuWorkScoreInfo stuWorkScoreInfo) {
        // Both this and setSubWorkContent swap the placeholder for the content, so whichever
        // callback arrives first reveals the screen.
        smartRefreshLayout.setVisibility(View.VISIBLE);
        loading_layout.setVisibility(View.GONE);
        this.stuWorkScoreInfo = stuWorkScoreInfo;
        // Order matters: getResult must fill result before showTeacherLayout reads it.
        // showScoreResult runs after it and may set result again from the same index.
        showProgress(stuWorkScoreInfo);
        getResult(stuWorkScoreInfo);
        showScoreResult(stuWorkScoreInfo);

        showTime(stuWorkScoreInfo);
        showTip(stuWorkScoreInfo);

        // These three sections each decide their own visibility from the review weights and flags.
        // The mutual and self sections may start further presenter requests.
        showTeacherLayout(stuWorkScoreInfo);
        showMutualLayout(stuWorkScoreInfo);
        showSelfEvalLayout(stuWorkScoreInfo);


        // The refresh animation ends here even though the peer and self evaluation requests
        // started above may still be pending.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setOther2StuEval(List<EvaluationInfo> evaluationInfos) {
        // Copies the rows into the cache so later switches to this tab skip the fetch; the adapter
        // is built over the list passed in.
        stuToHeList.clear();
        stuToHeList.addAll(evaluationInfos);
        mutual_self_no_data.setVisibility(View.GONE);
        // A new adapter and layout manager replace any earlier ones on each call. The boolean
        // argument is true here and false for the other direction.
        EvaluationAdapter evaluationAdapter = new EvaluationAdapter(this, evaluationInfos, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        stu_to_he_eval.setLayoutManager(linearLayoutManager);
        stu_to_he_eval.setAdapter(evaluationAdapter);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

    }

    @Override
    public void setOther2StuNoEval() {
        // mutual_self_no_data is shared by both tabs, so its text is whatever the last
        // empty-result callback set. The list stays empty, so switching back to this tab fetches
        // again.
        stu_to_he_eval.setVisibility(View.GONE);
        mutual_self_no_data.setVisibility(View.VISIBLE);
        mutual_self_no_data.setText("其他同学未对他进行评价");
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setStu2OtherEval(List<EvaluationInfo> evaluationInfos) {
        // The header shows the number of evaluations received over the required peer review count,
        // e.g. 2 rows with 3 required give "（2/3）". This replaces the count showScoreResult's
        // sibling showMutualLayout set from getFinishReviewPeerTimes.
        he_to_stu_text.setText("他对同学的评价（" + evaluationInfos.size() + "/" + stuWorkScoreInfo.getReviewPeerTimes() + "）");
        heToStuList.clear();
        heToStuList.addAll(evaluationInfos);
        mutual_self_no_data.setVisibility(View.GONE);
        EvaluationAdapter evaluationAdapter = new EvaluationAdapter(this, evaluationInfos, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        he_to_stu_eval.setLayoutManager(linearLayoutManager);
        he_to_stu_eval.setAdapter(evaluationAdapter);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setStu2OtherNoEval() {
        // With no rows the header shows 0 over the required count, e.g. "（0/3）".
        he_to_stu_text.setText("他对同学的评价（0/" + stuWorkScoreInfo.getReviewPeerTimes() + "）");
        he_to_stu_eval.setVisibility(View.GONE);
        mutual_self_no_data.setVisibility(View.VISIBLE);
        mutual_self_no_data.setText("他未对其他同学进行评价");
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setSelfEval(EvaluationInfo evaluationInfo) {
        // Fills the self-review card requested by showSelfEvalLayout.
        self_name.setText(evaluationInfo.getReviewName());
        self_code.setText(evaluationInfo.getReviewCode());
        self_time.setText(TimeParsingUtils.getWeekDate(evaluationInfo.getReviewTime()));
        self_score.setText(evaluationInfo.getScore() + "分");
        // TextUtils.isEmpty treats null and "" alike, so a missing comment hides the row instead
        // of showing the prefix alone.
        if (TextUtils.isEmpty(evaluationInfo.getComment())) {
            self_eval_text.setVisibility(View.GONE);
        } else {
            self_eval_text.setVisibility(View.VISIBLE);
            self_eval_text.setText("评语：" + evaluationInfo.getComment());
        }
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }


    @Override
    public void setSubWorkContent(List<WorkContentInfo> workContentInfos) {
        smartRefreshLayout.setVisibility(View.VISIBLE);
        loading_layout.setVisibility(View.GONE);
        // With a null or empty list no adapter is set and this callback does not finish the
        // refresh; setWorkScoreInfo or onError ends it.
        if (workContentInfos != null && workContentInfos.size() > 0) {
            WorkContentAdapter workContentAdapter = new WorkContentAdapter(this, workContentInfos, true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            subWorkContent.setLayoutManager(linearLayoutManager);
            subWorkContent.setAdapter(workContentAdapter);
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setUploadTime(String uploadTime) {
        // Wraps the formatted upload time in the submitted-at sentence.
        work_sub_time.setText("于 " + TimeParsingUtils.getWeekDate(uploadTime) + " 提交");
    }

    /**
     * Sets the four stage markers and the bar fill. The branch is chosen by which review weights
     * are positive, and the step size is 100 / progress in integer math: 25 for 4 steps and 16 for
     * 6 steps.
     */
    private void showProgress(StuWorkScoreInfo mData) {
        if (mData.isSubmit()) {
            pointA.setImageResource(R.drawable.work_progress_done);
        } else {
            pointA.setImageResource(R.drawable.work_progress_undo);
        }
        // Neither self nor peer review counts: point C is hidden and point B is relabelled as the
        // teacher-review stage. Reviewed gives 50, submitted but not reviewed also gives 50, and
        // not submitted gives 0.
        if (mData.getReviewSelfRate() <= 0 && mData.getReviewPeerRate() <= 0) {
            progress = 4;
            cView.setVisibility(View.GONE);
            cLayout.setVisibility(View.GONE);
            pointBText.setText("教师批阅");
            if (mData.isReview()) {
                pointB.setImageResource(R.drawable.work_progress_done);
                progress_bar.setProgress(100 / progress * 2);
            } else {
                if (mData.isSubmit()) {
                    pointB.setImageResource(R.drawable.work_progress_undo);
                    progress_bar.setProgress(100 / progress * 2);
                } else {
                    pointB.setImageResource(R.drawable.work_progress_undo);
                    progress_bar.setProgress(100 / progress * 0);
                }
            }

        } else if (mData.getReviewSelfRate() > 0 && mData.getReviewPeerRate() > 0) {
            progress = 6;
            if (mData.isOtherReview()) {
                pointB.setImageResource(R.drawable.work_progress_done);
                progress_bar.setProgress(100 / progress * 2);
                if (mData.isSelfReview()) {
                    pointC.setImageResource(R.drawable.work_progress_done);
                    if (mData.isShowScore()) {
                        progress_bar.setProgress(100 / progress * 6);
                    } else {
                        progress_bar.setProgress(100 / progress * 5);
                    }

                } else {
                    pointC.setImageResource(R.drawable.work_progress_undo);
                    progress_bar.setProgress(100 / progress * 4);
                }
            } else {
                pointB.setImageResource(R.drawable.work_progress_undo);
                pointC.setImageResource(R.drawable.work_progress_undo);
                if (mData.isSubmit()) {
                    if (mData.isStartReview()) {
                        progress_bar.setProgress(100 / progress * 2);
                    } else {
                        progress_bar.setProgress(100 / progress * 1);
                    }
                } else {
                    progress_bar.setProgress(100 / progress * 0);
                }
            }
        } else {
            if (mData.getReviewPeerRate() <= 0) {
                progress = 4;
                bView.setVisibility(View.GONE);
                bLayout.setVisibility(View.GONE);
                if (mData.isSelfReview()) {
                    pointC.setImageResource(R.drawable.work_progress_done);
                    progress_bar.setProgress(100 / progress * 2);
                    if (mData.isShowScore()) {
                        progress_bar.setProgress(100 / progress * 4);
                    } else {
                        progress_bar.setProgress(100 / progress * 3);
                    }
                } else {
                    pointC.setImageResource(R.drawable.work_progress_undo);
                    if (mData.isSubmit()) {
                        if (mData.isStartReview()) {
                            progress_bar.setProgress(100 / progress * 2);
                        } else {
                            if (mData.isSubmit()) {
                                progress_bar.setProgress(100 / progress * 1);
                            } else {
                                progress_bar.setProgress(100 / progress * 0);
                            }
                        }
                    } else {
                        progress_bar.setProgress(100 / progress * 0);
                    }

                }

            } else {
                // Only peer review counts: point C is hidden and B carries the review stage, with
                // the same 4-step values as the self-only branch but keyed on isOtherReview.
                progress = 4;
                cView.setVisibility(View.GONE);
                cLayout.setVisibility(View.GONE);
                if (mData.isOtherReview()) {
                    pointB.setImageResource(R.drawable.work_progress_done);
                    progress_bar.setProgress(100 / progress * 2);
                    if (mData.isShowScore()) {
                        progress_bar.setProgress(100 / progress * 4);
                    } else {
                        progress_bar.setProgress(100 / progress * 3);
                    }
                } else {
                    pointB.setImageResource(R.drawable.work_progress_undo);
                    if (mData.isSubmit()) {
                        if (mData.isStartReview()) {
                            progress_bar.setProgress(100 / progress * 2);
                        } else {
                            if (mData.isSubmit()) {
                                progress_bar.setProgress(100 / progress * 1);
                            } else {
                                progress_bar.setProgress(100 / progress * 0);
                            }
                        }
                    } else {
                        progress_bar.setProgress(100 / progress * 0);
                    }

                }
            }
        }
        // Showing the score marks the last point and forces the bar to 100. This covers the 6-step
        // case, where 100 / 6 * 6 would only reach 96.
        if (mData.isShowScore()) {
            pointD.setImageResource(R.drawable.work_progress_done);
            progress_bar.setProgress(100);
        } else {
            pointD.setImageResource(R.drawable.work_progress_undo);
        }
    }

    /**
     * Fills the submission and review deadline header and the completion counts.
     */
    private void showTime(StuWorkScoreInfo stuWorkScoreInfo) {
        subEndTime.setText("提交截止时间：" + TimeParsingUtils.getWeekDate(stuWorkScoreInfo.getSubmitEndTime()));
        subNum.setText(stuWorkScoreInfo.getSubmitNum() + "");
        allNum.setText("/" + stuWorkScoreInfo.getAllPeopleNum() + "人完成");
        mutualSelfAllNum.setText("/" + stuWorkScoreInfo.getAllPeopleNum() + "人完成");
        mutualSelfFinishNum.setText(stuWorkScoreInfo.getFinishNum() + "");
        // The review deadline row is hidden when neither review counts. With exactly one weight
        // positive, only one of the two following checks can match, so the label names that single
        // review type.
        if (stuWorkScoreInfo.getReviewSelfRate() <= 0 && stuWorkScoreInfo.getReviewPeerRate() <= 0) {
            mutualSelfLayout.setVisibility(View.GONE);
        } else {
            mutualSelfLayout.setVisibility(View.VISIBLE);
            if (stuWorkScoreInfo.getReviewSelfRate() > 0 && stuWorkScoreInfo.getReviewPeerRate() > 0) {
                mutualSelfTime.setText("互评/自评截止时间：" + TimeParsingUtils.getWeekDate(stuWorkScoreInfo.getReviewEndTime()));
            } else {
                if (stuWorkScoreInfo.getReviewSelfRate() > 0) {
                    mutualSelfTime.setText("自评截止时间：" + TimeParsingUtils.getWeekDate(stuWorkScoreInfo.getReviewEndTime()));
                }
                if (stuWorkScoreInfo.getReviewPeerRate() > 0) {
                    mutualSelfTime.setText("互评截止时间：" + TimeParsingUtils.getWeekDate(stuWorkScoreInfo.getReviewEndTime()));
                }
            }
        }
    }

    /**
     * The time tip row appears only when the server sent a non-empty tip.
     */
    private void showTip(StuWorkScoreInfo stuWorkScoreInfo) {
        if (TextUtils.isEmpty(stuWorkScoreInfo.getTimeTips())) {
            workTip.setVisibility(View.GONE);
        } else {
            workTip.setVisibility(View.VISIBLE);
            workTip.setText(stuWorkScoreInfo.getTimeTips());
        }
    }

    /**
     * Maps the earned exp onto a 1..5 scale as exp * 5 / total in integer math, guarded against a
     * zero total. For example, 60 of 100 gives 3.
     */
    private void getResult(StuWorkScoreInfo stuWorkScoreInfo) {
        int expPerPoint = stuWorkScoreInfo.getTeachingactivityExp() == 0 ? 0
                : stuWorkScoreInfo.getExp() * 5 / stuWorkScoreInfo.getTeachingactivityExp();
        int grading_way = stuWorkScoreInfo.getScoreSystem();
        String[] result_X = null;
        // The score system picks the label table: 1 uses numeric scores, 2 uses resultA, and any
        // other value uses result_YX.
        if (grading_way == 1) {
            result_X = WorkStuDetailInfo.result_SCORE;
        } else if (grading_way == 2) {
            result_X = WorkStuDetailInfo.resultA;
        } else {
            result_X = WorkStuDetailInfo.result_YX;
        }
        // Inside 1..5, a level maps to index 6 - level, so 5 picks index 1 and 1 picks index 5.
        // Score system 1 shows the raw score with a suffix instead. Level 0 or above 5 leaves
        // result unchanged.
        if (expPerPoint > 0 && expPerPoint < 6) {
            if (grading_way == 1) {
                result = stuWorkScoreInfo.getScore() + "分";
            } else {
                result = result_X[5 - expPerPoint + 1];
            }
        }
    }

    private void showScoreResult(StuWorkScoreInfo stuWorkScoreInfo) {
        // The grade card appears only when the score is released and some exp was earned.
        if (!stuWorkScoreInfo.isShowScore() || stuWorkScoreInfo.getExp() <= 0) {
            workResultLayout.setVisibility(View.GONE);
        } else {
            workResultLayout.setVisibility(View.VISIBLE);
            if (stuWorkScoreInfo.isGoodWork()) {
                goodWorkImage.setVisibility(View.VISIBLE);
            } else {
                goodWorkImage.setVisibility(View.GONE);
            }
            expText.setText(" +" + stuWorkScoreInfo.getExp() + "经验值");
            // The card is reached by child index. Child 0 of workResultProgress is the row of exp
            // labels, child 1 holds the marker row at its own child 1, and child 2 is the row of
            // grade cells. In each row, child 0 is a header and children 1..5 are the five
            // columns.
            LinearLayout ll_0 = (LinearLayout) workResultProgress.getChildAt(0);
            RelativeLayout rl_0 = (RelativeLayout) workResultProgress.getChildAt(1);//0,1

            // Column labels are cumulative fifths of the total exp, e.g. a total of 100 gives 20,
            // 40, 60, 80 and 100. A total below 5 gives 0, and the labels keep their layout text.
            int averageExp = stuWorkScoreInfo.getTeachingactivityExp() / 5;
            if (averageExp > 0) {
                for (int i = 0; i < 5; i++) {
                    TextView textView = (TextView) ll_0.getChildAt(i + 1);
                    textView.setText((averageExp * (i + 1) + ""));
                }
            }
            // Same 1..5 level as in getResult, e.g. exp 100 of a total of 100 gives 5.
            int expPerPoint = stuWorkScoreInfo.getExp() * 5 / stuWorkScoreInfo.getTeachingactivityExp();
            // The number passed to setTextSize(float) is in sp. The size depends on the score
            // system, so numeric scores, resultA labels and result_YX labels each get their own
            // size.
            int size = 62;
            String[] result_S = null;
            String[] result_S_SCORE = null;
            String[] result_A = null;
            int grading_way = stuWorkScoreInfo.getScoreSystem();

            if (grading_way == 1) {
                size = 62;
                result_S = WorkStuDetailInfo.result_S_SCORE;
            } else if (grading_way == 2) {
                size = 82;
                result_S = WorkStuDetailInfo.resultA;
                result_S_SCORE = WorkStuDetailInfo.result_A_SCORE;
            } else {
                size = 42;
                result_S = WorkStuDetailInfo.result_YX;
                result_S_SCORE = WorkStuDetailInfo.result_YX_SCORE;
            }

            // Both views get the same text: resultShadow keeps its plain paint and resultText gets
            // the gradient shader on top.
            if (expPerPoint > 0 && expPerPoint < 6) {
                if (grading_way == 1) {
                    resultShadow.setText(stuWorkScoreInfo.getScore() + "");
                    resultText.setText(stuWorkScoreInfo.getScore() + "");
                } else {
                    result = result_S[5 - expPerPoint + 1];
                    resultShadow.setText(result_S[5 - expPerPoint + 1]);
                    resultText.setText(result_S[5 - expPerPoint + 1]);
                }
                resultShadow.setTextSize(size);
                resultText.setTextSize(size);
                setTextViewStyles(resultText);
            }


            // Fixed fill per level puts the bar end under the matching column: 25, 41, 58, 75 and
            // 91 for levels 1 to 5. A level above 5 leaves the bar as it was.
            if (expPerPoint == 0) {
                honProgress.setProgress(0);
            } else if (expPerPoint == 1) {
                honProgress.setProgress(25);
            } else if (expPerPoint == 2) {
                honProgress.setProgress(41);
            } else if (expPerPoint == 3) {
                honProgress.setProgress(58);
            } else if (expPerPoint == 4) {
                honProgress.setProgress(75);
            } else if (expPerPoint == 5) {
                honProgress.setProgress(91);
            }

            LinearLayout ll_0_1 = (LinearLayout) rl_0.getChildAt(1);//0,1,1
            LinearLayout ll_0_2 = (LinearLayout) workResultProgress.getChildAt(2);//0,2
            LinearLayout ll_0_2_0 = ((LinearLayout) ll_0_2.getChildAt(0));
            TextView tv_0_2_0_0 = ((TextView) ll_0_2_0.getChildAt(0));
            tv_0_2_0_0.setText("评价");

            // Only column level - 1 is highlighted in blue; the other columns are greyed and their
            // marker background is cleared. For example, level 3 highlights the third column,
            // child 3 of each row.
            for (int i = 0; i < 5; i++) {//设置点数
                TextView textView = (TextView) ll_0.getChildAt(i + 1);
                if (i == (expPerPoint - 1)) {
                    textView.setTextColor(Color.parseColor("#448BFF"));
                    LinearLayout linearLayout_answer = (LinearLayout) ll_0_1.getChildAt(i + 1);
                    CircleImageView image_answer = (CircleImageView) linearLayout_answer.getChildAt(0);
                    image_answer.setBackground(getResources().getDrawable(R.drawable.bg_classroom_answer_btn));

                    LinearLayout linearLayout = (LinearLayout) ll_0_2.getChildAt(i + 1);
                    TextView imageView = (TextView) linearLayout.getChildAt(0);
                    imageView.setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_blue));
                    TextView textView1 = (TextView) linearLayout.getChildAt(1);
                    textView1.setTextColor(Color.parseColor("#448BFF"));

                } else {
                    textView.setTextColor(Color.parseColor("#E3E4EB"));
                    LinearLayout linearLayout_answer = (LinearLayout) ll_0_1.getChildAt(i + 1);
                    CircleImageView image_answer = (CircleImageView) linearLayout_answer.getChildAt(0);
                    image_answer.setBackground(null);

                    LinearLayout linearLayout = (LinearLayout) ll_0_2.getChildAt(i + 1);
                    TextView imageView = (TextView) linearLayout.getChildAt(0);
                    imageView.setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_gray));
                    TextView textView1 = (TextView) linearLayout.getChildAt(1);
                    textView1.setTextColor(Color.parseColor("#E3E4EB"));

                }
            }

            // For score system 1 the column shows result_S[i] with the second text hidden, so
            // result_S_SCORE, null in that case, is not read. Otherwise column i shows result_S[5
            // - i], so column 2 shows index 3, the same label resultText got for level 3.
            for (int i = 0; i < 5; i++) {//设置字体
                LinearLayout linearLayout = (LinearLayout) ll_0_2.getChildAt(i + 1);
                TextView tv_1 = (TextView) linearLayout.getChildAt(0);
                TextView tv_2 = (TextView) linearLayout.getChildAt(1);
                if (grading_way == 1) {
                    tv_2.setVisibility(View.GONE);
                    tv_1.setText(result_S[i]);
                } else {
                    tv_2.setText(result_S_SCORE[i]);
                    tv_1.setText(result_S[5 - i]);
                }
            }

            // Each weighted term is present only when its weight is positive; the teacher and peer
            // terms carry a trailing space so separators line up.
            String teacherScore = "";
            if (stuWorkScoreInfo.getTeacherRate() > 0) {
                teacherScore = "教师批阅*" + stuWorkScoreInfo.getTeacherRate() + "%";
                teacherScore = teacherScore + " ";
            }
            String peerScore = "";
            if (stuWorkScoreInfo.getReviewPeerRate() > 0) {
                peerScore = "互评*" + stuWorkScoreInfo.getReviewPeerRate() + "%";
                peerScore = peerScore + " ";

            }
            String selfScore = "";
            if (stuWorkScoreInfo.getReviewSelfRate() > 0) {
                selfScore = "自评*" + stuWorkScoreInfo.getReviewSelfRate() + "%";
            }
            // A "+ " goes between two terms only when both sides are present. For example, teacher
            // 60 and peer 40 with no self weight give the teacher term, "+ ", then the peer term,
            // then " = " and the score.
            String score = "总成绩 = " + teacherScore + (TextUtils.isEmpty(teacherScore) ? "" : (TextUtils.isEmpty(peerScore) ? "" : "+ ")) + peerScore
                    + (TextUtils.isEmpty(peerScore) ? (TextUtils.isEmpty(teacherScore) ? "" : (TextUtils.isEmpty(selfScore) ? "" : "+ ")) : ((TextUtils.isEmpty(selfScore) ? "" : "+ ")))
                    + selfScore + " = " + stuWorkScoreInfo.getScore() + "分";
            // When isOneVoteVeto is set, the formula is rebuilt as teacher at 100% with each
            // enabled peer or self term shown at 0%, matching the "--" scores in those sections.
            if (stuWorkScoreInfo.isOneVoteVeto()) {
                String teacherScore2 = "教师批阅*" + "100%";
                teacherScore2 = teacherScore2 + " ";
                String peerScore0 = "";
                if (stuWorkScoreInfo.getReviewPeerRate() > 0) {
                    peerScore0 = "互评*" + "0%";
                }
                String selfScore0 = "";
                if (stuWorkScoreInfo.getReviewSelfRate() > 0) {
                    selfScore0 = "自评*" + "0%";
                }
                score = "总成绩 = " + teacherScore2 + (stuWorkScoreInfo.getReviewPeerRate() > 0 ? "+ " + peerScore0 : "") + (stuWorkScoreInfo.getReviewSelfRate() > 0 ? "+ " + selfScore0 : "") +
                        " = " + stuWorkScoreInfo.getScore() + "分";
            }

            all_score_text.setText(score);
        }
    }

    /**
     * The teacher section is visible only when isReview is set; both outer branches hide it
     * otherwise.
     */
    private void showTeacherLayout(StuWorkScoreInfo mData) {
        if (mData.getTeacherRate() <= 0 && !mData.isReview()) {
            teacherReviewLayout.setVisibility(View.GONE);
        } else {
            if (!mData.isReview()) {
                teacherReviewLayout.setVisibility(View.GONE);
            } else {
                teacherReviewLayout.setVisibility(View.VISIBLE);
                // A weight of 100 or more hides the weight label and the whole formula line set by
                // showScoreResult, because the teacher's score is the grade.
                if (mData.getTeacherRate() >= 100) {
                    teacherRate.setVisibility(View.GONE);
                    all_score_text.setVisibility(View.GONE);
                } else {
                    teacherRate.setText("（占" + mData.getTeacherRate() + "%）");
                }

                // At exactly 100 the grade label from getResult is shown, or "--" when none was
                // chosen. Other weights show the teacher's numeric score, or "--" when it is 0 or
                // less.
                if (mData.getTeacherRate() == 100) {
                    teacherResult.setText("：" + (TextUtils.isEmpty(result) ? "--" : result));
                } else {
                    teacherResult.setText("：" + (mData.getTeacherScore() <= 0 ? "--" : mData.getTeacherScore()) + "分");
                }

                reviewTeacherName.setText("批阅教师：" + (!TextUtils.isEmpty(mData.getReviewTeacherName()) ? mData.getReviewTeacherName() : "--"));
                reviewTime.setText("批阅时间：" + TimeParsingUtils.getWeekDate(mData.getReviewTime()));

                // Each of the four flags toggles its own tag independently, so any combination can
                // show.
                if (mData.isBF()) {
                    bf_text.setVisibility(View.VISIBLE);
                } else {
                    bf_text.setVisibility(View.GONE);
                }
                if (mData.isBJ()) {
                    bj_text.setVisibility(View.VISIBLE);
                } else {
                    bj_text.setVisibility(View.GONE);
                }
                if (mData.isDH()) {
                    dh_text.setVisibility(View.VISIBLE);
                } else {
                    dh_text.setVisibility(View.GONE);
                }
                if (mData.isCheat()) {
                    cx_text.setVisibility(View.VISIBLE);
                } else {
                    cx_text.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(mData.getReviewComment())) {
                    teacher_eval_text.setVisibility(View.GONE);
                } else {
                    teacher_eval_text.setVisibility(View.VISIBLE);
                    teacher_eval_text.setText("教师评语：" + mData.getReviewComment());
                }

            }
        }
    }

    /**
     * The peer section shows only when the peer weight is positive and isOtherReview is set.
     */
    private void showMutualLayout(StuWorkScoreInfo stuWorkScoreInfo) {
        if (stuWorkScoreInfo.getReviewPeerRate() > 0) {
            if (!stuWorkScoreInfo.isOtherReview()) {
                mutualReviewLayout.setVisibility(View.GONE);
            } else {
                mutualReviewLayout.setVisibility(View.VISIBLE);
                mutual_rate.setText("（占" + stuWorkScoreInfo.getReviewPeerRate() + "%）");
                // Under isOneVoteVeto the peer score shows "--" and the invalid tag appears,
                // whatever the stored peer score.
                mutual_result.setText("：" + (stuWorkScoreInfo.isOneVoteVeto() ? "--" : stuWorkScoreInfo.getReviewPeerScore() <= 0 ? "--" : stuWorkScoreInfo.getReviewPeerScore()) + "分");
                if (stuWorkScoreInfo.isOneVoteVeto()) {
                    mutual_eval_invalid.setVisibility(View.VISIBLE);
                } else {
                    mutual_eval_invalid.setVisibility(View.GONE);
                }

                if (!stuWorkScoreInfo.isOtherReview() && stuWorkScoreInfo.isEndReview()) {
                    mutual_eval_out_time.setVisibility(View.VISIBLE);
                } else {
                    mutual_eval_out_time.setVisibility(View.GONE);
                }

                // Listeners are reinstalled on each score update. The header gets finished over
                // required counts from the score info, e.g. "（1/3）", and the click selects the
                // stu_to_he tab, fetching its rows when the cache is empty.
                changeTab();
                he_to_stu_text.setText("他对同学的评价（" + stuWorkScoreInfo.getFinishReviewPeerTimes()
                        + "/" + stuWorkScoreInfo.getReviewPeerTimes() + "）");
                tab_stu_to_he.performClick();
            }
        } else {
            mutualReviewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The self section shows only when the self weight is positive and isSelfReview is set. In
     * that case the card is filled later by setSelfEval.
     */
    private void showSelfEvalLayout(StuWorkScoreInfo stuWorkScoreInfo) {
        if (stuWorkScoreInfo.getReviewSelfRate() > 0) {
            if (!stuWorkScoreInfo.isSelfReview()) {
                selfReviewLayout.setVisibility(View.GONE);
            } else {
                selfReviewLayout.setVisibility(View.VISIBLE);
                self_rate.setText("（占" + stuWorkScoreInfo.getReviewSelfRate() + "%）");
                self_result.setText("：" + (stuWorkScoreInfo.isOneVoteVeto() ? "--" : stuWorkScoreInfo.getReviewSelfScore() <= 0 ? "--" : stuWorkScoreInfo.getReviewSelfScore()) + "分");
                if (stuWorkScoreInfo.isOneVoteVeto()) {
                    self_eval_invalid.setVisibility(View.VISIBLE);
                } else {
                    self_eval_invalid.setVisibility(View.GONE);
                }

                if (stuWorkScoreInfo.isSelfReview()) {
                    self_content.setVisibility(View.VISIBLE);
                    no_self_eval.setVisibility(View.GONE);
                    mPresenter.getSelfReviewByTeacher(myTaskId);
                } else {
                    self_content.setVisibility(View.GONE);
                    no_self_eval.setVisibility(View.VISIBLE);
                }
            }
        } else {
            selfReviewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Two mutually exclusive tabs. The selected one is bold, 14sp and dark, with its underline and
     * list shown; the other is normal, 12sp and grey, with both hidden. Clicking the
     * already-selected tab does nothing.
     */
    private void changeTab() {
        tab_stu_to_he.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectIndex == 0) {
                    return;
                }
                selectIndex = 0;
                stu_to_he_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                stu_to_he_text.setTextColor(Color.parseColor("#24354E"));
                stu_to_he_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                stu_to_he_view.setVisibility(View.VISIBLE);
                stu_to_he_eval.setVisibility(View.VISIBLE);
                // Fetches only when the cache is empty; the result arrives in setOther2StuEval or
                // setOther2StuNoEval. A filled cache just hides the shared empty-state text.
                if (stuToHeList.size() == 0) {
                    mPresenter.getOther2StuReviewByTeacher(myTaskId);
                } else {
                    mutual_self_no_data.setVisibility(View.GONE);
                }


                he_to_stu_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                he_to_stu_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                he_to_stu_text.setTextColor(Color.parseColor("#82889C"));
                he_to_stu_view.setVisibility(View.GONE);
                he_to_stu_eval.setVisibility(View.GONE);
            }
        });

        tab_he_to_stu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectIndex == 1) {
                    return;
                }
                selectIndex = 1;
                he_to_stu_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                he_to_stu_text.setTextColor(Color.parseColor("#24354E"));
                he_to_stu_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                he_to_stu_view.setVisibility(View.VISIBLE);
                he_to_stu_eval.setVisibility(View.VISIBLE);
                // Same rule for the other direction; the result arrives in setStu2OtherEval or
                // setStu2OtherNoEval.
                if (heToStuList.size() == 0) {
                    mPresenter.getStu2OtherReviewByTeacher(myTaskId);
                } else {
                    mutual_self_no_data.setVisibility(View.GONE);
                }


                stu_to_he_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                stu_to_he_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                stu_to_he_text.setTextColor(Color.parseColor("#82889C"));
                stu_to_he_view.setVisibility(View.GONE);
                stu_to_he_eval.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 设置文字渐变色
     */
    private void setTextViewStyles(TextView tv) {
        // Three stops at 0, 0.5 and 1 along a horizontal gradient spanning x 0 to 300 px. CLAMP
        // repeats the edge colours past either end, so wider text keeps the last colour.
        int[] colors = {Color.parseColor("#F3EAB8"), Color.parseColor("#ECA23D"), Color.parseColor("#F2DB97")};
        float[] position = {0, 0.5f, 1};
        Shader shader = new LinearGradient(0f, 0f, 300f, 0f, colors, position, Shader.TileMode.CLAMP);
        tv.getPaint().setShader(shader);
        tv.invalidate();
    }

    /**
     * Lowers the text size by one per pass while the measured text width exceeds the view width.
     * getWidth is 0 before layout, so the view must be measured first.
     */
    public void setAutoTextSize(TextView mTextView) {
        float targetWidth = mTextView.getWidth(); //TextView宽度
        float originalSize = mTextView.getTextSize(); //字体大小
        Rect bounds = new Rect();
        Paint textPaint = mTextView.getPaint(); //文字画笔
        textPaint.getTextBounds(mTextView.getText().toString(), 0, mTextView.getText().length(), bounds);

        while (bounds.width() > targetWidth) {
            originalSize -= 1;
            textPaint.getTextBounds(mTextView.getText().toString(), 0, mTextView.getText().length(), bounds);
            mTextView.setTextSize(originalSize);
        }
    }

}
