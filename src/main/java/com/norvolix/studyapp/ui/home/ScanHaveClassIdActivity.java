/*
 * Starts a phone screen-cast into a class whose ClientID, class id and class-name JSON arrive as
 * Intent extras. Pressing scan_login either shows a tip that points to the classroom already
 * casting, or resets SignA, sets ChatInfo.urls and starts a 300 ms timer. Each tick posts a
 * message to a main-thread handler. Once SignA.conState is true, the handler stops polling and
 * POSTs the cast request. A successful reply fills SignA's screen fields and opens
 * ConnectSuccessActivity. onStop pauses the polling and onStart resumes it.
 */
package com.norvolix.studyapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.ChatInfo;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.activity.ConnectSuccessActivity;
import com.norvolix.studyapp.ui.classroom.bean.ScreenGetInfo;
import com.norvolix.studyapp.ui.classroom.utils.TipDialog;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 手机投屏
 */

public class ScanHaveClassIdActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.tip_class)
    TextView tipClass;
    @BindView(R.id.scan_login)
    TextView scanLogin;
    @BindView(R.id.scan_login_cancel)
    TextView scanLoginCancel;
    @BindView(R.id.bar_title)
    TextView barTitle;

    /**
     * Polling timer, null while no poll runs. refreshCode replaces it; the handler and onStop
     * cancel it and set it to null.
     */
    Timer timer;
    private String page;
    /**
     * ClientID serves as both the user id and the screen id of the cast, and is posted as
     * ClientID. ConnClassID is the class posted in the request.
     */
    private String ClientID;
    /**
     * Expected to hold JSON object text whose Name value is shown in the tip line.
     */
    private String ConnClassName;
    private String ConnClassID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_have_class_id;
    }

    /**
     * 初始化控件
     */

    @Override
    public void iniViews() {
        ClientID = getIntent().getStringExtra("ClientID");
        ConnClassID = getIntent().getStringExtra("ConnClassID");
        ConnClassName = getIntent().getStringExtra("ConnClassName");
        page = getIntent().getStringExtra("page");
        barTitle.setText("手机投屏");
        barSure.setVisibility(View.INVISIBLE);
        // Without a class-name extra, the tip line is hidden rather than showing a blank name.
        if (ConnClassName != null) {
            String name = JSONObject.parseObject(ConnClassName).getString("Name");
            tipClass.setText("投屏开课：" + name);
        } else {
            tipClass.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.bar_back, R.id.scan_login, R.id.scan_login_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.scan_login:
                // Passes an empty screen name; the teacher name posted later is taken from the
                // logged-in account.
                connectScreen(ConnClassID, "", ClientID);
                break;
            case R.id.scan_login_cancel:
                finish();
                break;

        }
    }

    /**
     * 连接大屏
     */
    public void connectScreen(final String ClassID, final String screenName, final String ScreenID) {
        // 2 is the only message type the handler acts on; with any other value the timer would
        // tick without ever posting the request.
        int isHaveConState = 2;
        //已在投屏时
        if (!TextUtils.isEmpty(SignA.screenID)) {
            TipDialog tipDialog = new TipDialog(this);
            tipDialog.showFinishTip(
                    "温馨提示", "现已经在" + SignA.screenClassName + "开课下投屏课程，请先去投屏教室退出投屏",
                    "确定", "去投屏教室", 1,
                    new TipDialog.CallbackListener() {
                        @Override
                        public void sure() {
                            Intent intent = new Intent(ScanHaveClassIdActivity.this, ConnectSuccessActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
        } else {
            MLoadingDialog.show(this);
            // A live connection is reset and stopped before the new urls are set and a SignA
            // instance is requested. The poll below then waits for SignA.conState to become true.
            if (SignA.conState) {
                SignA.initScreenInfo();
                SignA.stop();
            }
            SignA.screenState = "1";
            // ScreenID fills both UserID and ScreenID. For example, ScreenID "s1" gives
            // "&isScreen=1&UserID=s1&ScreenID=s1&UserType=2".
            ChatInfo.urls = "&isScreen=1&UserID=" + ScreenID +
                    "&ScreenID=" + ScreenID + "&UserType=2";
            SignA.getSignAInstance();
            refreshCode(isHaveConState);
        }
    }

    /**
     * 发起扫码投屏，成功后进入投屏教室
     */
    public void QrThrowingScreen(final String ClassID, String screenName, String ScreenID) {
        // Sends ClassID, the screen id as ClientID and the teacher name as one JSON body. On
        // success, the reply is parsed into ScreenGetInfo, and its ids and class data are copied
        // into SignA's static fields. ConnectSuccessActivity is then opened with the class id, the
        // class name and the whole info object, and this screen closes.
        MLoadingDialog.show(this);
        JSONObject params = new JSONObject();
        params.put("ClassID", ClassID);
        params.put("ClientID", ScreenID);
        params.put("TeacherName", screenName);
        MyOkHttpUtils.post(params.toJSONString(), new API().QRTHROWINGSCREEN).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message) {
                // The finishing check drops a reply that arrives after the user has left, so no
                // activity is started from a closing screen. A null result does nothing here.
                if (ScanHaveClassIdActivity.this != null && !ScanHaveClassIdActivity.this.isFinishing() && result != null) {

                    final ScreenGetInfo info = JSONObject.parseObject(result, ScreenGetInfo.class);
                    Intent intent = new Intent(ScanHaveClassIdActivity.this, ConnectSuccessActivity.class);
                    intent.putExtra("ClassID", ClassID);
                    intent.putExtra("ClassName", info.getClassName());
                    intent.putExtra("ScreenGetInfo", info);
                    SignA.screenID = info.getObjectID();
                    SignA.activityID = info.getTeacherID();
                    SignA.screenClassId = ClassID;
                    SignA.screenClassName = info.getClassName();
                    SignA.adapterIndex = info.getClassID();
                    SignA.classNum = info.getClassNum() + "";
                    startActivity(intent);
                    finish();
                }
            }


            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                // Dismisses the loading dialog for this request. A non-zero code closes the
                // screen, while code 0 leaves it open.
                if (ScanHaveClassIdActivity.this != null && !ScanHaveClassIdActivity.this.isFinishing()) {
                    MLoadingDialog.dismiss();
                    if (code != 0) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 轮询连接状态
     */
    private void refreshCode(final int type) {
        // Cancelling the old timer first means each call leaves a single poll running. The task
        // runs at once and then every 300 ms on the timer's own thread. It only posts a message,
        // so the checks run on the thread that created the handler, the main thread here.
        final MyHandler handler = new MyHandler(ScanHaveClassIdActivity.this);
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d("循环", "run: " + System.currentTimeMillis());
                Message message = Message.obtain();
                message.arg1 = type;
                handler.sendMessage(message);
            }
        }, 0, 300);
    }

    private class MyHandler extends Handler {

        /**
         * Read on each message so the request is skipped once the activity is gone or finishing.
         */
        private WeakReference<ScanHaveClassIdActivity> activity;

        private MyHandler(ScanHaveClassIdActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            ScanHaveClassIdActivity ac = activity.get();
            int type = msg.arg1;
            // Each tick before conState turns true does nothing, and the timer keeps firing.
            if (type == 2) {
                if (SignA.conState) {
                    SignA.screenState = "1";
                    if (ac != null && !ac.isFinishing()) {
                        QrThrowingScreen(ConnClassID, MyAccount.getAccount().getName(), ClientID);
                    }
                    // Cancelling here ends the polling on the first tick that sees a connection,
                    // after the request has been started.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
            }
        }
    }

    /**
     * Set by onStop only when it cancelled a running poll. onStart then restarts polling with type
     * 2 only in that case, and clears the flag so a later start does not repeat it.
     */
    private boolean waitingScreen;

    @Override
    protected void onStart() {
        super.onStart();
        if (waitingScreen) {
            waitingScreen = false;
            refreshCode(2);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops polling; onStart starts it again.
        if (timer != null) {
            timer.cancel();
            timer = null;
            waitingScreen = true;
        }


    }
}
