/*
 * Shows a teacher the details of one homework activity and lets a teacher listed for it release it
 * from the title-bar text button. iniViews sets up that button, reads the intent extras, hides the
 * button unless the current user is in the teacher list, then loads the details. The success
 * callback parses the response and passes it to refreshView, which fills either the not-started
 * layout or the layout for other states and lists any attachments. Release posts the activity,
 * user and class IDs and closes the screen on success.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TaskHomeworkDeatilAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.HomeworkDetailInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import okhttp3.Call;

/**
 * 发布的作业详情
 */
public class TaskHomeworkDetailActivity extends BaseActivity {
    LinearLayout barBack;
    TextView barTitle;
    ImageView barSureImg;
    TextView barSureTx;
    LinearLayout barSure;
    TextView stopHomeworkName;
    TextView stopHomeworkState;
    TextView stopHomeworkStudentSubmitTime;
    TextView stopHomeworkExp;
    TextView stopHomeworkTeacherFinishTime;
    TextView stopHomeworkTeacher;
    LinearLayout stopLl;
    TextView homeworkName;
    TextView homeworkState;
    TextView homeworkStudentLookTime;
    TextView homeworkSubmitTime;
    TextView homeworkTeacherFinishTime;
    TextView homeworkExp;
    TextView homeworkTeacher;
    LinearLayout unStartLl;
    LinearLayout progressLl;
    RecyclerView rv;
    RelativeLayout liveRl;
    TextView homeworkContent;
    ImageView homeworkImg;
    TextView detailEdxssp;
    TextView homeworkFinish;
    LinearLayout noDataLl;

