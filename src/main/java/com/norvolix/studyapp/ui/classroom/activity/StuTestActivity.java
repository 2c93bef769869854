/*
 * Runs a student's in-class test: the presenter loads the question list, which is shown one
 * question per horizontal page, and each chosen answer is saved as soon as it is picked. A
 * MyHandler drives two message loops: what 2 ticks once a second to update the countdown or
 * elapsed-time display and submits the test when the countdown reaches zero, while what 1 posts a
 * time-usage record every 15 seconds. currentPosition is shared by the prev/next buttons, the
 * scroll listener, auto-advance and the question menu, and they keep it in step with the visible
 * page. Submission always goes through SubmitTest with subErrorList, and subSuccess then routes to
 * the report page or the timeout dialog.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.adapter.StuTestAdapter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestAnswerInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestTimeInfo;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestPresenter;
import com.norvolix.studyapp.ui.classroom.popup_window.StuTestDialog;
import com.norvolix.studyapp.ui.classroom.popup_window.StuTestItemsDialog;
import com.norvolix.studyapp.ui.classroom.popup_window.StuTestSubAllFinishDialog;
import com.norvolix.studyapp.ui.classroom.popup_window.StuTestTimeOutDialog;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * @Description 学生课堂测试
 */
public class StuTestActivity extends BaseMvpActivity<StuTestPresenter> implements StuTestContract.View {

    /**
     * Index of the question page being shown; the buttons, the idle-scroll listener and the
     * question menu all write it, and checkBtnStatus reads it.
     */
    int currentPosition = 0;
    @BindView(R.id.last_question_layout)
    LinearLayout last_question_layout;
    @BindView(R.id.next_question_layout)
    LinearLayout next_question_layout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    List<StuTestItemInfo> list = new ArrayList<>();
    @BindView(R.id.stu_test_title)
    TextView stu_test_title;
    StuTestAdapter adapter;

    @BindView(R.id.sut_test_progress)
    ProgressBar sut_test_progress;
    @BindView(R.id.finish_num)
    TextView finish_num;
    @BindView(R.id.all_num)
    TextView all_num;

    /**
     * Set when loading fails so that a late wait-count callback in getWaitNumSuccess cannot
     * overwrite the error text; refresh clears it again.
     */
    boolean isError = false;

    @BindView(R.id.load_layout)
    LinearLayout load_layout; // 测试加载
    @BindView(R.id.loading_image)
    ImageView loading_image; //测试加载中/ 失败图标
    @BindView(R.id.loading_text)
    TextView loading_text; //测试加载中/ 失败 文本描述 + 当前排队人数

    @BindView(R.id.refresh_btn)
    TextView refresh_btn; //刷新按钮

    @BindView(R.id.image_back)
    ImageView image_back; //返回 左上角X 按钮
    @BindView(R.id.test_preview)
    LinearLayout test_preview; //展示整体内容 区域

