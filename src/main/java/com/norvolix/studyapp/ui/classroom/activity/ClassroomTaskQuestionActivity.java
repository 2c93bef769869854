/*
 * Drives one screen that walks a student through either a test or a questionnaire, one question
 * per page, chosen by the "taskType" extra. iniViews loads the questions for the ID passed in the
 * intent, and the response both seeds the shared answer map with earlier answers and fills the
 * list that the pager adapter shows. Each answer the adapter reports through listenerBack is
 * stored by page position and posted to the server at once. The answer sheet copies that map into
 * a grid and counts unanswered pages before Submit posts the final request. For tests, a
 * one-second Timer counts down and submits on its own when time runs out.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.adapter.TaskQuestionAskHorizontalAdapter;
import com.norvolix.studyapp.ui.classroom.adapter.TaskQuestionGridAdapter;
import com.norvolix.studyapp.ui.classroom.adapter.TaskQuestionHorizontalAdapter;
import com.norvolix.studyapp.ui.classroom.bean.QuestionAskInfo;
import com.norvolix.studyapp.ui.classroom.bean.QuestionInfo;
import com.norvolix.studyapp.ui.classroom.callback.RadioCallback;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.utils.Toasts;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Implements RadioCallback so the horizontal adapters can report each chosen answer back through
 * listenerBack with the page position it belongs to.
 */
public class ClassroomTaskQuestionActivity extends BaseActivity implements RadioCallback {
    LinearLayout barBack;
    TextView barTitle;
    LinearLayout barSure;
    ImageView barSureImg;
    RecyclerView taskQuestionRv;
    TextView taskQuestionIndex;
    TextView taskQuestionAll;
    TextView taskQuestionTime;
    LinearLayout countTimeLl;
    TextView taskQuestionBefore;
    ImageView taskQuestionBeforeArrow;
    TextView taskQuestionNext;
    LinearLayout viewContentLl;
    LinearLayout noDataLl;
    LinearLayout noNetworkLl;
    Button refresh;
    /**
     * Holds the "taskType" extra; every branch in the class compares it against the test and
     * questionnaire strings, and any other value matches neither branch.
     */
    private String taskType;
    private String MyteachingTestID;
    /**
     * Position of the first visible page, written only by the scroll listener; the previous and
     * next controls step from it.
     */
    private int index;
    //   问卷题目的adapter
    private TaskQuestionAskHorizontalAdapter askHorizontalAdapter;
    //  测试题目的adapter
    private TaskQuestionHorizontalAdapter horizontalAdapter;
    //    做题grid使用的adapter
    private TaskQuestionGridAdapter gridAdapter;
    /**
     * Snapshot of testAnswer taken each time the answer sheet opens; the grid adapter and the
     * unanswered count both read this copy, not the live map.
     */
    private Map<Integer, String> gridList = new HashMap<>();
    //    回退页面
    LinearLayout questionBack;
    //     做题grid使用的recyleview
    RecyclerView questionGridRv;

    LinearLayout questionGridLl;

    LinearLayout questionLl;

    ImageView questionImgClock;

    TextView questionTitle;

    Button questionSubmitBtn;
    //    定时器
    Timer timer;
    //     剩余时间
    int times;
    /**
     * Test questions shown by horizontalAdapter; the adapter keeps this same instance, so the
     * request callback fills it in place and then notifies.
     */
    List<QuestionInfo.QuestionsBean> list = new ArrayList<>();

    /**
     * Questionnaire questions shown by askHorizontalAdapter, filled in place the same way as list.
     */
    List<QuestionAskInfo.QuestionsBean> askList = new ArrayList<>();
    /**
     * Answers keyed by page position (0-based), shared by both task types; it is seeded from the
     * server response and updated by listenerBack.
     */
    private Map<Integer, String> testAnswer = new HashMap<>();
    String[] english = {"A", "B", "C", "D", "E", "F", "G", "H","I","J","K","L","M","N","O"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_classroom_task_question;
    }

