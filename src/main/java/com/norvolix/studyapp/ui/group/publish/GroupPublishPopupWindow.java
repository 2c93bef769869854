/*
 * Builds and drives a centered popup that collects the post type, labels, reward points and an
 * anonymity flag, then submits them with a title and content supplied by the caller. The
 * constructor inflates the layout, prunes and binds the label grid, and wires listeners that keep
 * AskType, isAnonymous and the reward field in range. Tapping publish validates the inputs in
 * onClick, and publish() sends the form. Its callbacks re-enable the button and, on a non-1
 * result, finish the hosting activity and dismiss the window. dismiss() always resets the activity
 * window's alpha to 1, so context must be an Activity.
 */
package com.norvolix.studyapp.ui.group.publish;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.NoScrollGridView;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Lable;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.ui.group.MyGroupLableAdapter;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

public class GroupPublishPopupWindow extends PopupWindow implements View.OnClickListener {
    TextView typetext;
    NoScrollGridView lableList;
    EditText reward;
    TextView currentPoint;
    TextView publish;
    RadioGroup askTypeRadioGroup;
    TextView rewardText;
    Switch anonymousSwitch;
    /**
     * Null until a radio button is checked; then "0" for the ask option or "2" for the discuss
     * option, and onClick refuses to publish while it is empty.
     */
    String AskType;
    boolean isAnonymous;
    Context context;
    GroupPublishActivity activity;
    List<Lable> lables;
    String content;
    String title;
    /**
     * Snapshot of the account's points taken when the popup is created; the reward watcher clamps
     * against this value, not a fresh read.
     */
    int integrationCount = MyAccount.getAccount().getIntegrationCount();
    MyGroupLableAdapter myGroupLableAdapter;