    int first = 0; //第一道未作答题目位置
    String MyActivityID; //活动ID，刷新接口传入
    String TeachingActivityID; //教学活动Id 跳转报告页传入
    String classID; //班级ID，用时统计传入
    String MyTestId; //试卷ID，唯一
    int type = 0; //0表示正计时，1表示倒计时
    String title;

    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.time_image)
    ImageView time_image;
    boolean isContinue;
    int countdown = -1; //倒计时，秒
    int duration = -1; //用时，秒
    /**
     * Replaced, never reused, whenever a new timer starts, so only one chain of what-2 ticks runs;
     * two chains would drop the countdown by two each second.
     */
    MyHandler myHandler;

    StuTestDialog stuTestDialog;
    StuTestItemsDialog dialog;
    StuTestSubAllFinishDialog stuTestSubAllFinishDialog;
    StuTestTimeOutDialog stuTestTimeOutDialog;

    List<StuTestAnswerInfo> subErrorList = new ArrayList<>(); //每次操作保存入库失败，放进list,提交试卷时调用
    /**
     * A new instance is made on every choice.
     */
    StuTestAnswerInfo changeAnswer = new StuTestAnswerInfo();

    /**
     * Each time the screen returns, the remaining time is asked for again if a test id is known,
     * and the 15-second usage reporting restarts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!TextUtils.isEmpty(MyTestId)){
            mPresenter.getTestEndSeconds(MyTestId);
        }
        if(myHandler != null){
            // A pending what-1 message is removed before one is sent at once, so at most one
            // 15-second reporting chain is alive.
            myHandler.removeMessages(1);
            myHandler.sendEmptyMessage(1);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_test;
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if(myHandler != null){
            // Clearing every message (null token) stops both the tick and the reporting loops, so
            // no callback touches views after destroy.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Runs on every stop, including when the screen only leaves the foreground, before usage
        // reporting is paused.
        mPresenter.recordScreenCut(MyTestId);
        if(myHandler != null){
            // Only reporting is paused here; the what-2 tick keeps running, so the countdown still
            // drops while the screen is hidden.
            myHandler.removeMessages(1);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuTestPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

        // These extras are written by start under the same keys; a key renamed on one side would
        // make the value arrive as null, false or 0.
        MyTestId = getIntent().getStringExtra("MyTestId");
        MyActivityID = getIntent().getStringExtra("MyActivityID");
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        classID = getIntent().getStringExtra("classID");
        title = getIntent().getStringExtra("title");
        isContinue = getIntent().getBooleanExtra("isContinue",false);
        type = getIntent().getIntExtra("type",0);
        stu_test_title.setText(title);
        // type from the intent only picks the clock icon until the server data arrives;
        // setTestItemList and setCountdown later replace it with the server's Minute value.
        if(type == 0){
            time_image.setImageResource(R.drawable.ic_clock);
        }else{
            time_image.setImageResource(R.drawable.ic_classroom_clock_yellow);
        }

        initEvent();

        // A horizontal linear layout plus PagerSnapHelper makes each question fill one page and
        // makes a fling settle on a single item.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);


        // Loading starts here; the result arrives through setTestItemList on success or through
        // onError.
        mPresenter.getTestItems(MyActivityID,MyTestId);
    }

    /**
     * Builds the launch intent for this screen; each argument goes into an extra that initView
     * reads back by the same key.
     */
    public static void start(Context context,
                             String title,
                             int type,
                             String MyTestId,
                             String MyActivityID,
                             String classID,
                             String TeachingActivityID,
                             boolean isContinue) {
        Intent intent = new Intent(context, StuTestActivity.class);
        intent.putExtra("MyTestId",MyTestId);
        intent.putExtra("type",type);
        intent.putExtra("MyActivityID",MyActivityID);
        intent.putExtra("TeachingActivityID",TeachingActivityID);
        intent.putExtra("classID",classID);
        intent.putExtra("title",title);
        intent.putExtra("isContinue",isContinue);
        context.startActivity(intent);
    }

    /**
     * Wires prev/next paging and keeps currentPosition in step with swipes made by hand.
     */
    private void initEvent() {
        last_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(list.size() == 0){
                    return;
                }
                // At the first page a tap does not move; it only greys out and disables the
                // button.
                if (currentPosition > 0) {
                    currentPosition--;
                    recyclerView.smoothScrollToPosition(currentPosition);
                } else {
                    // The button is disabled only after a tap at position 0; checkBtnStatus is
                    // what enables it again when the page changes.
                    last_question_layout.setAlpha(0.5f);
                    last_question_layout.setEnabled(false);
                }
            }
        });

        next_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(list.size() == 0){
                    return;
                }

                // Moves forward only while a later page exists; with 5 questions and
                // currentPosition 4 the tap disables the button instead.
                if (currentPosition < list.size() - 1) {

                    currentPosition++;
                    recyclerView.smoothScrollToPosition(currentPosition);

                } else {
                    next_question_layout.setAlpha(0.5f);
                    next_question_layout.setEnabled(false);
                }

            }
        });

        // Swipes, smooth scrolls and auto-advance all settle here, so this is where
        // currentPosition is synchronised with what is on screen.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                MyLinearLayoutManager layoutManager = (MyLinearLayoutManager) recyclerView.getLayoutManager();
                int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();
                layoutManager.getItemCount();
                // State 0 is the idle state; because of the page snap, the last fully visible item
                // at rest is the page being shown.
                if (newState == 0) {
                    currentPosition = lastItem;
                    checkBtnStatus(currentPosition, list.size());
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Called with the loaded questions and the timer values; an empty or null list is treated as a
     * failed build and shows the error panel with both nav buttons disabled.
     */
    @Override
    public void setTestItemList(final List<StuTestItemInfo> list,
                                String MyTestID,
                                int Minute,
                                int Countdown,
                                int Duration) {
        if (list == null || list.size() <= 0) {
            isError = true;
            test_preview.setVisibility(View.GONE);
            load_layout.setVisibility(View.VISIBLE);
            image_back.setVisibility(View.VISIBLE);
            loading_image.setImageResource(R.drawable.icon_test_load_error);
            loading_text.setText("测试题目生成失败，已在其他设备生成，\n请重新进入，完成测试。");
            refresh_btn.setVisibility(View.VISIBLE);
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);
        } else {
            test_preview.setVisibility(View.VISIBLE);
            load_layout.setVisibility(View.GONE);
            // The server's test id, timer mode (Minute, 0 counts up, otherwise counts down) and
            // second counts replace the values taken from the intent.
            MyTestId = MyTestID;
            type = Minute;
            countdown = Countdown;
            duration = Duration;
            //0表示是正计时，1表示倒计时
            if (type == 0) {
                time_image.setImageResource(R.drawable.ic_clock);
                time_text.setText(getTimeStr(duration));
                time_text.setTextColor(Color.parseColor("#82889C"));
            } else {
                time_image.setImageResource(R.drawable.ic_classroom_clock_yellow);
                time_text.setText(getTimeStr(countdown));
                time_text.setTextColor(Color.parseColor("#FF6A00"));
            }

            // A countdown of zero or less means time already ran out, so the test is submitted at
            // once instead of starting the timer.
            if(countdown > 0){
                //开启Handler计时
                if(myHandler != null){
                    // Any older handler is cleared and dropped before a new one is made, so
                    // earlier tick and report messages cannot keep firing.
                    myHandler.removeCallbacksAndMessages(null);
                    myHandler = null;
                }
                myHandler = new MyHandler(this);
                // The first tick is delayed one second so the value just shown stays for a full
                // second before it changes.
                myHandler.sendEmptyMessageDelayed(2,1000);

                // Usage reporting starts at once on the new handler.
                myHandler.removeMessages(1);
                myHandler.sendEmptyMessage(1);
            }else{
                //时间到
                mPresenter.SubmitTest(MyTestId,subErrorList);
            }

            // The adapter is bound to the activity's own list field, not to the list parameter, so
            // the clear and addAll below are what fill it.
            adapter = new StuTestAdapter(this, this.list);
            adapter.setOnItemClickListener(new StuTestAdapter.OnChooseAnswerListener() {
                @Override
                public void onChooseAnswer(int pos, String objectId, String myAnswer,boolean scroll) {
                    // A fresh object is made per choice, so an entry already queued in
                    // subErrorList by saveSuccess is not changed by later choices.
                    changeAnswer = new StuTestAnswerInfo();
                    changeAnswer.setMyAnswer(myAnswer);
                    changeAnswer.setObjectID(objectId);
                    // Auto-advance only starts the scroll; currentPosition is set by the scroll
                    // listener once the scroll comes to rest.
                    if(scroll){
                        //自动跳转下一题
                        int next = currentPosition + 1;
                        if(next <= StuTestActivity.this.list.size() -1){
                            recyclerView.smoothScrollToPosition(next);
                        }
                    }
                    // checkAllFinish returns the unanswered count, so size minus it is the
                    // answered count: 10 questions with 3 blank gives progress 7.
                    sut_test_progress.setProgress(StuTestActivity.this.list.size() - checkAllFinish());
                    finish_num.setText((StuTestActivity.this.list.size() - checkAllFinish()) + "");
                    mPresenter.saveOneQuestion(MyTestId,objectId,myAnswer);
                }
            });
            recyclerView.setAdapter(adapter);
            // Old items are cleared and the adapter told before the new set is added, so a reload
            // does not append to the earlier questions.
            if(this.list.size() > 0){
                this.list.clear();
                adapter.notifyDataSetChanged();
            }
            this.list.addAll(list);
            adapter.notifyDataSetChanged();

            // Finds the first question without an answer; if all are answered, first keeps its
            // previous value (0 at start).
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.isEmpty(list.get(i).getMyAnswer())) {
                    first = i;
                    break;
                }
            }

            finish_num.setText(checkAllFinish() + "");
            all_num.setText("/" + this.list.size());
            sut_test_progress.setMax(this.list.size());
            sut_test_progress.setProgress(this.list.size() - checkAllFinish());
            finish_num.setText((this.list.size() - checkAllFinish()) + "");

            Log.d("进入跳转", "setTestItemList: " + first);
            // A resumed test jumps straight to its first blank question; when that is question 0
            // the list stays at the start with no jump.
            if (first > 0 && first < this.list.size()) {
                if (recyclerView != null) {
                    currentPosition = first;
                    recyclerView.scrollToPosition(currentPosition);
                    checkBtnStatus(currentPosition, this.list.size());
                }
            }
            Log.d("跳转结束", "setTestItemList: " + first);
        }
    }

    /**
     * A failed save appends the current changeAnswer instance, and that list is sent with
     * SubmitTest. A successful save drops pending entries for the same question.
     */
    @Override
    public synchronized void saveSuccess(boolean success,String error) {
        if(success){
            if(subErrorList.size() > 0){
                // Iterating backwards by index lets entries be removed without skipping any.
                for(int i = subErrorList.size() - 1; i >= 0; i--){
                    if(TextUtils.equals(subErrorList.get(i).getObjectID(), changeAnswer.getObjectID())){
                        subErrorList.remove(i);
                    }
                }
            }
        }else{
            subErrorList.add(changeAnswer);
        }
    }

    /**
     * On success, a countdown at or below zero means the submit was triggered by time running out,
     * so the timeout dialog leads to the report; otherwise the report opens and this screen
     * closes. On failure the error is shown as a long toast.
     */
    @Override
    public void subSuccess(boolean success,String error) {
        if(success){
            if(countdown <= 0){
                //超时结束
                showTimeOutDialog();
            }else{
                StuTestReportNewActivity.start(StuTestActivity.this,TeachingActivityID,MyTestId,"","");
                finish();
            }
        }else{
            TSUtil.showLong(error);
        }
    }

    /**
     * The wait count only updates the loading text while no error is showing.
     */
    @Override
    public void getWaitNumSuccess(int waitNum) {
        if(!isError){
            loading_text.setText("正在为您生成测试题目，当前等待人数：" + waitNum +"，\n请稍等…");
        }
    }

    /**
     * Applies a fresh timer reading the same way setTestItemList does: updates type, countdown and
     * duration, redraws the clock, and either restarts the handler or submits when no time is
     * left.
     */
    @Override
    public void setCountdown(StuTestTimeInfo stuTestTimeInfo) {
        type = stuTestTimeInfo.getMinute();
        countdown = stuTestTimeInfo.getCountdown();
        duration = stuTestTimeInfo.getDuration();;
        //0表示是正计时，1表示倒计时
        if (stuTestTimeInfo.getMinute() == 0) {
            time_image.setImageResource(R.drawable.ic_clock);
            time_text.setText(getTimeStr(duration));
            time_text.setTextColor(Color.parseColor("#82889C"));
        } else {
            time_image.setImageResource(R.drawable.ic_classroom_clock_yellow);
            time_text.setText(getTimeStr(countdown));
            time_text.setTextColor(Color.parseColor("#FF6A00"));
        }

        // The same handler replacement as in setTestItemList keeps a single one-second tick chain
        // after repeated time refreshes.
        if(countdown > 0){
            //开启Handler计时
            if(myHandler != null){
                myHandler.removeCallbacksAndMessages(null);
                myHandler = null;
            }
            myHandler = new MyHandler(this);
            myHandler.sendEmptyMessageDelayed(2,1000);

            myHandler.removeMessages(1);
            myHandler.sendEmptyMessage(1);
        }else{
            //时间到
            mPresenter.SubmitTest(MyTestId,subErrorList);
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
     * Shows the error panel with the back and refresh buttons and greys out both nav buttons;
     * isError then keeps wait-count updates from replacing the message.
     */
    @Override
    public void onError(MyError error) {
        isError = true;
        test_preview.setVisibility(View.GONE);
        load_layout.setVisibility(View.VISIBLE);
        loading_image.setImageResource(R.drawable.icon_test_load_error);
        loading_text.setText(error.errMsg);
        refresh_btn.setVisibility(View.VISIBLE);
        image_back.setVisibility(View.VISIBLE);
        next_question_layout.setAlpha(0.5f);
        next_question_layout.setEnabled(false);
        last_question_layout.setAlpha(0.5f);
        last_question_layout.setEnabled(false);
    }

    /**
     * Resets to the loading state and requests both the queue wait count and the question list
     * again.
     */
    public void refresh(View view) {
        isError = false;
        test_preview.setVisibility(View.GONE);
        load_layout.setVisibility(View.VISIBLE);
        loading_image.setImageResource(R.drawable.icon_test_loading);
        loading_text.setText("正在为您生成测试题目，当前等待人数：0，\n请稍等…");
        // Hiding the back icon also makes onBackPressed ignore the back key until loading ends
        // with content or an error.
        refresh_btn.setVisibility(View.GONE);
        image_back.setVisibility(View.GONE);
        // The wait-count request is sent before the items request, so the loading text can show
        // the queue size while questions are built.
        mPresenter.getBulidTestWaitNum(MyActivityID);
        mPresenter.getTestItems(MyActivityID,MyTestId);
    }

    /**
     * size is the current position and size2 the question count. The last-position check runs
     * first; with a single question it disables both next and last.
     */
    private void checkBtnStatus(int size, int size2) {
        if(next_question_layout != null && last_question_layout != null){
            if (size == size2 - 1) {
                next_question_layout.setAlpha(0.5f);
                next_question_layout.setEnabled(false);
                last_question_layout.setAlpha(size > 0 ? 1.0f : 0.5f);
                last_question_layout.setEnabled(size > 0);
            } else if (size == 0) {
                last_question_layout.setAlpha(0.5f);
                last_question_layout.setEnabled(false);
                next_question_layout.setAlpha(1.0f);
                next_question_layout.setEnabled(true);
            } else {

                last_question_layout.setAlpha(1.0f);
                last_question_layout.setEnabled(true);
                next_question_layout.setAlpha(1.0f);
                next_question_layout.setEnabled(true);
            }
        }

    }

    /**
     * Outside a running test (loading or error panel shown) the screen closes directly; during a
     * test a confirm dialog is shown first and closing happens only from its sure callback.
     */
    public void back(View view) {
        // Any earlier dialog is dismissed and replaced, so only one confirm dialog exists at a
        // time.
        if (test_preview.getVisibility() != View.VISIBLE) {
            finish();
        } else {
            if(stuTestDialog != null){
                stuTestDialog.dismiss();
                stuTestDialog = null;
            }

            stuTestDialog = new StuTestDialog(this,
                    "退出测试",
                    "退出测试后将暂存答题记录，超时会自动\n提交测试，届时将影响您的测试成绩。",
                    "继续做题",
                    "退出测试");
            stuTestDialog.setSureListener(new StuTestDialog.SureListener() {
                @Override
                public void sure() {
                    finish();
                }
            });
            stuTestDialog.show();

        }
    }

    /**
     * Opens the question overview with the current list and position; picking an entry jumps there
     * without animation.
     */
    public void showMenuDialog(View view) {
        if(dialog != null){
            dialog.dismiss();
            dialog = null;
        }
        dialog = new StuTestItemsDialog(this,list,currentPosition);
        dialog.setOnItemClickListener(new StuTestItemsDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The picked index is range-checked, so a stale or out-of-range pick is ignored.
                if (recyclerView != null && pos >= 0 && pos < list.size()) {
                    currentPosition = pos ;
                    recyclerView.scrollToPosition(currentPosition);
                    checkBtnStatus(currentPosition, list.size());
                }
            }
        });
        dialog.show();
    }

    /**
     * With every question answered the all-done dialog is shown; otherwise a confirm dialog states
     * the blank count, e.g. "3" when three answers are empty, and submits only on sure.
     */
    public void subTest(View view) {
        int all = checkAllFinish();

        // all is the unanswered count, so zero means every question has an answer.
        if(all == 0){
            showSubmitDialog();
        }else{
            if(stuTestDialog != null){
                stuTestDialog.dismiss();
                stuTestDialog = null;
            }

            stuTestDialog = new StuTestDialog(this,
                    "提交测试",
                    "检测您还有"+ all +"题未完成，确定提交测试？",
                    "继续做题",
                    "提交");
            stuTestDialog.setSureListener(new StuTestDialog.SureListener() {
                @Override
                public void sure() {
                    mPresenter.SubmitTest(MyTestId,subErrorList);
                }
            });
            stuTestDialog.show();
        }
    }

    /**
     * Counts questions whose answer is null or empty, i.e. the unanswered ones; an empty list
     * gives 0.
     */
    private int checkAllFinish(){
        int count = 0;
        for(StuTestItemInfo info :list){
            if(TextUtils.isEmpty(info.getMyAnswer())){
                count++;
            }
        }

        return count;
    }

    /**
     * While loading with the back icon hidden, the back key does nothing; in every other state it
     * goes through back, which may ask for confirmation.
     */
    @Override
    public void onBackPressed() {
        if(load_layout.getVisibility() == View.VISIBLE && image_back.getVisibility() == View.GONE){

        }else{
            back(null);
        }
    }

    /**
     * Formats seconds as minutes and seconds with a leading zero below 10: 125 gives "02′05″", and
     * 3725 gives "62′05″" since minutes are not wrapped into hours.
     */
    private String getTimeStr(int time) {
        long seconds = time % 60;
        long minutes = time / 60;
        String secondsStr;
        String minutesStr;

        if (minutes > 9) {
            minutesStr = String.valueOf(minutes);
        } else {
            minutesStr = "0" + minutes;
        }

        if (seconds > 9) {
            secondsStr = String.valueOf(seconds);
        } else {
            secondsStr = "0" + seconds;
        }
        return minutesStr + "′" + secondsStr + "″";
    }


    /**
     * Inner handler on the main thread; it reads and writes the activity's fields directly, so
     * countdown, duration and the views change on this thread only.
     */
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivty;

        public MyHandler(Activity activity) {
            mActivty = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 posts a usage-time record for this test and class, then schedules itself
            // again.
            if (msg.what == 1) {
                if(TextUtils.isEmpty(MyTestId)){
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("TaskMstID", "");
                jsonObject.put("TaskDetID",MyTestId);
                jsonObject.put("ClassId", classID);
                jsonObject.put("TimeType","测试用时");
                jsonObject.put("AsyncFuntion", "UpdateTeachingTest_db");
                jsonObject.put("LimitTime", "2099-12-31");
                // IntervalSec 15 matches the 15-second delay used to repost message 1 below.
                jsonObject.put("IntervalSec", 15);
                jsonObject.put("LimitValue", 0);
                jsonObject.put("FinishCallBack", "");
                String json = jsonObject.toJSONString();
                // Both callbacks are empty, so a failed post is not retried and the loop goes on
                // regardless.
                MyOkHttpUtils.post(json, new API().TIMESTATISTICAL).execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onFailure(String data, String error) {

                    }

                    @Override
                    protected void onSuccess(String data, String msg, String time) {

                    }
                });
                // Reposting from inside the handler keeps the 15-second loop alive until onStop or
                // onDestroy removes message 1.
                sendEmptyMessageDelayed(1,1000 * 15);
            }else if(msg.what == 2){
                // Each tick lowers countdown by one and schedules the next; at zero no tick is
                // scheduled and the test is submitted, so the loop ends there.
                if(countdown > 0){
                    countdown --;
                    myHandler.sendEmptyMessageDelayed(2,1000);
                }else{
                    //时间到
                    mPresenter.SubmitTest(MyTestId,subErrorList);
                }

                //0表示是正计时，1表示倒计时
                if(type == 0){
                    // In count-up mode the post-increment shows the current value and then adds
                    // one, e.g. 59 is shown as "00′59″" and duration becomes 60.
                    time_text.setText(getTimeStr(duration++));
                }else{
                    time_text.setText(getTimeStr(countdown));
                }
            }

        }
    }

    /**
     * A hidden existing timeout dialog is shown again; otherwise a new one is built whose button
     * opens the report and closes this screen.
     */
    private void showTimeOutDialog(){
        // A dialog that is already on screen fails this test, so a new instance is created and
        // shown too.
        if(stuTestTimeOutDialog != null && !stuTestTimeOutDialog.isShowing()){
            stuTestTimeOutDialog.show();
        }else{
            stuTestTimeOutDialog = new StuTestTimeOutDialog(this);
            stuTestTimeOutDialog.setRefreshListener(new StuTestTimeOutDialog.OnClickListener() {
                @Override
                public void onClick() {
                    StuTestReportNewActivity.start(StuTestActivity.this,TeachingActivityID,MyTestId,"","");
                    finish();
                }
            });
            stuTestTimeOutDialog.show();
        }

    }

    /**
     * Shows the all-answered confirm dialog, reusing a hidden instance; its sure callback submits
     * with the pending failed saves.
     */
    private void showSubmitDialog(){
        if(stuTestSubAllFinishDialog != null && !stuTestSubAllFinishDialog.isShowing()){
            stuTestSubAllFinishDialog.show();
        }else{
            stuTestSubAllFinishDialog = new StuTestSubAllFinishDialog(this);
            stuTestSubAllFinishDialog.setSureListener(new StuTestSubAllFinishDialog.SureListener() {
                @Override
                public void sure() {
                    mPresenter.SubmitTest(MyTestId,subErrorList);
                }
            });
            stuTestSubAllFinishDialog.show();
        }
    }
}
