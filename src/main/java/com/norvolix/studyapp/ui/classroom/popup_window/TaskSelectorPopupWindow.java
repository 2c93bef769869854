/*
 * Shows a full-screen popup in which a teacher sets up a quick choice question (single or multiple
 * answer, up to six lettered options, a 30, 60 or 90 second limit) and posts it to the server. The
 * outer class keeps the form state in fields that the nested adapter reads directly, and both
 * share one list of six labels whose select flags mark the correct answers. Each change to mode,
 * count or selection runs setPublishBtn to dim or light the publish button. Publishing validates
 * the visible labels, sends the request through getCourseList, then opens the result screen and
 * dismisses the popup.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Lable;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
import com.norvolix.studyapp.ui.classroom.activity.SelectorResultActivity;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.Toasts;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskSelectorPopupWindow extends PopupWindow {

    TeacherClassroomActivity activity;

    TextView publishBtn;
    RadioGroup typeRadioGroup;
    RadioButton radioChoose;
    RadioButton multiChoose;
    ImageView reduceBtn;
    ImageView addBtn;
    TextView optionNumsView;
    RecyclerView optionRecyclerView;
    OptionsAdapter optionsAdapter;
    RadioGroup timeRadioGroup;
    RadioButton thirtySeconds;
    RadioButton sistySeconds;
    RadioButton ninetySeconds;
    Switch isShowView;

    /**
     * Question type sent to the server: "1" while single choice is checked, "2" for multiple
     * choice; it starts as "1" to match the single button styled as checked in the constructor.
     */
    String QuestionType = "1";
    String OptionNum;
    String TrueOption;
    String Time;
    String ShowAnswer;
    String ClassID;
    String ClassName;
    String UserID;
    String UserName;

    /**
     * Time in milliseconds of the last publish that passed validation; 0 until then.
     */
    private long nowTime;

    /**
     * Mirrors the type group and is also read by the adapter to pick circle or oval item
     * backgrounds and single or toggle selection.
     */
    boolean isRadioChoose = true;
    /**
     * How many of the six labels are visible and eligible as answers, kept between 0 and 6 by the
     * minus and plus buttons; starts at 4, matching setOptionNums(4) in the constructor.
     */
    int optionNums = 4;
    String time = "60";
    boolean isShow = true;
    /**
     * Holds labels A to F in order, built in the constructor and passed by reference to the
     * adapter, so a select flag set in either class is seen by both.
     */
    List<Lable> optionList = new ArrayList<>();

    public TaskSelectorPopupWindow(TeacherClassroomActivity context) {

        super(context);

        this.activity = context;

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = mLayoutInflater.inflate(R.layout.popup_window_selector, null);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(null);

        this.setAnimationStyle(R.style.PopupAnimation);

        // Event coordinates are relative to the root view and are compared with the inner panel's
        // bounds; an ACTION_UP outside them dismisses the popup. Returning true consumes every
        // touch on the root.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                View popView = view.findViewById(R.id.selector_pop_lay);
                int top = popView.getTop();
                int bottom = popView.getBottom();
                int left = popView.getLeft();
                int right = popView.getRight();
                int y = (int) motionEvent.getY();
                int x = (int) motionEvent.getX();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom || x < left || x > right) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        view.findViewById(R.id.selector_close).setOnClickListener(v -> dismiss());

        publishBtn = (TextView) view.findViewById(R.id.selector_publish_btn);

        typeRadioGroup = (RadioGroup) view.findViewById(R.id.selector_radio_group);
        radioChoose = (RadioButton) view.findViewById(R.id.selector_redio_choose);
        multiChoose = (RadioButton) view.findViewById(R.id.selector_multi_choose);

        // Styles single choice as checked up front, since the group listener below only runs on
        // later changes.
        radioChoose.setTextColor(ContextCompat.getColor(context,R.color.Text_White_3));
        radioChoose.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_shape_blue_to_light));
        radioChoose.getPaint().setFakeBoldText(true);

        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Switching mode clears every select flag, including those of hidden labels, so
                // answers picked under one mode never carry over; e.g. A and C chosen in multiple
                // mode are both cleared on going back to single.
                if (id == radioChoose.getId()) {
                    isRadioChoose = true;

                    QuestionType = "1";

                    radioChoose.setTextColor(ContextCompat.getColor(context,R.color.Text_White_3));
                    radioChoose.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_shape_blue_to_light));
                    radioChoose.getPaint().setFakeBoldText(true);

                    multiChoose.setTextColor(ContextCompat.getColor(context,R.color.Text_Black_6));
                    multiChoose.setBackground(ContextCompat.getDrawable(context,R.drawable.oval_border_group_filter_lable));
                    multiChoose.getPaint().setFakeBoldText(false);

                    for (Lable lable:optionList) {
                        lable.setSelect(false);
                    }
                    // setOptionsList is passed the same list, so it only re-renders, like
                    // notifyDataSetChanged in the other branch; the rebind redraws every item with
                    // the new mode's shape.
                    optionsAdapter.setOptionsList(optionList);
                    setPublishBtn();
                } else if (id == multiChoose.getId()) {
                    isRadioChoose = false;

                    QuestionType = "2";

                    radioChoose.setTextColor(ContextCompat.getColor(context,R.color.Text_Black_6));
                    radioChoose.setBackground(ContextCompat.getDrawable(context,R.drawable.oval_border_group_filter_lable));
                    radioChoose.getPaint().setFakeBoldText(false);

                    multiChoose.setTextColor(ContextCompat.getColor(context,R.color.Text_White_3));
                    multiChoose.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_shape_blue_to_light));
                    multiChoose.getPaint().setFakeBoldText(true);

                    for (Lable lable:optionList) {
                        lable.setSelect(false);
                    }
                    optionsAdapter.notifyDataSetChanged();
                    setPublishBtn();
                }
            }
        });

        reduceBtn = (ImageView) view.findViewById(R.id.selector_reduce_btn);
        addBtn = (ImageView) view.findViewById(R.id.selector_add_btn);

        optionNumsView = (TextView) view.findViewById(R.id.selector_option_num);
        optionRecyclerView = (RecyclerView) view.findViewById(R.id.selector_recycler_view);

        // Six columns fit all six labels in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(context,6);
        optionRecyclerView.setLayoutManager(layoutManager);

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
        optionsAdapter = new OptionsAdapter(context,optionList);
        optionRecyclerView.setAdapter(optionsAdapter);
        // The adapter starts with zero items, so this call is what shows the first four options.
        optionsAdapter.setOptionNums(4);

        // Lowers the count to no less than 0. Labels beyond the count keep their select flag;
        // publishing and setPublishBtn ignore them, and they show selected again if added back.
        reduceBtn.setOnClickListener(view1 -> {
            if (optionNums > 0) {
                optionNums--;
                setPublishBtn();
            }
            optionNumsView.setText(String.valueOf(optionNums));
            optionsAdapter.setOptionNums(optionNums);
        });

        addBtn.setOnClickListener(view1 -> {
            // The cap of 6 matches the six labels in optionList; a higher count would make
            // optionList.get(i) in the publish and setPublishBtn loops go out of range.
            if (optionNums < 6) {
                optionNums++;
                setPublishBtn();
            }
            optionNumsView.setText(String.valueOf(optionNums));
            optionsAdapter.setOptionNums(optionNums);
        });

        timeRadioGroup = view.findViewById(R.id.selector_time_radio_group);
        thirtySeconds = (RadioButton) view.findViewById(R.id.selector_thirty_seconds);
        sistySeconds = (RadioButton) view.findViewById(R.id.selector_sisty_seconds);
        ninetySeconds = (RadioButton) view.findViewById(R.id.selector_ninety_seconds);

        // Sixty seconds is styled as checked to match the default time value of "60".
        sistySeconds.setTextColor(ContextCompat.getColor(context,R.color.Text_White_3));
        sistySeconds.setBackground(ContextCompat.getDrawable(context,R.drawable.oval_gradient_bg_new_home_single_ok_btn));
        sistySeconds.getPaint().setFakeBoldText(true);

        timeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Each branch sets time to the seconds string sent as Time and restyles all three
                // buttons so that only the checked one looks active.
                if (id == thirtySeconds.getId()) {

                    time = "30";

                    thirtySeconds.setTextColor(ContextCompat.getColor(context,R.color.Text_White_3));
                    thirtySeconds.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_shape_blue_to_light));
                    thirtySeconds.getPaint().setFakeBoldText(true);

                    sistySeconds.setTextColor(ContextCompat.getColor(context,R.color.Text_Black_6));
                    sistySeconds.setBackground(ContextCompat.getDrawable(context,R.drawable.oval_border_group_filter_lable));
                    sistySeconds.getPaint().setFakeBoldText(false);

                    ninetySeconds.setTextColor(ContextCompat.getColor(context,R.color.Text_Black_6));
                    ninetySeconds.setBackground(ContextCompat.getDrawable(context,R.drawable.oval_border_group_filter_lable));
                    ninetySeconds.getPaint().setFakeBoldText(false);
                } else if (id == sistySeconds.getId()) {

                    time = "60";

                    thirtySeconds.setTextColor(ContextCompat.getColor(context,R.color.Text_Black_6));
                    thirtySeconds.setBackground(ContextCompat.getDrawable(context,R.drawable.oval_border_group_filter_lable));
                    thirtySeconds.getPaint().setFakeBoldText(false);

                    sistySeconds.setTextColor(ContextCompat.getColor(context,R.color.Text_White_3));
                    sistySeconds.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_shape_blue_to_light));
                    sistySeconds.getPaint().setFakeBoldText(true);

                    ninetySeconds.setTextColor(ContextCompat.getColor(context,R.color.Text_Black_6));
                    ninetySeconds.setBackground(ContextCompat.getDrawable(context,R.drawable.oval_border_group_filter_lable));
                    ninetySeconds.getPaint().setFakeBoldText(false);
                } else if (id == ninetySeconds.getId()) {

                    time = "90";

                    thirtySeconds.setTextColor(ContextCompat.getColor(context,R.color.Text_Black_6));
                    thirtySeconds.setBackground(ContextCompat.getDrawable(context,R.drawable.oval_border_group_filter_lable));
                    thirtySeconds.getPaint().setFakeBoldText(false);

                    sistySeconds.setTextColor(ContextCompat.getColor(context,R.color.Text_Black_6));
                    sistySeconds.setBackground(ContextCompat.getDrawable(context,R.drawable.oval_border_group_filter_lable));
                    sistySeconds.getPaint().setFakeBoldText(false);

                    ninetySeconds.setTextColor(ContextCompat.getColor(context,R.color.Text_White_3));
                    ninetySeconds.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_shape_blue_to_light));
                    ninetySeconds.getPaint().setFakeBoldText(true);
                }
            }
        });

        isShowView = view.findViewById(R.id.selector_is_show);
        // The switch is hidden, so isShow keeps its default of true and ShowAnswer is sent as "1"
        // unless the switch is made visible and turned off.
        isShowView.setVisibility(View.GONE);
        isShowView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isShow = b;
            }
        });

        view.findViewById(R.id.selector_publish_btn).setOnClickListener(v -> {
            // nowTime starts at 0, so the first tap always passes. It is updated only once
            // validation passes, so a tap rejected by a toast does not block the next one.
            long nowTimeMillis = new Date().getTime();
            if (nowTimeMillis - nowTime > 3000) {//3秒内不能连续点击多次
                StringBuffer sb = new StringBuffer();
                int check_true_num = 0;
                // Collects only the first optionNums labels, each name followed by a comma; e.g.
                // with five options and A and C selected, sb holds "A,C,".
                for (int i = 0; i < optionNums; i++) {
                    Lable lable = optionList.get(i);
                    if (lable.isSelect()) {
                        check_true_num++;
                        String lableName = lable.getName() + ",";
                        sb.append(lableName);
                    }
                }
                if (check_true_num < 1) {
                    Toasts.showToast("请设置正确选项答案");
                    return;
                }
                String result = sb.toString();
                // Drops the trailing comma, so "A,C," becomes "A,C". Any result reaching here has
                // at least one entry and therefore ends in a comma.
                if (result.contains(",")) {
                    result = result.substring(0, result.length() - 1);
                }
                // Runs after the selection check, so a count of 1 with A selected passes the first
                // check and is stopped here; a count of 0 never has a selected label and fails the
                // first check.
                if (optionsAdapter.getItemCount() < 2) {
                    Toasts.showToast("请添加至少2个答案选项");
                    return;
                }
                if (isShow) {
                    ShowAnswer = "1";
                } else {
                    ShowAnswer = "0";
                }
                nowTime = nowTimeMillis;
                // optionNums is sent as a string, with the class ID and name taken from the
                // activity and the user ID and name from the current account.
                getCourseList(QuestionType, optionNums + "", result, time, ShowAnswer, activity.ClassID, activity.Name, MyAccount.getAccount().getUserID(), MyAccount.getAccount().getName());
            }
        });

    }

    /**
     * Posts the question settings as a JSON body to the selector endpoint while the activity shows
     * its progress loading. The arguments map one to one onto the JSON keys, with the teacher's ID
     * and name sent as UserID and UserName.
     */
    public void getCourseList(String questionType, String optionNum, String trueOption,
                              String time, String ShowAnswer, String ClassID, String ClassName,
                              String TeacherID, String TeacherName) {

        JSONObject obj = new JSONObject();
        obj.put("QuestionType", questionType);
        obj.put("OptionNum", optionNum);
        obj.put("TrueOption", trueOption);
        obj.put("Time", time);
        obj.put("ShowAnswer", ShowAnswer);
        obj.put("ClassID", ClassID);
        obj.put("ClassName", ClassName);
        obj.put("UserID", TeacherID);
        obj.put("UserName", TeacherName);

        activity.showProgressLoading(activity, false);
        MyOkHttpUtils.post(obj.toJSONString(),
                new API().SENDSELECTOR).execute(new MyHttpCallback<String>() {


            @Override
            protected void onSuccess(String responseBody, String msg) {
                // An empty body skips the result screen but still dismisses the popup.
                if (!TextUtils.isEmpty(responseBody)) {
                    JSONObject jsonObject = JSONObject.parseObject(responseBody);
                    String TeachingActivityID = jsonObject.getString("TeachingActivityID");
                    String TeachingSelectorID = jsonObject.getString("TeachingSelectorID");
                    // Notifies the connected screen only when a screen ID is set and the
                    // connection state flag is true, passing "4", the screen ID and the new
                    // activity ID under SelectorOperate.
                    if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                        List<String> paramList = new ArrayList<>();
                        paramList.add("4");
                        paramList.add(SignA.screenID);
                        paramList.add(TeachingActivityID);
                        SignA.getSignAInstance().sendMsg(paramList, "SelectorOperate");
                    }
                    // The result screen receives the selector ID as ObjectID plus the activity ID.
                    Intent intent = new Intent(activity, SelectorResultActivity.class);
                    intent.putExtra("ObjectID", TeachingSelectorID);
                    intent.putExtra("TeachingActivityID",TeachingActivityID);
                    activity.startActivity(intent);
                }
                dismiss();
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                // Hides the progress loading shown in getCourseList.
                activity.dismissProgressLoading();
            }
        });

    }

    /**
     * Dims the publish button to 0.6 alpha when the count is 0 or none of the first optionNums
     * labels is selected, otherwise shows it at full alpha. Only appearance changes; the click
     * handler runs its own checks.
     */
    public void setPublishBtn() {
        if (optionNums > 0) {
            int isSelectNum = 0;
            for (int i = 0; i < optionNums; i++) {
                Lable lable = optionList.get(i);
                if (lable.isSelect()) {
                    isSelectNum++;
                }
            }
            if (isSelectNum == 0) {
                publishBtn.setAlpha(0.6f);
            } else {
                publishBtn.setAlpha(1);
            }
        } else {
            publishBtn.setAlpha(0.6f);
        }
    }

    public void showPopupWindow(View parent) {
        // Adjusts the popup to lay over the status bar before showing it anchored at the bottom of
        // the parent's window.
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, this);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Renders the first optionNums labels as tappable letters. It reads the outer isRadioChoose
     * and calls the outer setPublishBtn, so it has to stay an inner, non-static class.
     */
    class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {

        List<Lable> optionsList = new ArrayList<>();
        Context context;
        /**
         * Own count, separate from the outer field of the same name; getItemCount returns it, and
         * it is 0 until setOptionNums is called.
         */
        int optionNums = 0;

        public OptionsAdapter(Context c, List<Lable> list) {
            this.context = c;
            optionsList = list;
        }

        @Override
        public OptionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater mLayoutInflater = LayoutInflater.from(context);
            View view = mLayoutInflater.inflate(R.layout.layout_selector_option_item, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Text color follows the label's select flag, and the shape follows the mode: circles
            // in single choice, ovals in multiple choice.
            if (optionsList.get(position).isSelect()) {
                holder.optionItemView.setTextColor(context.getResources().getColor(R.color.Text_White_3));
                if (isRadioChoose) {
                    holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.circle_selector_option_selected_bg));
                } else {
                    holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_selector_option_selected_bg));
                }
            } else {
                holder.optionItemView.setTextColor(context.getResources().getColor(R.color.Text_Black_6));
                if (isRadioChoose) {
                    holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.circle_selector_option_unselected_bg));
                } else {
                    holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_selector_option_unselected_bg));
                }
            }
            holder.optionItemView.setText(optionsList.get(position).getName());

            holder.itemView.setOnClickListener(view -> {
                // Single choice clears all flags, sets this one and re-renders every item so the
                // old choice loses its styling. Multiple choice toggles only this item and
                // restyles its views in place without notifying the adapter.
                if (isRadioChoose) {
                    for (Lable lable:optionsList) {
                        lable.setSelect(false);
                    }
                    optionsList.get(position).setSelect(true);
                    notifyDataSetChanged();
                } else {
                    if (optionsList.get(position).isSelect()) {
                        holder.optionItemView.setTextColor(context.getResources().getColor(R.color.Text_Black_6));
                        optionsList.get(position).setSelect(false);
                        holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_selector_option_unselected_bg));
                    } else {
                        holder.optionItemView.setTextColor(context.getResources().getColor(R.color.Text_White_3));
                        optionsList.get(position).setSelect(true);
                        holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_selector_option_selected_bg));
                    }
                }

                setPublishBtn();

            });

        }

        @Override
        public int getItemCount() {
            return optionNums;
        }

        /**
         * Changes how many labels are shown without touching the list or its select flags.
         */
        public void setOptionNums(int num) {
            optionNums = num;
            notifyDataSetChanged();
        }

        /**
         * Replaces the adapter's list reference; the outer class passes its own list, so the
         * reference stays shared.
         */
        public void setOptionsList(List<Lable> optionsList) {
            this.optionsList = optionsList;
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.selectorOptionItem)
            TextView optionItemView;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills optionItemView from the item layout through ButterKnife.
                ButterKnife.bind(this, itemView);
            }

        }

    }

}
