/*
 * Finishes login for a user who must also give a school name: the account, password and client ID
 * arrive as extras from start(), and the school name is typed here. initView reads the extras and
 * keeps the confirm button disabled while the field is blank. login() posts all four values and
 * waits for the callback. On success it stores the account and marks this as a normal login in
 * LoginUtil. It then reports the client ID and an active-user entry, and opens MainActivity.
 */
package com.norvolix.studyapp.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.servicelogic.service.AccountService;
import com.norvolix.studyapp.ui.MainActivity;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.request.RequestCall;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Extends BaseMvpActivity but uses no presenter, and its loading and error hooks are left empty;
 * the loading dialog is driven directly from login().
 */
public class LoginSchoolNameActivity extends BaseMvpActivity {

    /**
     * Package-private so the generated LoginSchoolNameActivity_ViewBinding can assign these views.
     */
    TextView check_btn;
    EditText et_school_name;

    String cid;
    String userName;
    String passWord;

    private RequestCall loginCall;

    /**
     * The extra keys set here must match the ones initView reads back; a mismatch leaves cid,
     * userName or passWord null and sends them as such in the login request.
     */
    public static void start(Context context, String cid, String userName, String passWord) {
        Intent intent = new Intent(context, LoginSchoolNameActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("userName", userName);
        intent.putExtra("passWord", passWord);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_school_name;
    }

    @Override
    public void initView() {

        cid = getIntent().getStringExtra("cid");
        userName = getIntent().getStringExtra("userName");
        passWord = getIntent().getStringExtra("passWord");

        // Enables the button only when the trimmed text is non-empty, so "   " leaves it disabled
        // at 0.5 alpha; the button's state before the first edit comes from the layout.
        et_school_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(et_school_name.getText().toString().trim())) {
                    check_btn.setEnabled(true);
                    check_btn.setAlpha(1f);
                } else {
                    check_btn.setEnabled(false);
                    check_btn.setAlpha(0.5f);
                }
            }
        });

        check_btn.setOnClickListener(v -> {
            // login() runs only when ClickUtils.isNotFastClick() returns true.
            if (ClickUtils.isNotFastClick()) {
                login();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(MyError e) {

    }

    public void back(View view) {
        LoginActivity.start(this, 0);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // loginCall stays null until login() has run once, so the null check covers leaving the
        // screen before the button is tapped.
        if (loginCall != null) {
            loginCall.cancel();
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void login() {
        // canCancel(false) stops the user from dismissing the dialog while the request is pending;
        // the onResponse callback below is the only place this class dismisses it.
        MyLoadingDialog.getInstance().show(this, "登录中，请稍等");
        MyLoadingDialog.getInstance().canCancel(false);
        JSONObject jo = new JSONObject();
        jo.put("Account", userName);
        jo.put("Pwd", passWord);
        jo.put("ClientID", cid);
        // The school name is trimmed the same way as in the text watcher, so the value sent is the
        // one that enabled the button.
        jo.put("SchoolName", et_school_name.getText().toString().trim());
        loginCall = MyOkHttpUtils.postNoToken(jo.toJSONString(), new API().LOGIN_URL);
        loginCall
                .execute(new NorvolixCallback<MyAccount>() {
                    @Override
                    protected boolean onSuccess(MyAccount account, String msg) {
                        if (account != null) {
                            // The server's account is filled in with the local cid, password and
                            // account name before it is saved, so the stored copy holds all of
                            // them.
                            account.setCid(cid);
                            account.setPWD(passWord);
                            account.setUserAccount(userName);

                            MyAccount.saveUpDateAccount(account);
                            // Both token flags are reset to false when a fresh login has just been
                            // saved.
                            MySP.setBoolean("isOutToken", false);
                            MySP.setBoolean("isTokenFinish", false);

                            // Reads back the account just stored, and the two service calls below
                            // take their token, user ID and cid from that copy.
                            MyAccount account1 = MyAccount.getAccount();

                            LoginInfo loginInfo = new LoginInfo();
                            // Recording NORMAL_LOGIN makes LoginUtil.startLogin open LoginActivity
                            // rather than UniversityLoginActivity the next time login is needed.
                            loginInfo.loginType = LoginInfo.NORMAL_LOGIN;
                            LoginUtil.getInstance().saveLoginInfo(LoginSchoolNameActivity.this, loginInfo);

                            AccountService.updateClientId(account1.getCid(), account1.getToken(), account1.getUserID(), account1.getName(), new NorvolixCallback<Boolean>() {
                                @Override
                                protected boolean onSuccess(Boolean aBoolean, String msg) {
                                    return true;
                                }
                            });
                            // The current time at minute precision on a 24-hour clock, passed to
                            // addActiveUser as its date argument.
                            String endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());

                            AccountService.addActiveUser(account1.getToken(), account1.getUserID(), endDate, new NorvolixCallback<Boolean>() {
                                @Override
                                protected boolean onSuccess(Boolean aBoolean, String msg) {
                                    return false;
                                }
                            });
                            // The ISLOGIN extra tells MainActivity it was opened right after a
                            // login; this activity finishes so Back does not return to it.
                            Intent intent = new Intent(LoginSchoolNameActivity.this, MainActivity.class);
                            intent.putExtra("ISLOGIN", true);
                            startActivity(intent);
                            LoginSchoolNameActivity.this.finish();


                        }
                        return true;
                    }

                    @Override
                    protected boolean onResponse(MyAccount myAccount, String msg) {
                        // A message is shown as a toast unless it contains the fixed substring
                        // checked here, so messages with that text are not shown.
                        if (msg != null && !msg.contains("成功")) {
                            TSUtil.showShort(msg);
                        }
                        // Sets the button clickable again and dismisses the dialog opened in
                        // login().
                        check_btn.setClickable(true);
                        MyLoadingDialog.getInstance().dismiss();
                        return false;
                    }


                    @Override
                    protected boolean onFailure(MyAccount account, String msg) {
                        TSUtil.showLong("验证失败\n请联系管理员或重新验证！");
                        return true;
                    }


                    @Override
                    protected boolean onSchoolName(MyAccount myAccount, String msg) {
                        TSUtil.showLong("验证失败\n请联系管理员或重新验证！");
                        return true;
                    }
                });
    }
}
