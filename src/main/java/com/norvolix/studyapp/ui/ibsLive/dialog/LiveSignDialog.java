/*
 * Shows a full-screen check-in prompt that slides up, counts down from the given number of seconds
 * and closes itself when the countdown ends. If liveActivityID is empty, initView dismisses at
 * once, and no views are bound and no timer is started. Pressing the confirm button closes the
 * prompt and posts a sign-in request with the account token and user id. A non-null response opens
 * a separate result dialog that closes itself after three seconds.
 */
package com.norvolix.studyapp.ui.ibsLive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;

import okhttp3.Call;

public class LiveSignDialog extends Dialog {
    Context mContext;
    String liveActivityID;
    int time;
    TextView time_limit,sure;
    /**
     * Created in initView only when an activity id is present, so onStop must handle null.
     */
    CountDownTimer timer;
    public LiveSignDialog(@NonNull Context context, String liveActivityID, int time) {
        super(context, R.style.login_dialog);
        mContext = context;
        this.liveActivityID = liveActivityID;
        this.time = time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_sign_pop_view);
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; //设置对话框底部居中显示
        getWindow().setAttributes(layoutParams);
        initView();
    }
    private View mContentView;
    @Override
    public void setContentView(int layoutResID) {
        // Keeps the inflated root so animateUp has a view to animate.
        mContentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(mContentView);
    }
    @Override
    public void show() {
        super.show();
        // The animation starts after super.show(), because the content view exists only once
        // onCreate has run during the first show.
        animateUp();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing a dialog stops it, so the countdown is cancelled whether the dialog closes by
        // button, by timeout or by the system.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void animateUp() {
        if (mContentView == null) {
            return;
        }
        //设置动画
        TranslateAnimation translateAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1.0f);
        // Slides up from one full height of the view below its resting place to 0 while fading in
        // over 200 ms with deceleration. setFillAfter keeps the final frame.
        AnimationSet startAnimSet = new AnimationSet(true);
        startAnimSet.addAnimation(translateAnim);
        startAnimSet.addAnimation(alphaAnim);
        startAnimSet.setInterpolator(new DecelerateInterpolator());
        startAnimSet.setDuration(200);
        startAnimSet.setFillAfter(true);
        mContentView.startAnimation(startAnimSet);
    }

    private void initView(){
        // Returning here leaves time_limit, sure and timer null, so nothing below may run without
        // an id.
        if(TextUtils.isEmpty(liveActivityID)){
            dismiss();
            return;
        }
        time_limit = findViewById(R.id.time_limit);
        sure = findViewById(R.id.scorePopSureBtn);
        time_limit.setText(""+time);
        // time * 1000 is computed in int before widening, so 30 seconds gives a 30000 ms countdown
        // with 1000 ms ticks.
        timer = new CountDownTimer(time*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 29600 ms left shows 29.
                time_limit.setText(""+millisUntilFinished/1000);
            }
            @Override
            public void onFinish() {
                dismiss();
            }
        };
        timer.start();
        sure.setOnClickListener(view -> {
            if(!TextUtils.isEmpty(liveActivityID)){
                // The prompt closes before the request goes out, so the success tip is attached to
                // mContext, not to this dialog.
                dismiss();
                liveSign(liveActivityID);
            }
        });
    }
    public void liveSign(String liveActivityID){
        if(TextUtils.isEmpty(liveActivityID)){
            return;
        }
        JSONObject object = new JSONObject();
        // The request body reads the token and user id from the current MyAccount.
        object.put("Token", MyAccount.getAccount().getToken());
        object.put("UserID",MyAccount.getAccount().getUserID());
        object.put("liveActivityID",liveActivityID);
        MyOkHttpUtils.post(object.toJSONString(),new API().LIVESIGN.replace("onlineclass/","")).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String msg) {
                // Only a non-null result shows the tip, always with +1 and the check-in message
                // (type 0).
                if(result!=null){
                    showSignSuccessTip(1,0);
                }
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {

            }
        });
    }
    private void showSignSuccessTip(int exp, int type) {
        // This local timer shadows the field, so onStop never cancels it. It runs until its own
        // onFinish.
        CountDownTimer timer;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialog);
        View v = LayoutInflater.from(mContext).inflate(R.layout.activity_get_experirnce, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        builder.setView(v);
       AlertDialog dialog = builder.create();
        dialog.show();
        // Set after show: back presses and outside taps don't close the tip, so only the 3000 ms
        // timer does.
        dialog.setCancelable(false);
        TextView tv_exprience = v.findViewById(R.id.exp_num);
        TextView tv_content_text = v.findViewById(R.id.content_text);
        tv_exprience.setText("+" + exp);
        // Type 0 selects the check-in text, and any other value selects the answer text.
        if (type==0){
            tv_content_text.setText("签到成功");
        }else {
            tv_content_text.setText("答题成功");
        }
            // 3秒后自动关闭提示框
       timer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }
            // 计时完毕时触发
            @Override
            public void onFinish() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
        // 开始计时
        timer.start();

    }
    private LiveSignDialog.OnItemClickListener onItemClickListener;
    /**
     * Stores a callback that receives an int position.
     */
    public void setOnItemClickListener(LiveSignDialog.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