    /**
     * Extras from the launching intent: the class ID sent on release, the activity ID, a
     * comma-separated list of teacher user IDs, and a timing flag where any non-empty value means
     * timed release.
     */
    public String ClassID;
    public String TeachingActivityID;
    public String allTeachers;
    public String timing;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        //状态栏字体颜色修改
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_homework_detail;
    }

    @Override
    public void iniViews() {
        //初始化title标题
        barTitle.setText("作业详情");
        // The bar's text button serves as the release action, and its image sibling is hidden.
        barSureTx.setText("立即发布");
        barSureTx.setVisibility(View.VISIBLE);
        barSureImg.setVisibility(View.GONE);
        barSureTx.setTextColor(Color.parseColor("#448BFF"));
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        ClassID = getIntent().getStringExtra("ClassID");
        allTeachers = getIntent().getStringExtra("allTeachers");
        timing = getIntent().getStringExtra("timing");
        // The release button stays visible only when the current user's ID equals one list entry
        // case-insensitively. For example, "A1,b2" with user "B2" matches. An empty or missing
        // list leaves it visible.
        if (!TextUtils.isEmpty(allTeachers)) {
            String[] split = allTeachers.split(",");
            boolean isState = false;
            if (split != null && split.length > 0) {
                for (String s : split) {
                    if (s.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                        isState = true;
                    }
                }
            }
            if (!isState) {
                barSureTx.setVisibility(View.INVISIBLE);
            }
        }

        // This replaces the GONE set above with INVISIBLE, so the image keeps its layout space
        // while hidden.
        barSureImg.setVisibility(View.INVISIBLE);
        // The dialog is dismissed in the detail request's onResetView.
        showProgressLoading(this);
        GetTeachingHomeWorkDetails(TeachingActivityID);
    }

    public void refreshView(HomeworkDetailInfo info) {
        // A state string containing the not-started marker hides the release button even for a
        // listed teacher and fills the not-started layout. Any other state fills the stop layout.
        if (info.getStateStr().contains("未开始")) {
            //未开始 和发布的那个布局
            barSureTx.setVisibility(View.INVISIBLE);

            unStartLl.setVisibility(View.VISIBLE);
            homeworkName.setText(info.getName());
            homeworkState.setText(info.getStateStr());
            homeworkStudentLookTime.setText("学生可见时间：" + TimeParsingUtils.getXFTime(info.getStartTimeStr()));
            homeworkSubmitTime.setText("提交截止：" + TimeParsingUtils.getXFTime(info.getSubmitEndTimeStr()));
            homeworkTeacherFinishTime.setText("批阅截止时间：" + TimeParsingUtils.getXFTime(info.getReviewEndTimeStr()));
            homeworkExp.setText("经验值 " + info.getExp());
            homeworkTeacher.setText("批阅老师：" + info.getReviewTeacherName());
        } else {
            stopLl.setVisibility(View.VISIBLE);
            stopHomeworkName.setText(info.getName());
            stopHomeworkState.setText(info.getStateStr());
            stopHomeworkStudentSubmitTime.setText("学生提交截止：" + TimeParsingUtils.getXFTime(info.getSubmitEndTimeStr()));
            stopHomeworkExp.setText("经验值 " + info.getExp());
            stopHomeworkTeacherFinishTime.setText("批阅截止时间：" + TimeParsingUtils.getXFTime(info.getReviewEndTimeStr()));
            stopHomeworkTeacher.setText("批阅老师：" + info.getReviewTeacherName());
            // Timed release only overrides the state label in the other-state branch; the
            // not-started branch always shows the server's state.
            if (!TextUtils.isEmpty(timing)) {
                //定时发布
                stopHomeworkState.setText("定时发布");
            }
        }

        //作业内容
        if (info.getTaskAttaches() != null && info.getTaskAttaches().size() > 0) {
            // A new adapter is built from the attachment list on each call.
            TaskHomeworkDeatilAdapter adapter = new TaskHomeworkDeatilAdapter(this, info.getTaskAttaches());
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rv.setLayoutManager(manager);
            rv.setAdapter(adapter);
        } else {
            //无内容
            noDataLl.setVisibility(View.VISIBLE);
            // Without attachments, the list is removed and the empty placeholder takes its place.
            rv.setVisibility(View.GONE);
        }
    }

    /**
     * 老师获取作业详情
     *
     * @param TeachingActivityID
     */
    public void GetTeachingHomeWorkDetails(String TeachingActivityID) {
        // The only request field is the activity ID.
        JSONObject object = new JSONObject();
        object.put("TeachingActivityID", TeachingActivityID);
        MyOkHttpUtils.post(object.toJSONString(), new API().GETTEACHINGHOMEWORKDETAILS)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String response, String message) {
                        // Skips view updates once the activity is finishing, since the reply can
                        // arrive after the user leaves.
                        if (TaskHomeworkDetailActivity.this != null && !TaskHomeworkDetailActivity.this.isFinishing()) {
                            if (response != null) {
                                HomeworkDetailInfo info = JSONObject.parseObject(response, HomeworkDetailInfo.class);
                                // refreshView expects a non-null info with a non-null state
                                // string, since it calls contains on that string.
                                refreshView(info);
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (TaskHomeworkDetailActivity.this != null && !TaskHomeworkDetailActivity.this.isFinishing()) {
                            // Dismisses the loading dialog shown in iniViews.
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
     * Receives clicks from the back bar and the bar text button. No progress dialog is shown
     * before Release, though Release's onResetView still calls dismissProgressLoading.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.bar_sure_tx:
                Release(TeachingActivityID);
                break;
        }
    }

    /**
     * 发布作业
     *
     * @param TeachingActivityID
     */
    public void Release(String TeachingActivityID) {
        // Unlike the detail request, this body also carries the current user's ID and name and the
        // class ID.
        JSONObject object = new JSONObject();
        object.put("TeachingActivityID", TeachingActivityID);
        object.put("UserID", MyAccount.getAccount().getUserID());
        object.put("UserName", MyAccount.getAccount().getName());
        object.put("ClassID", ClassID);
        MyOkHttpUtils.post(object.toJSONString(), new API().TEACHERHOMEWORK)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String response, String message) {
                        if (TaskHomeworkDetailActivity.this != null && !TaskHomeworkDetailActivity.this.isFinishing()) {

                            // A successful release closes the screen.
                            finish();

                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (TaskHomeworkDetailActivity.this != null && !TaskHomeworkDetailActivity.this.isFinishing()) {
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
