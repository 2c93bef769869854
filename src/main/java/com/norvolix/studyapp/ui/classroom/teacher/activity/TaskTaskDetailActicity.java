/*
 * Shows a teaching task's details to a teacher and lets a teacher listed on that task release it.
 * iniViews reads the task id, class id, teacher list and timing flag from the launching intent,
 * then hides the release button for other users. It then attaches the adapter to the shared list
 * and requests the details. A successful details response fills the header text and appends the
 * task contents to the list the adapter draws from. Tapping release posts a release request and
 * closes the screen on success. Each request calls showProgressLoading before it starts and
 * dismissProgressLoading from its onResetView callback.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TaskDeatilTeacherAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskDetailInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

public class TaskTaskDetailActicity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the status bar setting is applied to the window the base
        // class has just set up.
        Statusbar.setStatusBarLightMode(TaskTaskDetailActicity.this, ContextCompat.getColor(TaskTaskDetailActicity.this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_task_detail_acticity;
    }

    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure_img)
    ImageView barSureImg;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.releaseBtn)
    TextView releaseBtn;
    @BindView(R.id.task_name)
    TextView taskName;
    @BindView(R.id.task_state)
    TextView taskState;
    @BindView(R.id.task_finish_time)
    TextView taskFinishTime;
    @BindView(R.id.task_exp)
    TextView taskExp;
    @BindView(R.id.task_exp_image)
    ImageView taskExpImage;
    @BindView(R.id.task_intro)
    TextView taskIntro;
    @BindView(R.id.home_title)
    TextView homeTitle;
    @BindView(R.id.home_title_tip)
    TextView homeTitleTip;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Filled from intent extras in iniViews. TeachingActivityID is sent with both requests, while
     * ClassID is sent only with the release request.
     */
    public String TeachingActivityID;
    public String ClassID;
    public String allTeachers;

    /**
     * Only whether this extra is empty matters; its content is never read.
     */
    public String timing;
    TaskDeatilTeacherAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so changes made here show up after
     * notifyDataSetChanged. Rows are only ever appended, so each successful fetch adds after any
     * rows already present.
     */
    List<TaskDetailInfo.TaskContentsBean> list = new ArrayList<>();

    @Override
    public void iniViews() {
        barTitle.setText("任务详情");
        // INVISIBLE keeps the view's space in the header row, unlike GONE.
        barSure.setVisibility(View.INVISIBLE);
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        ClassID = getIntent().getStringExtra("ClassID");
        allTeachers = getIntent().getStringExtra("allTeachers");
        timing = getIntent().getStringExtra("timing");
        // A non-empty timing extra replaces the state label with fixed text; no other state text
        // is set in this class.
        if(!TextUtils.isEmpty(timing)){
            taskState.setText("定时发布");
        }
        // With a missing or empty teacher list the check is skipped and the release button stays
        // visible. Entries are compared lowercased but untrimmed. For example, "T01,t02" with user
        // id "T02" matches on "t02", but "T01, t02" does not, because that entry is " t02".
        if(!TextUtils.isEmpty(allTeachers)){
            // only a teacher listed on the task may release it
            boolean isTaskTeacher = false;
            String[] splitTeachers = allTeachers.split(",");
            if (splitTeachers != null && splitTeachers.length > 0) {
                for (String s : splitTeachers) {
                    // The loop keeps going after a match; this cannot change the result, since the
                    // flag is only ever set to true.
                    if (s.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                        isTaskTeacher = true;
                    }
                }
            }
            if (!isTaskTeacher) {
                // An invisible view does not receive clicks, so the release handler cannot be
                // reached from here.
                releaseBtn.setVisibility(View.INVISIBLE);
            }
        }

        adapter = new TaskDeatilTeacherAdapter(TaskTaskDetailActicity.this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TaskTaskDetailActicity.this);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        showProgressLoading(TaskTaskDetailActicity.this);
        // Called last, after rv has its adapter, because the success callback notifies that
        // adapter.
        GetTeachingTaskDetails(TeachingActivityID);
    }

    public void refreshView(TaskDetailInfo taskDetailInfo) {
        // The end time passes through TimeParsingUtils.getXFTime before it is prefixed; an empty
        // or null explain shows a fixed placeholder instead.
        taskFinishTime.setText("截止时间：" + TimeParsingUtils.getXFTime(taskDetailInfo.getEndTimeStr()));
        taskExp.setText("经验值 " + taskDetailInfo.getExp());
        taskIntro.setText(TextUtils.isEmpty(taskDetailInfo.getExplain()) ? "无" : taskDetailInfo.getExplain());
        taskName.setText(taskDetailInfo.getName());
    }



    /**
     * Sends a one-key JSON body, for example {"TeachingActivityID":"A1"} for id "A1".
     */
    public void GetTeachingTaskDetails(String teachingActivityID) {
        JSONObject paramJsonObject = new JSONObject();
        paramJsonObject.put("TeachingActivityID", teachingActivityID);
        MyOkHttpUtils.post(paramJsonObject.toJSONString(), new API().GETTEACHINGTASKDETAILS)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // The isFinishing check skips view updates when the response arrives after
                        // the screen has started closing.
                        if (TaskTaskDetailActicity.this != null && !TaskTaskDetailActicity.this.isFinishing()) {
                            if (data != null) {
                                // A null data string leaves every view unchanged; otherwise the
                                // whole response is parsed into TaskDetailInfo.
                                TaskDetailInfo info = JSONObject.parseObject(data, TaskDetailInfo.class);
                                refreshView(info);
                                List<TaskDetailInfo.TaskContentsBean> taskContents = info.getTaskContents();
                                int taskType = info.getTaskType();
                                // The adapter type is set before notifyDataSetChanged so rebuilt
                                // rows use it. An empty contents list leaves both the type and the
                                // rows unchanged.
                                if (taskContents.size() > 0) {
                                    adapter.type = taskType;
                                    list.addAll(taskContents);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (TaskTaskDetailActicity.this != null && !TaskTaskDetailActicity.this.isFinishing()) {
                            // This callback is the one that calls dismissProgressLoading; onError
                            // below only delegates to the parent class.
                            dismissProgressLoading();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }
                });
    }



    /**
     * Both ids are wired to this method by the view binding, so one switch handles both taps.
     */
    @OnClick({R.id.bar_back, R.id.releaseBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.releaseBtn:
                // The loading indicator is shown before the request, and onResetView of the
                // release callback later calls dismissProgressLoading.
                showProgressLoading(TaskTaskDetailActicity.this);
                Release(TeachingActivityID);
                break;
        }
    }

    /**
     * Posts the task id, the current user's id and name, and ClassID, which is null if the intent
     * had no such extra. On success the screen finishes without returning a result to its caller.
     */
    public void Release(String teachingActivityID) {
        JSONObject paramJsonObject = new JSONObject();
        paramJsonObject.put("TeachingActivityID", teachingActivityID);
        paramJsonObject.put("UserID", MyAccount.getAccount().getUserID());
        paramJsonObject.put("UserName", MyAccount.getAccount().getName());
        paramJsonObject.put("ClassID", ClassID);
        MyOkHttpUtils.post(paramJsonObject.toJSONString(), new API().TEACHERTASK)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        if (TaskTaskDetailActicity.this != null && !TaskTaskDetailActicity.this.isFinishing()) {
                            finish();
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (TaskTaskDetailActicity.this != null && !TaskTaskDetailActicity.this.isFinishing()) {
                            dismissProgressLoading();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }
                });
    }
}
