/*
 * Form for starting a timed class discussion: the user enters a theme of up to 50 characters,
 * picks a duration on day/hour/minute wheels, optionally picks a teaching topic, and then start
 * posts these with the class ID and user name. initData reads the class, and optionally a preset
 * topic, from intent extras. Without a preset topic, getTopicList loads the class's topics and
 * preselects the first one. The fields mTime, day, hour, min and ThemeID carry the current choices
 * between the pickers and the request. A successful post returns a discussion ID, which opens
 * DiscussDetailActivity and closes this form.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.norvolix.studyapp.ui.classroom.bean.TeachingTopic;
import com.norvolix.studyapp.ui.classroom.popup_window.TeachingTopicDialog;
import com.norvolix.studyapp.utils.InputUtils;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TeachingTopicUtil;
import com.norvolix.studyapp.utils.Toasts;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class DiscussActivity extends AppCompatActivity {

    @BindView(R.id.tv_time_type)
    TextView tvTimeType;

    @BindView(R.id.navi_back)
    ImageButton back;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_text_num)
    TextView tv_textNum;

    @BindView(R.id.ed_discuss_theme)
    EditText edDiscussTheme;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.teaching_topic_layout)
    LinearLayout teaching_topic_layout;
    @BindView(R.id.topic_title)
    TextView topic_title;
    @BindView(R.id.topic_class)
    TextView topic_class;

    Unbinder binder;
    /**
     * Topics offered by the picker dialog. After a successful load, index 0 is an empty
     * placeholder meaning no topic.
     */
    List<TeachingTopic> teachingTopics = new ArrayList<TeachingTopic>();
    TeachingTopicDialog teachingTopicDialog;

    private OptionsPickerView optionsPickerView;
    /**
     * Wheel contents built in initData: 0 to 10 days, 0 to 23 hours, and 5 to 55 minutes in steps
     * of 5.
     */
    private List<String> days = new ArrayList<>(),
            hours = new ArrayList<>(),
            mintus = new ArrayList<>();
    /**
     * mTime is the total duration in minutes sent as "Time", and its default of 15 matches the
     * picker's initial minute selection. day and hour remember the last chosen wheel positions.
     */
    private int day, hour, mTime = 15 ;
    /**
     * ThemeID is sent with the request, and an empty value means no topic was chosen.
     */
    private String ClassID = "",ClassName="",ThemeID="", ThemeName = "",ThemeClassNum ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_discuss);
        //沉浸式状态栏
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // Views must be bound before initView and initData touch them.
        binder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        InputUtils.showKeyboard(llTime);
        edDiscussTheme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 50, for example "12/50". The toast fires only
                // when the length is exactly 50.
                tv_textNum.setText(String.format("%d/%d", s.toString().length(), 50));
                if ((s.toString().length() == 50)) Toasts.showToast("最多不超过50个字符");
            }
        });
    }

    private void initData() {
        // Any of these extras may be absent. start checks ClassID and ClassName with
        // StringUtil.isEmpty before posting.
        ClassID = getIntent().getStringExtra("ClassID");
        ClassName = getIntent().getStringExtra("ClassName");
        ThemeID = getIntent().getStringExtra("ThemeID");
        ThemeName =  getIntent().getStringExtra("ThemeName");
        ThemeClassNum =  getIntent().getStringExtra("ThemeClassNum");
        // Day wheel values 0 through 10, so the wheel index equals the number of days.
        days.add("0");
        days.add("1");
        days.add("2");
        days.add("3");
        days.add("4");
        days.add("5");
        days.add("6");
        days.add("7");
        days.add("8");
        days.add("9");
        days.add("10");
        for (int i=0;i<=23;i++){
            hours.add(String.valueOf(i));
        }

        // The minute wheel holds 5, 10, and so on up to 55, so index i stands for (i + 1) * 5
        // minutes and there is no 0-minute entry.
        for (int i = 0; i < 11; i++) {
            mintus.add(String.valueOf((i + 1) * 5));
        }
        // With a preset topic, the row shows it and has no click listener. Otherwise, tapping the
        // row opens the topic picker and the topics are fetched now.
        if(!TextUtils.isEmpty(ThemeID)){
            teaching_topic_layout.setVisibility(View.VISIBLE);
            topic_title.setText(ThemeName);
            topic_class.setText(ThemeClassNum);
            teaching_topic_layout.setOnClickListener(null);
        }else{

            teaching_topic_layout.setOnClickListener(view -> {
                showTeachingTopicPicker();
            });
            getTopicList();
        }

    }

    /**
     * Dispatches clicks by view ID. The time row hides the keyboard before opening the duration
     * picker, back closes the form, and the start button submits the trimmed theme.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.ll_time) {
            InputUtils.hideKeyboard(v);
            showPicker();
        } else if (v.getId() == R.id.navi_back) {
            finish();
        } else if (v.getId() == R.id.btn_start) {
            String theme = edDiscussTheme.getText().toString().trim();
            start(theme);
        }
    }

    private void getTopicList(){
        JSONObject obj = new JSONObject();
        obj.put("ClassID",ClassID);
        MyOkHttpUtils.post(obj.toJSONString(), new API().GET_TEACHING_TOPIC).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String extra, String msg) {
                // An empty body or "[]" means the class has no topics, so the row is hidden.
                if(!TextUtils.isEmpty(data) && !"[]".equals(data)){
                    teachingTopics = JSONArray.parseArray(data,TeachingTopic.class);
                    teaching_topic_layout.setVisibility(View.VISIBLE);
                    // The first real topic is selected by default before the placeholder is
                    // inserted at index 0. Swapping these steps would select the placeholder
                    // instead.
                    TeachingTopic t = teachingTopics.get(0);
                    ThemeID = t.getObjectID();
                    topic_title.setText(t.getName());
                    topic_class.setText(TeachingTopicUtil.getTopicClass(t));
                    // The blank TeachingTopic has an empty ObjectID, which showTeachingTopicPicker
                    // treats as "暂不设置" and which clears ThemeID.
                    teachingTopics.add(0,new TeachingTopic());
                }else{
                    teaching_topic_layout.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailure(String data, String msg) {
                teaching_topic_layout.setVisibility(View.GONE);
            }
        });
    }
    private void showTeachingTopicPicker(){
        // A new dialog is built on each tap from the current list, so it includes topics loaded
        // since the previous tap.
        teachingTopicDialog = new TeachingTopicDialog(DiscussActivity.this,teachingTopics);
        teachingTopicDialog.setOnItemClickListener(item -> {
            // Choosing the placeholder clears ThemeID, so the request is sent without a topic.
            if(TextUtils.isEmpty(item.getObjectID())){
                topic_class.setText("");
                topic_title.setText("暂不设置");
                ThemeID = "";
            }else{
                topic_title.setText(item.getName());
                topic_class.setText(TeachingTopicUtil.getTopicClass(item));
                ThemeID = item.getObjectID();
            }
        });
        teachingTopicDialog.show();
    }

    /**
     * Minutes part of the last chosen duration, from 5 to 55 in steps of 5. showPicker maps it
     * back to a wheel index with min / 5 - 1, so the initial 15 selects index 2.
     */
    private int min = 5 * 3;

    /**
     * Checks the class fields and duration, then posts the discussion. The theme itself is not
     * checked and may be empty.
     */
    private void start(String theme) {
        if (StringUtil.isEmpty(ClassID)) {
            TSUtil.showLong("开课ID不能为空！");
            return;
        }
        if (StringUtil.isEmpty(ClassName)) {
            TSUtil.showLong("开课名称不能为空！");
            return;
        }
        if (mTime <= 0) {
            TSUtil.showLong("请选择讨论时长！");
            return;
        }
        // The loading dialog is closed in onResetView.
        MLoadingDialog.show(this, false);
        JSONObject obj = new JSONObject();
        obj.put("ClassID", ClassID);
        obj.put("ClassName", ClassName);
        obj.put("Theme", theme);
        obj.put("UserName", MyAccount.getAccount().getName());
        // The duration is sent as a string of total minutes, for example "1580" for 1 day, 2 hours
        // and 20 minutes.
        obj.put("Time", String.valueOf(mTime));
        obj.put("ThemeID", ThemeID);
        MyOkHttpUtils.post(obj.toJSONString(), new API().SendTeachingTalk).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                // The reply data is the new discussion's ID, passed on as ObjectID.
                Log.d("====", data + "/" + msg);
                if (StringUtil.isEmpty(data)) {
                    TSUtil.showLong("讨论id为空");
                } else {
                    gotoDetail(data);
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                MLoadingDialog.dismiss();
            }
        });
    }

    private void gotoDetail(String id) {
        Intent intent = new Intent(this, DiscussDetailActivity.class);
        intent.putExtra("ObjectID", id);
        // ClassID is forwarded only when SignA has a non-empty screenID, conState is set and
        // screenClassId equals this class.
        if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState && SignA.screenClassId.equals(ClassID)){
            intent.putExtra("ClassID", ClassID);
        }

        startActivity(intent);
        // Finishing here removes the form from the back stack once the detail screen starts.
        finish();
    }

    private void showPicker() {
        // The picker is built once and reused, and later opens only restore the selection.
        if (null == optionsPickerView) {
            optionsPickerView = new OptionsPickerBuilder(DiscussActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int option3, View v) {
                    // option3 arrives as a wheel index and is turned into minutes here, so index 3
                    // becomes 20. With day index 1 and hour index 2, mTime = 1440 + 120 + 20 =
                    // 1580.
                    option3 = (option3+1)*5;
                    mTime = options1 * 24 * 60 + options2 * 60 + option3;
                    StringBuffer buffer = new StringBuffer();
                    int allMin = 0;
                    day = 0;
                    hour = 0;
                    // min is reset to 5 and then overwritten below. Because option3 is at least 5,
                    // min always ends as the chosen minutes, which keeps min / 5 - 1 a valid
                    // index.
                    min = 5;
                    if (options1 > 0) {
                        buffer.append(options1).append("天");
                        day = options1;
                        allMin += day * 24 * 60;
                    }
                    if (options2 > 0) {
                        buffer.append(options2).append("小时");
                        hour = options2;
                        allMin += hour * 60;
                    }
                    if (option3 > 0) {
                        buffer.append(option3).append("分钟");
                        min = option3;
                        allMin += min;
                    }
                    // allMin adds the same parts as mTime, so the label shows the total in
                    // minutes, for example "1580分钟".
                    tvTimeType.setText(allMin + "分钟");
                }
            })
                    .setLayoutRes(R.layout.pickerview_discuss_time_options, v -> {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        TextView tvTitle = (TextView) v.findViewById(R.id.tv_picker_title);
                        tvFinish.setOnClickListener(v1 -> {
                            // returnData hands the current wheel positions to the select listener
                            // above before the picker is dismissed. Cancel dismisses without
                            // changing the stored choice.
                            optionsPickerView.returnData();
                            optionsPickerView.dismiss();
                        });
                        tvCancel.setOnClickListener(v12 -> {
                            optionsPickerView.dismiss();
                        });

                    })
                    .setTextColorCenter(getResources().getColor(R.color.Text_Blue_8))
                    .setTextColorOut(getResources().getColor(R.color.picker_item_color))
                    .setContentTextSize(18)//设置滚轮文字大小
                    .setDividerColor(getResources().getColor(R.color.white))//设置分割线的颜色
                    .setLabels("天", "小时", "分钟")
                    .setLineSpacingMultiplier(2)//设置两横线之间的间隔倍数
                    .build();
            // The three lists fill the day, hour and minute wheels in that order, matching the
            // labels set above.
            optionsPickerView.setNPicker(days, hours, mintus);

        }
        // Restores the last selection: day and hour are wheel indices equal to their values, and
        // min is mapped back to its minute index.
        optionsPickerView.setSelectOptions(day, hour, min / 5 - 1);
        optionsPickerView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate.
        if (null != binder) {
            binder.unbind();
        }
    }

}
