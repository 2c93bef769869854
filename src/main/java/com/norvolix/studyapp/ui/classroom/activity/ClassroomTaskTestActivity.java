/*
 * Shows the intro card for one classroom task and starts it, following one of two paths chosen by
 * the taskType intent extra: "测试" (test) or "问卷" (questionnaire). During setup it posts the IDs
 * from the intent to a fetch endpoint, and that callback fills the card through refreshView or
 * refreshAskView. Those methods also store the IDs and flags that the start button reads later.
 * The button either opens ClassroomTaskQuestionActivity with a stored ID, or first asks the server
 * to build the attempt (or submit an expired test and then build one) and opens it from that
 * callback.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.bean.TaskAskQuestionInyroINfo;
import com.norvolix.studyapp.ui.classroom.bean.TaskQuestionIntroInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

public class ClassroomTaskTestActivity extends BaseActivity {


    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.test_name)
    TextView testName;
    @BindView(R.id.test_end_time)
    TextView testEndTime;
    @BindView(R.id.test_question)
    TextView testQuestion;
    @BindView(R.id.test_exp)
    TextView testExp;
    @BindView(R.id.test_time)
    TextView testTime;
    @BindView(R.id.test_num)
    TextView testNum;
    @BindView(R.id.test_intro)
    TextView testIntro;
    @BindView(R.id.test_btn)
    Button testBtn;
    @BindView(R.id.time_ll)
    LinearLayout timeLl;
    @BindView(R.id.num_ll)
    LinearLayout numLl;
    @BindView(R.id.view_content_ll)
    LinearLayout viewContentLl;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;
    /**
     * Both IDs are copied unchanged from the intent extras of the same names and are sent again
     * with the fetch, build and submit requests.
     */
    private String TeachingActivityID;
    private String MyTeachingActivityID;
    /**
     * Expected to be "测试" or "问卷". With any other value, every branch in this class is skipped, so
     * nothing loads and the start button does nothing.
     */
    private String taskType;
    /**
     * ID of the user's current test attempt from the last fetch. Null or empty means no attempt
     * exists yet, and the start button then builds one first.
     */
    private String myteachingTestID;
    private int RemainingTimes;
    /**
     * Set by refreshAskView. The click handler uses it both as the ID sent to
     * BuildStuQuestionnaireData and as the ID passed to the question screen.
     */
    private String ObjectID;
    /**
     * Only checked for emptiness: empty means the questionnaire must be built before it can be
     * answered.
     */
    private String myQuestionnaireID;
    /**
     * Copied from TaskQuestionIntroInfo.isExpired(). When true and a test ID is stored, the start
     * button submits that attempt before building a new one.
     */
    private boolean isTest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
    }

    @Override
    public void iniViews() {
        // INVISIBLE hides the title and confirm action but keeps their space in the bar, unlike
        // GONE.
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setVisibility(View.INVISIBLE);
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        MyTeachingActivityID = getIntent().getStringExtra("MyTeachingActivityID");
        taskType = getIntent().getStringExtra("taskType");
        // Loading is shown before the type check, so with an unknown taskType no request follows
        // it.
        showProgressLoading(this);
        if ("测试".equals(taskType)) {
            getMyTeachingTest(TeachingActivityID, MyTeachingActivityID);
        } else if ("问卷".equals(taskType)) {
            // The questionnaire path enables the button here because refreshAskView never changes
            // button state. The test path leaves this to refreshView, which enables the button
            // based on the remaining-attempt count.
            testBtn.setEnabled(true);
            testBtn.setAlpha(1.0f);
            GetMyTeachingQuestionnaire(MyAccount.getAccount().getUserID(), MyTeachingActivityID);
        }
    }

    /**
     * 刷新UI
     */
    public void refreshView(TaskQuestionIntroInfo info) {
        // Fills the test card from the fetched info and stores the fields the click handler reads.
        // Only the test fetch calls this, yet the count, button and time rules below run whatever
        // the taskType.
        testName.setText(info.getName());
        testEndTime.setText("截止时间：" + TimeParsingUtils.getXFTime(info.getEndTimeStr()));
        if ("测试".equals(taskType)) {
            testQuestion.setText("共" + info.getQuestionNum() + "题");
            testExp.setText(info.getTeachingactivityExp() + "经验值");
            testTime.setText(info.getMinute() + "分钟");
            testNum.setText(info.getRemainingTimes() + "次");
        }
        // The order of these checks matters. A positive count enables the button, while zero or
        // any negative count disables it at 60% opacity, and the -1 check below overrides that.
        // For example, 3 gives an enabled button with "3次"; 0 gives a disabled one; -1 is first
        // disabled here, then re-enabled below with "不限制".
        if (info.getRemainingTimes() > 0) {
            testBtn.setEnabled(true);
            testBtn.setAlpha(1.0f);
        } else {
            testBtn.setEnabled(false);
            testBtn.setAlpha(0.6f);
        }
        if (info.getRemainingTimes() == -1) {
            testNum.setText("不限制");
            testBtn.setEnabled(true);
            testBtn.setAlpha(1.0f);
        }
        // A minute limit of 0 replaces the "0分钟" text just set with "不限制".
        if (info.getMinute() == 0) {
            testTime.setText("不限制");
        }
        testIntro.setText(info.getExplain());
        RemainingTimes = info.getRemainingTimes();
        myteachingTestID = info.getMyteachingTestID();
        // isTest decides whether the start button submits the stored attempt before building a new
        // one.
        isTest = info.isExpired();
    }

    /**
     * 刷新UI
     */
    public void refreshAskView(TaskAskQuestionInyroINfo info) {
        // Fills the questionnaire card and hides the time and attempt rows for that type. The
        // button keeps the state iniViews gave it.
        testName.setText(info.getName());
        testEndTime.setText("截止时间：" + TimeParsingUtils.getXFTime(info.getEndTimeStr()));
        if ("问卷".equals(taskType)) {
            testQuestion.setText("共" + info.getQuestionNum() + "题");
            testExp.setText(info.getTeachingactivityExp() + "经验值");
            timeLl.setVisibility(View.GONE);
            numLl.setVisibility(View.GONE);
        }
        testIntro.setText(info.getExplain());
        // The start button chooses between these two values: an empty myQuestionnaireID means the
        // data is built first, and ObjectID is the ID used either way.
        ObjectID = info.getObjectID();
        myQuestionnaireID = info.getMyQuestionnaireQuestionID();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classroom_task_test;
    }

    /**
     * 访问接口，获取调查问卷信息
     */
    public void GetMyTeachingQuestionnaire(String userId, String MyTeachingActivityID) {
        // Fetches the questionnaire intro for this user and activity. The body is parsed only when
        // msg is "成功", so any other msg leaves the card text unchanged.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTeachingActivityID", MyTeachingActivityID);
        jsonObject.put("UserID", userId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETMYTEACHINGQUESTIONNAIRE)
                .execute(new MyHttpCallback<String>() {

                    @Override
                    protected void onSuccess(String s, String msg) {
                        // The reply can arrive after the activity has started finishing; view
                        // updates are skipped then.
                        if (ClassroomTaskTestActivity.this == null || ClassroomTaskTestActivity.this.isFinishing()) {
                            return;
                        }
                        // Content is made visible before msg is checked, so a reply without "成功"
                        // still shows the card with its existing text.
                        viewContentLl.setVisibility(View.VISIBLE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.GONE);
                        if (msg == null) {
                            return;
                        }
                        switch (msg) {
                            case "成功":
                                // fastjson's parseObject returns null for empty or null text,
                                // which the check below covers.
                                TaskAskQuestionInyroINfo info = JSONObject.parseObject(s, TaskAskQuestionInyroINfo.class);
                                if (info != null) {
                                    refreshAskView(info);
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ClassroomTaskTestActivity.this == null || ClassroomTaskTestActivity.this.isFinishing()) {
                            return;
                        }
                        // Failure handling shared by every callback in this class. The loading
                        // indicator is dismissed; code 7 shows only the no-network panel, any
                        // other non-zero code shows only the no-data panel, and code 0 leaves the
                        // panels as they are.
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

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only delegates to MyHttpCallback's own error handling; no panel is
                        // switched here.
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * 生成问卷试题，成功后进入答题页面
     */
    public void BuildStuQuestionnaireData(String TeachingActivityID, String myQuestionnaireID, String UserID) {
        // Asks the server to create the questionnaire's answer data. On success the body is used
        // only in a null check, and the question screen opens with the myQuestionnaireID argument,
        // which the click handler passes from ObjectID.
        JSONObject object = new JSONObject();
        object.put("myQuestionnaireID", myQuestionnaireID);
        object.put("TeachingActivityID", TeachingActivityID);
        object.put("UserID", UserID);
        MyOkHttpUtils.post(object.toJSONString(), new API().BUILDSTUQUESTIONNAIREDATA)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String msg) {
                        if (ClassroomTaskTestActivity.this == null || ClassroomTaskTestActivity.this.isFinishing()) {
                            return;
                        }
                        if (s == null) {
                            return;
                        }
                        Intent intent = new Intent(ClassroomTaskTestActivity.this, ClassroomTaskQuestionActivity.class);
                        intent.putExtra("MyteachingTestID", myQuestionnaireID);
                        intent.putExtra("taskType", "问卷");
                        startActivity(intent);
                        // finish() removes this intro screen from the back stack, so leaving the
                        // question screen returns to whatever was below this one.
                        finish();
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ClassroomTaskTestActivity.this == null || ClassroomTaskTestActivity.this.isFinishing()) {
                            return;
                        }
                        // Same panel switching as in GetMyTeachingQuestionnaire. A failed build
                        // also hides the card, leaving only the retry panels.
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

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * 提交试题
     */
    public void Submit(String myteachingTestID) {
        // The click handler calls this only for a test whose stored attempt has isTest set.
        showProgressLoading(this);
        JSONObject jsonObject = new JSONObject();
        String url = "";
        // Each type sends its ID under its own JSON key to its own endpoint, and reports its own
        // BuriedPointCode event before the request is posted.
        if ("测试".equals(taskType)) {
            jsonObject.put("MyteachingTestID", myteachingTestID);
            url = new API().SUBMIT;
            BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_course_task_test_card_submit);
        } else if ("问卷".equals(taskType)) {
            jsonObject.put("myQuestionnaireID", myteachingTestID);
            url = new API().SUBMITASK;
            BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_course_task_question_card_submit);
        }
        MyOkHttpUtils.post(jsonObject.toJSONString(), url)
                .execute(new MyHttpCallback<String>() {

                    @Override
                    protected void onSuccess(String s, String msg) {
                        if (ClassroomTaskTestActivity.this == null || ClassroomTaskTestActivity.this.isFinishing()) {
                            return;
                        }
                        if (s == null) {
                            return;
                        }
                        // A successful submit goes straight on to build a fresh test attempt,
                        // whose callback then opens the question screen.
                        buildStuTestData(TeachingActivityID, MyTeachingActivityID, MyAccount.getAccount().getUserID(), MyAccount.getAccount().getName());
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ClassroomTaskTestActivity.this == null || ClassroomTaskTestActivity.this.isFinishing()) {
                            return;
                        }
                        // Same panel switching as the other callbacks. A failed submit hides the
                        // card and does not build a new attempt.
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

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * 获取教学活动测试简介情况
     */
    public void getMyTeachingTest(String TeachingActivityID, String myTeachingActivityID) {
        // Fetches the test intro. Unlike the questionnaire fetch, msg is not checked: any non-null
        // body is parsed.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTeachingActivityID", myTeachingActivityID);
        jsonObject.put("TeachingActivityID", TeachingActivityID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETMYTEACHINGTEST)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String msg) {
                        if (ClassroomTaskTestActivity.this == null || ClassroomTaskTestActivity.this.isFinishing()) {
                            return;
                        }
                        viewContentLl.setVisibility(View.VISIBLE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.GONE);
                        if (s != null) {
                            TaskQuestionIntroInfo info = JSONObject.parseObject(s, TaskQuestionIntroInfo.class);
                            if (info != null) {
                                refreshView(info);
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ClassroomTaskTestActivity.this == null || ClassroomTaskTestActivity.this.isFinishing()) {
                            return;
                        }
                        // Same panel switching as the other callbacks.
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

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * 初始化测试
     */
    public void buildStuTestData(String TeachingActivityID, String myTeachingActivityID, String userId, String name) {
        // Builds a new test attempt for this user. The response body itself is the new attempt's
        // ID and is passed on as the "MyteachingTestID" extra.
        showProgressLoading(this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTeachingActivityID", myTeachingActivityID);
        jsonObject.put("TeachingActivityID", TeachingActivityID);
        jsonObject.put("UserID", userId);
        jsonObject.put("UserName", name);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().BUILDSTUTESTDATA)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String msg) {
                        if (ClassroomTaskTestActivity.this == null || ClassroomTaskTestActivity.this.isFinishing()) {
                            return;
                        }
                        if (s == null) {
                            return;
                        }
                        // Opens the question screen and closes this one, the same hand-off as the
                        // questionnaire build.
                        Intent intent = new Intent(ClassroomTaskTestActivity.this, ClassroomTaskQuestionActivity.class);
                        intent.putExtra("MyteachingTestID", s);
                        intent.putExtra("taskType", "测试");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ClassroomTaskTestActivity.this == null || ClassroomTaskTestActivity.this.isFinishing()) {
                            return;
                        }
                        // Same panel switching as the other callbacks.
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

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    @OnClick({R.id.bar_back, R.id.test_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back only closes the screen. Requests already sent still complete, and their
            // callbacks skip their work once isFinishing() is true.
            case R.id.bar_back:
                finish();
                break;
            case R.id.test_btn:
                // Test start has three cases. A stored ID with isTest true is submitted first, and
                // Submit then builds a new attempt. An empty ID builds an attempt. A stored ID
                // with isTest false reopens that attempt directly.
                if ("测试".equals(taskType)) {
                    if (!TextUtils.isEmpty(myteachingTestID) && isTest == true) {
                        Submit(myteachingTestID);
                    } else if (TextUtils.isEmpty(myteachingTestID)) {
                        buildStuTestData(TeachingActivityID, MyTeachingActivityID, MyAccount.getAccount().getUserID(), MyAccount.getAccount().getName());
                    } else {
                        Intent intent = new Intent(this, ClassroomTaskQuestionActivity.class);
                        intent.putExtra("MyteachingTestID", myteachingTestID);
                        intent.putExtra("taskType", "测试");
                        startActivity(intent);
                        finish();
                    }
                } else if ("问卷".equals(taskType)) {
                    // Questionnaire start: an empty myQuestionnaireID builds the data first.
                    // Otherwise the question screen opens at once, keyed by ObjectID rather than
                    // by myQuestionnaireID.
                    if (TextUtils.isEmpty(myQuestionnaireID)) {
                        BuildStuQuestionnaireData(TeachingActivityID, ObjectID, MyAccount.getAccount().getUserID());
                    } else {
                        Intent intent = new Intent(this, ClassroomTaskQuestionActivity.class);
                        intent.putExtra("MyteachingTestID", ObjectID);
                        intent.putExtra("taskType", "问卷");
                        startActivity(intent);
                        finish();
                    }
                }
                break;
        }
    }

    @OnClick(R.id.refresh)
    public void onViewClicked1() {
        // The retry button reruns the same fetch as iniViews for the current taskType, with the
        // loading indicator shown again.
        showProgressLoading(this);
        if ("测试".equals(taskType)) {
            getMyTeachingTest(TeachingActivityID, MyTeachingActivityID);
        } else if ("问卷".equals(taskType)) {
            GetMyTeachingQuestionnaire(MyAccount.getAccount().getUserID(), MyTeachingActivityID);
        }
    }
}
