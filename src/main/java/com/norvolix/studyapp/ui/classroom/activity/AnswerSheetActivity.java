/*
 * Lets a teacher set up a timed choice question for a class and publish it. onCreate reads the
 * class and an optional topic from the intent, builds six lettered options, and wires the type,
 * count, time and publish controls. OptionsAdapter shows the first optionNums of these options in
 * a grid. The adapter and the activity share optionList and isRadioChoose, and each option click
 * calls setPublishBtn. A valid publish posts through getCourseList, which on success opens
 * SelectorResultActivity. With no topic passed in, getTopicList fetches topics and preselects the
 * first.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Lable;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.bean.TeachingTopic;
import com.norvolix.studyapp.ui.classroom.popup_window.TeachingTopicDialog;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TeachingTopicUtil;
import com.norvolix.studyapp.utils.Toasts;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 答案纸
 */
public class AnswerSheetActivity extends AppCompatActivity {

    /**
     * Decides both the option shapes in onBindViewHolder and whether a click clears other
     * selections; the type listener keeps it in step with QuestionType.
     */
    boolean isRadioChoose = true;//当前选择的是单选还是多选， false 为多选
    /**
     * Number of options shown and checked, kept between 0 and 6 by the buttons; the adapter holds
     * its own copy, updated through setOptionNums.
     */
    int optionNums = 4;//当前选项个数
    /**
     * Sent as the Time field; the time listener only ever sets "30", "60" or "90".
     */
    String time = "60";//当前答案时长
    boolean isShow = true;//是否展示答案
    /**
     * Filled from isShow just before publishing: "1" when answers are shown, "0" otherwise.
     */
    String ShowAnswer;

    String ClassID,ClassName;


    //单选多选开关
    RadioGroup typeRadioGroup;
    RadioButton radioChoose;
    RadioButton multiChoose;



    RadioGroup timeRadioGroup;

    RadioButton thirtySeconds;
    RadioButton sistySeconds;
    RadioButton ninetySeconds;

    //发布按钮
    TextView publishBtn;


//    选项设置
    ImageView reduceBtn;
    ImageView addBtn;
    TextView optionNumsView;
    RecyclerView optionRecyclerView;
    OptionsAdapter optionsAdapter;

    Switch isShowView;

    //时间戳判断处理按钮重复提交
    private long nowTime;
    /**
     * Always holds six labels, A to F; optionNums decides how many are shown and read, and hidden
     * labels keep their selection state.
     */
    List<Lable> optionList = new ArrayList<>();

    /**
     * Sent as QuestionType: "1" while single choice is checked, "2" for multiple choice.
     */
    String QuestionType = "1";


    LinearLayout teaching_topic_layout;
    TextView topic_title, topic_class;

    List<TeachingTopic> teachingTopics = new ArrayList<>();
    TeachingTopicDialog teachingTopicDialog;
    /**
     * ThemeID comes from the intent, the first fetched topic, or the picker; it is null when the
     * screen is started without topic extras.
     */
    private String ThemeID = "",ThemeName="",ThemeClassNum="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_sheet);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        ClassID = getIntent().getStringExtra("ClassID");
        ClassName = getIntent().getStringExtra("ClassName");
        ThemeID = getIntent().getStringExtra("ThemeID");
        ThemeName = getIntent().getStringExtra("ThemeName");
        ThemeClassNum = getIntent().getStringExtra("ThemeClassNum");
        teaching_topic_layout = findViewById(R.id.teaching_topic_layout);
        topic_title = findViewById(R.id.topic_title);
        topic_class = findViewById(R.id.topic_class);
        publishBtn = findViewById(R.id.selector_publish_btn);
        typeRadioGroup = findViewById(R.id.selector_radio_group);
        radioChoose = findViewById(R.id.selector_redio_choose);
        multiChoose = findViewById(R.id.selector_multi_choose);

