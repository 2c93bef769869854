/*
 * Shows a confirm-login screen for a scanned client ID. Confirming posts the ID to the QR login
 * endpoint. A web login then finishes with a toast. A client login either opens MainActivity or,
 * when the source page is "screen" and a class ID was passed, starts casting through the shared
 * static SignA state. If SignA already records a cast, the user is sent to it. Otherwise the
 * connection is reset and reopened, and a Timer polls every 300 ms until SignA reports it is
 * connected. The cast request then goes out, and the returned screen details are stored in SignA
 * before the success screen opens. onStop cancels a running poll and onStart restarts it.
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

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.ChatInfo;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.MainActivity;
import com.norvolix.studyapp.ui.classroom.activity.ConnectSuccessActivity;
import com.norvolix.studyapp.ui.classroom.bean.ScreenGetInfo;
import com.norvolix.studyapp.ui.classroom.utils.TipDialog;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.Toasts;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;

//扫一扫授权登录
public class ScanClassActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.scan_login)
    TextView scanLogin;
    @BindView(R.id.scan_login_cancel)
    TextView scanLoginCancel;
    /**
     * Filled from the intent in iniViews and read by the request callbacks and the polling
     * handler.
     */
    private String ClientID;

    private String loginType;
    private String ConnClassID;
    private String page;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = ContextCompat.getColor(this, R.color.white);
        Statusbar.setStatusBarLightMode(this, color);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_class;
    }

    @Override
    public void iniViews() {
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setText("授权登录");
        barSure.setVisibility(View.INVISIBLE);
        ClientID = getIntent().getStringExtra("ClientID");
        loginType = getIntent().getStringExtra("loginType");
        page = getIntent().getStringExtra("page");
        ConnClassID = getIntent().getStringExtra("ConnClassID");
    }


    @OnClick({R.id.scan_login, R.id.scan_login_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan_login:
                scanLogin(ClientID);
                break;
            case R.id.scan_login_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    public void scanLogin(String ClientID) {
        // The loader is dismissed in onResetView, which also finishes the screen on a non-zero
        // code.
        showProgressLoading(this);
        JSONObject object = new JSONObject();
        object.put("ClientID", ClientID);
        MyOkHttpUtils.post(object.toString(), new API().QRLOGIN).execute(new MyHttpCallback() {
            @Override
            protected void onSuccess(Object o, String message) {
                if (ScanClassActivity.this != null && !ScanClassActivity.this.isFinishing()) {
                    // Any type other than weblogin is treated as a client login.
                    if (loginType.equals("weblogin")) {
                        Toasts.showToast("您已成功登录博思智慧学习平台");
                        finish();
                    } else {
                       Toasts.showToast("您已成功登录博思课堂");
                       // Casting needs page "screen" and a non-empty class ID; otherwise
                       // MainActivity opens with the tokenOut extra and the client ID.
                       if (page!=null&&page.equals("screen")&&!TextUtils.isEmpty(ConnClassID)){
                           //教室投屏
                           connectScreen(ConnClassID,"",ClientID);
                       }else{
                           Intent intent = new Intent(ScanClassActivity.this, MainActivity.class);
                           intent.putExtra("tokenOut", 112);
                           intent.putExtra("ClientID", ClientID);
                           startActivity(intent);
                           finish();
                       }


                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, Object data, String msg) {
                if (ScanClassActivity.this != null && !ScanClassActivity.this.isFinishing()) {
                    dismissProgressLoading();
                    if (code != 0)
                        finish();
                }
            }
        });
    }

    public void connectScreen(String ClassID, String TeacherName, String ClientID) {
        // A non-empty SignA.screenID means a cast is already recorded. The dialog names its class
        // and can open ConnectSuccessActivity, and this method returns without polling.
        if (!TextUtils.isEmpty(SignA.screenID)) {
            TipDialog tipDialog = new TipDialog(this);
            tipDialog.showFinishTip("温馨提示", "现已经在"+SignA.screenClassName+"开课下投屏课程，请先去投屏教室退出投屏", "确定", "去投屏教室",1, new TipDialog.CallbackListener() {
                @Override
                public void sure() {
                    startActivity(new Intent(ScanClassActivity.this,ConnectSuccessActivity.class));
                    finish();
                }
            });
            return;
        } else {
            MLoadingDialog.show(this);
            // An open connection is reset and stopped first. getSignAInstance then connects with
            // the query in ChatInfo.urls, where ClientID fills both UserID and ScreenID.
            if (SignA.conState) {
                SignA.initScreenInfo();
                SignA.stop();
            }
            SignA.screenState = "1";//设置投屏状态
            ChatInfo.urls = "&isScreen=1&UserID=" + ClientID + "&ScreenID=" +  ClientID + "&UserType=2";
            SignA.getSignAInstance();
        }
        // Starts polling SignA.conState; 2 is the only state MyHandler acts on.
        refreshCode(2);
    }

    //投屏获取投屏班级名称
    public void GetClassNameByClassID(String ClassID) {
        MLoadingDialog.show(this);
        JSONObject object = new JSONObject();
        object.put("ClassID", ClassID);
        MyOkHttpUtils.post(object.toJSONString(), new API().GETCLASSNAMEBYCLASSID).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String o, String message) {
                if (ScanClassActivity.this != null && !ScanClassActivity.this.isFinishing()) {
                    String ClassName = o;
                    // Any non-null name continues casting with the ConnClassID and ClientID fields
                    // rather than the ClassID argument.
                    if (ClassName != null) {
                        connectScreen(ConnClassID, "", ClientID);
                    } else {
                        Toasts.showToast("为获取到有效的开课名称");
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (ScanClassActivity.this != null && !ScanClassActivity.this.isFinishing()) {
                    MLoadingDialog.dismiss();
                    if (code != 0)
                        finish();
                }
            }
        });
    }


    // 大屏端扫码投屏接口
    public void QrThrowingScreen(String ClassID, String TeacherName, String ClientID) {
        MLoadingDialog.show(this);
        JSONObject object = new JSONObject();
        object.put("ClassID", ClassID);
        object.put("ClientID", ClientID);
        object.put("TeacherName", TeacherName);
        // On a non-null reply, the reply is parsed as ScreenGetInfo and its IDs, class name and
        // class number are stored in SignA. connectScreen later checks screenID to detect an
        // active cast.
        MyOkHttpUtils.post(object.toJSONString(), new API().QRTHROWINGSCREEN).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String o, String message) {
                if (ScanClassActivity.this != null && !ScanClassActivity.this.isFinishing()) {
                    if (o != null) {
                        ScreenGetInfo screenInfo = JSONObject.parseObject(o, ScreenGetInfo.class);
                        Intent intent = new Intent(ScanClassActivity.this, ConnectSuccessActivity.class);
                        intent.putExtra("ClassID", ClassID);
                        intent.putExtra("ClassName", screenInfo.getClassName());
                        intent.putExtra("ScreenGetInfo", screenInfo);
                        SignA.screenID = screenInfo.getObjectID();
                        SignA.activityID = screenInfo.getTeacherID();
                        SignA.screenClassId = ClassID;
                        SignA.screenClassName = screenInfo.getClassName();
                        SignA.adapterIndex = screenInfo.getClassID();
                        SignA.classNum = "" + screenInfo.getClassNum();
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (ScanClassActivity.this != null && !ScanClassActivity.this.isFinishing()) {
                    MLoadingDialog.dismiss();
                    // A non-zero code resets and stops SignA before finishing, so the connection
                    // opened in connectScreen is closed again.
                    if (code != 0) {
                        SignA.initScreenInfo();
                        SignA.stop();
                        finish();
                    }

                }
            }
        });
    }


    //每300毫秒检查一次连接状态，连上后发起投屏
    private void refreshCode(int state) {
        // Any earlier timer is cancelled so only one poller is active. The task fires at once and
        // then every 300 ms on the Timer's thread, sending state in a Message to a handler bound
        // to the calling thread.
        MyHandler handler = new MyHandler(this);
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Log.d("循环", "run: " + System.currentTimeMillis());
                Message message = Message.obtain();
                message.arg1 = state;
                handler.sendMessage(message);
            }
        };
        timer.schedule(timerTask, 0,300);
    }

    Timer timer;

    /**
     * Holds the activity weakly, but as an inner class it also reads the timer, ConnClassID and
     * ClientID fields directly.
     */
    private class MyHandler extends Handler {
        private WeakReference<ScanClassActivity> activity;

        private MyHandler(ScanClassActivity activity) {
            this.activity = new WeakReference<>(activity);
        }


        @Override
        public void dispatchMessage(Message msg) {
            // Once SignA.conState is true, the cast request is sent if the activity is still live,
            // and the timer is cancelled and cleared to stop polling. Messages already queued
            // before the cancel are still dispatched.
            super.dispatchMessage(msg);
            ScanClassActivity ScanClassActivity = activity.get();
            if (msg.arg1 == 2) {
                if (SignA.conState) {
                    SignA.screenState = "1";
                    if (ScanClassActivity != null && !ScanClassActivity.isFinishing()) {
                        Log.d("循环", "run11122222: " + System.currentTimeMillis());
                        QrThrowingScreen(ConnClassID, MyAccount.getAccount().getName(), ClientID);
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
            }
        }
    }

    /**
     * Set only when onStop cancels a live timer, so onStart resumes polling; a poll that already
     * succeeded has left timer null and is not restarted.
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
        if (timer != null) {
            timer.cancel();
            timer = null;
            waitingScreen = true;
        }
    }
}
