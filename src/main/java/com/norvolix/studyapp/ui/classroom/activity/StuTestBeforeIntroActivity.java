/*
 * Shows a student test's details before it is taken, and lets the student start it, resume it or
 * have it submitted automatically. Each onResume re-arms the refresh listener and calls
 * autoRefresh; the listener shows the loading layout and asks the presenter for the info by
 * myActivityID, and the presenter replies through setTestInfo or onError. setTestInfo stores the
 * result in info, fills the text views and sets the start button's state, and for a test already
 * under way starts MyHandler's one-second countdown. When the countdown runs out, autoSubmit asks
 * the presenter to submit, and a successful submitTest opens a dialog that leads to the report
 * screen.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.bean.StuTestInfo;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestBeforeInfoContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestBeforeInfoPresenter;
import com.norvolix.studyapp.ui.classroom.popup_window.StuTestTimeOutDialog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;

public class StuTestBeforeIntroActivity extends BaseMvpActivity<StuTestBeforeInfoPresenter>
        implements StuTestBeforeInfoContract.View {
    @BindView(R.id.stu_test_before_title)
    TextView stu_test_before_title;
    @BindView(R.id.test_before_info_refresh)
    SmartRefreshLayout test_info_refresh;
    @BindView(R.id.release_tea_name)
    TextView release_tea_name;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.test_exp)
    TextView test_exp;
    @BindView(R.id.question_num)
    TextView question_num;
    @BindView(R.id.limit_time)
    TextView limit_time;
    @BindView(R.id.upset_test)
    TextView upset_test;
    @BindView(R.id.knowledge_test)
    TextView knowledge_test;
    @BindView(R.id.see_answer)
    TextView see_answer;
    @BindView(R.id.test_explain)
    TextView test_explain;
    @BindView(R.id.knowledge_test_layout)
    LinearLayout knowledge_test_layout;
    @BindView(R.id.test_explain_layout)
    LinearLayout test_explain_layout;
    @BindView(R.id.upset_test_layout)
    LinearLayout upset_test_layout;
    @BindView(R.id.remaining_times_layout)
    LinearLayout remaining_times_layout;
    @BindView(R.id.countdown_layout)
    LinearLayout countdown_layout;
    @BindView(R.id.countdown_text)
    TextView countdown_text;
    @BindView(R.id.remaining_times)
    TextView remaining_times;
    @BindView(R.id.do_in_app)
    LinearLayout do_in_app;
    @BindView(R.id.do_in_web)
    TextView do_in_web;
    @BindView(R.id.start_btn)
    TextView start_btn;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    //我的测试活动ID
    String myActivityID;
    //教学活动ID
    String TeachingActivityID;
    /**
     * Countdown driver. Every place that replaces or clears it first removes its pending messages,
     * so at most one of these is ticking at a time.
     */
    MyHandler myHandler;

    /**
     * The last loaded info for this screen instance.
     * startTest, the handler and the dialog all read it.
     */
    StuTestInfo info;

    /**
     * Both ids are passed as string extras under the keys that initView reads back, so the key
     * strings on both sides must match.
     */
    public static void start(Context context, String myactivityid,String teachingActivityId) {
        Intent intent = new Intent(context, StuTestBeforeIntroActivity.class);
        intent.putExtra("myActivityID", myactivityid);
        intent.putExtra("TeachingActivityID",teachingActivityId);
        context.startActivity(intent);

    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuTestBeforeInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_before_intro;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
        countdown_layout.setVisibility(View.GONE);

        // Until the first response arrives, only the loading layout is visible; setTestInfo swaps
        // it for the refresh layout.
        loading_layout.setVisibility(View.VISIBLE);
        test_info_refresh.setVisibility(View.GONE);
        myActivityID = getIntent().getStringExtra("myActivityID");
        TeachingActivityID=getIntent().getStringExtra("TeachingActivityID");
        test_info_refresh.setRefreshHeader(new ClassicsHeader(this));
        test_info_refresh.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is turned off, so pull-to-refresh is the only gesture that reloads this
        // screen.
        test_info_refresh.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back from another screen (such as the
        // StuTestActivity that startTest opens) reloads the info and recomputes the button and
        // countdown state.
        initRefresh();
    }

    private void initRefresh() {
        test_info_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                countdown_layout.setVisibility(View.GONE);
                loading_layout.setVisibility(View.VISIBLE);
                test_info_refresh.setVisibility(View.GONE);
                mPresenter.getStuTestBeforeInfo(myActivityID);
            }
        });
        // autoRefresh fires the listener set above, so a load starts at once instead of waiting
        // for a pull.
        test_info_refresh.autoRefresh();
    }

    public void back(View view) {
        finish();
    }

    /**
     * Reads the stored info, so it needs a prior setTestInfo call with a non-null result. The
     * final false is passed straight to StuTestActivity.
     */
    public void startTest(View view) {
        StuTestActivity.start(this, info.getName(),
                info.getMinute(), info.getMyTestID(),
                myActivityID, info.getClassID(),TeachingActivityID,false);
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
        // Any running countdown is stopped so that no later tick calls autoSubmit. The start
        // button is disabled at half opacity, and the loading layout stays visible until a later
        // refresh succeeds.
        test_info_refresh.finishRefresh();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        start_btn.setText("开始答题");
        start_btn.setEnabled(false);
        start_btn.setAlpha(0.5f);

        loading_layout.setVisibility(View.VISIBLE);
        test_info_refresh.setVisibility(View.GONE);
    }

    @Override
    public void setTestInfo(StuTestInfo info) {
        // A null info returns before finishRefresh, so the refresh indicator and the loading
        // layout stay as they were.
        if (info == null) {
            return;
        }
        test_info_refresh.finishRefresh();
        loading_layout.setVisibility(View.GONE);
        test_info_refresh.setVisibility(View.VISIBLE);
        this.info = info;
        stu_test_before_title.setText(info.getName());
        release_tea_name.setText("发布人：" + info.getCreaterName());
        end_time.setText("截止时间：" + TimeParsingUtils.getWeekDate(info.getEndTime()));
        test_exp.setText("经验值 " + info.getExp());
        question_num.setText(info.getQuestionNum() + "题");
        // Zero minutes shows the fixed no-limit text; any other value is shown as a number, e.g.
        // 30 gives "30分钟".
        limit_time.setText(info.getMinute() == 0 ? "不限时" : info.getMinute() + "分钟");
        // The knowledge row appears only for a positive count; zero or a negative count hides it.
        if (info.getKnowledgeNum() > 0) {
            knowledge_test.setText("本次测试涉及知识点" + info.getKnowledgeNum() + "个");
            knowledge_test_layout.setVisibility(View.VISIBLE);
        } else {
            knowledge_test_layout.setVisibility(View.GONE);
        }

        // Rule names are joined with "、" in a fixed order: random, question order, option order.
        // For example, random plus option order gives "随机抽题、选项乱序". This block shows or hides the
        // layout.
        if (info.isUpsetOption() || info.isUpsetQuestion() || info.isRandom()) {
            upset_test_layout.setVisibility(View.VISIBLE);
            String ruleText = "";
            if (info.isRandom()) {
                ruleText = "随机抽题";
            }
            if (info.isUpsetQuestion()) {
                if (TextUtils.isEmpty(ruleText)) {
                    ruleText += "题目乱序";
                } else {
                    ruleText += "、题目乱序";
                }
            }
            if (info.isUpsetOption()) {
                if (TextUtils.isEmpty(ruleText)) {
                    ruleText += "选项乱序";
                } else {
                    ruleText += "、选项乱序";
                }
            }
            upset_test.setText("本次测试启用了" + ruleText + "规则");
        } else {
            upset_test_layout.setVisibility(View.GONE);
        }
        // Only a check-answer value of 1 selects the text shown after the activity ends; any other
        // value gives the text shown after the test is completed.
        if (info.getCheckAnswer() == 1) {
            see_answer.setText("测试活动结束后可查看正确答案和解析");
        } else {
            see_answer.setText("完成测试后可查看正确答案和解析");
        }

        // isEmpty treats null and "" alike, and either one hides the explanation row.
        if (TextUtils.isEmpty(info.getExplain())) {
            test_explain_layout.setVisibility(View.GONE);
        } else {
            test_explain_layout.setVisibility(View.VISIBLE);
            test_explain.setText("测试说明：" + info.getExplain());
        }

        // Terminal 1 shows only the web notice and returns early. This skips the minute check at
        // the end, and no countdown is started here.
        if (info.getTerminal() == 1) {
            do_in_web.setVisibility(View.VISIBLE);
            do_in_app.setVisibility(View.GONE);
            return;
        } else {
            do_in_web.setVisibility(View.GONE);
            do_in_app.setVisibility(View.VISIBLE);
            // A test already in progress switches the button to the resume text and shows the
            // countdown in place of the remaining-attempts count.
            if (info.isTesting()) {
                countdown_layout.setVisibility(View.VISIBLE);
                remaining_times_layout.setVisibility(View.GONE);
                start_btn.setText("继续上次测试");
                // A countdown already at zero or below submits at once, without starting the
                // handler.
                if (info.getCountdown() <= 0) {
                    autoSubmit();
                } else {
                    start_btn.setEnabled(true);
                    start_btn.setAlpha(1f);

                    // Any earlier handler is cleared first. Otherwise two handlers would each
                    // decrement info's countdown, making it run twice as fast.
                    if (myHandler != null) {
                        myHandler.removeCallbacksAndMessages(null);
                        myHandler = null;
                    }
                    myHandler = new MyHandler(this);
                    // The first message is sent with no delay so the countdown text appears at
                    // once; handleMessage then reschedules itself every second.
                    myHandler.sendEmptyMessage(1);
                }
            } else {
                // When no test is in progress, any countdown left from an earlier load is stopped
                // before the attempts count is shown.
                if (myHandler != null) {
                    myHandler.removeCallbacksAndMessages(null);
                    myHandler = null;
                }
                countdown_layout.setVisibility(View.GONE);
                remaining_times_layout.setVisibility(View.VISIBLE);
                remaining_times.setText(info.getSurplusNum() + "");
                // With no attempts left, the result depends on getTime. A value of 0 keeps the
                // button enabled and hides the remaining count; any other value disables the
                // button at half opacity.
                if (info.getSurplusNum() == 0) {
                    if (info.getTime() == 0) {
                        start_btn.setText("开始答题");
                        start_btn.setEnabled(true);
                        start_btn.setAlpha(1f);
                        remaining_times_layout.setVisibility(View.GONE);
                    } else {
                        start_btn.setText("开始答题");
                        start_btn.setEnabled(false);
                        start_btn.setAlpha(0.5f);
                    }
                } else {
                    start_btn.setEnabled(true);
                    start_btn.setAlpha(1f);
                    start_btn.setText("开始答题");
                }
            }
        }

        // A limit of zero or less hides the countdown row even for a test in progress, but a
        // handler started above still ticks and can still call autoSubmit.
        if (info.getMinute() <= 0) {
            countdown_layout.setVisibility(View.GONE);
        }

    }

    @Override
    public void submitTest(boolean success, String msg) {
        // Only a successful submit opens the time-out dialog; the presenter's message is shown as
        // a long toast either way.
        if (success) {
            showTimeOutDialog();
        }
        TSUtil.showLong(msg);
    }

    @Override
    protected void onDestroy() {
        // Pending messages are removed before the activity is torn down, so no tick runs against a
        // destroyed screen.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }


    /**
     * As an inner class, its handleMessage reads the activity's info, countdown_text and start_btn
     * directly.
     */
    private class MyHandler extends Handler {

        private final WeakReference<Activity> mActivty;

        public MyHandler(Activity activty) {
            mActivty = new WeakReference<>(activty);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With no info, the tick stops without rescheduling, which ends the countdown.
            if (info == null) {
                return;
            }
            if (info.getCountdown() > 0) {
                // The countdown is counted in seconds and split into minutes and seconds. Each
                // part gets a leading zero only below 10: for example, 125 gives 2 and 5, shown as
                // "02′05″", and info then drops to 124 for the next tick a second later. The text
                // shows the value from before the decrement.
                long remaining = info.getCountdown();
                long minutes = remaining / 60;
                long seconds = remaining % 60;
                String mstr = minutes > 9 ? String.valueOf(minutes) : "0" + minutes;
                String sttr = seconds > 9 ? String.valueOf(seconds) : "0" + seconds;
                info.setCountdown(info.getCountdown() - 1);
                countdown_text.setText(mstr + "\u2032" + sttr + "\u2033");
                start_btn.setEnabled(true);
                sendEmptyMessageDelayed(1, 1000);
            } else {
                // Reached once the countdown hits zero. No further message is sent, so the loop
                // ends here.
                autoSubmit();
            }
        }
    }

    /**
     * The button is disabled before the request so the test cannot be started while the submit is
     * pending; the result comes back through submitTest.
     */
    private void autoSubmit() {
        start_btn.setEnabled(false);
        mPresenter.submitTest(info.getMyTestID(), null);
    }

    StuTestTimeOutDialog dialog;

    /**
     * The dialog is built once and reused, and a later success shows it again only if it is not
     * already showing.
     */
    private void showTimeOutDialog() {

        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            dialog = new StuTestTimeOutDialog(StuTestBeforeIntroActivity.this);
            dialog.setRefreshListener(new StuTestTimeOutDialog.OnClickListener() {
                @Override
                public void onClick() {
                    // Clicking opens the report with the teaching activity id and this test's id,
                    // passing empty strings for the last two arguments, then closes this screen.
                    StuTestReportNewActivity.start(StuTestBeforeIntroActivity.this,
                            TeachingActivityID,
                            info.getMyTestID(),"","");
                    finish();
                }
            });
            dialog.show();
        }
    }
}
