/*
 * Sets up a timed quick-answer session (抢答) for a class. iniViews reads the class and topic values
 * from the launching Intent and wires the click handlers. If a screen via SignA is connected to
 * this class, it sends an OpenOperate message to it. It then either shows the passed topic as
 * fixed or fetches a topic list to choose from. The duration picker stores minutes in mTime and
 * the topic dialog stores ThemeID. Tapping the start area posts both with the class, and on
 * success the activity opens AnswerFirstDetailActivity with the returned ID and finishes.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.bean.TeachingTopic;
import com.norvolix.studyapp.ui.classroom.popup_window.TeachingTopicDialog;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TeachingTopicUtil;

import java.util.ArrayList;
import java.util.List;

public class AnswerFirstActivity extends BaseActivity {
    LinearLayout barBack;
    TextView barTitle;
    LinearLayout barSure;
    TextView answerTime;
    ImageView answerStart;
    RelativeLayout imgRl;
    LinearLayout teaching_topic_layout;
    TextView topic_title;
    TextView topic_class;

    private OptionsPickerView optionsPickerView;

    /**
     * Overwritten in iniViews by getStringExtra, which returns null for an absent extra, so these
     * can be null afterwards despite their empty starting values.
     */
    private String ClassID = "";
    private String ClassName = "";
    /**
     * An empty ThemeID means no topic. It is replaced by the first fetched topic and later by any
     * topic chosen in the dialog.
     */
    private String ThemeID = "",ThemeName="", ThemeClassNum = "";
    List<TeachingTopic> teachingTopics = new ArrayList<>();

    TeachingTopicDialog teachingTopicDialog;

    /**
     * 跳転
     */
    public static void startAct(Context context, String ClassID, String ClassName,
                                String ThemeID, String ThemeName,String ThemeClassNum){
        // Each argument is stored under an extra with its own name, and iniViews reads them back
        // under those same names.
        Intent intent=new Intent(context,AnswerFirstActivity.class);
        intent.putExtra("ClassID",ClassID);
        intent.putExtra("ClassName",ClassName);
        intent.putExtra("ThemeID",ThemeID);
        intent.putExtra("ThemeName",ThemeName);
        intent.putExtra("ThemeClassNum",ThemeClassNum);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(AnswerFirstActivity.this, R.color.white));

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_first;
    }

    @Override
    public void iniViews() {
        ClassID = getIntent().getStringExtra("ClassID");
        ClassName = getIntent().getStringExtra("ClassName");
        ThemeID = getIntent().getStringExtra("ThemeID");
        ThemeName = getIntent().getStringExtra("ThemeName");
        ThemeClassNum = getIntent().getStringExtra("ThemeClassNum");
        barTitle.setText("抢答");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        barSure.setVisibility(View.INVISIBLE);
        answerTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPicker();
            }
        });
        imgRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mTime is sent as BusinessID in minutes; it stays at 2 until the picker is
                // confirmed.
                AddTeachingResponder(ClassID,ClassName,mTime+"",ThemeID);

            }
        });
        // The message [6, screenID, "", "", ""] goes out only if a screen ID is set, SignA reports
        // a connection, and the screen's class matches this class.
        if (!TextUtils.isEmpty(SignA.screenID)&& SignA.conState){
            if (!TextUtils.isEmpty(SignA.screenID) && SignA.screenClassId.equals(ClassID)){
                List<String> messagelist=new ArrayList<>();
                messagelist.add("6");
                messagelist.add(SignA.screenID);
                messagelist.add("");
                messagelist.add("");
                messagelist.add("");
                SignA.getSignAInstance().sendMsg(messagelist,"OpenOperate");
            }

        }
        // A topic passed by the caller is fixed: the row shows it and has no click listener.
        // Without one, the row opens the topic dialog and the list is fetched from the server.
        if (!TextUtils.isEmpty(ThemeID)) {
            teaching_topic_layout.setVisibility(View.VISIBLE);
            topic_title.setText(ThemeName);
            topic_class.setText(ThemeClassNum);
            teaching_topic_layout.setOnClickListener(null);
        } else {
            teaching_topic_layout.setOnClickListener(v->{
                showTeachingTopicPicker();
            });
            getTopicList();
        }
        initData();
    }

    private void getTopicList(){
        JSONObject object = new JSONObject();
        object.put("ClassID",ClassID);
        // Posts the class ID. A non-empty array shows the topic row with a default selection;
        // empty data, "[]" or a failure hide the row instead.
        MyOkHttpUtils.post(object.toJSONString(),new API().GET_TEACHING_TOPIC).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String Description) {
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)){
                    teachingTopics = JSONArray.parseArray(data,TeachingTopic.class);
                    teaching_topic_layout.setVisibility(View.VISIBLE);
                    // The first server topic becomes the default ThemeID. This happens before the
                    // blank entry is inserted, so the default is always a real topic.
                    TeachingTopic topic = teachingTopics.get(0);
                    ThemeID = topic.getObjectID();
                    topic_title.setText(topic.getName());
                    topic_class.setText(TeachingTopicUtil.getTopicClass(topic));
                    // Puts a blank TeachingTopic first in the dialog's list; picking a topic whose
                    // ObjectID is null or empty clears ThemeID and shows 暂不设置.
                    teachingTopics.add(0,new TeachingTopic());
                } else {
                    teaching_topic_layout.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailure(String data, String Description) {
                teaching_topic_layout.setVisibility(View.GONE);
            }
        });
    }

    private void showTeachingTopicPicker(){
        // A new dialog is built on each tap from the current list, which is still empty if the
        // fetch has not succeeded.
        teachingTopicDialog = new TeachingTopicDialog(this,teachingTopics);
        teachingTopicDialog.setOnItemClickListener(teachingTopic -> {
            if (TextUtils.isEmpty(teachingTopic.getObjectID())) {
                topic_class.setText("");
                topic_title.setText("暂不设置");
                ThemeID = "";
            } else {
                topic_title.setText(teachingTopic.getName());
                topic_class.setText(TeachingTopicUtil.getTopicClass(teachingTopic));
                ThemeID = teachingTopic.getObjectID();
            }
        });
        teachingTopicDialog.show();
    }
    private void AddTeachingResponder(String ClassID,String ClassName,String BusinessID,String ThemeID) {
        // The loading indicator is dismissed in onResetView, not in onSuccess.
        showProgressLoading(this,false);
        JSONObject object = new JSONObject();
        object.put("ClassID",ClassID);
        object.put("ClassName",ClassName);
        object.put("CreaterName", MyAccount.getAccount().getName());
        object.put("BusinessID",BusinessID);
        object.put("ThemeID",ThemeID);
        MyOkHttpUtils.post(object.toJSONString(),new API().ADDTEACHINGRESPONDER).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message) {
                // Opens the detail screen only when the returned data, passed on as ObjectID, is
                // non-empty and the activity is not finishing.
                if (AnswerFirstActivity.this != null && !isFinishing() && !StringUtil.isEmpty(data)) {
                    AnswerFirstActivity.this.startActivity(new Intent(AnswerFirstActivity.this, AnswerFirstDetailActivity.class)
                            .putExtra("ObjectID", data).putExtra("ClassID", ClassID));
                    finish();
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (AnswerFirstActivity.this != null && !isFinishing()) {
                    dismissProgressLoading();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume broadcasts the screen stop action while a screen ID is set, whether or not
        // it belongs to this class.
        if (!TextUtils.isEmpty(SignA.screenID)){
            Intent intent=new Intent();
            intent.setAction("com.norvolix.screen.stop");
            sendBroadcast(intent);
        }
    }

    /**
     * These are the picker columns. days and hours each hold only "0", so in practice only the
     * minute column offers a choice.
     */
    private List<String> days =new ArrayList<>();
    private List<String> hours =new ArrayList<>();
    private List<String> mintus =new ArrayList<>();
    /**
     * day and hour start at 0, and min and mTime at 2, which matches the picker's first row of 0
     * days, 0 hours and 2 minutes.
     */
    private int day,hour,min = 2,mTime = 2;

    private void initData(){
        days.add("0");
        hours.add("0");
        // Builds twelve minute options. Index 0 is 2 and any other index i is i*5, giving 2, 5, 10
        // … 55.
        for (int i = 0;i<12;i++){
            if (i==0){
                mintus.add(String.valueOf(2));
            }else {
                mintus.add(String.valueOf(i*5));
            }
        }

    }

    private void showPicker() {
        // The picker is built once and reused on later taps.
        if (optionsPickerView == null){
            optionsPickerView = new OptionsPickerBuilder(AnswerFirstActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    int mm = 0;
                    // Turns the minute index back into a value the same way initData built it. For
                    // example, options 0, 0, 3 give mm 15 and mTime 0*24*60 + 0*60 + 15 = 15.
                    if (options3==0){
                        mm = 2;
                    }else {
                        mm = options3*5;
                    }
                    mTime =  options1*24*60 + options2*60 + mm;
                    new StringBuffer();
                    day = options1;
                    hour = options2;
                    min = mm;
                    answerTime.setText(mTime+"分钟");

                }
            }).setLayoutRes(R.layout.pickerview_discuss_time_options, v -> {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView tvTitle = (TextView) v.findViewById(R.id.tv_picker_title);
                tvTitle.setText("设置抢答时长");

                // returnData delivers the current wheel positions to onOptionsSelect before the
                // picker is dismissed; cancel only dismisses it.
                tvFinish.setOnClickListener(v14 -> {
                    optionsPickerView.returnData();
                    optionsPickerView.dismiss();
                });

                tvCancel.setOnClickListener(v12 -> optionsPickerView.dismiss());
            }).setTextColorCenter(getResources().getColor(R.color.Text_Blue_8)).setTextColorOut(getResources().getColor(R.color.picker_item_color)).setContentTextSize(18).setDividerColor(getResources().getColor(R.color.white))
                    .setLabels("天","小时","分钟")
                    .setLineSpacingMultiplier(2)
                    .build();
            // setNPicker makes the three columns independent of one another instead of linked.
            optionsPickerView.setNPicker(days, hours, mintus);

        }
        // Turns the stored minutes back into a column index so the picker reopens on the last
        // choice. For example, 2 (below 5) maps to 0 and 15 maps to 3.
        int mm = 0;
        if (min<5){
           mm = 0;
        }else {
            mm=min/5;
        }
        optionsPickerView.setSelectOptions(day, hour, mm);
        optionsPickerView.show();
    }
}
