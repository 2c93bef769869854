package com.norvolix.studyapp.ui.mine;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.HaruActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.servicelogic.JsonResponseCallBack;
import com.norvolix.studyapp.servicelogic.service.MineService;
import com.norvolix.studyapp.ui.login.LoginUtil;
import com.norvolix.studyapp.utils.AutoInjecter;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.InputUtils;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TSUtil;

/**
 * Changes the account password. `prepareChangePwd` reads the three fields, validates them with
 * `confirm`, and then calls `MineService.changePassword`. The `lock` flag keeps a second tap from
 * starting another request until the current one ends. On success the new password is stored on
 * the `User`, the login flow starts, and the screen closes.
 */
public class ChangePasswordActivity extends HaruActivity {
    private User user;
    private String pwd, newPwd, confirmPwd;

    @AutoInjecter.ViewInject(R.id.edTxt_pwd)
    private EditText edTxt_pwd;

    @AutoInjecter.ViewInject(R.id.edTxt_newPwd)
    private EditText edTxt_newPwd;

    @AutoInjecter.ViewInject(R.id.edTxt_confirmPwd)
    private EditText edTxt_confirmPwd;

    /**
     * Set when a tap is accepted and cleared when validation fails or the request reports success
     * or error; taps while it is set only show the during-handle toast.
     */
    private Boolean lock = false;

    @Override
    protected void afterInflated() {
        super.afterInflated();
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.theme_color));
        initData();
    }

    public void goBack(View view) {
        finish();
    }

    private void initData() {
        // Takes the `User` for the current account, which is later sent with the request and
        // updated on success.
        user = User.get(MyAccount.getAccount());
    }

    public void prepareChangePwd(View view) {
        if (!lock) {
            lock = true;
            pwd = edTxt_pwd.getText().toString();
            newPwd = edTxt_newPwd.getText().toString();
            confirmPwd = edTxt_confirmPwd.getText().toString();
            // Hides the keyboard through the new-password field before the toasts below can
            // appear.
            InputUtils.hideKeyboard(edTxt_newPwd);
            if (confirm()) {
                changePwd();
            } else {
                // A validation failure releases the lock immediately, since no request was sent.
                lock = false;
            }
        } else {
            TSUtil.showShort(getString(R.string.during_handle));
        }
    }

    private void changePwd() {
        MineService.instance().changePassword(user, pwd, newPwd, new JsonResponseCallBack<Boolean>() {
            @Override
            protected void onError(String tipMsg) {
                // Reports the message through `HttpUtils.hasNetWork`, then releases the lock so
                // the user can submit again.
                HttpUtils.hasNetWork(ChangePasswordActivity.this, tipMsg);
                lock = false;
            }

            @Override
            protected Boolean parseResponseData(String responseJson) {
                // The response body is parsed as a JSON boolean.
                return JSONObject.parseObject(responseJson, Boolean.class);
            }

            @Override
            protected void onTokenTimeOut(String msg) {
                // On token timeout the screen just closes, and `lock` is left unchanged.
                finish();
            }

            @Override
            protected void onSuccess(Boolean data) {
                lock = false;
                // A false result is routed to `onError` with a fixed message, which also shows it
                // and clears the lock.
                if (data) {
                    // Keeps the in-memory user in step with the password the server accepted.
                    user.Pwd = newPwd;
                    TSUtil.showShort("密码修改成功");
                    LoginUtil.getInstance().startLogin(getSelf(), 2);
                    getSelf().finish();
                } else {
                    onError("密码修改失败");
                }
            }
        });
    }

    /**
     * Checks run in order: original password present, new password 8 to 16 characters inclusive,
     * confirmation present, confirmation equal to the new one. Only the first failure shows a
     * toast, and the result is false. Example: an empty new password fails the length check, so
     * "新密码需8-16位" appears before any confirmation check.
     */
    public boolean confirm() {
        boolean flag = false;
        if (StringUtil.isnullorempty(pwd)) {
            TSUtil.showShort("请输入原密码");
        } else {
            // Length counts `String` characters, so 8 and 16 both pass while 7 and 17 fail.
            if (newPwd.length() >= 8 && newPwd.length() <= 16) {
                if (StringUtil.isnullorempty(confirmPwd)) {
                    TSUtil.showShort("新密码不能为空");
                } else {
                    if (confirmPwd.equals(newPwd)) {
                        flag = true;
                    } else {
                        TSUtil.showShort("两次密码输入不一致");
                    }
                }
            } else {
                TSUtil.showShort("新密码需8-16位");
            }
        }
        return flag;
    }

    @Override
    public int getContentViewID() {
        return R.layout.change_password_activity;
    }
}
