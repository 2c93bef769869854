/*
 * Sets up a class's random student pick: the teacher chooses 1 to 5 candidates, optionally picks a
 * class topic, then moves on to random picking or to teacher appointment. On setup, GetPickNum
 * fetches the class head count into classPeopleNum. If no topic came in the Intent, getTopicList
 * fills teachingTopics for the picker. While SignA.screenID is non-empty and SignA.conState is
 * true, count changes, starts, resumes and exits are also sent through SignA.sendMsg. Both start
 * buttons depend on classPeopleNum having been replaced by a reply other than "0", so pressing
 * them before GetPickNum succeeds only shows a toast.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.bean.TeachingTopic;
import com.norvolix.studyapp.ui.classroom.popup_window.TeachingTopicDialog;
import com.norvolix.studyapp.ui.classroom.utils.TipDialog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TeachingTopicUtil;
import com.norvolix.studyapp.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;

/**
 * 选人开始页面
 */
public class RandomCandidateStartActivity extends BaseActivity {
    private final static String TAG = "RandomCandidateStartAct";

    @BindView(R.id.toolbarLeftLay)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbarLeftText)
    TextView toolbarLeftText;
    @BindView(R.id.toolbarTitleText)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightLay)
    LinearLayout toolbarRightLay;


    @BindView(R.id.randomCandidateReduce)
    ImageView reduceBtn;
    @BindView(R.id.randomCandidateNum)
    TextView candidateNumView;
    @BindView(R.id.randomCandidateAdd)
    ImageView addBtn;
    @BindView(R.id.randomCandidateBegin)
    TextView beginBtn;
    @BindView(R.id.tea_appoint_btn)
    TextView teaAppointBtn;

    @BindView(R.id.teaching_topic_layout)
    LinearLayout teaching_topic_layout;
    @BindView(R.id.topic_title)
    TextView topic_title;
    @BindView(R.id.topic_class)
    TextView topic_class;

    @BindView(R.id.select_tip)
    TextView selectTip;

    /**
     * Kept between 1 and 5 by the reduce and add handlers, and passed on as the "CandidateNum"
     * extra.
     */
    int candidateNum = 1;
    public String ClassID;
    public String ClassName;
    int Classmate;
    public String ObjectID = "";
    private String ThemeID = "";
    private String ThemeName = "";
    private String ThemeClassNum = "";
    /**
     * Stays "0" until GetPickNum gets a non-null reply. While it is "0", both start buttons stay
     * on this page.
     */
    String classPeopleNum = "0";

    TeachingTopicDialog teachingTopicDialog;
    /**
     * Replaced by getTopicList's parsed list, with a blank TeachingTopic inserted at index 0. The
     * picker treats that entry's null or empty ObjectID as clearing the topic.
     */
    List<TeachingTopic> teachingTopics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_random_candidate_start;
    }

    @Override
    public void iniViews() {
        ClassID = getIntent().getStringExtra("ClassID");
        ClassName = getIntent().getStringExtra("ClassName");
        // Defaults to 0 when the Intent carries no "Classmate" extra.
        Classmate = getIntent().getIntExtra("Classmate", 0);
        ObjectID = getIntent().getStringExtra("ObjectID");
        ThemeID = getIntent().getStringExtra("ThemeID");
        ThemeName = getIntent().getStringExtra("ThemeName");
        ThemeClassNum = getIntent().getStringExtra("ThemeClassNum");

        // A non-empty SignA.screenClassId overrides the Intent's class. This happens before any
        // request or extra uses ClassID, so all of them use the override.
        if (!TextUtils.isEmpty(SignA.screenClassId)) {
            ClassID = SignA.screenClassId;
            ClassName = SignA.screenClassName;
        }
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("选人");
        toolbarRightLay.setVisibility(View.GONE);
        reduceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 a click does nothing. From 3, for example, the count drops to 2 and the
                // list sent is "34", screenID, "2", "2", "", "".
                if (candidateNum > 1) {
                    candidateNum--;
                    if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                        List<String> data = new ArrayList<>();
                        data.add("34");
                        data.add(SignA.screenID);
                        data.add(candidateNum + "");
                        data.add("2");
                        data.add("");
                        data.add("");
                        SignA.getSignAInstance().sendMsg(data, "PickOperate");
                    }
                    candidateNumView.setText(String.valueOf(candidateNum));
                }
            }
        });
        toolbarLeftLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While connected to a screen, only the dialog's confirm callback sends
                // "ReturnScreen" with the screen id, pptID, page and animation index, then
                // finishes. Otherwise the page just closes.
                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                    new TipDialog(RandomCandidateStartActivity.this).showFinishTip("提示", "是否要结束选人?", "取消", "确定", 0, new TipDialog.CallbackListener() {
                        @Override
                        public void sure() {
                            List<String> initList = new ArrayList<>();
                            initList.add(SignA.screenID);
                            initList.add(SignA.pptID);
                            initList.add(SignA.numPptPage+"");
                            initList.add(SignA.numPptPageAnimation+"");
                            SignA.getSignAInstance().sendMsg(initList, "ReturnScreen");
                            finish();
                        }
                    });
                } else {
                    finish();
                }

            }
        });
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 5 further clicks are ignored. From 4 the count rises to 5 and sends "34",
                // screenID, "5", "1", "", "", so the fourth element is "1" here where the reduce
                // handler sends "2".
                if (candidateNum < 5) {
                    candidateNum++;
                    if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                        List<String> data = new ArrayList<>();
                        data.add("34");
                        data.add(SignA.screenID);
                        data.add(candidateNum + "");
                        data.add("1");
                        data.add("");
                        data.add("");
                        SignA.getSignAInstance().sendMsg(data, "PickOperate");
                    }
                    candidateNumView.setText(String.valueOf(candidateNum));
                }
            }
        });
        beginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The network check runs first, so nothing is sent to the screen while offline.
                if (!HttpUtils.isNetworkConnected(RandomCandidateStartActivity.this)) {
                    Toasts.showToast("当前网络已断开，请检查网络连接");
                    return;
                }

                // This "PickOperate" message is sent before the head-count check, so it also goes
                // out when the class has no students and the page stays open.
                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                    List<String> data = new ArrayList<>();
                    data.add("31");
                    data.add(SignA.screenID);
                    data.add("0");
                    data.add("0");
                    data.add("");
                    data.add("");
                    SignA.getSignAInstance().sendMsg(data, "PickOperate");
                }
                if (classPeopleNum.equals("0")) {
                    Toasts.showToast("该班级暂无学生");
                } else {
                    // ThemeID carries the topic as last chosen here. It may be the Intent's value,
                    // the first fetched topic, or "" after the picker cleared it.
                    Intent intent = new Intent(RandomCandidateStartActivity.this, RandomCandidatingActivity.class);
                    intent.putExtra("ClassID", ClassID);
                    intent.putExtra("CandidateNum", candidateNum);
                    intent.putExtra("ClassName", ClassName);
                    intent.putExtra("ThemeID", ThemeID);
                    startActivity(intent);
                    // Finishing takes this page off the back stack, so going back from the next
                    // page skips it.
                    finish();
                }


            }
        });
        // Follows the same guards as the begin button, then hands off to RandomTeaAppointActivity,
        // which also gets ObjectID.
        teaAppointBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!HttpUtils.isNetworkConnected(RandomCandidateStartActivity.this)) {
                    Toasts.showToast("当前网络已断开，请检查网络连接");
                    return;
                }

                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                    List<String> data = new ArrayList<>();
                    data.add("31");
                    data.add(SignA.screenID);
                    data.add("0");
                    data.add("0");
                    data.add("");
                    data.add("");
                    SignA.getSignAInstance().sendMsg(data, "PickOperate");
                }
                if (classPeopleNum.equals("0")) {
                    Toasts.showToast("该班级暂无学生");
                } else {
                    RandomTeaAppointActivity.start(RandomCandidateStartActivity.this, ClassID, ObjectID, ClassName, candidateNum, ThemeID);
                    finish();
                }
            }
        });
        // Sends the "com.norvolix.screen.stop" broadcast when this page opens, but only when
        // SignA.conState is true and SignA.screenID is non-empty.
        if (SignA.conState && !TextUtils.isEmpty(SignA.screenID)) {
            Intent intent = new Intent();
            intent.setAction("com.norvolix.screen.stop");
            sendBroadcast(intent);
        }
        // The loading indicator is dismissed only in GetPickNum's onResetView callback.
        showProgressLoading(this, false);
        GetPickNum(ClassID);


        //            课堂主题
        if (!TextUtils.isEmpty(ThemeID)) {
            teaching_topic_layout.setVisibility(View.VISIBLE);
            topic_title.setText(ThemeName);
            topic_class.setText(ThemeClassNum);
            teaching_topic_layout.setOnClickListener(null);
        } else {
            teaching_topic_layout.setOnClickListener(view -> {
                showTeachingTopicPicker();
            });

            getTopicList();
        }
    }

    /**
     * Posts {"ClassID": ...} to GETCLASSPEOPLENUM. The reply string becomes both SignA.classNum
     * and classPeopleNum, but only while this page is not finishing, so a late reply for a closed
     * page is dropped.
     */
    public void GetPickNum(String ClassID) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", ClassID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETCLASSPEOPLENUM).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message) {
                if (RandomCandidateStartActivity.this != null && !RandomCandidateStartActivity.this.isFinishing()) {
                    if (data != null) {
                        SignA.classNum = data;
                        classPeopleNum = data;
                    }
                }


            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                // The loading indicator is dismissed here rather than in onSuccess, and only while
                // the page is still open.
                if (RandomCandidateStartActivity.this != null && !RandomCandidateStartActivity.this.isFinishing()) {
                    dismissProgressLoading();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    // 获取课堂主题列表
    private void getTopicList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", ClassID);

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEACHING_TOPIC).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // An empty reply or "[]" hides the topic row. Otherwise the first topic is
                // preselected and a blank entry is put in front. For a reply of [A, B], A is
                // shown, ThemeID becomes A's ObjectID, and the list becomes [blank, A, B].
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    teachingTopics = JSONArray.parseArray(data, TeachingTopic.class);
                    teaching_topic_layout.setVisibility(View.VISIBLE);

                    TeachingTopic topic = teachingTopics.get(0);
                    ThemeID = topic.getObjectID();
                    topic_title.setText(topic.getName());
                    topic_class.setText(TeachingTopicUtil.getTopicClass(topic));
                    teachingTopics.add(0, new TeachingTopic());
                } else {
                    teaching_topic_layout.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailure(String data, String msg) {
                teaching_topic_layout.setVisibility(View.GONE);
            }
        });
    }

    // 显示课堂主题选择窗口
    private void showTeachingTopicPicker() {
        // The dialog lists whatever teachingTopics holds at click time, which is the initial empty
        // list if the fetch has not returned.
        teachingTopicDialog = new TeachingTopicDialog(this, teachingTopics);
        teachingTopicDialog.setOnItemClickListener(topic -> {
            // The blank entry (null or empty ObjectID) clears ThemeID to "" and shows a
            // placeholder title instead of a topic.
            if (TextUtils.isEmpty(topic.getObjectID())) {
                topic_class.setText("");
                topic_title.setText("暂不设置");
                ThemeID = "";
            } else {
                topic_title.setText(topic.getName());
                topic_class.setText(TeachingTopicUtil.getTopicClass(topic));
                ThemeID = topic.getObjectID();
            }
        });
        teachingTopicDialog.show();
    }


    @Override
    public void onBackPressed() {
        // Mirrors the toolbar back button: confirmation and "ReturnScreen" while connected to a
        // screen, plain finish otherwise.
        if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {

            new TipDialog(RandomCandidateStartActivity.this).showFinishTip("提示", "是否要结束选人?", "取消", "确定", 0, new TipDialog.CallbackListener() {
                @Override
                public void sure() {
                    List<String> initList = new ArrayList<>();
                    initList.add(SignA.screenID);
                    initList.add(SignA.pptID);
                    initList.add(SignA.numPptPage+"");
                    initList.add(SignA.numPptPageAnimation+"");
                    SignA.getSignAInstance().sendMsg(initList, "ReturnScreen");
                    finish();
                }
            });

        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume while connected, sends "OpenOperate" with "3", the screen id,
        // SignA.activityID, an empty field and ClassID.
        if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
            List<String> replyList = new ArrayList<>();
            replyList.add("3");
            replyList.add(SignA.screenID);
            replyList.add(SignA.activityID);
            replyList.add("");
            replyList.add(ClassID);
            SignA.getSignAInstance().sendMsg(replyList, "OpenOperate");//发送消息
        }

    }
}
