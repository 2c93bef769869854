/*
 * Full-screen popup where a teacher sets up a choice question and publishes it. The teacher picks
 * single or multiple choice, a visible option count from 0 to 6, the correct answers, and a time
 * limit of 30, 60 or 90 seconds. The popup and its OptionsAdapter share one list of six labels, A
 * to F, and the adapter reads isRadioChoose to decide how rows behave and look. The publish button
 * checks the chosen answers and the option count, then getCourseList posts the question as JSON.
 * When the post succeeds, the popup may notify a connected screen through SignA, opens
 * SelectorResultActivity with the returned ids, and closes.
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
import com.norvolix.studyapp.ui.classroom.activity.ConnectSuccessActivity;
import com.norvolix.studyapp.ui.classroom.activity.SelectorResultActivity;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.Toasts;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectorPopupWindow extends PopupWindow {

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
     * Time in milliseconds of the last publish that passed validation. It starts at 0, so the
     * first publish click is never throttled.
     */
    private long nowTime;
    /**
     * Read by OptionsAdapter to choose click behaviour (exclusive or toggle) and row shape (circle
     * or oval). It must change together with QuestionType.
     */
    boolean isRadioChoose = true;
    String QuestionType; // 问题类型 1:单选题 2:多选题
    /**
     * Number of options currently shown, kept between 0 and 6 by the minus and plus buttons. The
     * adapter holds its own copy, which is kept in step through setOptionNums.
     */
    int optionNums = 4; // 选项数量
    String OptionNum;
    String TrueOption; // 正确答案
    String Time; // 设置限时
    boolean isShow = true; // 是否显示分析结果
    String ShowAnswer; //显示解析 1是显示 0是不显示
    String ClassID;
    String ClassName;
    String UserID;
    String UserName;

    /**
     * Time limit in seconds, sent as the Time field. The default of 60 matches the option
     * highlighted in the constructor.
     */
    String time = "60";

    /**
     * Supplies ClassID, ClassName and the progress helpers, and is used to start the result
     * screen.
     */
    ConnectSuccessActivity activity;

    /**
     * Always holds six labels. Entries past optionNums are hidden but keep their selected flag.
     */
    List<Lable> optionList = new ArrayList<>();

    public SelectorPopupWindow(ConnectSuccessActivity context) {
        super(context);

        this.activity = context;

        // Default is "1" (single choice), to match isRadioChoose being true and the single-choice
        // button being highlighted below.
        QuestionType = "1";

        // 自定义布局文件
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_window_selector, null);
        // 给窗口设置布局
        this.setContentView(view);
        // 设置窗口大小
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window covers the whole screen, so the touch listener below also receives taps
        // outside the visible panel.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 窗口背景置空
        this.setBackgroundDrawable(null);
        // 设置弹出窗口可获取焦点
        this.setFocusable(true);
        //设置弹出动画
        this.setAnimationStyle(R.style.PopupAnimation);
        // 点击内容区域以外时关闭窗口
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Bounds of the panel layout, compared against touch coordinates taken in the root
                // view.
                int height = v.findViewById(R.id.selector_pop_lay).getTop();
                int bottom = v.findViewById(R.id.selector_pop_lay).getBottom();
                int left = v.findViewById(R.id.selector_pop_lay).getLeft();
                int right = v.findViewById(R.id.selector_pop_lay).getRight();
                int y = (int) event.getY();
                int X = (int) event.getX();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Dismisses only on finger-up outside the panel. For example, with a panel top
                    // of 800, a release at y 300 closes the window.
                    if (y < height || y > bottom || X < left || right < X) {
                        dismiss();
                    }
                }
                // Every touch is consumed, including ones inside the panel that reach the root
                // view.
                return true;
            }
        });

        view.findViewById(R.id.selector_close).setOnClickListener(view1 -> {
            dismiss();
        });

        publishBtn = (TextView) view.findViewById(R.id.selector_publish_btn);

        // 单多选选项
        typeRadioGroup = (RadioGroup) view.findViewById(R.id.selector_radio_group);
        radioChoose = (RadioButton) view.findViewById(R.id.selector_redio_choose);
        multiChoose = (RadioButton) view.findViewById(R.id.selector_multi_choose);
        // The checked-change listener only fires on later changes, so the default single-choice
        // look is painted here by hand.
        radioChoose.setTextColor(ContextCompat.getColor(context, R.color.Text_White_3));
        radioChoose.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shape_blue_to_light));
        radioChoose.getPaint().setFakeBoldText(true);
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both branches swap the highlight between the two buttons and clear every answer,
                // hidden ones included, because an answer set under one mode is not kept in the
                // other.
                if (checkedId == radioChoose.getId()) {
                    // 选中单选
                    isRadioChoose = true;
                    QuestionType = "1";
                    radioChoose.setTextColor(ContextCompat.getColor(context, R.color.Text_White_3));
                    radioChoose.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shape_blue_to_light));
                    radioChoose.getPaint().setFakeBoldText(true);
                    multiChoose.setTextColor(ContextCompat.getColor(context, R.color.Text_Black_6));
                    multiChoose.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_border_group_filter_lable));
                    multiChoose.getPaint().setFakeBoldText(false);

                    // In single mode at most one label may be selected, so all earlier selections
                    // are cleared.
                    for (Lable lable : optionList) {
                        lable.setSelect(false);
                    }
                    // Passes back the same shared list, which also triggers a full refresh. The
                    // rows need this to redraw with the circle shapes that onBindViewHolder picks
                    // in single mode.
                    optionsAdapter.setOptionsList(optionList);
                    setPublishBtn();
                } else if (checkedId == multiChoose.getId()) {
                    // 选中多选
                    isRadioChoose = false;
                    QuestionType = "2";
                    radioChoose.setTextColor(ContextCompat.getColor(context, R.color.Text_Black_6));
                    radioChoose.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_border_group_filter_lable));
                    radioChoose.getPaint().setFakeBoldText(false);
                    multiChoose.setTextColor(ContextCompat.getColor(context, R.color.Text_White_3));
                    multiChoose.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shape_blue_to_light));
                    multiChoose.getPaint().setFakeBoldText(true);

                    for (Lable lable : optionList) {
                        lable.setSelect(false);
                    }
                    // Redraws every row with the oval multi-choice shapes, now all unselected.
                    optionsAdapter.notifyDataSetChanged();
                    setPublishBtn();
                }
            }
        });

        // 选项数量
        reduceBtn = (ImageView) view.findViewById(R.id.selector_reduce_btn);
        addBtn = (ImageView) view.findViewById(R.id.selector_add_btn);
        optionNumsView = (TextView) view.findViewById(R.id.selector_option_num);
        // 选项列表
        optionRecyclerView = (RecyclerView) view.findViewById(R.id.selector_recycler_view);
        // Six columns, so all six possible options fit in one row.
        optionRecyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        // The six fixed labels set the upper limit for optionNums. Any count above 6 would make
        // optionList.get fail.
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
        optionsAdapter = new OptionsAdapter(context, optionList, optionNums);
        optionRecyclerView.setAdapter(optionsAdapter);
        // Sets the adapter's count to the same starting value and refreshes the list.
        optionsAdapter.setOptionNums(4);
        reduceBtn.setOnClickListener(v -> {
            // Floor of 0 options. Below 2, publishing is refused later in the publish check.
            if (optionNums > 0) {
                optionNums--;
                setPublishBtn();
            }
            optionNumsView.setText(String.valueOf(optionNums));
            optionsAdapter.setOptionNums(optionNums);
        });

        addBtn.setOnClickListener(v -> {
            // Ceiling of 6, matching the six labels in optionList.
            if (optionNums < 6) {
                optionNums++;
                setPublishBtn();
            }
            optionNumsView.setText(String.valueOf(optionNums));
            optionsAdapter.setOptionNums(optionNums);
        });

        // 限时
        timeRadioGroup = view.findViewById(R.id.selector_time_radio_group);
        thirtySeconds = view.findViewById(R.id.selector_thirty_seconds);
        sistySeconds = view.findViewById(R.id.selector_sisty_seconds);
        ninetySeconds = view.findViewById(R.id.selector_ninety_seconds);
        // Highlights 60 seconds on open, to match the default value of time.
        sistySeconds.setTextColor(ContextCompat.getColor(context, R.color.Text_White_3));
        sistySeconds.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_gradient_bg_new_home_single_ok_btn));
        sistySeconds.getPaint().setFakeBoldText(true);
        timeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == thirtySeconds.getId()) {
                    time = "30";
                    thirtySeconds.setTextColor(ContextCompat.getColor(context, R.color.Text_White_3));
                    thirtySeconds.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shape_blue_to_light));
                    thirtySeconds.getPaint().setFakeBoldText(true);
                    sistySeconds.setTextColor(ContextCompat.getColor(context, R.color.Text_Black_6));
                    sistySeconds.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_border_group_filter_lable));
                    sistySeconds.getPaint().setFakeBoldText(false);
                    ninetySeconds.setTextColor(ContextCompat.getColor(context, R.color.Text_Black_6));
                    ninetySeconds.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_border_group_filter_lable));
                    ninetySeconds.getPaint().setFakeBoldText(false);
                } else if (checkedId == sistySeconds.getId()) {
                    time = "60";
                    thirtySeconds.setTextColor(ContextCompat.getColor(context, R.color.Text_Black_6));
                    thirtySeconds.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_border_group_filter_lable));
                    thirtySeconds.getPaint().setFakeBoldText(false);
                    sistySeconds.setTextColor(ContextCompat.getColor(context, R.color.Text_White_3));
                    sistySeconds.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shape_blue_to_light));
                    sistySeconds.getPaint().setFakeBoldText(true);
                    ninetySeconds.setTextColor(ContextCompat.getColor(context, R.color.Text_Black_6));
                    ninetySeconds.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_border_group_filter_lable));
                    ninetySeconds.getPaint().setFakeBoldText(false);
                } else if (checkedId == ninetySeconds.getId()) {
                    time = "90";
                    thirtySeconds.setTextColor(ContextCompat.getColor(context, R.color.Text_Black_6));
                    thirtySeconds.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_border_group_filter_lable));
                    thirtySeconds.getPaint().setFakeBoldText(false);
                    sistySeconds.setTextColor(ContextCompat.getColor(context, R.color.Text_Black_6));
                    sistySeconds.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_border_group_filter_lable));
                    sistySeconds.getPaint().setFakeBoldText(false);
                    ninetySeconds.setTextColor(ContextCompat.getColor(context, R.color.Text_White_3));
                    ninetySeconds.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shape_blue_to_light));
                    ninetySeconds.getPaint().setFakeBoldText(true);
                }
            }
        });


        // 是否显示统计数据
        isShowView = view.findViewById(R.id.selector_is_show);
        // The switch is hidden here, so unless it is shown again isShow keeps its default of true
        // and ShowAnswer is sent as "1".
        isShowView.setVisibility(View.GONE);
        isShowView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isShow = isChecked;
            }
        });

        view.findViewById(R.id.selector_publish_btn).setOnClickListener(v -> {
            // This local time holds the click time in milliseconds and hides the String field of
            // the same name. That is why the field is read as this.time further down.
            long time = new Date().getTime();
            // Clicks within 3000 ms of the last validated publish are ignored without any message.
            if (time - nowTime > 3 * 1000) {
                // 发布
                StringBuffer buffer = new StringBuffer();
                int count = 0;
                // Only the visible options are checked. A label selected and then hidden by
                // reducing the count is not sent.
                for (int index = 0; index < optionNums; index++) {
                    Lable b1 = optionList.get(index);
                    if (b1.isSelect()) {
                        count++;
                        buffer.append(b1.getName() + ",");
                    }
                }
                // Refuses to publish when no visible option is marked as correct.
                if (count < 1) {
                    Toasts.showToast("请设置正确选项答案");
                    return;
                }
                String b2 = buffer.toString();
                // Drops the trailing comma. For example, with A and C selected the buffer is
                // "A,C," and the value sent is "A,C".
                if (b2.contains(",")) {
                    b2 = b2.substring(0, b2.length() - 1);
                }
                // getItemCount returns the visible option count. This check comes after the answer
                // check, so with only A shown and selected the user sees the at-least-2-options
                // message.
                if (optionsAdapter.getItemCount() < 2) {
                    Toasts.showToast("请添加至少2个答案选项");
                    return;
                }
                if (isShow) {
                    ShowAnswer = "1";
                } else {
                    ShowAnswer = "0";
                }
                // Set only once every check has passed, so a rejected click does not start the
                // 3-second window.
                nowTime = time;
                // Inside this lambda, this refers to the popup, so this.time is the 30/60/90
                // string and not the local click time.
                getCourseList(QuestionType, optionNums + "", b2, this.time, ShowAnswer, activity.ClassID, activity.ClassName, MyAccount.getAccount().getUserID(), MyAccount.getAccount().getName());
            }
        });
    }

    /**
     * Dims the publish button to 0.6 alpha when no visible option is selected, and shows it at
     * full opacity otherwise. Only the look changes; the click is still validated on its own. For
     * example, with 3 options and C selected the alpha is 1.0, and after reducing to 2 the hidden
     * C no longer counts, so it drops to 0.6.
     */
    public void setPublishBtn() {
        if (optionNums > 0) {
            int count = 0;
            for (int i = 0; i < optionNums; i++) {
                Lable b = optionList.get(i);
                if (b.isSelect()) {
                    count++;
                }
            }
            if (count == 0) {
                publishBtn.setAlpha(((float) 0.6));
            } else {
                publishBtn.setAlpha(((float) 1.0));
            }
        } else {
            publishBtn.setAlpha(((float) 0.6));
        }
    }

    /**
     * Builds a JSON body from its nine arguments rather than from the popup's fields. It posts the
     * body to the SENDSELECTOR address and handles the reply in the callback below.
     */
    public void getCourseList(String QuestionType, String OptionNum, String TrueOption, String Time, String ShowAnswer,
                              String ClassID, String ClassName, String UserID, String UserName) {

        JSONObject js = new JSONObject();
        js.put("QuestionType", QuestionType);
        js.put("OptionNum", OptionNum);
        js.put("TrueOption", TrueOption);
        js.put("Time", Time);
        js.put("ShowAnswer", ShowAnswer);
        js.put("ClassID", ClassID);
        js.put("ClassName", ClassName);
        js.put("UserID", UserID);
        js.put("UserName", UserName);
        // The loading indicator stays up until onResetView hides it, because onSuccess does not
        // hide it itself.
        activity.showProgressLoading(activity);
        MyOkHttpUtils.post(js.toJSONString(), new API().SENDSELECTOR)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String response, String responseMsg) {

                        // With an empty response, nothing is parsed and no screen is opened, but
                        // the popup is still dismissed below.
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = null;

                            jsonObject = JSONObject.parseObject(response);
                            String teachingActivityID = jsonObject.getString("TeachingActivityID");
                            String teachingSelectorID = jsonObject.getString("TeachingSelectorID");

                            // Sends a message only when a screen id is known and the connection
                            // flag is set. The params are "4", the screen id and the new activity
                            // id.
                            if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                                List<String> params = new ArrayList<>();
                                params.add("4");
                                params.add(SignA.screenID);
                                params.add(teachingActivityID);
                                SignA.getSignAInstance().sendMsg(params, "SelectorOperate");

                            }

                            // The result screen gets the selector id under ObjectID along with the
                            // activity id, both read from the response.
                            Intent intent = new Intent(activity, SelectorResultActivity.class);
                            intent.putExtra("ObjectID", teachingSelectorID);
                            intent.putExtra("TeachingActivityID", teachingActivityID);

                            activity.startActivity(intent);
                        }
                        // Closes the popup after every successful reply, whether or not the
                        // response was empty.
                        dismiss();
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        // Hides the progress indicator that getCourseList showed before posting.
                        activity.dismissProgressLoading();
                    }
                });
    }

    /**
     * Calls the status-bar helper on this window before showing it anchored to the bottom of the
     * given view with no offset.
     */
    public void showPopupWindow(View view) {
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, this);
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the first optionNums labels of the shared list as tappable options. It writes
     * selections back into that list and reads the outer popup's isRadioChoose.
     */
    class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {

        Context context;
        List<Lable> optionsList = new ArrayList<>();
        int optionNums;

        public OptionsAdapter(Context context, List<Lable> optionsList, int optionNums) {
            this.context = context;
            // Stores the caller's list reference, so selections made here are the ones that
            // publish and setPublishBtn read.
            this.optionsList = optionsList;
            this.optionNums = optionNums;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_selector_option_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Selected rows get white text and unselected rows get dark text. The background is a
            // circle in single mode and an oval in multi mode.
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
            holder.itemView.setOnClickListener(v -> {
                // Single mode clears all six labels, selects this one, and refreshes the whole
                // list so the previously selected row is redrawn as unselected.
                if (isRadioChoose) {
                    // 单选
                    for (Lable lable1 : optionsList) {
                        lable1.setSelect(false);
                    }
                    optionsList.get(position).setSelect(true);
                    notifyDataSetChanged();
                } else {
                    // 多选
                    if (optionsList.get(position).isSelect()) {
                        // Multi mode flips only this label and restyles this row directly, without
                        // refreshing the list.
                        holder.optionItemView.setTextColor(context.getResources().getColor(R.color.Text_Black_6));
                        optionsList.get(position).setSelect(false);
                        holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_selector_option_unselected_bg));
                    } else {
                        holder.optionItemView.setTextColor(context.getResources().getColor(R.color.Text_White_3));
                        optionsList.get(position).setSelect(true);
                        holder.optionItemView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_selector_option_selected_bg));
                    }
                }
                // Updates the outer publish button's opacity after every tap.
                setPublishBtn();
            });
        }

        @Override
        public int getItemCount() {
            // Returns the visible count and not the list size. This is why the six labels must
            // cover any count up to 6.
            return optionNums;
        }

        /**
         * Needs a full refresh because rows are added or removed at the end of the list.
         */
        public void setOptionNums(int optionNums) {
            this.optionNums = optionNums;
            notifyDataSetChanged();
        }

        /**
         * The popup passes back the same list, so this call serves mainly to refresh the rows.
         */
        public void setOptionsList(List<Lable> optionsList) {
            this.optionsList = optionsList;
            notifyDataSetChanged();
        }

        /**
         * Holds the option text view, which is filled in by the generated binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.selectorOptionItem)
            TextView optionItemView;

            public ViewHolder(View itemView) {
                super(itemView);
                // Looks up optionItemView in the inflated row through the generated binding for
                // this holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