    /**
     * Sets a light-mode status bar with a white colour after the base class has run its own
     * creation steps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

    }

    /**
     * Branches on taskType to pick the pager adapter and start the matching request, then wires
     * the grid, the scroll listener and the previous control. The request is started before the
     * adapter is attached; that works because the callback appends to the same list object the
     * adapter was given.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void iniViews() {
//        初始化view
        barSureImg.setBackground(getResources().getDrawable(R.drawable.ic_classroom_question_list));
//        获取传递过来的值
        taskType = getIntent().getStringExtra("taskType");
        MyteachingTestID = getIntent().getStringExtra("MyteachingTestID");
        // The loading indicator shown here is dismissed in the request callbacks' onResetView.
        showProgressLoading(this);
        if ("测试".equals(taskType)) {
            barTitle.setText("测试");
            getTeachingTestList(MyteachingTestID);
            // The adapter reports answers through listenerBack via the RadioCallback method
            // reference.
            horizontalAdapter = new TaskQuestionHorizontalAdapter(this, list, this::listenerBack);
//        设置横向滑动
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            taskQuestionRv.setLayoutManager(manager);
            // A horizontal LinearLayoutManager plus PagerSnapHelper settles on one full page at a
            // time, so findFirstVisibleItemPosition in the scroll listener equals the current
            // question.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(taskQuestionRv);
            taskQuestionRv.setAdapter(horizontalAdapter);
            // list.size() is read now, before any response arrives. Opening the answer sheet later
            // replaces this adapter with one built from the current size.
            gridAdapter = new TaskQuestionGridAdapter(ClassroomTaskQuestionActivity.this, gridList, list.size());
        } else if ("问卷".equals(taskType)) {
            barTitle.setText("问卷");
//            问卷隐藏时间并请求问卷数据
            questionImgClock.setVisibility(View.INVISIBLE);
            // Questionnaires have no time limit, so the clock and countdown row are hidden and
            // refreshTime is never started for this type.
            countTimeLl.setVisibility(View.GONE);
//            获取问卷数据
            ContinueQuestionnaire(MyteachingTestID);
            askHorizontalAdapter = new TaskQuestionAskHorizontalAdapter(this, askList, this::listenerBack);
//        设置横向滑动
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            taskQuestionRv.setLayoutManager(manager);
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(taskQuestionRv);
            taskQuestionRv.setAdapter(askHorizontalAdapter);
            gridAdapter = new TaskQuestionGridAdapter(ClassroomTaskQuestionActivity.this, gridList, askList.size());
        }
//        设置gridview
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        // Five answer-sheet cells per row; for example, 12 questions give rows of 5, 5 and 2.
        questionGridRv.setLayoutManager(manager);
        questionGridRv.setAdapter(gridAdapter);
        // Recomputes the page counter and the labels of both controls on every scroll. The label
        // of the next control ("下一题" for next, "提交" for submit) is later read back in
        // onViewClicked as the record of whether the user is on the last page.
        taskQuestionRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager customLayoutManager = recyclerView.getLayoutManager();
                if (customLayoutManager instanceof LinearLayoutManager) {
                    // Positions are 0-based, while the counter below shows them 1-based.
                    index = ((LinearLayoutManager) customLayoutManager).findFirstVisibleItemPosition();
                    taskQuestionIndex.setText("" + (index + 1));
//        控制按钮是否显示

                    if ("测试".equals(taskType)) {
                        // With 5 questions, pages 0 to 3 give index+1 of 1 to 4, which is below 5,
                        // so they show "next". Page 4 gives 5, which is not below 5, so its label
                        // switches to "submit".
                        if ((index + 1) < list.size()) {
                            taskQuestionNext.setText("下一题");
                        } else {
                            taskQuestionNext.setText("提交");
                        }
                        // The previous control is hidden only on the first page, where index+1
                        // equals 1.
                        if ((index + 1) > 1) {
                            taskQuestionBefore.setVisibility(View.VISIBLE);
                            taskQuestionBeforeArrow.setVisibility(View.VISIBLE);
                        } else {
                            taskQuestionBefore.setVisibility(View.GONE);
                            taskQuestionBeforeArrow.setVisibility(View.GONE);
                        }
                    } else if ("问卷".equals(taskType)) {
                        if ((index + 1) < askList.size()) {
                            taskQuestionNext.setText("下一题");
                        } else {
                            taskQuestionNext.setText("提交");
                        }
                        if ((index + 1) > 1) {
                            taskQuestionBefore.setVisibility(View.VISIBLE);
                            taskQuestionBeforeArrow.setVisibility(View.VISIBLE);
                        } else {
                            taskQuestionBefore.setVisibility(View.GONE);
                            taskQuestionBeforeArrow.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
//        控制按钮
        taskQuestionBefore.setOnClickListener(view -> {
//        上一题
            if ((index + 1) > 1) {
                // The guard means index is at least 1 here, so the target position is never
                // negative.
                taskQuestionRv.scrollToPosition(index - 1);
            }
        });
//        初始化提交问卷
        questionSubmitBtn.setText("提交" + taskType);

    }

    /**
     * Reloads the current task. The old questions are cleared and the adapter notified first, so
     * the appended response starts again at position 0 and lines up with the answer keys set by
     * reFresh or refreshfAsk.
     */
    public void onViewClick() {
        showProgressLoading(this);
        if ("测试".equals(taskType)) {
            if (list.size() > 0) {
                list.clear();
                horizontalAdapter.notifyDataSetChanged();
            }
            getTeachingTestList(MyteachingTestID);
        } else if ("问卷".equals(taskType)) {
            if (askList.size() > 0) {
                askList.clear();
                askHorizontalAdapter.notifyDataSetChanged();
            }
            ContinueQuestionnaire(MyteachingTestID);
        }
    }