    /**
     * The label list is kept by reference and may be pruned in place, so the caller's list changes
     * too.
     */
    public GroupPublishPopupWindow(GroupPublishActivity activity, Context context, String content, String title, List<Lable> lables) {
        super(context);
        this.context = context;
        this.content = content;
        this.activity = activity;
        this.title = title;

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = mLayoutInflater.inflate(R.layout.group_publish_pop, null);
        this.setContentView(mMenuView);
        // 设置宽度
        int width = Contants.SCREENWIDTH * 5 / 6;
        this.setWidth(width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击窗口外边窗口消失
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个白色的ColorDrawable
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.white));
        // 设置弹出窗口的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.anim.popwindowopen);
        typetext = (TextView) mMenuView.findViewById(R.id.typetext);
        lableList = (NoScrollGridView) mMenuView.findViewById(R.id.lableList);
        reward = (EditText) mMenuView.findViewById(R.id.reward);
        currentPoint = (TextView) mMenuView.findViewById(R.id.currentPoint);
        publish = (TextView) mMenuView.findViewById(R.id.publish);
        askTypeRadioGroup = (RadioGroup) mMenuView.findViewById(R.id.askTypeRadioGroup);
        rewardText = (TextView) mMenuView.findViewById(R.id.rewardText);
        anonymousSwitch = (Switch) mMenuView.findViewById(R.id.IsAnonymous);
        typetext.setText(Html.fromHtml("类型<font color='#FF0000'>*</font>:"));
        rewardText.setText(Html.fromHtml("悬赏<font color='#FF0000'>*</font>:"));
        publish.setOnClickListener(this);
        currentPoint.setText("您目前的积分为" + MyAccount.getAccount().getIntegrationCount());
        // With a null list no adapter is set and the lables field stays null.
        if (lables != null) {
            if (MyAccount.getAccount().getType() == 0) {
                // An explicit iterator is used so items can be removed during the walk without a
                // ConcurrentModificationException; for accounts of type 0 every label whose name
                // equals that literal is dropped.
                Iterator<Lable> iterator = lables.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getName().equals("面试")) {
                        iterator.remove();
                    }
                }
            }
            this.lables = lables;
            myGroupLableAdapter = new MyGroupLableAdapter(lables);
            lableList.setAdapter(myGroupLableAdapter);
        }

        RadioButton askType = (RadioButton) mMenuView.findViewById(R.id.askType);
        RadioButton discussType = (RadioButton) mMenuView.findViewById(R.id.discussType);

        askTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // Only the checked button gets the selected frame, so the two backgrounds always
                // mirror AskType.
                if (checkId == askType.getId()) {
                    AskType = "0";
                    askType.setBackground(ContextCompat.getDrawable(context, R.drawable.lable_frame_select));
                    discussType.setBackground(ContextCompat.getDrawable(context, R.drawable.lable_frame));
                } else if (checkId == discussType.getId()) {
                    AskType = "2";
                    askType.setBackground(ContextCompat.getDrawable(context, R.drawable.lable_frame));
                    discussType.setBackground(ContextCompat.getDrawable(context, R.drawable.lable_frame_select));
                }
            }
        });
        anonymousSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAnonymous = true;
                } else {
                    isAnonymous = false;
                }
            }
        });
        reward.addTextChangedListener(new TextWatcher() {
            int l;
            int location;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                l = s.length();
                location = reward.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is left alone, which is why onClick must still reject an empty
                // reward.
                if (!TextUtils.isEmpty(s)) {
                    int num;
                    try {
                        num = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        // Text too long to fit an int is treated as the largest value so the upper
                        // clamp below still applies.
                        num = Integer.MAX_VALUE;
                    }

                    // Values below 1 are raised to 1, but only when the user has at least 1 point.
                    if (num < 1 && integrationCount >= 1) {
                        reward.setText("1");
                        TSUtil.showShort("积分不得小于1");
                    }
                    // The upper limit is the smaller of the user's points and 20: with 12 points,
                    // typing 15 becomes "12"; with 50 points, typing 30 becomes "20".
                    if (integrationCount < 20) {
                        if (num > integrationCount) {
                            reward.setText(integrationCount + "");
                            TSUtil.showShort("您当前积分为" + integrationCount);
                        }
                    } else {
                        if (num > 20) {
                            reward.setText("20");
                            TSUtil.showShort("积分不得大于20");
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // Calling this while the popup is visible closes it instead, so it works as a toggle.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * Dims or restores the whole activity window behind the popup; the cast fails if context is
     * not an Activity.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Overridden so every way of closing the popup, including outside touches and the success
        // path, restores full window opacity.
        super.dismiss();
        setBackgroundAlpha(1f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publish:
                // Checks run in order (type, then reward, then label count), and only the first
                // failing check shows its toast.
                if (!TextUtils.isEmpty(AskType)) {
                    if (!TextUtils.isEmpty(reward.getText().toString())) {
                        List<Lable> selectedLable = new ArrayList<>();
                        for (Lable lable : lables) {
                            if (lable.isSelect()) {
                                selectedLable.add(lable);
                            }
                        }
                        // Zero selected labels is allowed; only more than three blocks publishing.
                        if (selectedLable.size() <= 3) {
                            publish(selectedLable);
                        } else {
                            TSUtil.showShort("版块最多选择3种");
                        }
                    } else {
                        TSUtil.showShort("赏金不能为空");
                    }
                } else {
                    TSUtil.showShort("类型不能为空");
                }
                break;
        }
    }

    private void publish(List<Lable> selectedLable) {
        // Disabled to block repeat taps while the request is in flight; each callback path turns
        // it back on.
        publish.setClickable(false);
        MyLoadingDialog.getInstance().show(context, "发帖中");
        MyLoadingDialog.getInstance().canCancel(false);
        List<Lable> list = new ArrayList<>();
        for (Lable lable : selectedLable) {
            if (lable.isSelect()) {
                list.add(lable);
            }
        }
        String lableIds = "";
        // Joins the ids with commas and strips the trailing one, for example ids 3 and 7 give
        // "3,7," and then "3,7"; with no labels the value stays empty.
        if (list.size() != 0) {
            for (Lable lable : list) {
                lableIds += (lable.getId() + ",");
            }
            lableIds = lableIds.substring(0, lableIds.length() - 1);
            lableIds = "" + lableIds;
        }
        // Sends the form as POST parameters, taking Score straight from the reward text and
        // sending the anonymity flag as "true" or "false".
        OkHttpUtils
                .post()
                .url("https://api.example:60002/api/BBS/SumbitAsk")
                .addParams("token", MyAccount.getAccount().getToken())//
                .addParams("AskType", AskType)//
                .addParams("LanguageType", lableIds)//
                .addParams("Title", title)//
                .addParams("Content", content)//
                .addParams("Score", reward.getText().toString())
                .addParams("IsAnonymous", String.valueOf(isAnonymous))
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a transport failure the popup stays open so the user can retry.
                        HttpUtils.hasNetWork(context, e.getMessage());
                        publish.setClickable(true);
                        MyLoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        // A result of 1 shows the server's message and keeps the popup open. Any
                        // other result finishes the activity and dismisses the popup.
                        if (myHttpMessage.getResult() == 1) {
                            TSUtil.showShort(myHttpMessage.getMessage());
                            publish.setClickable(true);
                        } else {
                            publish.setClickable(true);
                            activity.finish();
                            dismiss();
                        }
                        // The loading dialog is closed on both branches, after the outcome has
                        // been handled.
                        MyLoadingDialog.getInstance().dismiss();
                    }
                });
    }
}
