/*
 * Verifies the current password before phone binding. The next button is enabled only while the
 * field is non-empty. Tapping it hides the keyboard, sends the text to the presenter, and disables
 * the button until `checkPwdSuccess` or `checkFailed` reports back. On a confirmed password it
 * opens `BindPhoneActivity` with that same password and closes itself; otherwise it shows a toast
 * and allows another try.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.mine.newContract.BindPhoneCheckPwdContract;
import com.norvolix.studyapp.ui.mine.newPresenter.BindPhoneCheckPwdPresenter;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.InputUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

/**
 * 一. 类的概要: 绑定手机之前 需要验证密码的正确性 界面
 */

public class BindPhoneCheckPwdActivity extends BaseMvpActivity<BindPhoneCheckPwdPresenter> implements BindPhoneCheckPwdContract.View {

    TextView title_tv;
    /**
     * Declared and bound as a `TextView`, and only its text is read here.
     */
    TextView edTxt_pwd;
    TextView next_btn;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BindPhoneCheckPwdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
        // Same rule as the bind screen: no phone on the account means "bind" wording, otherwise
        // "change" wording.
        if (TextUtils.isEmpty(MyAccount.getAccount().getPhone())) {
            title_tv.setText("绑定手机号码");
        } else {
            title_tv.setText("更换手机号码");
        }
        edTxt_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty input enables the button, with no length rule at this step.
                if (s.length() > 0) {
                    next_btn.setAlpha(1f);
                    next_btn.setEnabled(true);
                } else {
                    next_btn.setAlpha(0.5f);
                    next_btn.setEnabled(false);
                }
            }
        });

        next_btn.setOnClickListener(view -> {
            if (ClickUtils.isNotFastClick()) {
                InputUtils.hideKeyboard(view);
                mPresenter.checkPwd(edTxt_pwd.getText().toString());
                // Disabling right after the request blocks duplicate submissions while the check
                // is running.
                next_btn.setEnabled(false);
            }
        });
    }

    public void goBack(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_check_pwd;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BindPhoneCheckPwdPresenter();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError e) {

    }

    @Override
    public void checkPwdSuccess(boolean data) {
        // The password is read from the field again and carried forward, because the bind screen
        // needs it for its SMS requests.
        if (data) {
            BindPhoneActivity.start(this, edTxt_pwd.getText().toString());
            finish();//一次性
        } else {
            TSUtil.showLong("密码错误");
        }
        // Re-enabled on both outcomes so a rejected password can be retried.
        next_btn.setEnabled(true);
    }

    @Override
    public void checkFailed(String message) {
        TSUtil.showLong(message);
        next_btn.setEnabled(true);
    }
}
