/*
 * Shows one course test question passed in through the fragment arguments, either as a reading
 * question answered in free text (type 3) or as a choice question answered through an option list,
 * and hands the answer to the presenter on submit. The presenter's replies come back through the
 * contract callbacks: subResult updates the question's flags, the wrong-attempt progress ring and
 * the grade, while setCardNum and setExplain drive the analysis-card flow. The CourseQuestion
 * object is shared state, changed in place by both the view listeners and those callbacks. Its
 * over flag decides whether the hosting CourseLearnActivity lets the user scroll right. When
 * points are earned, a floating "+N" label grows, then shrinks and flies onto the rating bar, and
 * only then is the rating updated.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseTestOptionAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseQuestion;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseSub;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnTestSelectContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseTestSelectPresenter;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseLearnActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.dialog.CourseStayDialog;
import com.norvolix.studyapp.ui.independentStudy.dialog.DoubleBntDialog;
import com.norvolix.studyapp.ui.independentStudy.dialog.SingleBntDialog;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.norvolix.studyapp.widget.arcProgress.CircularProgressView;

/**
 * The presenter is created in initPresenter and the views are filled by the generated _ViewBinding
 * class. All content is set in lazyLoad rather than initView, so the fields below stay empty until
 * the fragment first loads.
 */
public class CourseLearnTestSelectAndReadFragment extends BaseLazyloadMvpFragment<CourseTestSelectPresenter> implements CourseLearnTestSelectContract.View {

