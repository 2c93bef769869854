/*
 * Shows a student's view of one objective assignment, fetched on demand through a presenter. The
 * first lazy load calls autoRefresh, and the refresh listener asks the presenter for the student's
 * result and blanks the page. The presenter answers through setStuDetail, which shows one of three
 * panels: a to-do panel, an out-of-time panel or a submitted-result panel. When a submitted result
 * allows score and knowledge display, a second request for knowledge correct rates follows, and it
 * ends in setKnowledgeCurrent or getKnowledgeFailed. The task ID from the arguments keys every
 * request and launched screen, and knowledgeState carries the chosen sort order from the popup
 * into that second request.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.frag;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.StringListAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.act.StuDoObjWorkActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.act.StuObjWorkAnswerActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.adapter.StuObjWorkKnowledgeRateAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.StuObjWorkResultInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.newContract.StuObjWorkContract;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.newPresenter.StuObjWorkPresenter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaAndStuObjWorkInfoActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic argument fixes mPresenter to a StuObjWorkPresenter, and the overridden contract
 * methods below are the callbacks that presenter drives.
 */
public class StuObjWorkFragment extends BaseLazyloadMvpFragment<StuObjWorkPresenter> implements StuObjWorkContract.View {

    @BindView(R.id.show_answer_detail_layout)
    LinearLayout show_answer_detail_layout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Key for every presenter request and for the answer, do-work and info screens; it stays null
     * when the fragment is created without arguments.
     */
    String myTaskID;
    /**
     * Only forwarded to StuDoObjWorkActivity when the student starts answering.
     */
    String TeachingActivityID;


