/*
 * Runs a timed exercise session. initView reads the class, exercise and chosen knowledge points
 * from the intent and asks the presenter for questions, and setExerciseItemList shows them one per
 * page in a horizontal snapping list. Each answer choice is sent to the presenter at once, and
 * choices whose save fails are collected in subErrorList and sent along with the final submission.
 * A MyHandler drives two one-second loops on the shared countdown and duration fields: the
 * countdown loop auto-submits at zero, and the duration loop reports usage time every five
 * seconds. currentPosition is shared by the prev/next buttons, the item dialog, the scroll
 * listener and checkBtnStatus, which enables or dims the buttons from it.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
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

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.independentStudy.adapter.StuDoExerciseAdapter;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeChoose;
import com.norvolix.studyapp.ui.independentStudy.bean.StuDoExerciseInfo;
import com.norvolix.studyapp.ui.independentStudy.dialog.DoubleBntDialog;
import com.norvolix.studyapp.ui.independentStudy.dialog.SingleBntDialog;
import com.norvolix.studyapp.ui.independentStudy.dialog.StuDoExerciseItemsDialog;
import com.norvolix.studyapp.ui.independentStudy.newContract.StuDoExerciseContract;
import com.norvolix.studyapp.ui.independentStudy.newPresenter.StuDoExercisePresenter;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StuDoExerciseActivity extends BaseMvpActivity<StuDoExercisePresenter> implements StuDoExerciseContract.View {

    @BindView(R.id.last_question_layout)
    LinearLayout last_question_layout;//上一题布局
    @BindView(R.id.next_question_layout)
    LinearLayout next_question_layout;//下一题布局
    @BindView(R.id.test_preview_recycle)
    RecyclerView recyclerView;//包含所有试题的recycler
    @BindView(R.id.test_preview)
    LinearLayout test_preview;
    @BindView(R.id.sut_test_progress)
    ProgressBar sut_test_progress;
    @BindView(R.id.finish_num)
    TextView finish_num;//完成数量
    @BindView(R.id.all_num)
    TextView all_num;//全部数量
    @BindView(R.id.time_image)
    ImageView time_image;//考试剩余时间
    @BindView(R.id.time_text)
    TextView time_text;//考试剩余时间文本

    String ClassID;
    String MyExerciseID;//练习ID


    StuDoExerciseAdapter adapter;//适配器
    DoubleBntDialog tipDialog;
    SingleBntDialog singleBntDialog;

    MyHandler myHandler;

    int currentPosition = 0;//当前显示的第几个
    List<StuDoExerciseInfo.Question> list = new ArrayList<>();//练习题集合

    List<KnowledgeChoose> chooses;//用户选择的知识点
    StuDoExerciseInfo mStuDoExerciseInfo;

    boolean isError = false;//是否是错误状态(获取不到试题)
    StuDoExerciseItemsDialog dialog;

    int first = 0;//跳转至答题起始位置

    /**
     * Both are in seconds. They stay -1 until questions load, are then seeded from the loaded
     * info, and MyHandler changes each once per second.
     */
    long countdown = -1L;//倒计时
    long duration = -1L;//使用时长

    /**
     * Passed to every SubmitExercise call, so the submission carries answers whose individual save
     * did not succeed.
     */
    List<SubQuestion> subErrorList = new ArrayList<>();//保存失败的答案

    /**
     * The most recent choice; a new instance is made on every choice. saveSuccess(false) queues
     * it.
     */
    SubQuestion changeAnswer = new SubQuestion(); //改变的答案

    boolean isShowTimeTip = false;


    /**
     * Extras are read back under the same keys in initView. The cast means the list passed in must
     * itself be Serializable, as an ArrayList is, or it fails at runtime.
     */
    public static void start(Context context, String classId,List<KnowledgeChoose> chooses,String ExerciseID) {
        Intent intent = new Intent(context, StuDoExerciseActivity.class);
        intent.putExtra("ClassID",classId);
        intent.putExtra("chooses", (Serializable) chooses);
        intent.putExtra("MyExerciseID",ExerciseID);
        context.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only the duration loop (message 1) is restarted here, matching onStop, which stops only
        // that loop. Removing first keeps a single chain, since each handled message 1 schedules
        // the next and a duplicate would double the rate. The countdown loop (message 2) keeps
        // running while stopped.
        if (myHandler!=null){
            myHandler.removeMessages(1);
            myHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    public void back(View view) {
        // The preview becomes visible only after questions load, so before that, or after a failed
        // load, back leaves at once; otherwise leaving needs confirmation in a dialog.
        if (test_preview.getVisibility() != View.VISIBLE) {
            finish();
        } else {
            // Any earlier tipDialog is dismissed first; back, subTest and showSubmitDialog all do
            // this on the shared field, so only one of these confirmations is on screen.
            if (tipDialog != null) {
                tipDialog.dismiss();
                tipDialog = null;
            }
            tipDialog = new DoubleBntDialog(this, "退出练习", "退出本次练习后将暂存答题记录，超时会自动提交，届时将影响您的练习成绩。"
                    , "", "继续做题", "退出练习");
            tipDialog.setSureListener(() -> {
                finish();
            });
            tipDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (myHandler!=null){
            // The null argument clears both timer loops and any other queued message, so neither
            // loop fires after destroy.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (myHandler!=null){
            myHandler.removeMessages(1);
        }
    }
    @Override
    protected void initPresenter() {
        mPresenter = new StuDoExercisePresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_do_exercise;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        ClassID = getIntent().getStringExtra("ClassID");
        MyExerciseID = getIntent().getStringExtra("MyExerciseID");
        // All three extras must be read before the presenter call at the end of initView, which
        // sends them.
        chooses = (List<KnowledgeChoose>) getIntent().getSerializableExtra("chooses");
        initEvent();
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Snapping makes each question fill one page, so the last completely visible item read by
        // the scroll listener is the page on screen.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        mPresenter.doExercise(ClassID,chooses,MyExerciseID);
    }


    private void initEvent() {
        //上一题
        last_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both click handlers do nothing until questions are loaded. At an end of the list
                // a click does not scroll but dims and disables that button; otherwise
                // currentPosition moves first and the scroll listener resyncs it when the scroll
                // settles.
                if (list.size() == 0) {
                    return;
                }
                if (currentPosition > 0) {
                    --currentPosition;
                    recyclerView.smoothScrollToPosition(currentPosition);
                } else {
                    last_question_layout.setAlpha(0.5f);
                    last_question_layout.setEnabled(false);
                }
            }
        });
        //下一题
        next_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size() == 0) {
                    return;
                }
                if (currentPosition < list.size() - 1) {
                    ++currentPosition;
                    recyclerView.smoothScrollToPosition(currentPosition);
                } else {
                    next_question_layout.setAlpha(0.5f);
                    next_question_layout.setEnabled(false);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                MyLinearLayoutManager linearLayoutManager = (MyLinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = linearLayoutManager.getItemCount();
                // 0 is RecyclerView.SCROLL_STATE_IDLE: once a swipe or smooth scroll settles, the
                // page on screen becomes currentPosition and the buttons are recomputed.
                if (newState == 0) {
                    StuDoExerciseActivity.this.currentPosition = lastPosition;
                    checkBtnStatus(currentPosition, list.size());

                }
            }
        });

    }

    /**
     * On success, queued failed answers for the same question are dropped. On failure, the
     * latest choice is queued for the next submit.
     */
    @Override
    public void saveSuccess(boolean success) {
        if (success) {
            //保存成功
            if (subErrorList.size() > 0) {
                Iterator<SubQuestion> iter = subErrorList.iterator();
                while (iter.hasNext()) {
                    SubQuestion bean = iter.next();
                    if (TextUtils.equals(bean.getObjectID(), changeAnswer.getObjectID())) {
                        iter.remove();
                    }
                }
            }
        } else {
            //保存失败
            subErrorList.add(changeAnswer);
        }
    }

    @Override
    public void subSuccess(boolean success) {
        if (success){
            // A successful submit with no time left is the case where MyHandler submitted on its
            // own, so the time-out notice is shown instead of going straight to
            // StuExerciseActivity.
            if (countdown<=0){
                showTimeOutDialog();
            }else {
                StuExerciseActivity.start(this, mStuDoExerciseInfo.getMyExerciseID());
                finish();
            }
        }else {
            TSUtil.showLong("提交失败");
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
        // A load failure dims both navigation buttons, and the screen closes after the toast.
        isError = true;
        test_preview.setVisibility(View.GONE);
        next_question_layout.setAlpha(0.5f);
        next_question_layout.setEnabled(false);
        last_question_layout.setAlpha(0.5f);
        last_question_layout.setEnabled(false);
        TSUtil.showLong("自主练习试题获取失败");
        finish();
    }

    @Override
    public void setExerciseItemList(StuDoExerciseInfo info) {
        mStuDoExerciseInfo = info;
        List<StuDoExerciseInfo.Question> questionList = info.getQuestionList();
        if (questionList != null && questionList.size() > 0) {
            test_preview.setVisibility(View.VISIBLE);
            countdown = info.getCountdown();
            duration = info.getUseTime();
            time_image.setImageResource(R.drawable.ic_classroom_clock_yellow);
            // The clock is drawn here so it shows before the first tick one second later.
            time_text.setText(getTimeStr(countdown));
            time_text.setTextColor(Color.parseColor("#FF6A00"));
            //倒计时
            if (myHandler != null) {
                myHandler.removeCallbacksAndMessages(null);
                myHandler = null;
            }
            myHandler = new MyHandler(this);
            myHandler.sendEmptyMessageDelayed(2, 1000);
            myHandler.sendEmptyMessageDelayed(1, 1000);

            adapter = new StuDoExerciseAdapter(this, list);
            adapter.setOnItemClickListener(new StuDoExerciseAdapter.OnChooseAnswerListener() {
                @Override
                public void onChooseAnswer(int position, String item, String op, boolean isNext) {
                    // A new SubQuestion per choice matters because a failed save queues the object
                    // itself; reusing one instance would let later choices overwrite queued
                    // entries. item is stored as the object ID and op as the answer.
                    changeAnswer = new SubQuestion();
                    changeAnswer.setMyAnswer(op);
                    changeAnswer.setObjectID(item);
                    // Auto-advance scrolls one page on but leaves currentPosition to the scroll
                    // listener; at the last question nothing moves.
                    if (isNext) {
                        int i = currentPosition + 1;
                        if (i <= list.size() - 1) {
                            recyclerView.smoothScrollToPosition(i);
                        }
                    }
                    // list.size() minus the unanswered count is the answered count, e.g. 10
                    // questions with 3 unanswered shows 7 on both the bar and the counter.
                    sut_test_progress.setProgress(list.size() - checkAllFinish());
                    finish_num.setText("" + (list.size() - checkAllFinish()));

                    if (mStuDoExerciseInfo!=null){
                        mPresenter.saveStuExerciseQuestion(mStuDoExerciseInfo.getMyExerciseID(),item,op);
                    }
                }
            });
            recyclerView.setAdapter(adapter);

            // list is cleared and refilled in place, with the adapter notified after each step, so
            // it stays the same object the adapter was given; the clear only matters on a repeated
            // load.
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(questionList);
            adapter.notifyDataSetChanged();
            // first becomes the index of the first unanswered question, e.g. answers on questions
            // 0 and 1 only give first = 2. If every question is answered, it keeps its previous
            // value, 0 on the first load.
            for (int i = 0; i < questionList.size(); i++) {
                String myAnswer = questionList.get(i).getMyAnswer();
                if (TextUtils.isEmpty(myAnswer)) {
                    this.first = i;
                    break;
                }
            }
            // This count is overwritten below. The final text is the answered count, matching the
            // progress bar, whose maximum is the question total shown as "/N".
            finish_num.setText("" + checkAllFinish());
            all_num.setText("/" + list.size());

            sut_test_progress.setMax(list.size());
            sut_test_progress.setProgress(list.size() - checkAllFinish());
            finish_num.setText("" + (list.size() - checkAllFinish()));
            Log.d("进入跳转", "setTestItemList: " + first);
            // Only a resume point past the first question jumps, since position 0 is already
            // showing; the jump is instant rather than animated.
            if (first > 0 && first < list.size()) {
                if (recyclerView != null) {
                    currentPosition = first;
                    recyclerView.scrollToPosition(currentPosition);
                    checkBtnStatus(currentPosition, list.size());
                }
            }
            Log.d("跳转结束", "setTestItemList: " + first);
        } else {
            // An empty or missing question list is handled like a load error, except that the
            // screen stays open.
            isError = true;
            test_preview.setVisibility(View.GONE);
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);
            TSUtil.showLong("自主练习试题获取失败");
        }
    }

    /**
     * The last-position check runs first. With a single question, position 0 disables both "next"
     * and "previous".
     */
    private void checkBtnStatus(int currentPosition, int size) {
        if (next_question_layout != null && last_question_layout != null) {
            // With size 3: position 2 dims next and enables previous, position 0 does the reverse,
            // and position 1 enables both.
            if (currentPosition == size - 1) {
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

    public void showMenuDialog(View view) {
        // The dialog is rebuilt on each open so it reflects the current list and position. A
        // picked index outside the list is ignored.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new StuDoExerciseItemsDialog(this, list, currentPosition);
        dialog.setOnItemClickListener((pos) -> {
            if (recyclerView != null && pos >= 0 && pos < list.size()) {
                this.currentPosition = pos;
                recyclerView.scrollToPosition(pos);
                checkBtnStatus(this.currentPosition, list.size());
            }
        });
        dialog.show();
    }

    public void subTest(View view) {
        // checkAllFinish gives the unanswered count. With none left a plain confirmation is shown;
        // otherwise the dialog states how many remain. Either way its sure button submits together
        // with the queued failed answers.
        int i = checkAllFinish();
        if (i == 0) {
            showSubmitDialog();
        } else {
            if (tipDialog != null) {
                tipDialog.dismiss();
                tipDialog = null;
            }
            tipDialog = new DoubleBntDialog(this, "提交练习", "检测您还有" + i + "题未完成，确定提交练习？"
                    , "", "继续做题", "提交");
            tipDialog.setSureListener(() -> {
                if (mStuDoExerciseInfo!=null)
                    mPresenter.SubmitExercise(mStuDoExerciseInfo.getMyExerciseID(),subErrorList);
            });
            tipDialog.show();
        }
    }

    /**
     * 统计未作答的题目数量
     *
     * @return 未作答的题目数量
     */
    private int checkAllFinish() {
        int count = 0;
        for (StuDoExerciseInfo.Question question : list) {
            if (TextUtils.isEmpty(question.getMyAnswer())) {
                count++;
            }
        }
        return count;
    }


    /**
     * Both loops reschedule themselves from inside handleMessage through the myHandler field: what
     * 2 is the countdown and what 1 the duration.
     */
    private class MyHandler extends Handler {

        private final WeakReference<Activity> mActivty;

        public MyHandler(Activity activity) {
            mActivty = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2){
                // At zero the countdown stops rescheduling and submits once with the queued failed
                // answers; the clock is still redrawn and shows 00′00″.
                if (StuDoExerciseActivity.this.countdown > 0) {
                    StuDoExerciseActivity.this.countdown--;
                    myHandler.sendEmptyMessageDelayed(2, 1000);
                }else {
                    if (mStuDoExerciseInfo!=null)
                    mPresenter.SubmitExercise(mStuDoExerciseInfo.getMyExerciseID(),subErrorList);
                }
                time_image.setImageResource(R.drawable.ic_classroom_clock_yellow);
                time_text.setText(getTimeStr(countdown));
                time_text.setTextColor(Color.parseColor("#FF6A00"));
            }else if (msg.what == 1){
                // Duration ticks every second whatever the countdown is, but usage is posted only
                // when the total is a multiple of five and time remains. A duration seeded at 12
                // posts at 15, 20 and so on, each reporting a five-second interval. The response
                // is ignored either way.
                StuDoExerciseActivity.this.duration++;
                myHandler.sendEmptyMessageDelayed(1, 1000);
                if (mStuDoExerciseInfo!=null&&StuDoExerciseActivity.this.duration % 5 == 0&&StuDoExerciseActivity.this.countdown>0){
                    JSONObject data = new JSONObject();
                    data.put("TaskMstID", "");
                    data.put("TaskDetID", mStuDoExerciseInfo.getMyExerciseID());
                    data.put("ClassId", ClassID);
                    data.put("AsyncFuntion", "UpdatePractice_db");
                    data.put("TimeType", "自主练习用时");
                    data.put("Remark", "知识点练习");
                    data.put("LimitTime", mStuDoExerciseInfo.getEndTime());
                    data.put("IntervalSec", 5);
                    data.put("LimitValue", 0);
                    data.put("FinishCallBack", "");
                    MyOkHttpUtils.post(data.toJSONString(), new API().TIMESTATISTICAL)
                            .execute(new NewMyHttpCallback<String>() {
                                @Override
                                protected void onSuccess(String data, String msg, String jsonStr) {

                                }

                                @Override
                                protected void onFailure(String data, String msg) {

                                }
                            });
                }
            }
        }
    }
    /**
     * Splits seconds into zero-padded minutes and seconds, e.g. 125 gives 02′05″. Minutes are not
     * capped, so 6000 gives 100′00″.
     */
    private String getTimeStr(long time){
        long minute = time / 60;// 计算目前有多少分
        long second = time % 60;// 把整分时间去掉,就是秒
        String minStr = minute>9?String.valueOf(minute):"0"+minute;
        String secondStr = second>9?String.valueOf(second):"0"+second;
        return minStr + "′" + secondStr + "″";
    }


    private void showTimeOutDialog() {
        singleBntDialog = new SingleBntDialog(this, "练习时间已到 系统已自动提交本次练习。"
                , "", "", "我知道了");
        // Confirming the notice opens StuExerciseActivity for this exercise and closes this
        // screen, the same end as a submit made in time.
        singleBntDialog.setSureListener(() -> {
            StuExerciseActivity.start(this, mStuDoExerciseInfo.getMyExerciseID());
            finish();
        });
        singleBntDialog.show();
    }

    private void showSubmitDialog(){
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        tipDialog = new DoubleBntDialog(this, "提交练习", "确定提交本次练习？"
                , "", "取消", "确定");
        tipDialog.setSureListener(() -> {
            if (mStuDoExerciseInfo!=null)
                mPresenter.SubmitExercise(mStuDoExerciseInfo.getMyExerciseID(),subErrorList);
        });
        tipDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same check and confirmation as the on-screen back
        // button.
        back(null);
    }
}
