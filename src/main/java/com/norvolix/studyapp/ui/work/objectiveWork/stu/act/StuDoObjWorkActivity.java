/*
 * Runs a student's timed objective assignment: it asks the presenter for the task, shows the
 * questions one per page in a horizontal snapping list, and saves each chosen answer as soon as it
 * is picked. A single handler drives two one-second loops on the main thread: message 1 counts up
 * the elapsed time shown in the header, and message 2 counts down the seconds left before the
 * deadline. Answer saves that fail are kept in subErrorList and passed along when the student
 * submits. Loading, error and question states share one screen and are switched by which layout is
 * visible, and the back handling checks that state.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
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
import com.norvolix.studyapp.ui.classroom.popup_window.StuTestDialog;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.adapter.StuDoObjWorkAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.StuObjWorkItemInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.dialog.StuDoObjWorkItemsDialog;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.dialog.StuDoObjWorkSubAllFinishDialog;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.dialog.StuDoObjWorkTimeOutDialog;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.newContract.StuDoObjWorkContract;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.newPresenter.StuDoObjWorkPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;

/**
 * Implements the contract's View callbacks, which the presenter calls with the loaded task, save
 * and submit results, waiting counts and errors.
 */
public class StuDoObjWorkActivity extends BaseMvpActivity<StuDoObjWorkPresenter> implements StuDoObjWorkContract.View {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.finish_num)
    TextView finish_num;
    @BindView(R.id.all_num)
    TextView all_num;
    @BindView(R.id.sut_test_progress)
    ProgressBar sut_test_progress;
    @BindView(R.id.last_question_layout)
    LinearLayout last_question_layout;
    @BindView(R.id.next_question_layout)
    LinearLayout next_question_layout;
    @BindView(R.id.tv_text)
    TextView refresh_btn;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.test_preview)
    LinearLayout test_preview;
    @BindView(R.id.load_layout)
    LinearLayout load_layout;
    @BindView(R.id.itempreview_time_img)
    ImageView time_image;
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.loading_image)
    ImageView loading_image;
    @BindView(R.id.loading_text)
    TextView loading_text;
    @BindView(R.id.explain_layout)
    TextView explain_layout;
    @BindView(R.id.stu_test_title)
    TextView stu_test_title;

    /**
     * Index of the question page in view; the arrow buttons, the item picker and the scroll
     * listener move it once a scroll settles.
     */
    int currentPosition = 0;
    MyHandler myHandler;
    StuObjWorkItemInfo mStuObjWorkItemInfo;
    /**
     * Questions shown by the adapter and the item picker; both hold this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    List<StuObjWorkItemInfo.Question> list = new ArrayList<>();
    /**
     * Marks that the error layout is up; refresh clears it.
     */
    boolean isError = false;
    /**
     * Index of the first unanswered question found when the task loads; the page opens there if it
     * is past 0.
     */
    int first = 0;
    CountDownTimer timer;
    /**
     * Seconds left before the deadline, counted down by message 2; it stays -1 until a task loads,
     * which subTest treats as timed out.
     */
    long countdown = -1;
    /**
     * Seconds already spent, loaded from the task's use time and counted up by message 1 while the
     * screen is visible.
     */
    long duration = -1;
    StuDoObjWorkAdapter adapter;
    String MyTaskID;
    String TeachingActivityID;
    String title;
    StuTestDialog stuTestDialog;
    StuDoObjWorkTimeOutDialog stuTestTimeOutDialog;
    StuDoObjWorkSubAllFinishDialog stuTestSubAllFinishDialog;
    /**
     * Answers whose save reported failure, sent with the submission.
     */
    List<SubQuestion> subErrorList = new ArrayList<>();
    /**
     * Most recently chosen answer; saveSuccess matches the save result against it.
     */
    SubQuestion changeAnswer = new SubQuestion();
    StuDoObjWorkItemsDialog dialog;
    /**
     * Becomes true once a task with questions has loaded, so onResume restarts the elapsed-time
     * loop only after that.
     */
    boolean isloaded = false;
    /**
     * Launches this screen with the task ID, the teaching-activity ID and the title as extras,
     * which initView reads back under the same keys.
     */
    public static void start(Context mContext, String title, String myTaskID, String teachingActivityID) {
        Intent intent = new Intent(mContext, StuDoObjWorkActivity.class);
        intent.putExtra("MyTaskID", myTaskID);
        intent.putExtra("TeachingActivityID", teachingActivityID);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the elapsed-time loop that onStop paused; removing message 1 first keeps a
        // second copy from making the clock run twice as fast.
        if (isloaded){
            myHandler.removeMessages(1);
            myHandler.sendEmptyMessageDelayed(1,1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down so that no queued handler message or timer callback touches views after the
        // screen is gone.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only message 1 is removed here, so elapsed time stops counting while the screen is
        // hidden but message 2 keeps counting down the deadline.
        mPresenter.recordScreenCut(MyTaskID);
        if (myHandler != null) {
            myHandler.removeMessages(1);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuDoObjWorkPresenter();
    }

    @Override
    public void initView() {
        //沉浸式状态栏设置黑色字体
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        MyTaskID = getIntent().getStringExtra("MyTaskID");
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        title = getIntent().getStringExtra("title");
        stu_test_title.setText(title);
        initEvent();
        // A horizontal layout with PagerSnapHelper makes each question fill one page, and every
        // swipe settles on a single item.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        explain_layout.setVisibility(View.GONE);
        // The presenter answers through setObjWork or onError.
        mPresenter.doObjectiveTask(MyTaskID);
    }

    private void initEvent() {
        last_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps before any questions have loaded.
                if (list.size() == 0) {
                    return;
                }
                // At the first page the tap only disables the button; otherwise currentPosition
                // moves back and the list scrolls, and the scroll listener updates the button
                // states once it settles.
                if (currentPosition > 0) {
                    currentPosition--;
                    recyclerView.smoothScrollToPosition(currentPosition);
                } else {
                    last_question_layout.setAlpha(0.5f);
                    last_question_layout.setEnabled(false);
                }
            }
        });
        next_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.size() == 0) {
                    return;
                }
                // At the last page the tap only disables the button; otherwise currentPosition
                // moves forward one page.
                if (currentPosition < list.size() - 1) {
                    currentPosition++;
                    recyclerView.smoothScrollToPosition(currentPosition);
                } else {
                    next_question_layout.setAlpha(0.5f);
                    next_question_layout.setEnabled(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastCompletelyVisibleItemPosition = ((MyLinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                int itemCount = ((MyLinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                // 0 is RecyclerView.SCROLL_STATE_IDLE; the fully visible page is only reliable
                // after the snap settles, so currentPosition and the buttons follow swipes here.
                if (newState == 0) {
                    currentPosition = lastCompletelyVisibleItemPosition;
                    checkBtnStatus(currentPosition, list.size());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_do_obj_work;
    }

    @Override
    public void setObjWork(StuObjWorkItemInfo mStuobjectiveTask) {
        mStuObjWorkItemInfo = mStuobjectiveTask;
        List<StuObjWorkItemInfo.Question> questionList = mStuobjectiveTask.getQuestionList();
        // An empty or missing question list is handled like an error: the question view is hidden,
        // the back image is shown and both arrows are disabled.
        if (questionList == null || questionList.size() <= 0) {
            isError = true;
            test_preview.setVisibility(View.GONE);
            load_layout.setVisibility(View.VISIBLE);
            image_back.setVisibility(View.VISIBLE);
            loading_image.setImageResource(R.drawable.icon_test_load_error);
            loading_text.setText("作业题目生成失败，已在其他设备生成，\n请重新进入，完成作业。");
            refresh_btn.setVisibility(View.VISIBLE);
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);
        } else {
            test_preview.setVisibility(View.VISIBLE);
            load_layout.setVisibility(View.GONE);
            // The task's own ID replaces the one from the intent for all later saves, reports and
            // submission.
            MyTaskID = mStuobjectiveTask.getMyTaskID();
            countdown = mStuobjectiveTask.getCountdown();
            duration = mStuobjectiveTask.getUseTime();
            time_image.setImageResource(R.drawable.ic_clock);
            time_text.setText(getTimeStr(duration));
            time_text.setTextColor(Color.parseColor("#82889C"));
            isloaded = true;
            // A new handler replaces any old one, with its pending messages cleared, so a reload
            // does not leave two copies of each loop running.
            if (myHandler != null) {
                myHandler.removeCallbacksAndMessages(null);
                myHandler = null;
            }
            myHandler = new MyHandler(this);
            // countdown is in seconds; 5 * 60 = 300 s. Inside that window the warning shows at
            // once; message 2 runs in both cases. For example, 240 s shows "4分钟", and 59 s shows
            // "0分钟" because of integer division.
            if (countdown <= 5 * 60) {
                explain_layout.setVisibility(View.VISIBLE);
                explain_layout.setText("距作业提交截止时间剩余：" + countdown / 60 + "分钟，请尽快提交，超时将无法提交作业");
                // The 6000 ms timer only hides the warning after 6 s; its ticks do nothing.
                timer = new CountDownTimer(6000, 1000) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        explain_layout.setVisibility(View.GONE);
                    }
                };
                timer.start();
            } else {
                explain_layout.setVisibility(View.GONE);
            }
            // Both loops start one second from now: message 2 counts the deadline down and message
            // 1 counts elapsed time up.
            myHandler.sendEmptyMessageDelayed(2, 1000);
            myHandler.removeMessages(1);
            myHandler.sendEmptyMessageDelayed(1, 1000);
            adapter = new StuDoObjWorkAdapter(this, list);
            adapter.setOnItemClickListener(new StuDoObjWorkAdapter.OnChooseAnswerListener() {
                @Override
                public void onChooseAnswer(int position, String ObjectID, String myAnswer, boolean isNext) {
                    changeAnswer = new SubQuestion();
                    changeAnswer.setMyAnswer(myAnswer);
                    changeAnswer.setObjectID(ObjectID);
                    if (isNext) {
                        int i = currentPosition + 1;
                        if (i <= list.size() - 1) {
                            recyclerView.smoothScrollToPosition(i);
                        }
                    }
                    // The bar and counter show answered questions, that is the total minus the
                    // unanswered ones. For example, 10 questions with 3 blank show 7.
                    sut_test_progress.setProgress(list.size() - checkAllFinish());
                    finish_num.setText((list.size() - checkAllFinish()) + "");
                    mPresenter.saveStuTaskQuestion(MyTaskID, ObjectID, myAnswer);
                }
            });
            recyclerView.setAdapter(adapter);
            // Clearing and notifying before the refill matters on a reload, when list still holds
            // the previous questions.
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(questionList);
            adapter.notifyDataSetChanged();
            // first is assigned only when a blank answer is found, so a fully answered task keeps
            // its previous value. For example, answers [A, blank, B] give first = 1.
            for (int i = 0; i < questionList.size(); i++) {
                if (TextUtils.isEmpty(questionList.get(i).getMyAnswer())) {
                    first = i;
                    break;
                }
            }
            finish_num.setText(checkAllFinish() + "");
            all_num.setText("/" + list.size());
            sut_test_progress.setMax(list.size());
            sut_test_progress.setProgress(list.size() - checkAllFinish());
            finish_num.setText((list.size() - checkAllFinish()) + "");

            Log.d("进入跳转", "setTestItemList: " + first);
            // Index 0 needs no jump because the list already starts there.
            if (first > 0 && first < list.size()) {
                if (recyclerView != null) {
                    currentPosition = first;
                    recyclerView.scrollToPosition(currentPosition);
                    checkBtnStatus(currentPosition, list.size());
                }
            }
            Log.d("跳转结束", "setTestItemList: " + first);
        }
    }

    @Override
    public void saveSuccess(boolean result) {
        if (result) {
            // On a successful save, the failed-save entries for the same question are dropped.
            // Iterating backwards by index lets entries be removed without skipping any.
            if (subErrorList.size() > 0) {
                for (int i = subErrorList.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(subErrorList.get(i).getObjectID(), changeAnswer.getObjectID())) {
                        subErrorList.remove(i);
                    }
                }
            }
        } else {
            // The failed answer is queued for the submission; the same question can be queued more
            // than once until a later save for it succeeds.
            subErrorList.add(changeAnswer);
        }
    }

    @Override
    public void subSuccess(boolean result) {
        // On success the result screen opens for the same task and this one closes.
        if (result) {
            TSUtil.showLong("提交成功");
            StuObjWorkNewActivity.start(this, MyTaskID, TeachingActivityID, title);
            finish();
        } else {
            TSUtil.showLong("提交失败");
        }
    }


    @Override
    public void getWaitNumSuccess(int num) {
        // Skipped in the error state, so a waiting count that arrives late does not replace the
        // error text.
        if (!isError) {
            loading_text.setText("正在为您生成作业题目，当前等待人数：" + num + "，\n请稍等…");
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

    @Override
    public void onError(MyError error) {
        // Shows the server's message in the load layout and blocks navigation; refresh_btn lets
        // the student retry.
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
     * The View parameter fits a layout click handler. It returns to the loading state with the
     * back image hidden, so onBackPressed ignores the back key, and it asks for both the waiting
     * count and the task again.
     */
    public void refresh(View view) {
        isError = false;
        test_preview.setVisibility(View.GONE);
        load_layout.setVisibility(View.VISIBLE);
        loading_image.setImageResource(R.drawable.icon_test_loading);
        loading_text.setText("正在为您生成作业题目，当前等待人数：0，\n请稍等…");
        refresh_btn.setVisibility(View.GONE);
        image_back.setVisibility(View.GONE);
        mPresenter.getBulidTaskQuestionNum(MyTaskID);
        mPresenter.doObjectiveTask(MyTaskID);
    }


    /**
     * The last-index check comes first. With a single question, position 0 takes that branch, so
     * "next" and "last" are both disabled.
     */
    private void checkBtnStatus(int currentPosition, int sieze) {
        // The null checks guard against calls after the views are gone. For 5 questions, position
        // 4 disables next, position 0 disables last, and position 2 enables both.
        if (next_question_layout != null && last_question_layout != null) {
            if (currentPosition == sieze - 1) {
                next_question_layout.setAlpha(0.5f);
                next_question_layout.setEnabled(false);
                last_question_layout.setAlpha(currentPosition > 0 ? 1f : 0.5f);
                last_question_layout.setEnabled(currentPosition > 0);
            } else if (currentPosition == 0) {
                last_question_layout.setAlpha(0.5f);
                last_question_layout.setEnabled(false);
                next_question_layout.setAlpha(1f);
                next_question_layout.setEnabled(true);
            } else {
                last_question_layout.setAlpha(1f);
                last_question_layout.setEnabled(true);
                next_question_layout.setAlpha(1f);
                next_question_layout.setEnabled(true);
            }
        }
    }

    public void back(View view) {
        // Outside the question view (loading or error) the screen closes at once; while questions
        // are shown, a confirmation dialog replaces any earlier one and only its confirm button
        // finishes the screen.
        if (test_preview.getVisibility() != View.VISIBLE) {
            finish();
        } else {
            if (stuTestDialog != null) {
                stuTestDialog.dismiss();
                stuTestDialog = null;
            }
            stuTestDialog = new StuTestDialog(this, "退出作业",
                    "退出作业后，如超时将无法提交作业，\n届时将影响您的作业成绩。", "继续做题", "退出作业");
            stuTestDialog.setSureListener(new StuTestDialog.SureListener() {
                @Override
                public void sure() {
                    StuDoObjWorkActivity.this.finish();
                }
            });
            stuTestDialog.show();
        }
    }

    /**
     * Opens the question picker at the current page, replacing any picker already open.
     */
    public void showMenuDialog(View view) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new StuDoObjWorkItemsDialog(this, list, currentPosition);
        dialog.setOnItemClickListener(new StuDoObjWorkItemsDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int currentPosition) {
                // scrollToPosition jumps without a settling scroll, so this handler sets
                // currentPosition and the buttons itself, after a range check on the picked index.
                if (recyclerView != null && currentPosition >= 0 && currentPosition < list.size()) {
                    StuDoObjWorkActivity.this.currentPosition = currentPosition;
                    recyclerView.scrollToPosition(currentPosition);
                    checkBtnStatus(StuDoObjWorkActivity.this.currentPosition, list.size());
                }
            }
        });
        dialog.show();
    }

    public void subTest(View view) {
        // Zero or less, including the -1 before a task loads, means the deadline has passed, and
        // submission is refused through the timeout dialog.
        if (countdown <= 0) {
            showTimeOutDialog();
        } else {
            int num = checkAllFinish();
            // With nothing blank, the all-finished dialog asks to submit; otherwise the
            // confirmation names how many questions are blank.
            if (num == 0) {
                showSubmitDialog();
            } else {
                if (stuTestDialog != null) {
                    stuTestDialog.dismiss();
                    stuTestDialog = null;
                }
                stuTestDialog = new StuTestDialog(StuDoObjWorkActivity.this, "提交作业", "检测您还有" + num + "题未完成，确定提交作业？",
                        "继续做题", "提交");
                stuTestDialog.setSureListener(new StuTestDialog.SureListener() {
                    @Override
                    public void sure() {
                        // Sends the failed-save answers along with the task ID; subSuccess handles
                        // the reply.
                        mPresenter.sumbitObjectiveTask(MyTaskID, subErrorList);
                    }
                });
                stuTestDialog.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The key is ignored only in the loading state set by refresh, where load_layout shows and
        // image_back is hidden; in every other state it goes through back.
        if (!(load_layout.getVisibility() == View.VISIBLE && image_back.getVisibility() == View.GONE)) {
            back(null);
        }
    }

    /**
     * Counts questions with a blank answer, so 0 means every question is answered. For example, 10
     * questions with 3 blank return 3.
     */
    private int checkAllFinish() {
        int num = 0;
        for (StuObjWorkItemInfo.Question item : list) {
            if (TextUtils.isEmpty(item.getMyAnswer())) {
                num++;
            }
        }

        return num;
    }

    /**
     * Formats seconds as minutes′seconds″, each padded to two digits. For example, 125 gives
     * 02′05″, and 6000 gives 100′00″ because minutes are not capped at 59.
     */
    private String getTimeStr(long second) {
        long ms = second / 60;
        long ss = second % 60;
        String mstr = ms > 9 ? String.valueOf(ms) : "0" + ms;
        String sstr = ss > 9 ? String.valueOf(ss) : "0" + ss;
        return mstr + "′" + sstr + "″";
    }

    /**
     * Runs both one-second loops on the main thread, which lets it update views directly; each
     * message reschedules itself, so removing it stops that loop.
     */
    private class MyHandler extends Handler {

        private final WeakReference<Activity> mActivty;

        public MyHandler(Activity activity) {
            mActivty = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                // The countdown stops rescheduling once it reaches 0, so subTest then sees the
                // deadline as passed.
                if (countdown > 0) {
                    countdown--;
                    // When the deadline reaches 5 minutes, the warning is shown once and a 6 s
                    // CountDownTimer hides it again, so it only shows briefly.
                    if (countdown == 5 * 60) {
                        explain_layout.setVisibility(View.VISIBLE);
                        explain_layout.setText("距作业提交截止时间剩余：" + countdown / 60 + "分钟，请尽快提交，超时将无法提交作业");
                        timer = new CountDownTimer(6000, 1000) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                explain_layout.setVisibility(View.GONE);
                            }
                        };
                        timer.start();
                    }
                    myHandler.sendEmptyMessageDelayed(2, 1000);
                }
            } else if (msg.what == 1) {
                // Each tick adds a second to the elapsed time and redraws the header.
                duration++;
                time_image.setImageResource(R.drawable.ic_clock);
                time_text.setText(getTimeStr(duration));
                time_text.setTextColor(Color.parseColor("#82889C"));
                myHandler.sendEmptyMessageDelayed(1, 1000);
                // every 5 seconds, report the elapsed time to the server
                if (mStuObjWorkItemInfo != null && duration % 5 == 0 && countdown > 0) {
                    // The payload describes a five-second slice of homework time, and IntervalSec
                    // matches the check above; it is sent only while a task is loaded and
                    // countdown is above 0.
                    JSONObject paramJo = new JSONObject();
                    paramJo.put("TaskMstID", mStuObjWorkItemInfo.getMyTaskID());
                    paramJo.put("TaskDetID", mStuObjWorkItemInfo.getMyTaskDetID());
                    paramJo.put("ClassId", mStuObjWorkItemInfo.getClassID());
                    paramJo.put("AsyncFuntion", "UpdateHomeWorkRecord_db");
                    paramJo.put("TimeType", "作业用时");
                    paramJo.put("LimitTime", mStuObjWorkItemInfo.getEndTime());

                    paramJo.put("IntervalSec", 5);
                    paramJo.put("LimitValue", 0);
                    paramJo.put("FinishCallBack", "");
                    // The report's result is not used, so a failed request changes nothing on
                    // screen and the next report still comes five seconds later.
                    MyOkHttpUtils.post(paramJo.toJSONString(), new API().TIMESTATISTICAL).execute(new NewMyHttpCallback<String>() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                        }

                        @Override
                        protected void onSuccess(String response, String msg, String resultDesc) {

                        }

                        @Override
                        protected void onFailure(String data, String resultDesc) {

                        }
                    });
                }
            }
        }
    }


    private void showTimeOutDialog() {
        // An existing dialog that is hidden is shown again; otherwise a new one is built whose
        // button opens the result screen and closes this one.
        if (stuTestTimeOutDialog != null && !stuTestTimeOutDialog.isShowing()) {
            stuTestTimeOutDialog.show();
        } else {
            stuTestTimeOutDialog = new StuDoObjWorkTimeOutDialog(StuDoObjWorkActivity.this);
            stuTestTimeOutDialog.setRefreshListener(new StuDoObjWorkTimeOutDialog.OnClickListener() {
                @Override
                public void onClick() {
                    StuObjWorkNewActivity.start(StuDoObjWorkActivity.this, MyTaskID, TeachingActivityID, title);
                    finish();
                }
            });
            stuTestTimeOutDialog.show();
        }
    }

    private void showSubmitDialog() {
        // Reuses the dialog the same way; confirming submits with the failed-save answers, and
        // subSuccess handles the reply.
        if (stuTestSubAllFinishDialog != null && !stuTestSubAllFinishDialog.isShowing()) {
            stuTestSubAllFinishDialog.show();
        } else {
            stuTestSubAllFinishDialog = new StuDoObjWorkSubAllFinishDialog(StuDoObjWorkActivity.this);
            stuTestSubAllFinishDialog.setSureListener(new StuDoObjWorkSubAllFinishDialog.SureListener() {
                @Override
                public void sure() {
                    mPresenter.sumbitObjectiveTask(MyTaskID, subErrorList);
                }
            });
            stuTestSubAllFinishDialog.show();
        }
    }
}
