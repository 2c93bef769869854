/*
 * Shows a student's report for a classroom task, either a test ("测试") or a questionnaire ("问卷"),
 * as set by the "taskType" extra. iniViews reads the intent extras and hides the report until data
 * arrives. Each onResume, and each tap on the refresh button, posts the activity ID to a report
 * endpoint chosen by taskType. A successful response is parsed into a TestResultInfo and drawn by
 * refresh for tests or by refreshAsk for questionnaires, while onResetView picks between the
 * report, no-data and no-network panels. The click handler then opens a retry or answer-analysis
 * screen using IDs from the intent and from the loaded report.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.bean.TestResultInfo;
import com.norvolix.studyapp.utils.FormatUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.arcProgress.ArcProgress;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;

import okhttp3.Call;

public class TaskTestResult extends BaseActivity {
    /**
     * Bound views filled by ButterKnife from the layout given by getLayoutId; every id below must
     * exist in that layout or binding fails.
     */
    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure_img)
    ImageView barSureImg;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.test_name)
    TextView testName;
    @BindView(R.id.test_state)
    TextView testState;
    @BindView(R.id.test_result_progress)
    ArcProgress testResultProgress;
    @BindView(R.id.test_result_time)
    TextView testResultTime;
    @BindView(R.id.test_result_remain_time)
    TextView testResultRemainTime;
    @BindView(R.id.unFinish_tx)
    TextView unFinishTx;
    @BindView(R.id.unFinish_exp)
    TextView unFinishExp;
    @BindView(R.id.unFinish_bg_img)
    ImageView unFinishBgImg;
    @BindView(R.id.unFinish)
    RelativeLayout unFinish;
    @BindView(R.id.bar_rl)
    RelativeLayout barRl;
    @BindView(R.id.test_question_num)
    TextView testQuestionNum;
    @BindView(R.id.exp_num_ll)
    LinearLayout expNumLl;
    @BindView(R.id.test_exp)
    TextView testExp;
    @BindView(R.id.test_question_remain)
    TextView testQuestionRemain;
    @BindView(R.id.my_true)
    TextView myTrue;
    @BindView(R.id.progressLl)
    LinearLayout progressLl;
    @BindView(R.id.progress_exp)
    TextView progressExp;
    @BindView(R.id.hon_progress)
    ProgressBar honProgress;
    @BindView(R.id.test_custom_view_ll)
    LinearLayout testCustomViewLl;
    @BindView(R.id.test_class_finish)
    TextView testClassFinish;
    @BindView(R.id.test_class_finish_num)
    TextView testClassFinishNum;
    @BindView(R.id.test_class_finish_time)
    TextView testClassFinishTime;
    @BindView(R.id.test_class_finish_true)
    TextView testClassFinishTrue;
    @BindView(R.id.test_btn_one_ll)
    LinearLayout testBtnOneLl;
    @BindView(R.id.test_btn_two)
    LinearLayout testBtnTwo;
    @BindView(R.id.class_rate_task)
    TextView classRateTask;
    @BindView(R.id.avenger_ll)
    LinearLayout avengerLl;
    @BindView(R.id.idTaskTestResult)
    ScrollView idTaskTestResult;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.emptyView)
    TextView emptyView;
    @BindView(R.id.class_ll)
    LinearLayout classLl;
    @BindView(R.id.parsing_one)
    TextView parsingOne;
    @BindView(R.id.again_try)
    TextView againTry;
    @BindView(R.id.again_explain)
    TextView againExplain;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;


    /**
     * Passed on to the retry screen only; read from the intent in iniViews.
     */
    private String TeachingActivityID;
    /**
     * Either "测试" or "问卷"; it selects the endpoint, the renderer, the title and the extra passed
     * to every screen this activity opens.
     */
    private String taskType;
    /**
     * Taken from the report's BusinessID in refresh or refreshAsk, so it stays null until a report
     * has loaded; the analysis screens receive it.
     */
    private String MyteachingTestID;
    /**
     * ID sent as the request body and passed to the retry and questionnaire-detail screens.
     */
    private String MyTeachingActivityID;

    private String GetTeachingTestReport;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_test_result;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets light status bar mode with a white bar colour after the base class has set up the
        // activity.
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        taskType = getIntent().getStringExtra("taskType");
        // Title is the task type followed by "报告" (report), e.g. "测试报告" for a test.
        barTitle.setText(taskType + "报告");
        barSure.setVisibility(View.INVISIBLE);
        // Report scroll view stays hidden until onResetView gets code 0.
        idTaskTestResult.setVisibility(View.GONE);
        MyTeachingActivityID = getIntent().getStringExtra("MyTeachingActivityID");
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        //未完成界面下
        parsingOne.setText("查看问卷详情");
        unFinishTx.setText("很遗憾，你未完成" + taskType);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the report is fetched again each time the screen returns to the
        // foreground.
        super.onResume();
        showProgressLoading(this);
        // Both known types request with the same ID; GetTeachingTestReport picks the endpoint from
        // taskType.
        if ("测试".equals(taskType)) {
            GetTeachingTestReport(MyTeachingActivityID);
        } else if ("问卷".equals(taskType)) {
            GetTeachingTestReport(MyTeachingActivityID);
            // For questionnaires the class statistic is relabelled "完成率" (completion rate).
            classRateTask.setText("完成率");
        }
    }

    /**
     * Draws a test report: the state-dependent header and buttons, the accuracy arc and its label,
     * the experience level bar, and the class statistics.
     */
    public void refresh(TestResultInfo test) {
        // Saved so the answer-analysis buttons can pass it on.
        MyteachingTestID = test.getBusinessID();
        classLl.setVisibility(View.VISIBLE);
        testName.setText(test.getName());
        unFinish.setVisibility(View.GONE);
        String myTime = TimeParsingUtils.getSecondChina(test.getMyMinute());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String generateTime = TimeParsingUtils.getXFTime(test.getGenerateTime());
        String endTime = TimeParsingUtils.getXFTime(test.getEndTimeStr());
        // Replaces the questionnaire default, which routes parsing_one clicks to
        // QuestionParsingActicity instead of the questionnaire-detail screen.
        parsingOne.setText("试题解析");
        // State 1 is completed; the state label is set and then hidden, so only the report header
        // shows.
        if (test.getState() == 1) {//完成
            testState.setText("完成");
            barRl.setVisibility(View.VISIBLE);
            testCustomViewLl.setVisibility(View.VISIBLE);
            testBtnTwo.setVisibility(View.VISIBLE);
            testResultTime.setText("报告生成时间：" + generateTime);//报告生成时间
            testResultRemainTime.setText("用时：" + myTime);
            testState.setVisibility(View.GONE);
            //再做一次按钮
            if (test.getTime() == 0) {
                againTry.setAlpha(1);
                againTry.setEnabled(true);
                againTry.setText("再做一次");
            } else {
                // All allowed attempts used: show a count of 0, grey the button out and disable
                // it.
                if (test.getMyTime() == test.getTime()) {
                    againTry.setText("再做一次 ( 0 )");
                    againTry.setAlpha(0.6f);
                    againTry.setEnabled(false);
                    againTry.setTextColor(Color.parseColor("#8082889C"));
                    againTry.setBackground(getResources().getDrawable(R.drawable.bg_task_question_result_bar_gray));
                } else {
                    // The remaining count is allowed minus used, e.g. 3 allowed and 1 used gives
                    // "再做一次 (2 )"; the button is disabled when TimeParsingUtils.checkTime rejects
                    // the end time or the difference is negative.
                    againTry.setText("再做一次 (" + (test.getTime() - test.getMyTime()) + " )");
                    if (!TimeParsingUtils.checkTime(test.getEndTimeStr()) || test.getTime() - test.getMyTime() < 0) {
                        againTry.setAlpha(0.6f);
                        againTry.setEnabled(false);
                        againTry.setTextColor(Color.parseColor("#8082889C"));
                        againTry.setBackground(getResources().getDrawable(R.drawable.bg_task_question_result_bar_gray));
                    }
                }
            }
            //试题解析
            if (test.isIsShow()) {
                againExplain.setText("试题解析");
            } else {
                againExplain.setText("查看解析");
                againExplain.setEnabled(false);
                againExplain.setAlpha(0.6f);
            }
        } else if (test.getState() == 2) {
            testState.setVisibility(View.GONE);
            barRl.setVisibility(View.VISIBLE);
            testCustomViewLl.setVisibility(View.VISIBLE);
            testResultTime.setText("报告生成时间：" + generateTime);//报告生成时间
            testResultRemainTime.setText("用时：" + myTime);
            if (test.getTime() == 0) {
                againTry.setAlpha(1);
                againTry.setEnabled(true);
                againTry.setText("再做一次");
            } else if (test.getMyTime() == test.getTime()) {
                againTry.setText("再做一次 ( 0 )");
                againTry.setEnabled(false);
                againTry.setTextColor(Color.parseColor("#8082889C"));
                againTry.setBackground(getResources().getDrawable(R.drawable.bg_task_question_result_bar_gray));
            } else {
                againTry.setText("再做一次 (" + (test.getTime() - test.getMyTime()) + " )");
                if (!TimeParsingUtils.checkTime(test.getEndTimeStr())) {
                    againTry.setAlpha(0.6f);
                    againTry.setEnabled(false);
                    againTry.setTextColor(Color.parseColor("#8082889C"));
                    againTry.setBackground(getResources().getDrawable(R.drawable.bg_task_question_result_bar_gray));
                }
            }
            //试题解析
            if (test.isIsShow()) {
                againExplain.setText("试题解析");
            } else {
                againExplain.setText("查看解析");
                againExplain.setEnabled(false);
                againExplain.setAlpha(0.6f);
                // Unlike state 1, hiding analysis here also makes the level bar invisible while
                // keeping its space.
                testCustomViewLl.setVisibility(View.INVISIBLE);
            }

        } else if (test.getState() == 3) {//已过期
            testCustomViewLl.setVisibility(View.GONE);
            barRl.setVisibility(View.GONE);
            testState.setText("已过期");
            unFinish.setVisibility(View.VISIBLE);
            testResultTime.setText("截止时间：" + endTime);
            testResultRemainTime.setText("共" + test.getTopicNum() + "题");
            testBtnTwo.setVisibility(View.GONE);
            testBtnOneLl.setVisibility(View.VISIBLE);
            unFinishExp.setText("经验值 +" + test.getExp() + " (共" + test.getTeachingactivityExp() + "个经验)");
            //试题解析
            if (!test.isIsShow()) {
                parsingOne.setEnabled(false);
                parsingOne.setAlpha(0.6f);
            }
        } else if (test.getState() == 4) {//已结束
            testCustomViewLl.setVisibility(View.VISIBLE);
            barRl.setVisibility(View.VISIBLE);
            unFinish.setVisibility(View.GONE);
            testState.setText("已结束");
            testResultTime.setText("报告生成时间：" + generateTime);
            testResultRemainTime.setText("用时：" + myTime);
            testBtnTwo.setVisibility(View.GONE);
            testBtnOneLl.setVisibility(View.VISIBLE);
            //试题解析
            if (!test.isIsShow()) {
                parsingOne.setEnabled(false);
                parsingOne.setAlpha(0.6f);
            }
        }

        // Accuracy percent: trueNum / topicNum is formatted to 3 decimals by FormatUtil, parsed
        // back to a float, scaled by 100 and truncated by the int cast; e.g. if 7 of 9 formats to
        // "0.778", the arc gets 77. With no questions the string stays "0" and the percent is 0.
        int trueNumS = test.getTrueNum();
        float topNum = test.getTopicNum();
        String trueStr = "0";
        if (topNum > 0) {
            trueStr = FormatUtil.formatFloat(trueNumS / topNum, 3);
        }
        float multi = Float.valueOf(trueStr);
        int truePercent = (int) (multi * 100);
        testResultProgress.setProgress(truePercent);
        testQuestionNum.setText("答对" + test.getTrueNum() + "道题，共" + test.getTopicNum() + "道题");//答对*题共*题
        testExp.setText("经验值 +" + test.getExp());
        if (test.getTime() == 0) {
            testQuestionRemain.setText("已做" + test.getMyTime() + "次 (可做次数无限制)");
        } else {
            testQuestionRemain.setText("已做" + test.getMyTime() + "次 (可做" + test.getTime() + "次)");
        }

        // The label is 5 characters plus a newline, so the number starts at index 6. The span end
        // depends on the digit count: 7% covers index 6 to 7, 77% covers 6 to 8, and 100% covers 6
        // to 9 with a smaller size so three digits fit.
        String myTrueText = "我的正确率\n" + truePercent + "%";
        SpannableString s = new SpannableString(myTrueText);
        if (truePercent < 10) {
            s.setSpan(new AbsoluteSizeSpan(46, true), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new TypefaceSpan("default-bold"), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#161C25")), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (truePercent < 100) {
            s.setSpan(new AbsoluteSizeSpan(46, true), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new TypefaceSpan("default-bold"), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#161C25")), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (truePercent == 100) {
            s.setSpan(new AbsoluteSizeSpan(38, true), 6, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new TypefaceSpan("default-bold"), 6, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#161C25")), 6, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        myTrue.setText(s);
        // Depends on the level view's layout: child 0 holds the value labels, child 1 is a
        // RelativeLayout whose child 1 holds the marker rows, and child 2 holds the badge rows. In
        // each row child 0 is skipped, hence the +1 offsets. Changing that layout breaks these
        // casts.
        LinearLayout textLl = (LinearLayout) testCustomViewLl.getChildAt(0);
        LinearLayout testLl = (LinearLayout) ((RelativeLayout) testCustomViewLl.getChildAt(1)).getChildAt(1);
        LinearLayout witLl = (LinearLayout) testCustomViewLl.getChildAt(2);
        int lvQZ = test.getTeachingactivityExp();
        // Five evenly spaced experience marks using integer division, e.g. a total of 50 gives
        // labels 10, 20, 30, 40, 50; totals below 5 give 0 and the labels are left as they are.
        int lvIntervalQz = lvQZ / 5;
        //固定死的级别
        if (lvIntervalQz > 0) {
            for (int j = 0; j < 5; j++) {
                ((TextView) textLl.getChildAt(j + 1)).setText(String.valueOf((j + 1) * lvIntervalQz));
            }
        }
        //判断等级
        double myExpNum = test.getExp();
        // Earned experience as a percent of the activity total, computed in double. Each 20-point
        // band maps to a fixed bar position and highlights that many markers, e.g. 30 of 50 gives
        // 60, which falls in the under-80 band: bar at 58 and the first three markers coloured.
        // Values above 100 match no band.
        double expCommon = (myExpNum / lvQZ) * 100;
        // The level bar is only updated when the test has questions.
        if (topNum > 0) {
            if (expCommon < 20) {
                //1-0
                honProgress.setProgress(0);
            } else if (expCommon < 40) {
                //2-25
                honProgress.setProgress(25);
                // Each highlighted step recolours its label and swaps the backgrounds of its
                // circle marker and badge; the loop bound is the number of marks reached.
                for (int losel = 0; losel < 1; losel++) {
                    ((TextView) textLl.getChildAt(losel + 1)).setTextColor(Color.parseColor("#448BFF"));
                    CircleImageView circleImageView = (CircleImageView) ((LinearLayout) testLl.getChildAt(losel + 1)).getChildAt(0);
                    circleImageView.setBackground(getResources().getDrawable(R.drawable.bg_classroom_answer_btn));
                    TextView earn = (TextView) ((LinearLayout) witLl.getChildAt(losel + 1)).getChildAt(0);
                    earn.setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_blue));
                }
            } else if (expCommon < 60) {
                //3-41
                honProgress.setProgress(41);
                for (int losel = 0; losel < 2; losel++) {
                    ((TextView) textLl.getChildAt(losel + 1)).setTextColor(Color.parseColor("#448BFF"));
                    CircleImageView circleImageView = (CircleImageView) ((LinearLayout) testLl.getChildAt(losel + 1)).getChildAt(0);
                    circleImageView.setBackground(getResources().getDrawable(R.drawable.bg_classroom_answer_btn));
                    TextView earn = (TextView) ((LinearLayout) witLl.getChildAt(losel + 1)).getChildAt(0);
                    earn.setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_blue));
                }
            } else if (expCommon < 80) {
                //4-58
                honProgress.setProgress(58);
                for (int losel = 0; losel < 3; losel++) {
                    ((TextView) textLl.getChildAt(losel + 1)).setTextColor(Color.parseColor("#448BFF"));
                    CircleImageView circleImageView = (CircleImageView) ((LinearLayout) testLl.getChildAt(losel + 1)).getChildAt(0);
                    circleImageView.setBackground(getResources().getDrawable(R.drawable.bg_classroom_answer_btn));
                    TextView earn = (TextView) ((LinearLayout) witLl.getChildAt(losel + 1)).getChildAt(0);
                    earn.setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_blue));
                }
            } else if (expCommon < 100) {
                //5-75
                honProgress.setProgress(75);
                for (int losel = 0; losel < 4; losel++) {
                    ((TextView) textLl.getChildAt(losel + 1)).setTextColor(Color.parseColor("#448BFF"));
                    CircleImageView circleImageView = (CircleImageView) ((LinearLayout) testLl.getChildAt(losel + 1)).getChildAt(0);
                    circleImageView.setBackground(getResources().getDrawable(R.drawable.bg_classroom_answer_btn));
                    TextView earn = (TextView) ((LinearLayout) witLl.getChildAt(losel + 1)).getChildAt(0);
                    earn.setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_blue));
                }
            } else if (expCommon == 100) {
                //6-91
                honProgress.setProgress(91);
                for (int losel = 0; losel < 5; losel++) {
                    ((TextView) textLl.getChildAt(losel + 1)).setTextColor(Color.parseColor("#448BFF"));
                    CircleImageView circleImageView = (CircleImageView) ((LinearLayout) testLl.getChildAt(losel + 1)).getChildAt(0);
                    circleImageView.setBackground(getResources().getDrawable(R.drawable.bg_classroom_answer_btn));
                    TextView earn = (TextView) ((LinearLayout) witLl.getChildAt(losel + 1)).getChildAt(0);
                    earn.setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_blue));
                }
            }
        }
        //统计
        testClassFinish.setText(test.getClassTaskFinishRate() + "%");//完成率
        testClassFinishNum.setText("(" + test.getFinishNum() + "/" + test.getAllNum() + ")");//人数
        String averageTime = TimeParsingUtils.getSecondPoint(test.getAverageTime());
        testClassFinishTime.setText(averageTime);//平均用时
        testClassFinishTrue.setText(test.getAverageRate() + "%");
    }


    //获取老师教学活动发布-测试问卷（成绩）
    public void GetTeachingTestReport(String teachingActivityID) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("MyTeachingActivityID", teachingActivityID);
        String reportUrl = "";
        if ("测试".equals(taskType)) {
            reportUrl = new API().GETTEACHINGTESTREPORT;
        } else if ("问卷".equals(taskType)) {
            reportUrl = new API().GETTEACHINGQUESTIONNAIREREPORT;
        }
        MyOkHttpUtils.post(jsonObj.toJSONString(), reportUrl).execute(new MyHttpCallback<String>() {
            // Returns early if the activity is finishing so views of a closing screen are not
            // updated; then parses the body into TestResultInfo and sends it to the renderer for
            // the current type.
            @Override
            protected void onSuccess(String response, String msg) {
                if (TaskTestResult.this == null || TaskTestResult.this.isFinishing()) {
                    return;
                }
                if (response == null) return;
                TestResultInfo testResultInfo = JSONObject.parseObject(response, TestResultInfo.class);
                if (testResultInfo == null) return;
                if ("测试".equals(taskType)) {
                    refresh(testResultInfo);
                } else if ("问卷".equals(taskType)) {
                    refreshAsk(testResultInfo);
                }
            }

            // The only place here that hides the loading indicator. Code 7 shows the no-network
            // panel, any other non-zero code shows the no-data panel, and 0 reveals the report.
            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (TaskTestResult.this == null || TaskTestResult.this.isFinishing()) {
                    return;
                }
                dismissProgressLoading();
                if (code == 7) {
                    idTaskTestResult.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.VISIBLE);
                } else if (code != 0) {
                    idTaskTestResult.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.VISIBLE);
                    noNetworkLl.setVisibility(View.GONE);
                } else {
                    idTaskTestResult.setVisibility(View.VISIBLE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Draws a questionnaire report: completion rate instead of accuracy, no retry button or
     * average-accuracy column, and an experience progress row in place of the question count.
     */
    public void refreshAsk(TestResultInfo test) {
        MyteachingTestID = test.getBusinessID();
        testName.setText(test.getName());
        testState.setText("已结束");
        testBtnOneLl.setVisibility(View.VISIBLE);

        boolean lxIsShow = test.isIsShow();
        testBtnTwo.setVisibility(View.GONE);
        classLl.setVisibility(View.VISIBLE);
        avengerLl.setVisibility(View.GONE);

        String averageTime = TimeParsingUtils.getSecondPoint(test.getAverageTime());//平均用时
        String myTime = TimeParsingUtils.getSecondChina(test.getMyMinute());//我的用时
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String generateTime = TimeParsingUtils.getXFTime(test.getGenerateTime());//生成时间
        String endTime = TimeParsingUtils.getXFTime(test.getEndTimeStr());
        // For any state other than expired, the arc shows getMyRate directly as a percent, with no
        // division or rounding.
        if (test.getState() != 3) {//非已过期
            barRl.setVisibility(View.VISIBLE);
            unFinish.setVisibility(View.GONE);
            testResultTime.setText("报告生成时间：" + generateTime);
            testResultRemainTime.setText("用时：" + myTime);//用时
            testResultProgress.setProgress(test.getMyRate());
            // "我的完成率" is also 5 characters plus a newline, so the same 6-based span ranges as the
            // test label apply.
            String myTrueText = "我的完成率\n" + test.getMyRate() + "%";
            SpannableString s = new SpannableString(myTrueText);
            if (test.getMyRate() < 10) {
                s.setSpan(new AbsoluteSizeSpan(46, true), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new TypefaceSpan("default-bold"), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#161C25")), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (test.getMyRate() < 100) {
                s.setSpan(new AbsoluteSizeSpan(46, true), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new TypefaceSpan("default-bold"), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#161C25")), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (test.getMyRate() == 100) {
                s.setSpan(new AbsoluteSizeSpan(38, true), 6, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new TypefaceSpan("default-bold"), 6, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#161C25")), 6, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            myTrue.setText(s);//我的完成率*%
            // Swaps the question-count and experience rows for the progress row that carries the
            // experience gain.
            expNumLl.setVisibility(View.GONE);
            testQuestionNum.setVisibility(View.GONE);
            progressLl.setVisibility(View.VISIBLE);
            progressExp.setText("经验值 +" + test.getExp());
        } else if (test.getState() == 3) {//未完成课堂任务
            testState.setText("已过期");
            barRl.setVisibility(View.GONE);
            unFinish.setVisibility(View.VISIBLE);
            testResultTime.setText("结束时间：" + endTime);
            testResultRemainTime.setText("共" + test.getTopicNum() + "题");
            unFinishExp.setText("经验值 +" + test.getExp() + " (共" + test.getTeachingactivityExp() + "个经验)");
            //试题解析
            parsingOne.setEnabled(false);
            parsingOne.setAlpha(0.6f);
        }
        testClassFinish.setText(test.getClassTaskFinishRate() + "%");//完成率
        testClassFinishNum.setText("(" + test.getFinishNum() + "/" + test.getAllNum() + ")");//人数
        testClassFinishTime.setText(averageTime);//平均用时
        // Average accuracy has no meaning for a questionnaire, so the column is hidden.
        testClassFinishTrue.setVisibility(View.GONE);
        //试题解析，后台控制
        if (!lxIsShow) {
            parsingOne.setEnabled(false);
            parsingOne.setAlpha(0.6f);
        }
    }

    /**
     * Handles back, retry, analysis and the dual-purpose parsing_one button.
     */
    @OnClick({R.id.bar_back, R.id.again_try, R.id.again_explain, R.id.parsing_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            // Starts the test screen with both activity IDs and the type, then finishes this
            // report so it is not left in the back stack; onResume of a new report instance
            // refetches the data.
            case R.id.again_try:
                //再做一次
                Intent intent = new Intent(TaskTestResult.this, ClassroomTaskTestActivity.class);
                intent.putExtra("TeachingActivityID", TeachingActivityID);
                intent.putExtra("MyTeachingActivityID", MyTeachingActivityID);
                intent.putExtra("taskType",taskType);
                startActivity(intent);
                finish();
                break;
            // Opens answer analysis for the report's BusinessID, which is null if no report has
            // loaded yet.
            case R.id.again_explain:
                Intent intent1 = new Intent(TaskTestResult.this, QuestionParsingActicity.class);
                intent1.putExtra("MyteachingTestID", MyteachingTestID);
                intent1.putExtra("taskType",taskType);
                startActivity(intent1);
                break;
            // Routes by the button's current label: the iniViews default opens the
            // questionnaire-detail screen with the activity ID, while the label set by refresh
            // opens test analysis with MyteachingTestID.
            case R.id.parsing_one:
                if ("查看问卷详情".equals(parsingOne.getText().toString())) {
                    Intent intent2 = new Intent(TaskTestResult.this, QuestionParsingAskActivity.class);
                    intent2.putExtra("MyTeachingActivityID", MyTeachingActivityID);
                    intent2.putExtra("taskType",taskType);
                    startActivity(intent2);
                } else {
                    Intent intent3 = new Intent(TaskTestResult.this, QuestionParsingActicity.class);
                    intent3.putExtra("MyteachingTestID", MyteachingTestID);
                    intent3.putExtra("taskType",taskType);
                    startActivity(intent3);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Retry button on the error panels; repeats the request that onResume makes for the two known
     * task types.
     */
    @OnClick(R.id.refresh)
    public void onViewClicked1() {
        if ("测试".equals(taskType)) {
            GetTeachingTestReport(MyTeachingActivityID);
        } else if ("问卷".equals(taskType)) {
            GetTeachingTestReport(MyTeachingActivityID);
            classRateTask.setText("完成率");
        }
    }
}
