/*
 * Receives phone and code through the extras set by start, checks the two password fields on the
 * device, and asks SetNewPwdPresenter to reset; the presenter answers through resetSuccess or
 * resetFailed. Errors found on the device and errors from the server all land in error_tip_tv,
 * which is hidden again only when a valid attempt is sent. A successful reset opens the login
 * screen and finishes this one.
 */
package com.norvolix.studyapp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.login.newContract.SetNewPwdContract;
import com.norvolix.studyapp.ui.login.newPresenter.SetNewPwdPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

/**
 * Last step of finding a password: the new password twice, sent with the verified phone and code.
 */
public class SetNewPwdActivity extends BaseMvpActivity<SetNewPwdPresenter> implements SetNewPwdContract.View {
    TextView sure_btn;
    EditText first_pwd;
    ImageView pwd_eye_img;
    EditText second_pwd;
    TextView error_tip_tv;

    String phone;
    String code;
    /**
     * Holds one visibility state shared by both password fields; it starts hidden.
     */
    boolean showPwd = false;

    public static void start(Activity activity, String phone, String code) {
        Intent intent = new Intent(activity, SetNewPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_pwd;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SetNewPwdPresenter();
    }

    @Override
    public void initView() {
        // The extras are read here, so phone and code are null if the activity was opened without
        // start.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        pwd_eye_img.setOnClickListener(v -> {
            showPwd = !showPwd;
            // Both fields switch together, so the user can compare what was typed in each.
            first_pwd.setTransformationMethod(showPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            second_pwd.setTransformationMethod(showPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        });
        sure_btn.setOnClickListener(v -> {
            String pwd = first_pwd.getText().toString();
            // Only the first field is tested for emptiness. A filled first field with an empty
            // second one fails the match check below instead.
            if (TextUtils.isEmpty(pwd)) {
                showError("请输入新密码");
            } else if (!pwd.equals(second_pwd.getText().toString())) {
                showError("两次输入的密码不一致");
            } else {
                // INVISIBLE rather than GONE keeps the tip's space in the layout, so the form does
                // not shift when errors come and go.
                error_tip_tv.setVisibility(View.INVISIBLE);
                mPresenter.resetPwd(phone, code, pwd);
            }
        });
    }

    private void showError(String error) {
        error_tip_tv.setText(error);
        error_tip_tv.setVisibility(View.VISIBLE);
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
    public void resetSuccess(boolean resetFlag) {
        // A false flag keeps the user on this screen with a failure text in the tip, the same way
        // a local error is shown.
        if (resetFlag) {
            TSUtil.showShort("密码重置成功，请重新登录");
            LoginActivity.start(this, LoginActivity.ENTANCETYPE.FIRSTTIME);
            finish();
        } else {
            showError("密码重置失败");
        }
    }

    @Override
    public void resetFailed(String error) {
        showError(error);
    }

    @Override
    public void onError(MyError error) {

    }
}