        // Styles single choice as checked up front, since the listener set below reacts only to
        // later changes.
        radioChoose.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_White_3));
        radioChoose.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.bg_shape_blue_to_light));
        radioChoose.getPaint().setFakeBoldText(true);

        // Keeps isRadioChoose, QuestionType and both buttons' styles in step with the checked
        // type.
        typeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == radioChoose.getId()) {
                isRadioChoose = true;
                QuestionType = "1";
                radioChoose.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_White_3));
                radioChoose.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.bg_shape_blue_to_light));
                radioChoose.getPaint().setFakeBoldText(true);

                multiChoose.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_Black_6));
                multiChoose.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.oval_border_group_filter_lable));
                multiChoose.getPaint().setFakeBoldText(false);

                // Switching type drops every selection, including selections on hidden options, so
                // a multi-choice set can't carry over into single choice.
                for (Lable lable : optionList) {
                    lable.setSelect(false);
                }
                // Passing the same list re-sets the adapter's reference and redraws, so rows pick
                // up the shape for the new isRadioChoose.
                optionsAdapter.setOptionsList(optionList);
                setPublishBtn();

            } else if (checkedId == multiChoose.getId()) {
                isRadioChoose = false;
                QuestionType = "2";
                radioChoose.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_Black_6));
                radioChoose.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.oval_border_group_filter_lable));
                radioChoose.getPaint().setFakeBoldText(false);

                multiChoose.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_White_3));
                multiChoose.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.bg_shape_blue_to_light));
                multiChoose.getPaint().setFakeBoldText(true);

                for (Lable lable : optionList) {
                    lable.setSelect(false);
                }
                // Redraws so rows switch to oval shapes and show no selection.
                optionsAdapter.notifyDataSetChanged();
                setPublishBtn();
            }

        });


        reduceBtn = findViewById(R.id.selector_reduce_btn);
        addBtn = findViewById(R.id.selector_add_btn);
        optionNumsView = findViewById(R.id.selector_option_num);
        optionRecyclerView = findViewById(R.id.selector_recycler_view);

        // Six columns, so all six possible options fit in one row.
        optionRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));

        // All six labels are created once; later count changes only move the adapter's visible
        // range and never add or remove labels.
        Lable a = new Lable();
        a.setName("A");
        optionList.add(a);
        Lable b = new Lable();
        b.setName("B");
        optionList.add(b);
        Lable c = new Lable();
        c.setName("C");
        optionList.add(c);
        Lable d = new Lable();
        d.setName("D");
        optionList.add(d);
        Lable e = new Lable();
        e.setName("E");
        optionList.add(e);
        Lable f = new Lable();
        f.setName("F");
        optionList.add(f);
        optionsAdapter = new OptionsAdapter(this, optionList, optionNums);
        optionRecyclerView.setAdapter(optionsAdapter);
        // Starts at 4 to match optionNums, so the grid shows A to D.
        optionsAdapter.setOptionNums(4);

        // Stops at 0, where the grid is empty and setPublishBtn dims the button; the count text
        // and adapter refresh on every press, even at the limit.
        reduceBtn.setOnClickListener(v -> {
            if (optionNums > 0) {
                optionNums--;
                setPublishBtn();
            }
            optionNumsView.setText(String.valueOf(optionNums));
            optionsAdapter.setOptionNums(optionNums);
        });

        addBtn.setOnClickListener(v -> {
            // Capped at 6 because the publish loop and setPublishBtn index optionList, which holds
            // only six labels; options that reappear keep any earlier selection.
            if (optionNums < 6) {
                optionNums++;
                setPublishBtn();
            }
            optionNumsView.setText(String.valueOf(optionNums));
            optionsAdapter.setOptionNums(optionNums);
        });

        timeRadioGroup = findViewById(R.id.selector_time_radio_group);
        thirtySeconds = findViewById(R.id.selector_thirty_seconds);
        sistySeconds = findViewById(R.id.selector_sisty_seconds);
        ninetySeconds = findViewById(R.id.selector_ninety_seconds);

        // Sixty seconds is styled as checked to match the default time "60", since the listener
        // fires only on later changes.
        sistySeconds.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_White_3));
        sistySeconds.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.oval_gradient_bg_new_home_single_ok_btn));
        sistySeconds.getPaint().setFakeBoldText(true);


        // Sets time and restyles so only the checked duration looks selected.
        timeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == thirtySeconds.getId()) {
                time = "30";
                thirtySeconds.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_White_3));
                thirtySeconds.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.bg_shape_blue_to_light));
                thirtySeconds.getPaint().setFakeBoldText(true);

                sistySeconds.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_Black_6));
                sistySeconds.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.oval_border_group_filter_lable));
                sistySeconds.getPaint().setFakeBoldText(false);

                ninetySeconds.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_Black_6));
                ninetySeconds.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.oval_border_group_filter_lable));
                ninetySeconds.getPaint().setFakeBoldText(false);

            } else if (checkedId == sistySeconds.getId()) {
                time = "60";
                thirtySeconds.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_Black_6));
                thirtySeconds.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.oval_border_group_filter_lable));
                thirtySeconds.getPaint().setFakeBoldText(false);

                sistySeconds.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_White_3));
                sistySeconds.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.bg_shape_blue_to_light));
                sistySeconds.getPaint().setFakeBoldText(true);

                ninetySeconds.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_Black_6));
                ninetySeconds.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.oval_border_group_filter_lable));
                ninetySeconds.getPaint().setFakeBoldText(false);

            } else if (checkedId == ninetySeconds.getId()) {
                time = "90";
                thirtySeconds.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_Black_6));
                thirtySeconds.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.oval_border_group_filter_lable));
                thirtySeconds.getPaint().setFakeBoldText(false);

                sistySeconds.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_Black_6));
                sistySeconds.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.oval_border_group_filter_lable));
                sistySeconds.getPaint().setFakeBoldText(false);

                ninetySeconds.setTextColor(ContextCompat.getColor(AnswerSheetActivity.this, R.color.Text_White_3));
                ninetySeconds.setBackground(ContextCompat.getDrawable(AnswerSheetActivity.this, R.drawable.bg_shape_blue_to_light));
                ninetySeconds.getPaint().setFakeBoldText(true);
            }
        });

        isShowView = findViewById(R.id.selector_is_show);
        // The switch is hidden, so the user can't toggle it and isShow keeps its default true;
        // ShowAnswer then goes out as "1".
        isShowView.setVisibility(View.GONE);
        isShowView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isShow = isChecked;
        });

        // There are two guards against repeat submits: ClickUtils' fast-click check, then a 3000
        // ms window since the last accepted press. nowTime moves only when a press passes the
        // window and validation, so a press rejected by validation starts no new window.
        publishBtn.setOnClickListener(v -> {
            if (!ClickUtils.isNotFastClick()) {
                return;
            }
            // This local time shadows the field; inside the lambda, this.time below still means
            // the activity's duration string.
            long time = new Date().getTime();
            // nowTime starts at 0, so the first press passes; a press at 10000 ms after an
            // accepted one at 8000 ms is ignored, since 2000 is not over 3000.
            if (time - nowTime > 3000) {
                StringBuffer optionResult = new StringBuffer();
                int size = 0;
                // Only the first optionNums labels are read, so a selection on a hidden option is
                // not sent; for example, A and C selected give "A,C,".
                for (int i = 0; i < optionNums; i++) {
                    Lable lable = optionList.get(i);
                    if (lable.isSelect()) {
                        size++;
                        String optionName = lable.getName();
                        optionResult.append(optionName + ",");
                    }
                }

                if (size < 1) {
                    Toasts.showToast("请设置正确选项答案");
                    return;
                }

                String result = optionResult.toString();
                String TrueOption;
                // With at least one selection the string always ends in a comma, which is cut
                // here: "A,C," becomes "A,C".
                if (result.contains(",")) {
                    TrueOption = result.substring(0, result.length() - 1);
                } else {
                    TrueOption = result;
                }
                // The item count equals optionNums, so fewer than two visible options blocks
                // publishing even with one selected; this check runs after the selection check.
                if (optionsAdapter.getItemCount() < 2) {
                    Toasts.showToast("请添加至少2个答案选项");
                    return;
                }

                if (isShow) {
                    ShowAnswer = "1";
                } else {
                    ShowAnswer = "0";
                }
                // The 3000 ms window starts only once every check has passed.
                nowTime = time;
                // Sends the count as a string and the duration field through this.time.
                getCourseList(QuestionType, "" + optionNums, TrueOption, this.time, ShowAnswer, ClassID, ClassName, MyAccount.getAccount().getUserID(), MyAccount.getAccount().getName(), ThemeID);
            }

        });
        // A topic passed in is shown fixed and can't be changed, so nothing is fetched; otherwise
        // tapping the row opens the picker and topics are loaded.
        if (!TextUtils.isEmpty(ThemeID)){
            teaching_topic_layout.setVisibility(View.VISIBLE);
            topic_title.setText(ThemeName);
            topic_class.setText(ThemeClassNum);
            teaching_topic_layout.setOnClickListener(null);
        }else {
            teaching_topic_layout.setOnClickListener(v -> showTeachingTopicPicker());
            getTopicList();
        }
    }

    /**
     * Loads the class's topics. On a non-empty list it shows the topic row, preselects the first
     * topic as ThemeID, then puts a blank topic at the head that the picker treats as no topic.
     * Empty data or a failure hides the row.
     */
    private void getTopicList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", ClassID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEACHING_TOPIC)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String successMsg, String errorMsg) {
                        if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                            teachingTopics = JSONArray.parseArray(data, TeachingTopic.class);
                            teaching_topic_layout.setVisibility(View.VISIBLE);
                            TeachingTopic topic = teachingTopics.get(0);
                            ThemeID = topic.getObjectID();
                            topic_title.setText(topic.getName());
                            topic_class.setText(TeachingTopicUtil.getTopicClass(topic));
                            // The blank entry is inserted after the first topic was read, so the
                            // topic picked above is a real one.
                            teachingTopics.add(0, new TeachingTopic());

                        } else {
                            teaching_topic_layout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onFailure(String data, String errorCode) {
                        teaching_topic_layout.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Builds a new dialog from teachingTopics on each open, and the list is empty until the fetch
     * returns. Picking the blank entry clears ThemeID and shows the not-set text; any other entry
     * sets its ID, name and class text.
     */
    private void showTeachingTopicPicker() {
        teachingTopicDialog = new TeachingTopicDialog(this, teachingTopics);
        teachingTopicDialog.setOnItemClickListener(item -> {
            if (TextUtils.isEmpty(item.getObjectID())) {
                topic_class.setText("");
                topic_title.setText("暂不设置");
                ThemeID = "";
            } else {
                topic_title.setText(item.getName());
                topic_class.setText(TeachingTopicUtil.getTopicClass(item));
                ThemeID = item.getObjectID();
            }
        });
        teachingTopicDialog.show();
    }

    /**
     * Only sets the alpha: 0.6 when optionNums is 0 or none of the first optionNums options is
     * selected, else 1.0. The publish click validates on its own, so a dimmed button still takes
     * presses.
     */
    public void setPublishBtn(){
        if (optionNums > 0) {
            int size = 0;
            for (int i = 0; i < optionNums; i++) {
                Lable lable = optionList.get(i);
                if (lable.isSelect()) {
                    size++;
                }
            }

            if (size == 0) {
                publishBtn.setAlpha(0.6f);
            } else {
                publishBtn.setAlpha(1.0f);
            }

        } else {
            publishBtn.setAlpha(0.6f);
        }
    }

    /**
     * Posts the question to SENDSELECTOR behind a loading dialog. On success with data it reads
     * the activity and selector IDs, notifies SignA when a screen is connected, and opens
     * SelectorResultActivity; both callbacks dismiss the dialog.
     */
    public void getCourseList( String QuestionType, String OptionNum, String TrueOption,
                              String Time, String ShowAnswer, String ClassID,
                               String ClassName,String UserID,String UserName,
                               String ThemeID) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("QuestionType", QuestionType);
        jsonObject.put("OptionNum", OptionNum);
        jsonObject.put("TrueOption", TrueOption);
        jsonObject.put("Time", Time);
        jsonObject.put("ShowAnswer", ShowAnswer);
        jsonObject.put("ClassID", ClassID);
        jsonObject.put("ClassName", ClassName);
        jsonObject.put("UserID",UserID);
        jsonObject.put("UserName",UserName);
        jsonObject.put("ThemeID", ThemeID);

        MLoadingDialog.show(this);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SENDSELECTOR).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message) {
                // Empty data only dismisses the dialog and leaves the user on this screen.
                if (!TextUtils.isEmpty(data)) {
                    JSONObject result = JSONObject.parseObject(data);
                    String TeachingActivityID = result.getString("TeachingActivityID");
                    String SelectorID = result.getString("TeachingSelectorID");

                    // Notifies only when SignA holds a non-empty screen ID and conState is true;
                    // the result screen opens either way.
                    if (!TextUtils.isEmpty(SignA.screenID)&&SignA.conState) {
                        List<String> list = new ArrayList<>();
                        list.add("4");
                        list.add(SignA.screenID);
                        list.add(TeachingActivityID);
                        SignA.getSignAInstance().sendMsg(list, "SelectorOperate");
                    }
                    Intent intent = new Intent(AnswerSheetActivity.this, SelectorResultActivity.class);
                    // The selector ID travels under the key ObjectID.
                    intent.putExtra("ObjectID", SelectorID);
                    intent.putExtra("TeachingActivityID", TeachingActivityID);
                    startActivity(intent);
                }
                MLoadingDialog.dismiss();
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                MLoadingDialog.dismiss();
            }
        });
    }

    public void back(View view) {
        finish();
    }

    /**
     * Shows the first optionNums labels of the shared list as tappable letters. It reads the
     * activity's isRadioChoose for both shape and click behavior, and changes the Lable objects in
     * place, so the activity sees selections directly, with setPublishBtn as its only callback.
     */
    class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {

        Context context;

        List<Lable> optionsList = new ArrayList<>();

        /**
         * Its own copy of the visible count, set by the constructor and setOptionNums and returned
         * by getItemCount.
         */
        int optionNums ;

        public OptionsAdapter(Context context, List<Lable> optionsList, int optionNums) {
            this.context = context;
            this.optionsList = optionsList;
            this.optionNums = optionNums;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_selector_option_item, parent, false));
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Selected options get white text on a filled background, while unselected ones use
            // dark text; the shape is a circle for single choice and an oval for multiple.
            if (optionsList.get(position).isSelect()){
                holder.optionItemView.setTextColor(context.getResources().getColor(R.color.Text_White_3));
                if (isRadioChoose) {
                    holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.circle_selector_option_selected_bg));
                } else {
                    holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_selector_option_selected_bg));
                }
            }else {
                holder.optionItemView.setTextColor(context.getResources().getColor(R.color.Text_Black_6));

                if (isRadioChoose) {
                    holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.circle_selector_option_unselected_bg));

                } else {
                    holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_selector_option_unselected_bg));

                }
            }

            holder.optionItemView.setText(optionsList.get(position).getName());

            // The listener captures this bind's position; changes made through
            // notifyDataSetChanged rebind the rows and replace it.
            holder.itemView.setOnClickListener(v -> {
                // Single choice clears all six labels, selects this one and redraws every row, so
                // the old selection loses its style.
                if (isRadioChoose) {
                    for (Lable lable : optionsList) {
                        lable.setSelect(false);
                    }
                    optionsList.get(position).setSelect(true);

                    notifyDataSetChanged();

                } else {
                    // Multiple choice flips only this label and restyles this row directly,
                    // without a redraw.
                    if (optionsList.get(position).isSelect()){
                        holder.optionItemView.setTextColor(context.getResources().getColor(R.color.Text_Black_6));
                        optionsList.get(position).setSelect(false);
                        holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_selector_option_unselected_bg));

                    }else {
                        holder.optionItemView.setTextColor(context.getResources().getColor(R.color.Text_White_3));
                        optionsList.get(position).setSelect(true);
                        holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_selector_option_selected_bg));

                    }
                }

                // Refreshes the publish button's alpha after every click.
                setPublishBtn();

            });
        }

        @Override
        public int getItemCount() {
            // Returns the visible count, not the list size, so the list must hold at least
            // optionNums labels.
            return optionNums;
        }

        public void setOptionNums(int optionNums){
            this.optionNums = optionNums;
            notifyDataSetChanged();
        }

        public void setOptionsList(List<Lable> optionsList) {
            this.optionsList = optionsList;
            notifyDataSetChanged();

        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.selectorOptionItem)
            TextView optionItemView;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills optionItemView from selectorOptionItem through the
                // matching _ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Opens the sheet with a topic; a non-empty ThemeID makes onCreate show it fixed, with no
     * picker and no fetch.
     */
    public static void start(Context context,String ClassID,String ClassName,String ThemeID,String ThemeName,String ThemeClassNum) {
        Intent intent = new Intent(context, AnswerSheetActivity.class);
        intent.putExtra("ClassID", ClassID);
        intent.putExtra("ClassName", ClassName);
        intent.putExtra("ThemeID", ThemeID);
        intent.putExtra("ThemeName", ThemeName);
        intent.putExtra("ThemeClassNum", ThemeClassNum);
        context.startActivity(intent);
    }

    /**
     * Leaves out the topic extras, so they read as null and onCreate lets the user pick from
     * fetched topics.
     */
    public static void start(Context context,String ClassID,String ClassName) {
        Intent intent = new Intent(context, AnswerSheetActivity.class);
        intent.putExtra("ClassID", ClassID);
        intent.putExtra("ClassName", ClassName);
        context.startActivity(intent);
    }
}
