/*
 * Waiting screen opened after a university login, which polls the server until it reports the
 * process finished. onCreate reads the token and starts a handler that ticks once a second. Each
 * tick counts down from 60 seconds, updates the on-screen countdown and sends a status request. A
 * reply with isFinished true opens MainActivity and closes this screen; when the countdown runs
 * out the handler stops and the error layout and back button are shown.
 */
package com.norvolix.studyapp.ui.login;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.MainActivity;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.Toasts;

import java.lang.ref.WeakReference;

public class UniversityGetInfoActivity extends AppCompatActivity {

    ImageView backImage;
    LinearLayout waitLayout;
    LinearLayout errorLayout;
    TextView timeText;

    public void back(View view) {
        finish();
    }

    /**
     * Puts a fixed plain-text string on the system clipboard and toasts success, or toasts failure
     * if any step throws.
     */
    public void copy(View v) {
        try {
//        获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", "123450000");
// 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            TSUtil.showLong("复制成功");
        } catch (Exception e) {
            TSUtil.showLong("复制失败");
        }
    }

    public Unbinder unbinder;
    private String token = "";

    private MyHandler myHandler;

    private long intervalTime = 60000;

    /**
     * The token is required: without it onCreate shows an error toast and never starts polling.
     */
    public static void start(Context context, String token) {
        Intent intent = new Intent(context, UniversityGetInfoActivity.class);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_university_get_info);
        unbinder = ButterKnife.bind(this);
        token = getIntent().getStringExtra("token");
        if (TextUtils.isEmpty(token)) {
            Toasts.showToast("用户信息有误");
            return;
        }
        myHandler = new MyHandler(this);
        // Queues the first tick; each tick then schedules the next one a second later.
        myHandler.sendEmptyMessage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued ticks and clears the field that ticks check before rescheduling, so
        // polling stops with the screen.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private class MyHandler extends Handler {

        private WeakReference<Activity> activity;

        private MyHandler(Activity ac) {
            activity = new WeakReference<Activity>(ac);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // The next tick is queued before the countdown is checked; the null check stops
            // rescheduling once the field has been cleared.
            if (myHandler != null) {
                myHandler.sendEmptyMessageDelayed(1, 1000);
            }
            intervalTime -= 1000;
            // intervalTime stays a multiple of 1000, so the even check always passes and a request
            // goes out each tick, 59 in all before the countdown reaches 0.
            if (intervalTime > 0) {
                if (intervalTime % 2 == 0) {
                    getUniverSityInfo();
                }
            } else {
                // Also cancels the tick queued just above, which ends the countdown.
                removeCallbacksAndMessages(null);
                waitLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                backImage.setVisibility(View.VISIBLE);
            }
            // Shows whole seconds left: the first tick shows 59, the last 0.
            timeText.setText(String.valueOf(intervalTime / 1000));

        }
    }

    /**
     * Sends the token as uid; nothing waits for the reply, so a new request goes out each tick
     * regardless of the last one.
     */
    private void getUniverSityInfo() {
        JSONObject params = new JSONObject();
        params.put("uid", token);
        params.put("plateform", "App");
        MyOkHttpUtils.postNoToken(params.toJSONString(), new API().SCHOOL_LOGIN_INFO)
                .execute(new NewMyHttpCallback() {
                    @Override
                    protected void onSuccess(Object data, String message, String httpTag) {
                        try {
                            if (data == null) {

                            } else {
                                JSONObject json = JSONObject.parseObject(data.toString());
                                // A missing isFinished unboxes a null Boolean and throws, which
                                // the empty catch swallows, so polling just goes on.
                                boolean isFinished = json.getBoolean("isFinished");
                                if (isFinished) {
                                    Intent intent = new Intent(UniversityGetInfoActivity.this, MainActivity.class);
                                    intent.putExtra("ISLOGIN", true);
                                    startActivity(intent);
                                    // Stops the ticks before finishing so no further requests or
                                    // countdown updates follow.
                                    if (myHandler != null) {
                                        myHandler.removeCallbacksAndMessages(null);
                                        myHandler = null;
                                    }
                                    finish();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    protected void onFailure(Object data, String message) {

                    }
                });

    }
}