    /**
     * Applies the header data of a test response: it resets the page counter, shows the total,
     * starts the countdown and copies any saved answers into testAnswer by their position in the
     * response.
     */
    @SuppressLint("SetTextI18n")
    public void reFresh(QuestionInfo info) {
        taskQuestionIndex.setText("0");
        taskQuestionAll.setText("/" + info.getQuestionNum());
        // Remaining seconds from the server. The handler counts down its own copy, so this field
        // keeps the starting value.
        times = info.getTestTime();
        taskQuestionTime.setText(TimeParsingUtils.getSecond(times));
//        开始计时器
        refreshTime(times);
        // The local list shadows the field. The caller appends the same questions to the field
        // after this returns, so key i here matches page i, because the field is empty at that
        // point.
        List<QuestionInfo.QuestionsBean> list = info.getQuestions();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String myAnswer = list.get(i).getMyAnswer();
                StringBuffer sb = new StringBuffer();
                // Only non-empty saved answers are stored; blank ones stay absent and count as
                // unanswered on the answer sheet.
                if (!TextUtils.isEmpty(myAnswer)) {
                    testAnswer.put(i, myAnswer);
                }

            }
        }
    }

    /**
     * Does the same for a questionnaire response but without the countdown. Saved answers go into
     * the same testAnswer map, keyed by position.
     */
    @SuppressLint("SetTextI18n")
    public void refreshfAsk(QuestionAskInfo info) {
//        初始化数据
        taskQuestionIndex.setText("0");
        taskQuestionAll.setText("/" + info.getQuestionNum());
        List<QuestionAskInfo.QuestionsBean> list = info.getQuestions();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String myAnswer = list.get(i).getMyAnswer();
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(myAnswer)) {
                    testAnswer.put(i, myAnswer);
                }
            }
        }

    }

    /**
     * Starts a one-second tick. Any earlier timer is cancelled first, so a reload does not leave
     * two countdowns writing to the same clock text.
     */
    private void refreshTime(int times) {
        // The handler binds to the looper of the thread that calls this method. Because the
        // TimerTask runs on the Timer's own thread, it only posts messages, and the view updates
        // happen in handleMessage on the handler's thread.
        MyHandler handler = new MyHandler(this, times);
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                handler.sendMessage(message);
            }
        };
        // The first tick runs immediately and then repeats every 1000 ms. With 3 seconds left,
        // ticks at 0 s, 1 s and 2 s show 3, 2 and 1, and the tick at 3 s submits.
        timer.schedule(task, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep arriving after the screen is gone; nulling the
        // field lets refreshTime see there is nothing to cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Posts the questionnaire ID as JSON and, on success, shows the content, applies the header
     * through refreshfAsk and appends the questions to askList.
     */
    public void ContinueQuestionnaire(String MyteachingTestID) {
        JSONObject jsonObject = new JSONObject();
        // The questionnaire endpoints take the ID under "myQuestionnaireID", while the test
        // endpoints take the same intent value under "MyteachingTestID".
        jsonObject.put("myQuestionnaireID", MyteachingTestID);
        String json = jsonObject.toJSONString();
        API api = new API();
        String url = api.CONTINUEQUESTIONNAIRE;
        MyOkHttpUtils.post(json, url).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String tip) {
                if (ClassroomTaskQuestionActivity.this != null && !ClassroomTaskQuestionActivity.this.isFinishing()) {
                    // The content is revealed before parsing. If the body is null or parses to
                    // null, the content stays visible with no pages.
                    viewContentLl.setVisibility(View.VISIBLE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.GONE);
                    if (s != null) {
                        QuestionAskInfo answerInfo = JSONObject.parseObject(s, QuestionAskInfo.class);
                        if (answerInfo != null) {
                            refreshfAsk(answerInfo);
                            List<QuestionAskInfo.QuestionsBean> list1 = answerInfo.getQuestions();
                            // An empty question array swaps the content for the no-data view.
                            if (list1.size() > 0) {
                                askList.addAll(list1);
                                askHorizontalAdapter.notifyDataSetChanged();
                            } else {
                                viewContentLl.setVisibility(View.GONE);
                                noDataLl.setVisibility(View.VISIBLE);
                                noNetworkLl.setVisibility(View.GONE);
                            }

                        }
                    }
                }
            }

            // Result code 7 switches to the no-network view, any other non-zero code switches to
            // the no-data view, and code 0 leaves the views as they are.
            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (ClassroomTaskQuestionActivity.this != null && !ClassroomTaskQuestionActivity.this.isFinishing()) {
                    dismissProgressLoading();
                    if (code == 7) {
                        viewContentLl.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.VISIBLE);
                    } else if (code != 0) {
                        viewContentLl.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.VISIBLE);
                        noNetworkLl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
            }
        });
    }
    /**
     * Saves one questionnaire answer. It sends both the per-user question ID and the question's
     * object ID from the askList entry at that position.
     */
    public void SaveMyAnswer(String MyteachingTestID, String MyAnswer, String MyQuestionID,String QuestionID) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("myQuestionnaireID", MyteachingTestID);
        jsonObject.put("MyAnswer", MyAnswer);
        jsonObject.put("MyQuestionID", MyQuestionID);
        jsonObject.put("QuestionID", QuestionID);
        String json = jsonObject.toJSONString();
        API api = new API();
        String url = api.SAVEMYASKANSWER;
        MyOkHttpUtils.post(json, url).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String tip) {
                if (ClassroomTaskQuestionActivity.this != null && ClassroomTaskQuestionActivity.this.isFinishing()) {

                }
            }

            // A failed save of a single answer uses the same rule as loading, so it can replace
            // the whole question view with the no-network or no-data view.
            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (ClassroomTaskQuestionActivity.this != null && !ClassroomTaskQuestionActivity.this.isFinishing()) {
                    dismissProgressLoading();
                    if (code == 7) {
                        viewContentLl.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.VISIBLE);
                    } else if (code != 0) {
                        viewContentLl.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.VISIBLE);
                        noNetworkLl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
            }
        });
    }

    /**
     * Test counterpart of ContinueQuestionnaire: posts the test ID, applies the header through
     * reFresh (which also starts the countdown), then appends the questions to list.
     */
    public void getTeachingTestList(String MyteachingTestID) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyteachingTestID", MyteachingTestID);
        String json = jsonObject.toJSONString();
        API api = new API();
        String url = api.GETTEACHINGTESTLIST;
        MyOkHttpUtils.post(json, url).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String tip) {
                if (ClassroomTaskQuestionActivity.this != null && !ClassroomTaskQuestionActivity.this.isFinishing()) {
                    viewContentLl.setVisibility(View.VISIBLE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.GONE);
                    if (s != null) {
                        QuestionInfo questionInfo = JSONObject.parseObject(s, QuestionInfo.class);
                        if (questionInfo != null) {
                            // reFresh runs before list is filled, so the answer keys it writes are
                            // positions in the response, which become the positions in list once
                            // it is appended.
                            reFresh(questionInfo);
                            List<QuestionInfo.QuestionsBean> list1 = questionInfo.getQuestions();
                            if (list1.size() > 0) {
                                list.addAll(list1);
                                horizontalAdapter.notifyDataSetChanged();
                            } else {
                                viewContentLl.setVisibility(View.GONE);
                                noDataLl.setVisibility(View.VISIBLE);
                                noNetworkLl.setVisibility(View.GONE);
                            }

                        }
                    }

                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (ClassroomTaskQuestionActivity.this != null && !ClassroomTaskQuestionActivity.this.isFinishing()) {
                    dismissProgressLoading();
                    if (code == 7) {
                        viewContentLl.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.VISIBLE);
                    } else if (code != 0) {
                        viewContentLl.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.VISIBLE);
                        noNetworkLl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
            }
        });
    }

    /**
     * Saves one test answer; this three-argument overload is the one listenerBack uses for tests,
     * with the question's object ID.
     */
    public void SaveMyAnswer(String MyteachingTestID, String MyAnswer, String MyQuestionID) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyteachingTestID", MyteachingTestID);
        jsonObject.put("MyAnswer", MyAnswer);
        jsonObject.put("MyQuestionID", MyQuestionID);
        String json = jsonObject.toJSONString();
        API api = new API();
        String url = api.SAVEMYANSWER;
        MyOkHttpUtils.post(json, url).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String tip) {
                if (ClassroomTaskQuestionActivity.this != null && ClassroomTaskQuestionActivity.this.isFinishing()) {

                }
            }

            // Same code 7 and non-zero handling as the other requests.
            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (ClassroomTaskQuestionActivity.this != null && !ClassroomTaskQuestionActivity.this.isFinishing()) {
                    dismissProgressLoading();
                    if (code == 7) {
                        viewContentLl.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.VISIBLE);
                    } else if (code != 0) {
                        viewContentLl.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.VISIBLE);
                        noNetworkLl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
            }
        });
    }

    //     提交
    public void Submit(String MyteachingTestID) {
        // Picks the request key, endpoint and tracking code from taskType, then posts the final
        // submission. The timer-driven auto submit and both submit buttons in the confirmation
        // dialog call this method.
        JSONObject jsonObject = new JSONObject();
        String url = "";
        if ("测试".equals(taskType)) {
            jsonObject.put("MyteachingTestID", MyteachingTestID);
            API api = new API();
            url = api.SUBMIT;
            // Reports the BuriedPointCode for a test submission through BuriedPointService before
            // the request is sent.
            BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_course_task_test_card_submit);
        } else if ("问卷".equals(taskType)) {
            jsonObject.put("myQuestionnaireID", MyteachingTestID);
            API api = new API();
            url = api.SUBMITASK;
            BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_course_task_question_card_submit);
        }
        String json = jsonObject.toJSONString();
        MyOkHttpUtils.post(json, url).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String tip) {
                if (ClassroomTaskQuestionActivity.this != null && !ClassroomTaskQuestionActivity.this.isFinishing()) {
                    if (s != null) {
                        // A non-null body counts as success; the screen shows a toast and closes.
                        Toasts.showToast("交卷成功");
                        finish();
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (ClassroomTaskQuestionActivity.this != null && !ClassroomTaskQuestionActivity.this.isFinishing()) {
                    dismissProgressLoading();
                    if (code == 7) {
                        viewContentLl.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.VISIBLE);
                    } else if (code != 0) {
                        // Unlike loading, a non-zero failure other than 7 keeps the content
                        // visible, so the user stays on their answers.
                        viewContentLl.setVisibility(View.VISIBLE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
            }
        });

    }

    /**
     * Handles the clickable views by their ID: exit, opening and closing the answer sheet, the
     * submit check and the next control.
     */
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
//            退出页面
            case R.id.bar_back:
                showTip("", taskType, "", "");
                break;
            //跳转展示按钮
            case R.id.bar_sure:
                // Opens the answer sheet from the title bar at any page. The sheet's submit button
                // appears only if the next control is already labelled "submit", which means the
                // user is on the last page.
                questionLl.setVisibility(View.GONE);
                questionGridLl.setVisibility(View.VISIBLE);
                // Clearing before putAll makes gridList an exact copy of testAnswer, dropping keys
                // left over from an earlier load.
                gridList.clear();
                gridList.putAll(testAnswer);
                if ("测试".equals(taskType)) {
                    // A new adapter is built so the cell count reflects the questions loaded by
                    // now.
                    TaskQuestionGridAdapter gridAdapter = new TaskQuestionGridAdapter(ClassroomTaskQuestionActivity.this, gridList, list.size());
                    GridLayoutManager manager = new GridLayoutManager(this, 5);
                    questionGridRv.setLayoutManager(manager);
                    questionGridRv.setAdapter(gridAdapter);
                } else if ("问卷".equals(taskType)) {
                    TaskQuestionGridAdapter gridAdapter = new TaskQuestionGridAdapter(ClassroomTaskQuestionActivity.this, gridList, askList.size());
                    GridLayoutManager manager = new GridLayoutManager(this, 5);
                    questionGridRv.setLayoutManager(manager);
                    questionGridRv.setAdapter(gridAdapter);
                }
                if ("下一题".equals(taskQuestionNext.getText().toString())) {
                    questionSubmitBtn.setVisibility(View.GONE);
                } else {
                    questionSubmitBtn.setVisibility(View.VISIBLE);
                }
                break;
            //            回退页面
            case R.id.question_back:
                questionLl.setVisibility(View.VISIBLE);
                questionGridLl.setVisibility(View.GONE);
                break;
            //            跳转答卷
            case R.id.question_submit_btn:
                // Builds a "position/answer**" string of every entry, used only for the debug log
                // line.
                StringBuffer sb = new StringBuffer();
                for (Map.Entry<Integer, String> map : gridList.entrySet()) {
                    sb.append(map.getKey() + "/" + map.getValue() + "**");
                }
                Log.d("当前答案", "onViewClicked: " + sb.toString());
                // Counts pages with no non-empty answer. For example, with 5 questions and answers
                // stored at positions 0 and 2, positions 1, 3 and 4 are missing, giving 3.
                int size = 0;
                if ("测试".equals(taskType)) {
                    for (int i = 0; i < list.size(); i++) {
                        if (gridList.containsKey(i) && !TextUtils.isEmpty(gridList.get(i))) {
                        } else {
                            size += 1;
                        }
                    }
                } else if ("问卷".equals(taskType)) {
                    for (int i = 0; i < askList.size(); i++) {
                        if (gridList.containsKey(i) && !TextUtils.isEmpty(gridList.get(i))) {
                        } else {
                            size += 1;
                        }
                    }
                }

                // The count decides which form of the confirmation dialog is shown; see
                // showSubmitTip.
                showSubmitTip(size);
                break;
            //            处理按钮
            case R.id.task_question_next:
//        控制按钮是否显示
                if ("下一题".equals(taskQuestionNext.getText().toString())) {
//                    下一题
                    int i = index + 1;
                    // Only reached while the label reads "next", so index+1 is still a valid page;
                    // the scroll then triggers the listener, which updates the labels.
                    taskQuestionRv.scrollToPosition(i);
                } else {
//                    跳转到答题单页面
                    questionSubmitBtn.setVisibility(View.VISIBLE);
                    // On the last page the control opens the answer sheet with its submit button
                    // forced visible and a fresh copy of the answers.
                    questionLl.setVisibility(View.GONE);
                    questionGridLl.setVisibility(View.VISIBLE);
                    gridList.clear();
                    gridList.putAll(testAnswer);
                    if ("测试".equals(taskType)) {
                        TaskQuestionGridAdapter gridAdapter = new TaskQuestionGridAdapter(ClassroomTaskQuestionActivity.this, gridList, list.size());
                        GridLayoutManager manager = new GridLayoutManager(this, 5);
                        questionGridRv.setLayoutManager(manager);
                        questionGridRv.setAdapter(gridAdapter);
                    } else if ("问卷".equals(taskType)) {
                        TaskQuestionGridAdapter gridAdapter = new TaskQuestionGridAdapter(ClassroomTaskQuestionActivity.this, gridList, askList.size());
                        GridLayoutManager manager = new GridLayoutManager(this, 5);
                        questionGridRv.setLayoutManager(manager);
                        questionGridRv.setAdapter(gridAdapter);
                    }
                }
                break;
            default:
                break;
        }
    }

    //        重写物理按键 也就是底部的那个系统工具按钮
    @Override
    public void onBackPressed() {
        // While the answer sheet is visible, the system back key returns to the questions instead
        // of prompting to exit.
        if (questionGridLl.getVisibility() == View.VISIBLE) {
//        返回做题页面
            questionGridLl.setVisibility(View.GONE);
            questionLl.setVisibility(View.VISIBLE);
            return;
        }
//        退出页面
        showTip("", taskType, "", "");
    }

    /**
     * Called by the pager adapters with a 0-based page position. The answer is stored locally
     * first, so the answer sheet reflects it even if the save request fails.
     */
    @Override
    public void listenerBack(int position, String ans) {
        /**存储答案并提交*/
        testAnswer.put(position, ans);
        if ("测试".equals(taskType)) {
            // The position indexes list directly, so it must fall within the loaded questions.
            SaveMyAnswer(MyteachingTestID, ans, list.get(position).getObjectID());
        } else if ("问卷".equals(taskType)) {
            // Questionnaire answers go through the four-argument overload with both IDs taken from
            // the askList entry at that position.
            SaveMyAnswer(MyteachingTestID, ans, askList.get(position).getMyTeachingQuestionnaireQuestionID(), askList.get(position).getObjectID());
        }

    }

    /**
     * Shows the exit confirmation. For tests the dialog keeps the texts from its layout; for
     * questionnaires it replaces them with a warning that progress is kept but must be finished in
     * time. The cancel button closes the screen, and the sure button just dismisses and stays.
     */
    public void showTip(String message, String task, String title, String url) {
        AlertDialog.Builder dialog = new AlertDialog.Builder((Context) ClassroomTaskQuestionActivity.this, R.style.AlertDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_task_test_question, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        inflate.setLayoutParams(layoutParams);
        dialog.setView(inflate);
        final AlertDialog alertdialog = dialog.create();
        alertdialog.show();
        final TextView dialog_content = inflate.findViewById(R.id.dialog_content);
        final TextView dialog_cancel = inflate.findViewById(R.id.dialog_cancel);
        final TextView dialog_sure = inflate.findViewById(R.id.dialog_sure);
        TextView dialog_title = inflate.findViewById(R.id.dialog_title);
        // The comparison uses the task argument rather than the taskType field; the callers pass
        // taskType.
        if ("问卷".equals(task)) {
//            问卷
            dialog_content.setText("退出后将暂存答题记录，请在规定的时间内完成，超时将视作未完成此问卷。");
            dialog_cancel.setText("退出问卷");
            dialog_sure.setText("继续做题");
            dialog_title.setText("退出问卷？");
        }

        // finish is called before dismiss; the dialog is dismissed while the activity is
        // finishing.
        dialog_cancel.setOnClickListener(view -> {
            finish();
            alertdialog.dismiss();
        });
        dialog_sure.setOnClickListener(v -> {
            alertdialog.dismiss();
        });
    }

    //    提交答卷时弹框提醒
    @SuppressLint("UseCompatLoadingForColorStateLists")
    public void showSubmitTip(int size) {
        // Builds the submit confirmation. Its layout and button roles depend on how many questions
        // are unanswered.
        AlertDialog.Builder dialog = new AlertDialog.Builder((Context) ClassroomTaskQuestionActivity.this, R.style.AlertDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_task_test_question, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        inflate.setLayoutParams(layoutParams);
        dialog.setView(inflate);
        final AlertDialog alertdialog = dialog.create();
        alertdialog.show();
        final TextView dialog_title = inflate.findViewById(R.id.dialog_title);
        dialog_title.setText("提交" + taskType + "?");
        final TextView dialog_content = inflate.findViewById(R.id.dialog_content);
        // For a non-zero count, the title and text name the task type and the number of missing
        // answers.
        dialog_content.setText("检测您还有" + size + "题未完成，确定提交" + taskType + "？");
        final TextView dialog_cancel = inflate.findViewById(R.id.dialog_cancel);
        final TextView dialog_sure = inflate.findViewById(R.id.dialog_sure);
        // With nothing missing, the content text is hidden, the buttons become "cancel" and
        // "confirm", and the sure button submits.
        if (size == 0) {
            dialog_title.setText("确定提交?");
            dialog_content.setVisibility(View.INVISIBLE);
            dialog_sure.setTextColor(Color.parseColor("#007AFF"));
            dialog_cancel.setTextColor(Color.parseColor("#24354E"));
            dialog_sure.setText("确定");
            dialog_cancel.setText("取消");
            dialog_cancel.setOnClickListener(view -> {
                alertdialog.dismiss();
            });
            dialog_sure.setOnClickListener(view -> {
                showProgressLoading(this);
                Submit(MyteachingTestID);
                alertdialog.dismiss();
            });
        } else {
            // With answers missing, the button roles swap: the cancel-position button is
            // relabelled "submit" and submits, while the sure button keeps its layout text and
            // only dismisses.
            dialog_cancel.setText("提交");
            dialog_cancel.setOnClickListener(view -> {
                showProgressLoading(this);
                Submit(MyteachingTestID);
                alertdialog.dismiss();
            });
            dialog_sure.setOnClickListener(v -> {
                alertdialog.dismiss();
            });
        }
    }

    /**
     * Receives the timer ticks, updates the clock and triggers the auto submit. It holds the
     * activity weakly and checks it on each tick before touching any views.
     */
    private class MyHandler extends Handler {
        private final WeakReference<ClassroomTaskQuestionActivity> mAct;
        /**
         * This handler's own countdown, seeded from the time passed to refreshTime and decremented
         * once per tick.
         */
        private int time;

        public MyHandler(ClassroomTaskQuestionActivity activity, int times) {
            mAct = new WeakReference<>(activity);
            time = times;
        }

        /**
         * Each message from the TimerTask is one second passing. Ticks are ignored once the
         * activity is gone or finishing.
         */
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            ClassroomTaskQuestionActivity activity = mAct.get();
            super.handleMessage(msg);
            if (activity != null) {
                if (!activity.isFinishing()) {
                    // The clock shows the current value before it is decremented, so a start of 60
                    // shows 60 first and the clock reaches 1 before the submit tick.
                    if (time > 0) {
                        taskQuestionTime.setText(TimeParsingUtils.getSecond(time));
                        time--;
                    } else {
                        // Cancelling the shared timer stops further ticks, so Submit is sent only
                        // once when time runs out.
                        timer.cancel();
//                        时间结束自动提交
                        Submit(MyteachingTestID);
                    }

                }
            }
        }
    }
}
