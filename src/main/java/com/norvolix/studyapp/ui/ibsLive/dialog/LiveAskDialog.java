/*
 * Lets a viewer post a question to a live session from a full-width dialog pinned to the screen
 * bottom. initView wires the views: typing enables send once the text is long enough, the switch
 * sets the anonymity flag, and send posts text, flag and live id through sendMsg. A sending flag
 * blocks repeat posts until a reply arrives; only data equal to "true" counts as success, which
 * notifies the optional OnAskListener and closes the dialog, while any other outcome shows a
 * failure toast and leaves the text for another try.
 */
package com.norvolix.studyapp.ui.ibsLive.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveAnswerInfo;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.Date;
import java.util.List;

public class LiveAskDialog extends Dialog {

    private View        mContentView;
    Switch              ask_switch;
    EditText            editText;
    List<LiveAnswerInfo> list;
    TextView            cancel_tv, sure_tv;
    Context             mContext;
    boolean             isAnonymous = false;
    boolean             sending = false;
    String liveActivityID;
    private OnAskListener askListener;

    public LiveAskDialog(Context context,String liveActivityID) {
        super(context, R.style.login_dialog);
        mContext = context;
        this.liveActivityID = liveActivityID;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // Keeps the inflated root so animateUp has a view to animate.
        mContentView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        super.setContentView(mContentView);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ask);
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams  lp = getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full width, no decor padding and bottom gravity make the dialog sit along the bottom
        // edge, where the slide-up starts.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        initView();
    }


    private void initView() {
        cancel_tv = (TextView) findViewById(R.id.ask_cancel);
        sure_tv = (TextView) findViewById(R.id.ask_send);
        editText = (EditText) findViewById(R.id.ask_tx);
        ask_switch = (Switch) findViewById(R.id.ask_switch);
        // Send starts disabled and dimmed until afterTextChanged sees enough text.
        sure_tv.setEnabled(false);
        sure_tv.setAlpha(0.5f);

        cancel_tv.setOnClickListener(view -> dismiss());
        sure_tv.setOnClickListener(view -> {
            // sending stays true from the click until either callback resets it, so taps while a
            // request is pending send nothing.
            if (sending) {
                return;
            }
            sending = true;
            sendMsg( liveActivityID,editText.getText().toString(),isAnonymous);
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // More than ten characters are needed: 10 keeps send disabled, 11 enables it, and
                // deleting back to 10 or fewer disables it again.
                if (editable != null && editable.length() > 10) {
                    sure_tv.setEnabled(true);
                    sure_tv.setAlpha(1f);
                } else {
                    sure_tv.setEnabled(false);
                    sure_tv.setAlpha(0.5f);
                }
            }
        });

        ask_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The flag is read when send is tapped, so the switch position at that moment is
                // what gets posted.
                isAnonymous = isChecked;
            }
        });
    }

    /**
     * The isAnonymous parameter shadows the field; the body posts the value passed in.
     */
    private void sendMsg(String liveId,String msg,boolean isAnonymous) {
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        object.put("LiveID", liveId);
        object.put("Content", msg);
        object.put("IsAnonymous", isAnonymous);
        String url = new API().LIVE_ASK;
        MyOkHttpUtils.post(object.toJSONString(), url).execute(new NewMyHttpCallback<String>(){

            @Override
            protected void onSuccess(String data, String msg, String code) {
                sending = false;
                // Only the exact data string "true" counts as success; anything else, including
                // empty data, shows the failure toast and keeps the dialog open.
                if(!TextUtils.isEmpty(data) && "true".equals(data)){
                    TSUtil.showLong("提问成功");
                    if (askListener != null){
                        // The listener gets the local time in milliseconds at which the success
                        // reply was handled, not a server time.
                        askListener.onAsk(new Date().getTime());
                    }
                    LiveAskDialog.this.dismiss();
                }else{
                    TSUtil.showLong("提问失败");
                }

            }

            @Override
            protected void onFailure(String data, String msg) {
                // Resetting the flag lets the user tap send again after a failed request.
                sending = false;
                TSUtil.showLong("提问失败");
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // show runs onCreate on its first call, so the content view exists before the slide-up
        // starts.
        animateUp();
    }

    private void animateUp() {
        if (mContentView == null) {
            return;
        }
        // Slides up from one own height below to its place while fading in, over 200 ms with
        // deceleration; fill-after keeps the end state.
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        AlphaAnimation aa = new AlphaAnimation(0, 1);
        final AnimationSet set = new AnimationSet(true);
        set.addAnimation(ta);
        set.addAnimation(aa);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(200);
        set.setFillAfter(true);
        mContentView.startAnimation(set);
    }

    public void setAskListener(OnAskListener askListener) {
        this.askListener = askListener;
    }

    /**
     * Called once per successful question, with the time the reply was handled.
     */
    public interface OnAskListener {
        void onAsk(long askTime);
    }
}
