/*
 * Login screen that starts the push SDK and, depending on the "entrance" extra, skips straight to
 * MainActivity or fills in saved credentials. On resume it attaches a login handler. That handler
 * needs a push client id, posts the account and password, saves the returned account and opens
 * MainActivity. It then sends message 0 to a weak-reference handler, which requests
 * integration/experience points and saves them on a background task. Pending login and points
 * requests are cancelled when the activity is destroyed.
 */
package com.norvolix.studyapp.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.service.GeTuiSrtvice;
import com.norvolix.studyapp.service.MyIntentService;
import com.norvolix.studyapp.service.MyPushService;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.igexin.sdk.PushManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;

import okhttp3.Call;

public class LoginActivity extends Activity {


    /**
     * Created before the task-root check, so it exists even when onCreate returns early.
     */
    MyHandler myHandler;
    /**
     * Push client id sent with the login request and stored on the saved account.
     */
    private String cid = "";
    /**
     * Request code for the permission request; onRequestPermissionsResult matches results against
     * it.
     */
    private int REQUEST_PERMISSION = 0;
    private Class userPushService = MyPushService.class;
    /**
     * Holds one of the ENTANCETYPE codes; a missing extra gives 0, which is FIRSTTIME.
     */
    int entrance = 0;
    private View btnLogin;
    private EditText edtUserName;
    private EditText edtPassword;
    public StringBuilder geTuiContent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myHandler = new MyHandler(this);
        // When this instance is not the task root and came from a launcher MAIN intent, it
        // finishes at once and the existing task stays in front instead of a second login screen
        // being stacked.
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
        Statusbar.translucentStatusBar(this);
        entrance = getIntent().getIntExtra("entrance", 0);
        initView();
        initPush();
        // FIRSTTIME: with no network it shows a toast and stays here. With a saved account that
        // has a non-empty token it opens MainActivity without sending a login request. Otherwise
        // the user logs in manually.
        switch (entrance) {
            case ENTANCETYPE.FIRSTTIME:
                if (!HttpUtils.isNetworkConnected(this)) {
                    TSUtil.showShort("当前无网络,请检查您的网络设置");
                    return;
                }

                if (MyAccount.getAccount() != null && !TextUtils.isEmpty(MyAccount.getAccount().getToken())) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                }
                break;
            // TOKENTIMEOUT: fills in both the saved account name and password. The loading dialog
            // is dismissed only inside the saved-account branch.
            case ENTANCETYPE.TOKENTIMEOUT:
                // token过期
                MyLoadingDialog.getInstance().show(LoginActivity.this, "应用初始化");
                if (MyAccount.getAccount() != null) {
                    edtUserName.setText(MyAccount.getAccount().getUserAccount());
                    edtPassword.setText(MyAccount.getAccount().getPWD());
                    MyLoadingDialog.getInstance().dismiss();
                }
                break;
            // FOURCEOUT: fills in only the account name, so the password must be typed again.
            case ENTANCETYPE.FOURCEOUT:
                // 在其他地方被挤下线
                MyLoadingDialog.getInstance().show(LoginActivity.this, "应用初始化");
                if (MyAccount.getAccount() != null) {
                    edtUserName.setText(MyAccount.getAccount().getUserAccount());
                    MyLoadingDialog.getInstance().dismiss();
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is set again on every resume and replaces the earlier one.
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefers the SDK's current client id and falls back to the one stored on the
                // saved account. An empty result blocks login with a toast.
                cid = PushManager.getInstance().getClientid(LoginActivity.this);
                MyAccount account = MyAccount.getAccount();
                if (TextUtils.isEmpty(cid)) {
                    if (account != null) {
                        cid = account.getCid();
                    } else {
                        cid = "";
                    }
                }
                if (TextUtils.isEmpty(cid)) {
                    TSUtil.showShort("应用程序尚未初始化，无法登录，请稍后");
                } else {
                    // The button is disabled and the dialog cannot be cancelled until onResponse
                    // turns them back, which stops a second submission while one is pending.
                    btnLogin.setClickable(false);
                    MyLoadingDialog.getInstance().show(LoginActivity.this, "登录中，请稍等");
                    MyLoadingDialog.getInstance().canCancel(false);
                    OkHttpUtils
                            .post()
                            .url("https://push.company.example:60002/api/User/GetLogin")
                            .addParams("Account", edtUserName.getText().toString())
                            .addParams("Pwd", edtPassword.getText().toString())
                            .addParams("ClientID", cid)
                            .build()
                            .execute(new NorvolixCallback<MyAccount>() {
                                @Override
                                protected boolean onSuccess(MyAccount account, String msg) {
                                    // Stores the client id, the typed password and the account
                                    // name on the returned account before saving it. The
                                    // TOKENTIMEOUT and FOURCEOUT branches later read these values
                                    // back.
                                    if (null != account) {
                                        account.setCid(cid);
                                        account.setPWD(edtPassword.getText().toString());
                                        account.setUserAccount(edtUserName.getText().toString());
                                        MyAccount.saveUpDateAccount(account);
                                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                        intent.putExtra("ISLOGIN", true);
                                        startActivity(intent);
                                        // The handler message is processed after this callback
                                        // returns, so finish() below has already run by the time
                                        // the points request starts.
                                        myHandler.sendEmptyMessage(0);
                                        finish();
                                    }
                                    return true;
                                }

                                @Override
                                protected boolean onResponse(MyAccount account, String msg) {
                                    // Shows the server message, re-enables the button and closes
                                    // the dialog so the user can try again.
                                    TSUtil.showShort(msg);
                                    btnLogin.setClickable(true);
                                    MyLoadingDialog.getInstance().dismiss();
                                    return false;
                                }
                            });
                }
            }
        });
    }

    private void initView() {
        btnLogin = findViewById(R.id.login_btn);
        edtUserName = (EditText) findViewById(R.id.login_userName);
        edtPassword = (EditText) findViewById(R.id.login_password);
    }

    /**
     * 初始化个推服务
     */
    private void initPush() {
        PackageManager pkgManager = getPackageManager();

        boolean sdCardWritePermission = pkgManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;
        boolean phoneSatePermission = pkgManager.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED;

        // && binds tighter than ||, so this reads (SDK >= 23 and no storage permission) or no
        // phone-state permission. For example, SDK 21 with phone-state denied still requests
        // permissions.
        if (Build.VERSION.SDK_INT >= 23 && !sdCardWritePermission || !phoneSatePermission) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION);
        } else {
            // Reached only when phone-state is granted and storage is either granted or the SDK is
            // below 23.
            PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
        }
        // 注册接收推送数据的 IntentService
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), MyIntentService.class);
        // Keeps a reference to any payload already held by GeTuiSrtvice.
        if (GeTuiSrtvice.payloadData != null) {
            geTuiContent = GeTuiSrtvice.payloadData;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both branches start the push SDK, so denying either permission does not stop
        // initialization.
        if (requestCode == REQUEST_PERMISSION) {
            // Both permissions count as granted only with exactly two results that are both
            // granted.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            } else {
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Delegates straight to start and does no other work.
     */
    public static void cleanCacheAndStart(Context context) {
        start(context);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Builds GET calls for the login and points URLs and calls cancel on each.
        OkHttpUtils.get()
                .url("https://push.company.example:60002/api/User/GetLogin")
                .build()
                .cancel();
        OkHttpUtils.get()
                .url("https://push.company.example:60002/api/Person/GetInte_Exp")
                .build()
                .cancel();
    }

    /**
     * Values 0, 1, 2 read from the "entrance" extra in onCreate.
     */
    interface ENTANCETYPE {
        /**
         * 默认进入此activity
         */
        int FIRSTTIME = 0;

        /**
         * Token过期 重新登录
         */
        int TOKENTIMEOUT = FIRSTTIME + 1;

        /**
         * 强制下线
         */
        int FOURCEOUT = TOKENTIMEOUT + 1;
    }

    //获取积分经验
    private void getIntegrationCount() {
        // Reads the token and user id from MyAccount.getAccount(), so a saved account must already
        // exist, as it does after a successful login. Request errors are ignored.
        OkHttpUtils
                .post()
                .url("https://push.company.example:60002/api/Person/GetInte_Exp")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("UserId", MyAccount.getAccount().getUserID())
                .build()
                .execute(
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The response is unwrapped first; an empty payload ends the
                                // update without saving.
                                String json = MyHttpMessage.parseJsonToClass(response);
                                if (TextUtils.isEmpty(json)) return;
                                MyAccount account = MyAccount.getAccount();
                                // Sets the count from the payload's "IntegrationCount" key, then
                                // saves the account on a background thread.
                                account.setIntegrationCount(JSON.parseObject(json).getInteger("IntegrationCount"));
                                new MyAsyncTask().execute(account);
                            }
                        }

                );
    }

    /**
     * Shows a dialog, saves the account off the main thread, then opens MainActivity. Each UI step
     * is skipped once the activity is finishing. After a normal login the activity has already
     * finished, so only the save takes effect.
     */
    class MyAsyncTask extends AsyncTask<MyAccount, Void, Void> {

        @Override
        protected void onPreExecute() {
            if (isFinishing()) return;
            MyLoadingDialog.getInstance().show(LoginActivity.this, "登录中，请稍等");
        }

        @Override
        protected Void doInBackground(MyAccount... params) {
            // Only the first argument is saved; execute is always called here with one account.
            MyAccount.saveUpDateAccount(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (isFinishing()) return;
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Static, and holds the activity only through a WeakReference, so queued messages do not keep
     * a destroyed activity alive.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<LoginActivity> mActivity;

        public MyHandler(LoginActivity activity) {
            mActivity = new WeakReference<LoginActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only message 0 is handled; it is ignored once the activity has been collected.
            if (msg.what == 0) {
                if (mActivity.get() == null) {
                    return;
                }
                mActivity.get().getIntegrationCount();

            }
        }
    }

}