    @BindView(R.id.parent_rl)
    RelativeLayout parent_rl;
    @BindView(R.id.sub_btn)
    TextView sub_btn;
    @BindView(R.id.content_edit)
    EditText content_edit;
    @BindView(R.id.question_title)
    WebView question_title;
    @BindView(R.id.question_option_recycle)
    RecyclerView question_option_recycle;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.grade_star)
    RatingBar grade_star;
    //评估
    @BindView(R.id.pg_layout)
    RelativeLayout pg_layout;
    /**
     * Ring that shows wrong attempts as a percentage of the allowed attempts, computed as wrongNum
     * * 100 / allNum.
     */
    @BindView(R.id.span_time_pg)
    CircularProgressView span_time_pg;
    @BindView(R.id.pg_tv)
    TextView pg_tv;
    @BindView(R.id.show_explain_layout)
    LinearLayout show_explain_layout;

    @BindView(R.id.explain_layout)
    LinearLayout explain_layout;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.explain_webView)
    WebView explain_webView;

    /**
     * The question on show, read from the arguments in onCreate. Submit and analysis callbacks
     * change it in place, so its flags follow the latest server replies while the fragment lives.
     */
    CourseQuestion courseQuestion;
    /**
     * Built once on the first state-2 result and reused for every later one.
     */
    SingleBntDialog warmTip;
    /**
     * Replaced on each state-3 result so it carries that result's span time.
     */
    CourseStayDialog courseStayDialog;
    /**
     * Replaced on each card-count reply so its message shows the current number of cards.
     */
    DoubleBntDialog useCardDialog;
    /**
     * The key "courseQuestion" must match the one read in onCreate, and the question must be
     * Serializable to go into the Bundle.
     */
    public static CourseLearnTestSelectAndReadFragment newInstance(CourseQuestion courseQuestion) {
        CourseLearnTestSelectAndReadFragment fragment = new CourseLearnTestSelectAndReadFragment();
        Bundle args = new Bundle();
        args.putSerializable("courseQuestion", courseQuestion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments courseQuestion stays null, and lazyLoad and onHiddenChanged then
        // return without touching the views.
        if (getArguments() != null) {
            courseQuestion = (CourseQuestion) getArguments().getSerializable("courseQuestion");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_learn_test_select;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new CourseTestSelectPresenter();
    }

    @Override
    protected void initView() {

    }

    /**
     * Re-applies the scroll lock each time this page is shown again, because another page may have
     * changed the activity's setting in between. A finished question lets the user move right; an
     * open one blocks it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            if (courseQuestion == null)
                return;
            if (courseQuestion.isOver()){
                ((CourseLearnActivity)getActivity()).setCanRightScroll(true);
            }else{
                ((CourseLearnActivity)getActivity()).setCanRightScroll(false);
            }
        }
    }

    @Override
    protected void lazyLoad() {
        if (courseQuestion == null)
            return;
        //隐藏解析弹窗
        explain_layout.setVisibility(View.GONE);
        // Tapping the empty area around the analysis panel closes it.
        empty_view.setOnClickListener(v -> {
            explain_layout.setVisibility(View.GONE);
        });
        question_title.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(courseQuestion.getContent()), "text/html", "utf-8", null);
        // Type 3 is the reading question answered as text. Every other type uses the option list,
        // with types 1 and 5 labelled single choice and all others multiple choice.
        if (courseQuestion.getType() == 3) {
            type_tv.setText("【阅读题】");
            question_option_recycle.setVisibility(View.GONE);
            content_edit.setVisibility(View.VISIBLE);
            // A stored answer is put back, so a revisited question shows the earlier text.
            if (!TextUtils.isEmpty(courseQuestion.getAnswer()))
                content_edit.setText(courseQuestion.getAnswer());
            content_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The button is enabled only if the text holds something other than
                    // whitespace. For example, "   " leaves it disabled at half opacity, while " a
                    // " enables it.
                    if (s.length() > 0 && !TextUtils.isEmpty(s.toString().trim())){
                        sub_btn.setAlpha(1.0f);
                        sub_btn.setEnabled(true);
                    }
                    else{
                        sub_btn.setAlpha(0.5f);
                        sub_btn.setEnabled(false);
                    }
                }
            });
        } else {
            if (courseQuestion.getType() == 1 || courseQuestion.getType() == 5){
                type_tv.setText("【单选题】");
            }else{
                type_tv.setText("【多选题】");
            }
            question_option_recycle.setVisibility(View.VISIBLE);
            content_edit.setVisibility(View.GONE);
            MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(getActivity());
            myLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            question_option_recycle.setLayoutManager(myLinearLayoutManager);
            CourseTestOptionAdapter adapter = new CourseTestOptionAdapter(getActivity(), courseQuestion.getMyQuestionOptions(), courseQuestion.getType(), courseQuestion.getMyAnswer());
            // The adapter passes the whole new answer for the tapped option. It is stored on the
            // question so submit can read it, and the list is redrawn so the marks follow the
            // stored answer.
            adapter.setOnItemClickListener((position, myAnswer) -> {
                courseQuestion.setMyAnswer(myAnswer);
                adapter.notifyDataSetChanged();
                sub_btn.setEnabled(true);
                sub_btn.setAlpha(1.0f);
            });
            question_option_recycle.setAdapter(adapter);
        }
        sub_btn.setOnClickListener(v -> {
            // ClickUtils.isNotFastClick filters rapid repeat taps, so one press sends at most one
            // submission.
            if (ClickUtils.isNotFastClick()){
                String myAnswer;
                if (courseQuestion.getType() == 3)
                    myAnswer = content_edit.getText().toString();
                else
                    myAnswer = courseQuestion.getMyAnswer();
                // Reading questions send the typed text; choice questions send the answer kept on
                // the question. The outcome is handled in subResult and subFailed below.
                mPresenter.SubmitNonProgram(myAnswer, courseQuestion.getObjectID(),false);
            }
        });
        // The analysis entry is shown only when the question has an analysis.
        if (courseQuestion.isHasAnalysis()){
            show_explain_layout.setVisibility(View.VISIBLE);
        }else{
            show_explain_layout.setVisibility(View.GONE);
        }
        show_explain_layout.setOnClickListener(v -> {
            // isLockAnalysis becomes true in setExplain once a card has been spent, so a finished
            // or already unlocked question shows the cached analysis without a new request.
            // Otherwise the card count is requested, and the reply arrives in setCardNum.
            if (courseQuestion.isOver() || courseQuestion.isLockAnalysis()){
                //弹出解析弹窗
                explain_layout.setVisibility(View.VISIBLE);
                explain_webView.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(courseQuestion.getAnalysis()), "text/html", "utf-8", null);
            }else{
                //查看解析卡数量
                mPresenter.GetAnalysisCardNum();
            }
        });
        // A finished question hides the progress ring and shows its grade; an open one shows the
        // attempt counts instead.
        if (courseQuestion.isOver()){
            pg_layout.setVisibility(View.GONE);
            //解锁左右滑动
            ((CourseLearnActivity)getActivity()).setCanRightScroll(true);
            // Scales the score to five stars; for example, myScore 6 of correctScore 10 gives 6 *
            // 5 / 10 = 3.0. The value is also kept in star.
            star=courseQuestion.getMyScore()*5.0f/courseQuestion.getCorrectScore();
            grade_star.setRating(star);
        }else{
            pg_layout.setVisibility(View.VISIBLE);
            // For example, 2 wrong of 5 allowed shows "2/5" and sets the ring to 2 * 100 / 5 = 40.
            // Integer division truncates, so 1 of 3 gives 33. The guard skips the ring when allNum
            // is 0.
            pg_tv.setText(courseQuestion.getWrongNum() + "/" + courseQuestion.getAllNum());
            if (courseQuestion.getAllNum() > 0)
                span_time_pg.setProgress((courseQuestion.getWrongNum() * 100) / courseQuestion.getAllNum());
            //锁定左右滑动
            ((CourseLearnActivity)getActivity()).setCanRightScroll(false);
        }
    }

    @Override
    public void onError(MyError error) {

    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity(),false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    /**
     * When cards remain, any earlier confirm dialog is closed and a new one is built with the
     * current count. Confirming asks the presenter to spend a card on this question. When no cards
     * remain, a centred toast is shown instead.
     */
    @Override
    public void setCardNum(int num) {
        if (num > 0){
            if (useCardDialog != null){
                useCardDialog.dismiss();
                useCardDialog = null;
            }
            useCardDialog = new DoubleBntDialog(getActivity(), "使用解析卡", "本次解析将消耗您1张解析卡，您还有"+num+"张，确定使用吗？", "", "取消", "确定");
            useCardDialog.setSureListener(() -> {
                if (ClickUtils.isNotFastClick()){
                    mPresenter.UseAnalysisCard(courseQuestion.getObjectID());
                }
            });
            useCardDialog.show();
        }else{
            showNoCourseCard();
        }
    }

    /**
     * Shows the message supplied with the failure.
     */
    @Override
    public void getFailed(String msg) {
        TSUtil.showLong(msg);
    }

    /**
     * Stores the analysis on the question and marks it unlocked, so later taps on the analysis
     * entry show it without spending another card.
     */
    @Override
    public void setExplain(String explain) {
        explain_layout.setVisibility(View.VISIBLE);
        courseQuestion.setAnalysis(explain);
        courseQuestion.setIsLockAnalysis(true);//解锁解析
        explain_webView.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(explain), "text/html", "utf-8", null);
    }

    @Override
    public void useCardFailed(String msg) {
        TSUtil.showLong(msg);
    }

    /**
     * Handles a submission in two independent steps. First, getState picks a dialog: 2 gives a
     * warning and 3 gives a stay-time dialog. Then getSubmitState gives the verdict: 0 is wrong
     * and keeps the question open, 1 is correct and 2 is wrong but final. Both 1 and 2 close the
     * question and store the returned analysis.
     */
    @Override
    public void subResult(CourseSub courseSub) {
        if (courseSub == null)
            return;
        if (courseSub.getState() == 2){
            //预警提醒
            if (warmTip == null)
                warmTip = new SingleBntDialog(getActivity(), "预警提醒", "您即将触发刷题/刷课行为，请正规操作，认真学习，一旦触发记录不良行为，会影响课程成绩，同时会同步记录至学校诚信系统！", "", "我知道了");
            warmTip.show();
        }else if(courseSub.getState() == 3){
            if (courseStayDialog != null){
                courseStayDialog.dismiss();
                courseStayDialog = null;
            }
            courseStayDialog = new CourseStayDialog(getActivity(), courseSub.getSpanTime(), "提交");
            courseStayDialog.show();
        }
        //答案是否输入正确
        if (courseSub.getSubmitState() == 0){
            TSUtil.showLong("回答错误");
        }else if (courseSub.getSubmitState() == 1){
            TSUtil.showShort("回答正确");
            pg_layout.setVisibility(View.GONE);
            courseQuestion.setIsOver(true);
            // Clearing the lock flag does not hide the analysis, because the click handler checks
            // isOver first.
            courseQuestion.setIsLockAnalysis(false);
            courseQuestion.setAnalysis(courseSub.getAnalysis());
        }else if (courseSub.getSubmitState() == 2){
            TSUtil.showLong("回答错误");
            courseQuestion.setIsOver(true);
            courseQuestion.setIsLockAnalysis(false);
            courseQuestion.setAnalysis(courseSub.getAnalysis());
        }

        // Runs for every result but returns at once unless points were earned.
        showGrade(courseSub);
        if (courseQuestion.isOver()){
            pg_layout.setVisibility(View.GONE);
            //解锁左右滑动
            ((CourseLearnActivity)getActivity()).setCanRightScroll(true);
        }else{
            // An open question closes once the wrong attempts reach the allowed count, for example
            // 5 of 5. Otherwise the counts are redrawn from the server; for example, 3 of 5 sets
            // the ring to 60.
            if (courseSub.getAllNum() <= courseSub.getWrongNum()){
                pg_layout.setVisibility(View.GONE);
                courseQuestion.setIsOver(true);//读题结束
                courseQuestion.setIsLockAnalysis(false);//解析未查看
                //解锁左右滑动
                ((CourseLearnActivity)getActivity()).setCanRightScroll(true);
            }else{
                pg_layout.setVisibility(View.VISIBLE);
                pg_tv.setText(courseSub.getWrongNum() + "/" + courseSub.getAllNum());
                if (courseSub.getAllNum() > 0)
                    span_time_pg.setProgress((courseSub.getWrongNum() * 100) / courseSub.getAllNum());
                //锁定左右滑动
                ((CourseLearnActivity)getActivity()).setCanRightScroll(false);
            }
        }
    }

    @Override
    public void subFailed(String msg) {
        TSUtil.showLong("提交失败");
    }

    /**
     * Target rating, set by lazyLoad and showGrade. The fly-in animation's end listener applies
     * it, so the bar changes only after the "+N" label lands.
     */
    float star;

    /**
     * For example, integral 8 of integralAll 10 gives 8 * 5 / 10 = 4.0 stars and animates a "+8"
     * label.
     */
    private void showGrade(CourseSub courseSub) {
        if (courseSub.getIntegral() <= 0)
            return;
        star=courseSub.getIntegral()*5.0f/courseSub.getIntegralAll();
        addSubViewByCenter(courseSub.getIntegral());
    }

    /**
     * 没有解析卡提示
     */
    private void showNoCourseCard() {
        // Inflated without a parent because the view is handed to a Toast, which shows it centred
        // for the short duration.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_no_course_lock, null);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        tv1.setText("没有解析卡");
        tv2.setText("连续签到完成课程任务有机会获得解析卡");
        Toast toast = new Toast(getActivity());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * The label starts centred in parent_rl. The screen position of the rating bar's top-left
     * corner becomes its flight target.
     */
    private void addSubViewByCenter(int sub) {
        TextView subView = new TextView(getActivity());
        subView.setText("+"+String.valueOf(sub));
        subView.setTextColor(Color.parseColor("#FF6A00"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        parent_rl.addView(subView,layoutParams);
        //获取评分控件在屏幕中的位置
        int[] originLocation = new int[2];
        grade_star.measure(0, 0);
        grade_star.getLocationOnScreen(originLocation);
        startRingAnim(subView,originLocation);

    }

    /**
     * The work is posted so it runs after the new label has been laid out; only then does
     * getLocationInWindow give its centred position. For example, a bar at (100, 900) and a label
     * at (500, 1200) give disX -400 and disY -300. The label stays invisible until the growth
     * phase starts.
     */
    public void startRingAnim(final View idIvBigStar,final int[] originLocation) {
        final int[] location = new int[2];
        idIvBigStar.post(new Runnable() {
            @Override
            public void run() {
                //获取自己在窗口中的位置
                idIvBigStar.getLocationInWindow(location);
                int disX = originLocation[0] - location[0];
                int disY = originLocation[1] - location[1];
                idIvBigStar.setAlpha(0f);
                Animator scaleAnim = startBigStarScaleAnim(idIvBigStar, 1200, 0);
                scaleAnim.start();
                // The shrink-and-fly phase starts 1100 ms in, just before the 1200 ms growth ends,
                // and lasts 1000 ms.
                startBitStarTransAndScaleAnim(idIvBigStar, disX, disY, 1000, 1100);
            }
        });
    }

    private Animator startBigStarScaleAnim(final View idIvBigStar, int duration, int delay) {
        // Scale runs 1 → 5 → 8 with a bounce. The start listener makes the label visible at that
        // moment.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 5f, 8);//放大到8倍
        scaleAnim.setInterpolator(new BounceInterpolator());
        scaleAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                idIvBigStar.setAlpha(1.0f);
            }
        });
        scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                idIvBigStar.setScaleX(animatedValue);
                idIvBigStar.setScaleY(animatedValue);
            }
        });
        scaleAnim.setDuration(duration);

        scaleAnim.setStartDelay(delay);
        return scaleAnim;
    }

    private void startBitStarTransAndScaleAnim(final View idIvBigStar, final int disX, final int disY, int duration, int delay) {
        // The label shrinks from 8 back to 1 while the translation moves it from 0 to the full
        // distance. Halfway through the earlier example, it is offset by (-200, -150).
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(8, 1f);
        scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                idIvBigStar.setScaleX(animatedValue);
                idIvBigStar.setScaleY(animatedValue);
            }
        });

        ValueAnimator transAnim = ValueAnimator.ofFloat(0, 1f);
        transAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                idIvBigStar.setTranslationX(animatedValue * disX);
                idIvBigStar.setTranslationY(animatedValue * disY);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleAnim).with(transAnim);
        // The set's duration overrides the durations of both child animators.
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(delay);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The null checks are needed because unbinding clears these fields if the view is
                // destroyed before the animation ends. The label is removed and the stored rating
                // applied only at the end.
                if (parent_rl!=null)
                    parent_rl.removeView(idIvBigStar);
                if (grade_star!=null)
                    grade_star.setRating(star);
            }

        });
        animatorSet.start();
    }
}
