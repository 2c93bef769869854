/*
 * Shows the sign-in screen and uses the "entrance" extra passed by start() to decide whether it is
 * needed at all. On a first-time launch with a stored token, it refreshes the push client ID,
 * reports the user as active, asks the server for its time to renew the token, and goes straight
 * to MainActivity. Otherwise it runs the version check and waits for input. The login button,
 * bound in onResume, posts the account name, password and push client ID, saves the returned
 * MyAccount, records the login type and opens MainActivity. The scan icon opens ScanActivity only
 * once camera and storage permissions are held.
 */
package com.norvolix.studyapp.ui.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.service.GeTuiSrtvice;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.servicelogic.service.AccountService;
import com.norvolix.studyapp.ui.ChangeIPActivity;
import com.norvolix.studyapp.ui.MainActivity;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.ui.home.ScanActivity;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.Md5Utils;
import com.norvolix.studyapp.utils.ResUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.Toasts;
import com.norvolix.studyapp.utils.downloader.VersionUpdater;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.norvolix.studyapp.widget.WarmDialog;
import com.igexin.sdk.PushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class LoginActivity extends Activity {
    private View btnLogin;
    private EditText edtUserName;
    private EditText edtPassword;
    private TextView changeIPView;
    private ImageView scanImg;
    public StringBuilder geTuiContent;
    /**
     * Sent as ClientID with the login request. The login click handler fills it, trying the push
     * SDK first, then the stored account, then the literal "1".
     */
    private String cid = ""; //个推clientId
    /**
     * Request code checked in onRequestPermissionsResult. With the value 0, a result for code 0
     * re-initialises the push SDK and does not reach the superclass.
     */
    private int REQUEST_PERMISSION = 0;
    /**
     * Copied from the "entrance" extra in onCreate and matched against the ENTANCETYPE values.
     */
    int entrance = 0;
    /**
     * Kept so that onDestroy can cancel a login request that is still in flight.
     */
    private RequestCall loginRequestCall;

    private TextView VersionView;  //被用于显示版本号
    TextView find_pwd_tv;

    /**
     * At most one institution dialog exists: if one is showing, the call returns; a hidden
     * leftover is dismissed and dropped before a new one is built with the login_dialog style.
     */
    public void chooseUniversity(View view) {
        if (institutionalChoiceDialog != null && institutionalChoiceDialog.isShowing()) {
            return;
        }
        if (institutionalChoiceDialog != null) {
            institutionalChoiceDialog.dismiss();
            institutionalChoiceDialog = null;
        }
        institutionalChoiceDialog = new InstitutionalChoiceDialog(this, R.style.login_dialog);
        institutionalChoiceDialog.show();
    }

    InstitutionalChoiceDialog institutionalChoiceDialog;

    /**
     * Holds the activity only through a weak reference, so a queued message does not keep the
     * activity in memory. Its handleMessage does nothing.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<LoginActivity> mActivity;

        public MyHandler(LoginActivity activity) {
            mActivity = new WeakReference<LoginActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

        }
    }

    @SuppressLint("HandlerLeak")
    MyHandler myHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launcher starts this activity while other activities already sit below it in
        // the task, it finishes at once instead of adding a second sign-in screen on top.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        setContentView(R.layout.login_activity);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // A missing extra yields 0, which is ENTANCETYPE.FIRSTTIME, so a plain launcher start
        // takes the first-time branch.
        entrance = getIntent().getIntExtra("entrance", 0);
        /**** 初始化控件 *****/
        initView();
        /**** 个推初始化 *****/
        initPush();
        // Any value other than the three ENTANCETYPE constants matches no case, so only the views
        // and push setup run.
        switch (entrance) {
            case ENTANCETYPE.TOKENTIMEOUT:  //被踢等其他异常情况
                // The warning dialog is built with an empty message string. The last user name is
                // prefilled so only the password needs to be typed again.
                new WarmDialog(LoginActivity.this, "").show();
                if (MyAccount.getAccount() != null) {
                    edtUserName.setText(MyAccount.getAccount().getUserAccount());
                }
                checkPermissionAndUpdate();
                break;
            case ENTANCETYPE.FIRSTTIME:  //第一次
                // 检测网络
                if (!HttpUtils.isNetworkConnected(this)) {
                    TSUtil.showShort("当前无网络,请检查您的网络设置");
                    return;
                }
                // This flag is cleared to false after a successful login. While it is true, the
                // stored account counts as signed out and only its user name is reused.
                if (MySP.getBoolean("isOutToken")) { //被踢等情况
                    if (MyAccount.getAccount() != null) {
                        new WarmDialog(LoginActivity.this, "").show();
                        edtUserName.setText(MyAccount.getAccount().getUserAccount());
                    }
                    checkPermissionAndUpdate();
                } else {
                    MyAccount account = MyAccount.getAccount();
                    if (account != null) {
                        //刷新CID
                        account.setCid(PushManager.getInstance().getClientid(this));
                        MyAccount.saveUpDateAccount(account);  //修改账户数据
                        // A non-empty stored token lets the user skip the sign-in screen. An empty
                        // token falls through to the update check and manual login.
                        if (!TextUtils.isEmpty(MyAccount.getAccount().getToken())) {
                            //更新CID
                            AccountService.updateClientId(account.getCid(), account.getToken(), account.getUserID(), account.getName(),
                                    new NorvolixCallback<Boolean>() {
                                        @Override
                                        protected boolean onSuccess(Boolean data, String msg) {

                                            return true;
                                        }
                                    });
                            //添加活跃用户 日期格式为 yyyy-MM-dd HH:mm
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            //格式化为相应的格式。
                            String FormatDate = simpleDateFormat.format(new Date());
                            //添加活跃用户 根据Token、UserID
                            AccountService.addActiveUser(account.getToken(), account.getUserID(), FormatDate, new NorvolixCallback<Boolean>() {
                                @Override
                                protected boolean onSuccess(Boolean data, String msg) {
                                    return false;
                                }
                            });

                            //获取当前时间
                            String url = new API().GETNOW.replace("onlineclass/","");
                            MyOkHttpUtils.postNoToken(new JSONObject().toJSONString(), url)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            Log.d("onError", "onError: ");

                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            // The Data field holds the server time as text.
                                            // renewalToken parses it with the pattern yyyy-MM-dd
                                            // HH:mm:ss and returns without a request if parsing
                                            // fails.
                                            if (response != null) {
                                                response = response.trim();
                                                JSONObject object = JSONObject.parseObject(response);
                                                String toToken = object.getString("Data");  //返回的时间
                                                if (toToken != null && !toToken.isEmpty()) {
                                                    //Token续期
                                                    renewalToken(toToken);
                                                }

                                            }
                                        }
                                    });

                            //跳过登录
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        } else {
                            checkPermissionAndUpdate();
                        }
                    } else {
                        checkPermissionAndUpdate();
                    }
                }
                break;
            case ENTANCETYPE.FOURCEOUT: //强制退出，
                // The loading dialog is shown and dismissed within the same synchronous block. The
                // only real work is prefilling the last user name and starting the update check.
                MyLoadingDialog.getInstance().show(this, "应用初始化");
                if (MyAccount.getAccount() != null) {
                    edtUserName.setText(MyAccount.getAccount().getUserAccount());
                }
                MyLoadingDialog.getInstance().dismiss();
                checkPermissionAndUpdate();
                break;
        }
    }

    private void checkUpdate() {
        String url = "https://push.update-server.example:60001/version.txt";//从网上获取新版本的信息的网络地址
        // Any downloaded APK is stored in an "update_apk" entry under the app's folder on external
        // storage. The version text comes from a fixed server address.
        String apkPath = ResUtil.getSdCard().getAbsolutePath() + File.separator + ResUtil.getAppPackagePath() + File.separator + "update_apk";//新版本apk保存路径
        new VersionUpdater(url, apkPath).check(this, false);//比较新旧版本
    }

    private void checkPermissionAndUpdate() {
        // Despite its name, this method performs no permission step. It only starts the version
        // check.
        checkUpdate();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The click listener is set again on every resume, replacing the previous one, so it
        // always reads the current text fields.
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拿到clientId
                cid = PushManager.getInstance().getClientid(LoginActivity.this);
                MyAccount account = MyAccount.getAccount();
                // After this fallback chain, cid is never empty: it is the SDK client ID, the
                // stored account's non-empty cid, or "1".
                if (TextUtils.isEmpty(cid)) {
                    if (account != null) {
                        cid = account.getCid();
                        if (TextUtils.isEmpty(cid)) {
                            cid = "1";
                        }
                    } else {
                        cid = "1";
                    }
                }
                if (TextUtils.isEmpty(cid)) {
                    TSUtil.showShort("应用程序尚未初始化，无法登录，请稍后");
                } else {
                    // 输入用户名为空
                    if (TextUtils.isEmpty(edtUserName.getText().toString())) {
                        TSUtil.showShort("用户名不能为空");
                        return;
                    }
                    // 输入密码为空
                    if (TextUtils.isEmpty(edtPassword.getText().toString())) {
                        TSUtil.showShort("密码不能为空");
                        return;
                    }
                    // 登录按钮不可点击
                    btnLogin.setClickable(false);
                    MyLoadingDialog.getInstance().show(LoginActivity.this, "登录中，请稍等");
                    MyLoadingDialog.getInstance().canCancel(false);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Account", edtUserName.getText().toString());
                    jsonObject.put("Pwd", edtPassword.getText().toString());
                    jsonObject.put("ClientID", cid);
                    loginRequestCall = MyOkHttpUtils.postNoToken(jsonObject.toJSONString(), new API().LOGIN_URL);
                    loginRequestCall.execute(new NorvolixCallback<MyAccount>() {
                                @Override
                                protected boolean onResponse(MyAccount loginAccount, String res) {
                                    // Server messages that do not contain the success word are
                                    // shown to the user. The button and dialog are reset either
                                    // way.
                                    if (res != null) {
                                        if (!res.contains("成功")) {
                                            TSUtil.showShort(res);
                                        }
                                    }
                                    // 按钮恢复可点击
                                    btnLogin.setClickable(true);
                                    // 对话框消失
                                    MyLoadingDialog.getInstance().dismiss();
                                    return false;
                                }

                                @Override
                                protected boolean onSchoolName(MyAccount loginAccount, String schoolName) {
                                    // When the server reports a school name, the entered
                                    // credentials and cid are passed to LoginSchoolNameActivity,
                                    // and this screen closes.
                                    LoginSchoolNameActivity.start(LoginActivity.this, cid, edtUserName.getText().toString(), edtPassword.getText().toString());
                                    finish();
                                    return true;
                                }

                                @Override
                                protected boolean onSuccess(MyAccount loginAccount, String msg) {
                                    if (loginAccount != null) {

                                        // The account is saved before it is re-read below, so the
                                        // stored copy carries the cid, password and user name
                                        // entered here.
                                        loginAccount.setCid(cid);
                                        //存储密码
                                        loginAccount.setPWD(edtPassword.getText().toString());
                                        loginAccount.setUserAccount(edtUserName.getText().toString());
                                        MyAccount.saveUpDateAccount(loginAccount);
                                        /*** Bugly初始化 ***/
                                        initBugly();
                                        //账号是否无效
                                        MySP.setBoolean("isOutToken", false);
                                        MySP.setBoolean("isTokenFinish", false);
                                        // Re-read from storage rather than reusing loginAccount,
                                        // so the client ID and active-user calls use the copy just
                                        // saved.
                                        MyAccount account = MyAccount.getAccount();
                                        //储存登录账号方式
                                        LoginInfo loginInfo = new LoginInfo();
                                        // Recorded so that later screens can tell a normal account
                                        // login from a school login.
                                        loginInfo.loginType = LoginInfo.NORMAL_LOGIN;
                                        LoginUtil.getInstance().saveLoginInfo(LoginActivity.this, loginInfo);

                                        //更新CID
                                        AccountService.updateClientId(account.getCid(), account.getToken(), account.getUserID(), account.getName(),
                                                new NorvolixCallback<Boolean>() {
                                                    @Override
                                                    protected boolean onSuccess(Boolean data, String msg) {

                                                        return true;
                                                    }
                                                });
                                        //添加活跃用户 日期格式为 yyyy-MM-dd HH:mm
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                        //格式化为相应的格式。
                                        String FormatDate = simpleDateFormat.format(new Date());
                                        //添加活跃用户 根据Token、UserID
                                        AccountService.addActiveUser(account.getToken(), account.getUserID(), FormatDate, new NorvolixCallback<Boolean>() {
                                            @Override
                                            protected boolean onSuccess(Boolean data, String msg) {
                                                return false;
                                            }
                                        });

                                        //跳转到首页
                                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                        // ISLOGIN marks this start as a fresh manual login, unlike
                                        // the auto-login start in onCreate, which sets no extra.
                                        intent.putExtra("ISLOGIN", true);
                                        startActivity(intent);
                                        finish();
                                    }
                                    return true;
                                }
                            });
                }
            }
        });


        // Bound in onResume together with the login button, so it is refreshed on every resume.
        find_pwd_tv.setOnClickListener(v->{
            FindPwdByPhoneActivity.start(LoginActivity.this);
        });
    }

    /**
     * Builds a signed body from the server time. For a parsed time of 1,700,000,000,123 ms,
     * integer division gives s = 1700000000, and sign is Md5Utils.md5Encryption of "1700000000"
     * followed by a fixed suffix. The new token from Data replaces the stored one.
     */
    private void renewalToken(String endDateTime) {
        //修改Token
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        try {
            // The parse uses the device's default time zone, so the same text gives different
            // seconds in different zones.
            date = simpleDateFormat2.parse(endDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure leaves date null, and the method returns quietly without asking for
        // renewal.
        if (date == null) {
            return;
        }
        //转换为秒
        long s = date.getTime() / 1000;
        //签名
        String sign = Md5Utils.md5Encryption(s + "&2020");
        //传参 关键
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sign", sign);
        jsonObject.put("timestamp", s);

        MyAccount account = MyAccount.getAccount();
        // Without a stored account there is nothing to save a new token into, so no request is
        // sent.
        if (account == null) {
            return;
        }
        String url = new API().RENEWALTOKEN.replace("onlineclass/","");
        // Unlike the time request, this uses post rather than postNoToken. A network error shows a
        // toast, while an empty Data value is ignored silently.
        MyOkHttpUtils.post(jsonObject.toJSONString(), url)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toasts.showToast("Token续期失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            response = response.trim();
                            JSONObject object = JSONObject.parseObject(response);
                            String toToken = object.getString("Data");
                            // Only a non-empty Data value replaces the token. The updated account
                            // is saved so that later launches use it.
                            if (toToken != null && !toToken.isEmpty()) {
                                account.setToken(toToken);
                                MyAccount.saveUpDateAccount(account);
                            }
                        }
                    }
                });
    }


    public void initBugly() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads are allowed from the main process, whose name equals the package name, and also
        // when the process name cannot be read, because null passes the check.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
        //get渠道
        CrashReport.setAppChannel(context, "开发环境");
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();

        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    // 初始化控件
    private void initView() {
        btnLogin = findViewById(R.id.login_btn);
        edtUserName = (EditText) findViewById(R.id.login_userName);
        edtPassword = (EditText) findViewById(R.id.login_password);
        changeIPView = (TextView) findViewById(R.id.changeIP);
        scanImg = findViewById(R.id.scan_img);
        VersionView = findViewById(R.id.VersionView);
        find_pwd_tv=findViewById(R.id.find_pwd_tv);
        // The label shows the API version constant from Contants inside the platform title.
        VersionView.setText("博思智慧学习平台（V" + Contants.CURRENTAPIVERSION
                + "）");

        // The change-IP entry is hidden, but its listener is still attached and opens
        // ChangeIPActivity if the view is ever shown.
        changeIPView.setVisibility(View.GONE);

        changeIPView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ChangeIPActivity.class);

                startActivity(intent);
            }
        });

        //扫码登录
        scanImg.setOnClickListener(ignored -> {
            // All three permissions must already be granted to open the scanner directly. Request
            // code 101 and scanType 1 match the second path below.
            if (XXPermissions.isHasPermission(this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
                Intent intent = new Intent(LoginActivity.this, ScanActivity.class);
                intent.putExtra("scanType", 1);
                startActivityForResult(intent,101);
            }else{
                new AlertDialog.Builder(this)
                        .setMessage("需要相机权限和存储权限使用扫一扫功能，是否同意获取")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                XXPermissions.with(LoginActivity.this)
                                        .permission(Permission.CAMERA)

                                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                        .permission(Permission.READ_EXTERNAL_STORAGE)

                                        .request(new OnPermission() {
                                            @Override
                                            public void hasPermission(List<String> granted, boolean isAll) {

                                                // isAll is true only when all three permissions were
                                                // granted. A partial grant shows the same refusal
                                                // message as noPermission.
                                                if (isAll) {
                                                    Intent intent = new Intent(LoginActivity.this, ScanActivity.class);
                                                    intent.putExtra("scanType", 1);
                                                    startActivityForResult(intent,101);
                                                } else {
                                                    TSUtil.showLong("您未同意相关权限，将无法使用相机功能");
                                                }
                                            }

                                            @Override
                                            public void noPermission(List<String> denied, boolean quick) {
                                                TSUtil.showLong("您未同意相关权限，将无法使用相机功能");
                                            }
                                        });

                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }

        });
    }

    /**
     * 个推相关
     * 数据源加载...
     * 个推cid
     */
    private void initPush() {
        // The SDK finds MyIntentService in the manifest; its messages need GeTuiSrtvice's handler.
        PushManager.getInstance().initialize(this.getApplicationContext());
        // Starts the push service, then copies its static payloadData reference into geTuiContent
        // if one is already set.
        startService(new Intent(this, GeTuiSrtvice.class));
        if (GeTuiSrtvice.payloadData != null) {
            geTuiContent = GeTuiSrtvice.payloadData;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           int[] grantResults) {
        // requestCode 就是初始化SDK时传入的值
        if (requestCode == REQUEST_PERMISSION) {
            // 检测是否允许 phone, storage 权限
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                PushManager.getInstance().initialize(this.getApplicationContext());
            } else {
                PushManager.getInstance().initialize(this.getApplicationContext());
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // Code 1001 is the one checkPermiss requests. It also reaches the superclass above,
        // because it is not REQUEST_PERMISSION.
        if (requestCode == 1001) {
            //摄像头权限申请，被取消时结果为空
            boolean granted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                Intent intent = new Intent(LoginActivity.this, ScanActivity.class);
                intent.putExtra("scanType", 1);
                startActivityForResult(intent,101);
            } else {
                Toast.makeText(this, "请打开相机拍照权限", Toast.LENGTH_LONG).show();
            }
        }

    }


    /**
     * Callers pass one of the ENTANCETYPE values, which onCreate reads back from the "entrance"
     * extra.
     */
    public static void start(Context context, int entrance) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("entrance", entrance);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the login callbacks from touching views after the activity is gone.
        if (loginRequestCall != null) {
            loginRequestCall.cancel();
        }
    }

    /**
     * Shows the loading dialog on the UI thread and then saves the given account on a background
     * thread. onPostExecute does nothing more than call the superclass.
     */
    class MyAsyncTask extends AsyncTask<MyAccount, Void, Void> {
        @Override
        protected void onPreExecute() {
            MyLoadingDialog.getInstance().show(LoginActivity.this, "登录中，请稍等");
        }

        @Override
        protected Void doInBackground(MyAccount... params) {
            MyAccount.saveUpDateAccount(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Returns true below Android M or when the camera is already granted. Otherwise it shows a
     * confirmation dialog, returns false, and the request with code 1001 is answered later in
     * onRequestPermissionsResult.
     */
    private boolean checkPermiss() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                new AlertDialog.Builder(this)
                        .setMessage("使用照相机需要打开相机权限，是否同意？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                requestPermissions(new String[]{Manifest.permission.CAMERA},
                                        1001);
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false)
                        .show();
                return false;

            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Values passed as the "entrance" extra through start(), selecting the branch in onCreate.
     */
    public interface ENTANCETYPE {
        int FIRSTTIME = 0;   //第一次登录
        int TOKENTIMEOUT = 1; //被踢等其他原因
        int FOURCEOUT = 2;   //强制退出
    }
}
