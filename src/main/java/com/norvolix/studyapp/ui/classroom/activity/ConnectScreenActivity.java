/*
 * Shows the four-character screen code passed in by the caller, then polls shared static
 * connection state in SignA every 300 ms until it reports that the code was received and the link
 * is up, and then opens ConnectSuccessActivity. Class id, class name, the ScreenGetInfo object and
 * the code arrive as intent extras in iniViews. onResume either forwards at once when SignA
 * already holds a screen id, or prepares ChatInfo.urls and starts the timer. Timer ticks are
 * handed to MyHandler on the main thread, which copies the screen and class details into SignA's
 * static fields before switching screens. A scan button offers the alternative route through
 * ScanActivity, and the timer is cancelled on stop, on destroy and once a poll succeeds.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.ChatInfo;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.bean.ScreenGetInfo;
import com.norvolix.studyapp.ui.home.ScanActivity;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ConnectScreenActivity extends BaseActivity {

    @BindView(R.id.layoutToolbarLay)
    RelativeLayout toolbarLay;
    @BindView(R.id.toolbarLeftLay)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbarLeftText)
    TextView toolbarLeftText;
    @BindView(R.id.toolbarTitleText)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightLay)
    LinearLayout toolbarRightLay;
    @BindView(R.id.toolbarLeftIcon)
    ImageView toolbarLeftIcon;
    @BindView(R.id.code_tx1)
    TextView codeTx1;
    @BindView(R.id.code_tx2)
    TextView codeTx2;
    @BindView(R.id.code_tx3)
    TextView codeTx3;
    @BindView(R.id.code_tx4)
    TextView codeTx4;
    @BindView(R.id.scan_ll)
    LinearLayout scanLl;

    /**
     * Class id and name from the intent, forwarded unchanged to every screen this activity opens.
     */
    String ClassID;
    private String ClassName;
    /**
     * Holds the text of a QR scan result and is sent as ClientID by the arg1 == 2 polling branch.
     */
    String ClientID;
    /**
     * At most one live polling timer: refreshCode cancels any previous one, and onStop, onDestroy
     * and a successful poll cancel it and null it.
     */
    Timer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_connect_screen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Statusbar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.for_screen_toolbar_bg));
    }

    /**
     * Supplied by the caller; its ObjectID fills both UserID and ScreenID in ChatInfo.urls and
     * becomes SignA.screenID when the poll succeeds.
     */
    ScreenGetInfo ScreenGetInfo;

    @Override
    public void iniViews() {
        ClassID = getIntent().getStringExtra("ClassID");
        ClassName = getIntent().getStringExtra("ClassName");
        ScreenGetInfo = (ScreenGetInfo) getIntent().getSerializableExtra("ScreenGetInfo");
        // The ThrowingScreenCode extra must be present, because toCharArray is called on it
        // directly.
        char[] codes = getIntent().getStringExtra("ThrowingScreenCode").toCharArray();
        // Each character is appended followed by a space, so "AB12" builds "A B 1 2 ".
        for (char code : codes) {
            this.code.append(code + " ");
        }
        // A non-empty code must have at least four characters; only the first four are shown, one
        // per box.
        if (codes.length > 0) {
            codeTx1.setText(String.valueOf(codes[0]));
            codeTx2.setText(String.valueOf(codes[1]));
            codeTx3.setText(String.valueOf(codes[2]));
            codeTx4.setText(String.valueOf(codes[3]));
        }
        toolbarLay.setBackground(getResources().getDrawable(R.color.for_screen_toolbar_bg));

        toolbarLeftText.setVisibility(View.GONE);
        toolbarLeftIcon.setImageResource(R.drawable.ic_back_white);
        toolbarTitle.setTextColor(getResources().getColor(R.color.Text_White_3));
        toolbarTitle.setText("连接大屏幕");
        toolbarRightLay.setVisibility(View.GONE);
        //点击事件
        toolbarLeftLay.setOnClickListener(view -> {
            finish();
        });

        codeTx1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Scanning needs storage and camera permissions; it continues only when all requested
        // permissions are granted, and otherwise shows a toast.
        scanLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XXPermissions.with(ConnectScreenActivity.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> permissions, boolean all) {
                                if (all) {
                                    // Resets and stops an existing SignA connection before the
                                    // scan flow starts, so no old screen stays attached.
                                    if (SignA.conState) {
                                        SignA.initScreenInfo();
                                        SignA.stop();
                                    }
                                    Intent intent = new Intent(ConnectScreenActivity.this, ScanActivity.class);
                                    intent.putExtra("ClassID", ClassID);
                                    intent.putExtra("ClassName", ClassName);
                                    intent.putExtra("page", "screen");
                                    // Opens the scanner in "screen" mode with request code 101 and
                                    // then closes this screen.
                                    startActivityForResult(intent, 101);

                                    finish();
                                } else {
                                    TSUtil.showLong("您未同意相关权限，将无法使用相机功能");
                                }
                            }

                            @Override
                            public void noPermission(List<String> permissions, boolean never) {
                                TSUtil.showLong("您未同意相关权限，将无法使用相机功能");
                            }
                        });
            }
        });


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    StringBuffer code = new StringBuffer();

    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty SignA.screenID means a screen is already bound, so the code page is skipped.
        if (!TextUtils.isEmpty(SignA.screenID)) {
            Intent intent = new Intent(ConnectScreenActivity.this, ConnectSuccessActivity.class);
            intent.putExtra("ClassID", ClassID);
            intent.putExtra("ClassName", ClassName);
            startActivity(intent);
            finish();
        } else {
            SignA.screenState = "1";
            // With an ObjectID of "42" this gives "&isScreen=1&UserID=42&ScreenID=42&UserType=2".
            ChatInfo.urls = "&isScreen=1&UserID=" + ScreenGetInfo.getObjectID() + "&ScreenID=" + ScreenGetInfo.getObjectID() + "&UserType=2";
            signA = SignA.getSignAInstance();
            // Type 1 selects the branch in MyHandler that waits for SignA to report that the code
            // was received.
            refreshCode(1);
        }

    }

    SignA signA;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (SignA.conState) {
            SignA.initScreenInfo();
            SignA.stop();
        }

    }


    /**
     * On API 23 and above, when camera permission is not yet granted, this asks for it with
     * request code 1001 and returns false, and the answer arrives in onRequestPermissionsResult.
     * Otherwise it returns true.
     */
    private boolean checkPermiss() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查该权限是否已经获取
            int i = checkSelfPermission(Manifest.permission.CAMERA);
            // 权限是否已经授 GRANTED---授权 DINIED---拒绝
            if (i != PackageManager.PERMISSION_GRANTED) {
                // 如果没有授予该权限，就去提示用户请求
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1001);
                return false;
            }
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's own result code is read; the scanned text is kept as ClientID.
        if (resultCode == ScanActivity.RESULT_CODE_QR_SCAN) {
            ClientID = data.getExtras().getString("qr_scan_result");
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1001 is the camera request from checkPermiss; when granted it follows the
        // same path as the scan button.
        if (requestCode == 1001) {//相机权限
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (SignA.conState) {
                    SignA.initScreenInfo();
                    SignA.stop();
                }
                Intent intent = new Intent(this, ScanActivity.class);
                intent.putExtra("ClassID", ClassID);
                intent.putExtra("ClassName", ClassName);
                intent.putExtra("page", "screen");
                startActivityForResult(intent, 101);

                finish();

            } else {//拒绝
                Toast.makeText(ConnectScreenActivity.this, "请打开相机拍照权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows a loading dialog and posts a JSON body of ClassID, ClientID and TeacherName to the
     * QRTHROWINGSCREEN endpoint. On success the response is parsed into a ScreenGetInfo and its
     * ids are stored in SignA's static fields before ConnectSuccessActivity opens. onResetView
     * dismisses the dialog while this activity is not finishing.
     */
    public void QrThrowingScreen(String ClassID, String teacherName, String clientId) {
        MLoadingDialog.show(ConnectScreenActivity.this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", ClassID);
        jsonObject.put("ClientID", clientId);
        jsonObject.put("TeacherName", teacherName);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().QRTHROWINGSCREEN)
                .execute(new MyHttpCallback<String>() {

                    @Override
                    protected void onSuccess(String data, String msg) {
                        if (ConnectScreenActivity.this != null && !ConnectScreenActivity.this.isFinishing() && data != null) {
                            ScreenGetInfo info = JSONObject.parseObject(data, ScreenGetInfo.class);
                            Intent intent = new Intent(ConnectScreenActivity.this, ConnectSuccessActivity.class);
                            intent.putExtra("ClassID", ClassID);
                            intent.putExtra("ClassName", ClassName);
                            intent.putExtra("ScreenGetInfo", info);
                            SignA.screenID = info.getObjectID();
                            SignA.activityID = info.getTeacherID();
                            SignA.screenClassId = ClassID;
                            SignA.screenClassName = ClassName;
                            // adapterIndex receives the class id from the response, and the
                            // numeric class count is turned into a string with + "".
                            SignA.adapterIndex = info.getClassID();
                            SignA.classNum = info.getClassNum() + "";
                            startActivity(intent);
                            finish();
                        }

                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (ConnectScreenActivity.this != null && !ConnectScreenActivity.this.isFinishing()) {
                            MLoadingDialog.dismiss();
                        }

                    }
                });
    }

    private void refreshCode(int type) {
        // A new handler is made for each call; because onResume runs on the main thread, its
        // messages are handled there.
        MyHandler handler = new MyHandler(this);
        // Cancelling first keeps a single poller even when onResume runs again.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Log.d("循环", "run: " + System.currentTimeMillis());
                Message message = Message.obtain();
                // arg1 carries the type so the handler picks its branch; with type 1 a message is
                // posted every 300 ms until that branch cancels the timer.
                message.arg1 = type;
                handler.sendMessage(message);
            }
        };
        // Runs with no initial delay and then every 300 ms on the Timer's own background thread.
        timer.schedule(task, 0, 300);

    }

    private class MyHandler extends Handler {

        /**
         * A weak reference, used to check whether the activity is finishing before a new screen is
         * started.
         */
        private WeakReference<ConnectScreenActivity> activity;

        private MyHandler(ConnectScreenActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // The default handleMessage runs first, then the switch on arg1 below.
            super.dispatchMessage(msg);
            ConnectScreenActivity activity = this.activity.get();
            switch (msg.arg1) {
                case 1:
                    // Proceeds only when SignA reports both that the code was received and that it
                    // is connected; otherwise the next tick checks again.
                    if (SignA.isGetCode && SignA.conState) {
                        Log.d("循环", "run111: " + System.currentTimeMillis());
                        if (activity != null && !activity.isFinishing()) {
                            Intent intent = new Intent(ConnectScreenActivity.this, ConnectSuccessActivity.class);
                            intent.putExtra("ClassID", ClassID);
                            intent.putExtra("ClassName", ClassName);
                            intent.putExtra("ScreenGetInfo", ScreenGetInfo);
                            SignA.screenID = ScreenGetInfo.getObjectID();
                            SignA.activityID = ScreenGetInfo.getTeacherID();
                            SignA.screenClassId = ClassID;
                            SignA.screenClassName = ClassName;
                            if (!TextUtils.isEmpty(SignA.classNum)) {

                            }
                            startActivity(intent);
                            finish();
                        }
                        // Polling stops once the condition holds, even when the activity is
                        // already finishing and no screen was opened.
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    }
                    break;
                case 2:
                    // Once connected, this marks screenState "1" and sends the scanned ClientID
                    // with the current account's name through QrThrowingScreen, then stops the
                    // timer.
                    if (SignA.conState) {
                        SignA.screenState = "1";
                        if (activity != null && !activity.isFinishing()) {
                            Log.d("循环", "run11122222: " + System.currentTimeMillis());
                            QrThrowingScreen(ClassID, MyAccount.getAccount().getName(), ClientID);

                        }
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    }


                    break;
            }

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Polling stops while the screen is hidden; onResume starts it again through refreshCode.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same cancellation again, in case onStop did not run first.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