    /**
     * moduleID is stored under the key "TeachingActivityID", and onCreate reads the same two keys
     * back, so the key strings in both places must stay identical.
     */
    public static StuObjWorkFragment newInstance(String myTaskID, String moduleID) {
        StuObjWorkFragment fragment = new StuObjWorkFragment();
        Bundle args = new Bundle();
        args.putString("myTaskID", myTaskID);
        args.putString("TeachingActivityID", moduleID);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            myTaskID = getArguments().getString("myTaskID");
            TeachingActivityID = getArguments().getString("TeachingActivityID");
        }
    }


    @Override
    protected void initPresenter() {
        mPresenter = new StuObjWorkPresenter();
    }


    /**
     * The fetch does not happen here directly: autoRefresh fires the OnRefreshListener registered
     * in initRefresh, so initView must already have run when this is called.
     */
    @Override
    protected void lazyLoad() {
        smartRefreshLayout.autoRefresh();

    }

    @BindView(R.id.obj_work_knowledge_recycle)
    RecyclerView obj_work_knowledge_recycle;
    @BindView(R.id.choose_result_layout)
    LinearLayout choose_result_layout;
    @BindView(R.id.choose_knowledge_layout)
    LinearLayout choose_knowledge_layout;
    @BindView(R.id.start_btn)
    TextView start_btn;
    @BindView(R.id.sub_end_layout)
    LinearLayout sub_end_layout;
    @BindView(R.id.answer_ques_num)
    TextView answer_ques_num;
    @BindView(R.id.all_ques_num2)
    TextView all_ques_num2;
    @BindView(R.id.complete_ques_layout)
    LinearLayout complete_ques_layout;
    @BindView(R.id.release_time)
    TextView release_time;
    @BindView(R.id.goodWork_image)
    ImageView goodWorkImage;

    @BindView(R.id.pointA)
    ImageView pointA;
    @BindView(R.id.pointB)
    ImageView pointB;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    @BindView(R.id.question_num)
    TextView question_num;
    @BindView(R.id.knowledge_text)
    TextView knowledge_text;
    @BindView(R.id.expText)
    TextView expText;
    @BindView(R.id.honProgress)
    ProgressBar honProgress;

    @BindView(R.id.result_shadow)
    TextView resultShadow;
    @BindView(R.id.result_text)
    TextView resultText;

    @BindView(R.id.workResultProgress)
    LinearLayout workResultProgress;

    @BindView(R.id.work_exp_num)
    TextView work_exp_num;
    @BindView(R.id.release_tea_name)
    TextView release_tea_name;
    @BindView(R.id.sub_end_time2)
    TextView sub_end_time2;
    @BindView(R.id.work_name)
    TextView work_name;
    @BindView(R.id.rest_time)
    TextView rest_time;
    @BindView(R.id.upset_test)
    TextView upset_test;
    @BindView(R.id.upset_test_layout)
    LinearLayout upset_test_layout;
    @BindView(R.id.see_answer)
    TextView see_answer;

    @BindView(R.id.to_do_layout)
    LinearLayout to_do_layout;
    @BindView(R.id.bf_text)
    TextView bf_text;
    @BindView(R.id.workTip)
    TextView workTip;
    @BindView(R.id.score_result)
    TextView score_result;
    @BindView(R.id.choose_result_type)
    TextView choose_result_type;
    @BindView(R.id.bj_text)
    TextView bj_text;
    @BindView(R.id.work_state)
    TextView work_state;
    @BindView(R.id.dh_text)
    TextView dh_text;
    @BindView(R.id.true_ques_num)
    TextView true_ques_num;
    @BindView(R.id.stu_sub_time)
    TextView stu_sub_time;
    @BindView(R.id.all_ques_num)
    TextView all_ques_num;
    @BindView(R.id.subEndTime)
    TextView subEndTime;
    @BindView(R.id.sub_result_layout)
    LinearLayout sub_result_layout;
    @BindView(R.id.workResultLayout)
    LinearLayout workResultLayout;
    @BindView(R.id.no_sub_layout)
    LinearLayout no_sub_layout;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;

    /**
     * Work-state codes compared against info.getWorkState() in showNoSubInfo; code 4 has no branch
     * there, so work_state then keeps whatever text and color it already had.
     */
    private int STU_TYPE_ONGOING = 1;
    private int STU_TYPE_COMPLETE = 2;
    private int STU_TYPE_OUT_OF_DATE = 3;
    private int STU_TYPE_DEFALUT = 4;


    @Override
    protected void initView() {

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more is switched off because the page shows a single record; the callbacks still
        // call finishLoadMore alongside finishRefresh.
        smartRefreshLayout.setEnableLoadMore(false);



        initRefresh();
        show_answer_detail_layout.setOnClickListener((v) -> {
            StuObjWorkAnswerActivity.start(getActivity(), myTaskID);
        });

        choose_knowledge_layout.setOnClickListener((v) -> {
            chooseKnowledgeOrder(v);
        });

        start_btn.setOnClickListener((v) -> {

            // The empty first argument is passed as is. Finishing the host activity right after
            // the launch means this fragment does not stay behind the answering screen.
            StuDoObjWorkActivity.start(getActivity(), "", myTaskID, TeachingActivityID);
            getActivity().finish();
        });

    }


    private void initRefresh() {

        // Each refresh hides the refresh layout itself and every content panel while showing
        // loading_layout. setStuDetail, setKnowledgeCurrent or onError must later make
        // smartRefreshLayout visible again, or the page stays on the loading view.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getStuObjectiveScore(myTaskID);

                loading_layout.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);

                no_sub_layout.setVisibility(View.GONE);
                to_do_layout.setVisibility(View.GONE);
                sub_result_layout.setVisibility(View.GONE);

                choose_result_layout.setVisibility(View.GONE);
                obj_work_knowledge_recycle.setVisibility(View.GONE);
            }
        });

    }


    String stuName;
    /**
     * Latest result from setStuDetail; showWorkInfo does nothing until it is set, so tapping back
     * before the first load has no effect.
     */
    StuObjWorkResultInfo stuObjWorkResultInfo;

    /**
     * Decision table: not submitted and still allowed to submit gives the to-do panel, not
     * submitted and not allowed gives the out-of-time panel, and submitted gives the result panel.
     * The deadline text, tip and progress tracker are filled in all three cases.
     */
    @Override
    public void setStuDetail(StuObjWorkResultInfo info) {

        smartRefreshLayout.setVisibility(View.VISIBLE);
        loading_layout.setVisibility(View.GONE);


        stuObjWorkResultInfo = info;
        subEndTime.setText("提交截止时间："+ TimeParsingUtils.getWeekDate(info.getSubmitEndTime()));
        showTip(info);

        showProgress(info);

        if (!info.isSubmit()) {

            if (info.isCanSubmit()) {
                //go do work
                showNoSubInfo(info);

            } else {
                //to see out of time info
                showOutOfTimeInfo(info);
            }
        } else {
            //show scoreInfo
            showSubInfo(info);

        }

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * The knowledge request is sent only when both the score and the knowledge flags are set, and
     * it uses the current knowledgeState (1 until the user picks another order). showScore runs
     * even when the score is hidden, so the score line then reads "--".
     */
    private void showSubInfo(StuObjWorkResultInfo info) {
        no_sub_layout.setVisibility(View.GONE);
        to_do_layout.setVisibility(View.GONE);
        sub_result_layout.setVisibility(View.VISIBLE);
        sub_end_layout.setVisibility(View.VISIBLE);


        if (info.isShowScore()) {
            workResultLayout.setVisibility(View.VISIBLE);
            showScoreResult(info);

            if (info.isShowKnowledge()){
                mPresenter.getStuTaskKnowledgeCorrectRate(myTaskID, knowledgeState);

            }
        } else {
            workResultLayout.setVisibility(View.GONE);
        }

        showScore(info);
    }

    /**
     * Fills the to-do panel with task name, deadline, countdown, release time, publisher,
     * experience, question and knowledge counts, state label, shuffle rules, answer-visibility
     * hint and answering progress.
     */
    private void showNoSubInfo(StuObjWorkResultInfo info) {
        no_sub_layout.setVisibility(View.GONE);
        to_do_layout.setVisibility(View.VISIBLE);
        sub_result_layout.setVisibility(View.GONE);
        sub_end_layout.setVisibility(View.GONE);

        work_name.setText(info.getTaskName());
        sub_end_time2.setText("提交截止时间："+TimeParsingUtils.getWeekDate(info.getSubmitEndTime()));
        // getRestTime also sets rest_time's color, so the gray applied later for the out-of-date
        // state overrides the orange it may set.
        rest_time.setText(getRestTime(info.getCountdown()));
        release_time.setText("发布时间："+TimeParsingUtils.getWeekDate(info.getCreateTime()));

        release_tea_name.setText("发布人："+info.getCreateName());
        work_exp_num.setText("经验值" + info.getTeachingactivityExp());
        question_num.setText(info.getQuestionNum() + "个");


        // A knowledge count of zero is shown as "--" instead of "0个".
        knowledge_text.setText((info.getKnowledgeNum() == 0 ? "--" : (info.getKnowledgeNum() + "个")));

        if (info.getWorkState() == STU_TYPE_ONGOING) {
            work_state.setText("待完成");
            work_state.setTextColor(Color.parseColor("#FF930B"));
        } else if (info.getWorkState() == STU_TYPE_COMPLETE) {
            work_state.setText("已完成");
            work_state.setTextColor(Color.parseColor("#82889C"));
        } else if (info.getWorkState() == STU_TYPE_OUT_OF_DATE) {
            work_state.setText("已过期");
            work_state.setTextColor(Color.parseColor("#82889C"));
            rest_time.setTextColor(Color.parseColor("#82889C"));
        }

        // Builds the rule sentence from the two shuffle flags, question shuffling first; with both
        // set the two phrases are joined by "、", and with neither set the rule row is hidden.
        if (info.isUpsetOption()||info.isUpsetQuestion()){
            String text1="";
            if (info.isUpsetQuestion()){
                text1=text1+"题目乱序";
            }
            if (info.isUpsetOption()){
                if (TextUtils.isEmpty(text1)){
                    text1=text1+"选项乱序";
                }else {
                    text1=text1+"、选项乱序";
                }
            }

            upset_test.setText("本次作业启用了"+text1+"规则");
        }else {
            upset_test_layout.setVisibility(View.GONE);
        }


        // A viewScore of exactly 2 selects the after-submission hint; any other value selects the
        // after-activity-end hint.
        if (info.getViewScore() == 2) {
            see_answer.setText("提交作业后可查看正确答案和解析");
        } else {
            see_answer.setText("作业活动结束后可查看正确答案和解析");
        }

        // With answers already saved, for example 3 of 10, the row shows "3" and "/10题" and the
        // button switches to the continue label; with none, the row is hidden and the start label
        // is used.
        if (info.getAnswerNum() > 0) {
            answer_ques_num.setText(info.getAnswerNum() + "");
            all_ques_num2.setText("/" + info.getQuestionNum() + "题");

            complete_ques_layout.setVisibility(View.VISIBLE);
            start_btn.setText("继续答题");
        } else {
            complete_ques_layout.setVisibility(View.GONE);
            start_btn.setText("开始答题");
        }
    }

    /**
     * Only toggles panel visibility; the deadline shown with it was already set in setStuDetail.
     */
    private void showOutOfTimeInfo(StuObjWorkResultInfo info) {
        no_sub_layout.setVisibility(View.VISIBLE);
        to_do_layout.setVisibility(View.GONE);
        sub_result_layout.setVisibility(View.GONE);
        sub_end_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Two-point tracker: not submitted gives 0% with both points undone, submitted gives 50% with
     * only the first point done, and submitted with the score shown gives 100% with both points
     * done.
     */
    private void showProgress(StuObjWorkResultInfo info) {
        if (info.isSubmit()) {
            pointA.setImageResource(R.drawable.work_progress_done);
            if (info.isShowScore()) {
                pointB.setImageResource(R.drawable.work_progress_done);
                progress_bar.setProgress(100);
            } else {
                pointB.setImageResource(R.drawable.work_progress_undo);
                progress_bar.setProgress(50);
            }
        } else {
            pointA.setImageResource(R.drawable.work_progress_undo);
            progress_bar.setProgress(0);
            pointB.setImageResource(R.drawable.work_progress_undo);
        }
    }

    /**
     * An empty tip hides the tip row; a tip without countdown text is shown plain.
     */
    private void showTip(StuObjWorkResultInfo info) {
        if (TextUtils.isEmpty(info.getTimeTips())) {
            workTip.setVisibility(View.GONE);
        } else {
            workTip.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(info.getCountdownStr())) {
                workTip.setText(info.getTimeTips());
            } else {


                SpannableString spannableString = new SpannableString(info.getTimeTips());
                // indexOf locates the first occurrence of the countdown text inside the tip, and
                // index2 is its exclusive end for the span.
                int index1 = info.getTimeTips().indexOf(info.getCountdownStr());
                // The red span is only applied when indexOf finds the countdown text in the tip.
                // In every other case the tip is shown uncolored.
                if (index1 >= 0) {
                    int index2 = index1 + info.getCountdownStr().length();
                    ForegroundColorSpan colorSpanTime = new ForegroundColorSpan(Color.parseColor("#E51C23"));
                    spannableString.setSpan(colorSpanTime, index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    workTip.setText(spannableString);
                } else {
                    workTip.setText(info.getTimeTips());
                }
            }
        }
    }


    /**
     * Repeats the score-visibility check the caller already made and also hides the result block
     * when the earned experience is zero or less.
     */
    private void showScoreResult(StuObjWorkResultInfo info) {

        if (!info.isShowScore() || info.getExp() <= 0) {
            workResultLayout.setVisibility(View.GONE);
        } else {

            workResultLayout.setVisibility(View.VISIBLE);

            if (info.isGoodWork()) {
                goodWorkImage.setVisibility(View.VISIBLE);
            } else {
                goodWorkImage.setVisibility(View.GONE);
            }

            expText.setText(" +" + info.getExp() + "经验值");

            // Relies on a fixed layout shape: child 0 of workResultProgress is the top value row,
            // child 1 a RelativeLayout holding the circle row, child 2 the result row, and in each
            // row child 0 is a leading cell with children 1 to 5 as the five levels. Changing that
            // XML breaks these casts.
            LinearLayout top_values = (LinearLayout) workResultProgress.getChildAt(0);
            RelativeLayout circle_holder = (RelativeLayout) workResultProgress.getChildAt(1);


            // Splits the activity's full experience into five equal steps; for example 100 gives
            // labels 20, 40, 60, 80, 100. Below 5 the step is 0 and the existing labels are left
            // untouched.
            int avgValue = info.getTeachingactivityExp() / 5;
            if (avgValue > 0) {
                for (int i = 0; i < 5; i++) {
                    ((TextView) top_values.getChildAt(i + 1)).setText(String.valueOf(avgValue * (i + 1)));
                }
            }


            // Integer bucket of earned over full experience: 60 of 100 gives 300/100 = 3, 100 of
            // 100 gives 5, and 19 of 100 gives 95/100 = 0.
            int level = info.getExp() * 5 / info.getTeachingactivityExp();
            String[] result_S_SCORE = WorkStuDetailInfo.result_S_SCORE;


            // The numeric score and its gradient style are applied only for levels 1 to 5; level 0
            // leaves the previous score text in place.
            if (level > 0 && level < 6) {


                resultShadow.setText("" + info.getScore());
                resultText.setText("" + info.getScore());

                resultShadow.setTextSize(62);
                resultText.setTextSize(62);

                setTextViewStyles(resultText);
            }

            // Maps the level to the bar position aligned with the five markers: 0, 25, 41, 58, 75
            // or 91 percent.
            if (level == 0) {
                honProgress.setProgress(0);
            } else if (level == 1) {
                honProgress.setProgress(25);
            } else if (level == 2) {
                honProgress.setProgress(41);
            } else if (level == 3) {
                honProgress.setProgress(58);
            } else if (level == 4) {
                honProgress.setProgress(75);
            } else if (level == 5) {
                honProgress.setProgress(91);
            }


            LinearLayout circle_row = (LinearLayout) circle_holder.getChildAt(1);
            LinearLayout result_row = (LinearLayout) workResultProgress.getChildAt(2);
            ((TextView) ((LinearLayout) result_row.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
            // Exactly one column, index level-1, is drawn blue with the highlighted circle and
            // blue check icon; every other column is grayed, and at level 0 no column is
            // highlighted.
            for (int i = 0; i < 5; i++) {
                TextView topText = ((TextView) top_values.getChildAt(i + 1));
                if (i == level - 1) {

                    topText.setTextColor(Color.parseColor("#448BFF"));
                    ((CircleImageView) ((LinearLayout) circle_row.getChildAt(i + 1)).getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_classroom_answer_btn));
                    ((TextView) ((LinearLayout) result_row.getChildAt(i + 1)).getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_blue));
                    ((TextView) ((LinearLayout) result_row.getChildAt(i + 1)).getChildAt(1)).setTextColor(Color.parseColor("#448BFF"));
                } else {

                    topText.setTextColor(Color.parseColor("#E3E4EB"));
                    ((CircleImageView) ((LinearLayout) circle_row.getChildAt(i + 1)).getChildAt(0)).setBackground(null);
                    ((TextView) ((LinearLayout) result_row.getChildAt(i + 1)).getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_gray));
                    ((TextView) ((LinearLayout) result_row.getChildAt(i + 1)).getChildAt(1)).setTextColor(Color.parseColor("#E3E4EB"));
                }
            }
            // Hides the second text of every result cell, including the one just colored blue, and
            // labels cell i with WorkStuDetailInfo.result_S_SCORE[i], so that array needs at least
            // five entries.
            for (int i = 0; i < 5; i++) {
                TextView text_result = (TextView) ((LinearLayout) result_row.getChildAt(i + 1)).getChildAt(0);
                ((TextView) ((LinearLayout) result_row.getChildAt(i + 1)).getChildAt(1)).setVisibility(View.GONE);


                if (i == 0) {
                    text_result.setText(result_S_SCORE[0]);
                } else if (i == 1) {
                    text_result.setText(result_S_SCORE[1]);
                } else if (i == 2) {
                    text_result.setText(result_S_SCORE[2]);
                } else if (i == 3) {
                    text_result.setText(result_S_SCORE[3]);
                } else if (i == 4) {
                    text_result.setText(result_S_SCORE[4]);
                }
            }

        }
    }


    /**
     * Summary row of the result panel: the score or "--" depending on the flag, correct count over
     * question count, three independently toggled badges, and the submission line.
     */
    private void showScore(StuObjWorkResultInfo info) {
        score_result.setText((info.isShowScore() ? info.getScore() : "--") + "分");
        true_ques_num.setText(info.getTrueNum() + "");
        all_ques_num.setText("/" + info.getQuestionNum());

        if (info.isBF()) {
            bf_text.setVisibility(View.VISIBLE);
        } else {
            bf_text.setVisibility(View.GONE);
        }
        if (info.isBJ()) {
            bj_text.setVisibility(View.VISIBLE);
        } else {
            bj_text.setVisibility(View.GONE);
        }
        if (info.isDH()) {
            dh_text.setVisibility(View.VISIBLE);
        } else {
            dh_text.setVisibility(View.GONE);
        }

        // The submission line formats info.getCreateTime() with the same week-date helper used for
        // the release and deadline texts.
        stu_sub_time.setText("于 " + TimeParsingUtils.getWeekDate(info.getCreateTime()) + " 提交");
    }


    List<KnowledgeCurrentInfo> list = new ArrayList<>();

    /**
     * A null or empty list hides the knowledge section. Otherwise a new adapter and layout manager
     * are attached on every call, so each re-sort replaces the whole list.
     */
    @Override
    public void setKnowledgeCurrent(List<KnowledgeCurrentInfo> knowledgeCurrentInfos) {
        if (knowledgeCurrentInfos != null&&knowledgeCurrentInfos.size()>0) {


            // Restores the refresh layout here as well, since a refresh may have hidden it and
            // this callback can arrive on its own after a sort change.
            smartRefreshLayout.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);


            choose_result_layout.setVisibility(View.VISIBLE);
            obj_work_knowledge_recycle.setVisibility(View.VISIBLE);
            final StuObjWorkKnowledgeRateAdapter adapter = new StuObjWorkKnowledgeRateAdapter(getActivity(), knowledgeCurrentInfos);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            obj_work_knowledge_recycle.setLayoutManager(linearLayoutManager);
            obj_work_knowledge_recycle.setAdapter(adapter);

        } else {
            choose_result_layout.setVisibility(View.GONE);
            obj_work_knowledge_recycle.setVisibility(View.GONE);
        }


        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();


    }

    /**
     * The message is not shown; the knowledge section is only hidden and the refresh indicator
     * stopped.
     */
    @Override
    public void getKnowledgeFailed(String msg) {
        choose_result_layout.setVisibility(View.GONE);
        obj_work_knowledge_recycle.setVisibility(View.GONE);

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * This dialog is separate from loading_layout, which the refresh listener shows and the data
     * callbacks hide.
     */
    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    /**
     * Only the refresh layout is restored; the panels hidden by the refresh listener stay hidden,
     * so after an error the page shows an empty refresh area that can be pulled again.
     */
    @Override
    public void onError(MyError s) {
        smartRefreshLayout.setVisibility(View.VISIBLE);
        loading_layout.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

    }

    /**
     * Position 0 is high-to-low and position 1 low-to-high; knowledgeState is set to position + 1,
     * so the presenter receives 1 or 2, and the default 1 matches the first entry.
     */
    private String[] selectList = new String[]{"正确率从高到低", "正确率从低到高"};
    private int knowledgeState=1;
    private int progress=2;

    /**
     * Opens a drop-down under the tapped view listing the two sort orders; picking one updates the
     * label and requests the correct rates again in that order.
     */
    public void chooseKnowledgeOrder(View v) {
        ListView listView = (ListView) LayoutInflater.from(getActivity()).inflate(R.layout.view_list, null);

        final StringListAdapter adapter = new StringListAdapter(getActivity(), selectList);

        listView.setAdapter(adapter);
        final PopupWindow popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(listView);
        // A non-null, fully transparent background lets the outside-touch setting dismiss the
        // popup on older Android versions without drawing a visible frame.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);

        //获取view的宽高
        listView.measure(0, 0);
        int width = listView.getMeasuredWidth();
        popupWindow.setWidth(width);


        popupWindow.showAsDropDown(v, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed before the new request goes out, and the result is
                // applied later by setKnowledgeCurrent.
                knowledgeState=position+1;
                choose_result_type.setText(selectList[position]);
                list.clear();
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();


                mPresenter.getStuTaskKnowledgeCorrectRate(myTaskID, knowledgeState);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_obj_work;
    }


    /**
     * Horizontal gradient over the first 300 pixels of the text, with three color stops at 0, 0.5
     * and 1; CLAMP keeps the end color beyond 300 px. invalidate forces a redraw with the new
     * shader.
     */
    private void setTextViewStyles(TextView mTextView) {
        Shader textShader = new LinearGradient(0, 0, 300, 0,
                new int[]{
                        Color.parseColor("#F3EAB8"), Color.parseColor("#ECA23D"), Color.parseColor("#F2DB97")
                }
                , new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
        mTextView.getPaint().setShader(textShader);
        mTextView.invalidate();
    }


    /**
     * Takes seconds and keeps only days and whole hours, dropping minutes: 90000 gives 1 day and a
     * remainder of 3600, so "1天1小时"; 3000 gives the under-one-hour text; zero or negative gives
     * the closed text. As a side effect it colors rest_time orange or gray.
     */
    private String getRestTime(long restTime) {
        String restStr = "";
        if (restTime > 0) {
            int days = (int) (restTime / (24 * 3600));

            int less1 = (int) (restTime % (24 * 3600));

            int hours = less1 / 3600;

            if (days > 0) {
                restStr = "剩余时间：" + days + "天";
                if (hours > 0) {
                    restStr = restStr + hours + "小时";
                }

            } else {
                if (hours > 0) {
                    restStr = "剩余时间：" + hours + "小时";
                } else {
                    restStr = "剩余时间：不足1小时";
                }
            }

            rest_time.setTextColor(Color.parseColor("#FF6A00"));
        } else {
            restStr = "提交已截止";

            rest_time.setTextColor(Color.parseColor("#82889C"));
        }

        return restStr;
    }


    /**
     * Bound to the back_image tap through ButterKnife; it opens the info screen with the loaded
     * task ID and a false flag.
     */
    @OnClick(R.id.back_image)
    public void showWorkInfo(){

        if (stuObjWorkResultInfo!=null){
            TeaAndStuObjWorkInfoActivity.start(getActivity(), stuObjWorkResultInfo.getTaskID(),false);

        }

    }
}
