/*
 * Runs a two-step password reset by phone: the user enters a mobile number and requests an SMS
 * code, then enters a six-character code that the presenter checks before SetNewPwdActivity opens
 * with the phone and code. The isPhone flag records which step is shown, and changeLayout swaps
 * the two layouts to match it. A CountDownTimer blocks resending for 60 seconds after each
 * successful send.
 */
package com.norvolix.studyapp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.login.newContract.FindPwdByPhoneContract;
import com.norvolix.studyapp.ui.login.newPresenter.FindPwdByPhonePresenter;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.NumberUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.norvolix.studyapp.widget.PhoneCode;

public class FindPwdByPhoneActivity extends BaseMvpActivity<FindPwdByPhonePresenter> implements FindPwdByPhoneContract.View {

    /**
     * These view fields are assigned by FindPwdByPhoneActivity_ViewBinding and stay null until
     * that binding has run. The first five belong to the phone-number step.
     */
    LinearLayout phone_layout;
    EditText edTxt_phone;
    TextView phone_error_tip;
    TextView send_code_btn;
    ImageView close_img;

    LinearLayout check_code_layout;
    TextView check_code_tip;
    TextView send_code_tip;
    PhoneCode phone_code;
    TextView sure_btn;

    /**
     * Holds a number only after afterTextChanged has accepted it with NumberUtil.isMobilPhone. It
     * is reset to empty whenever the text becomes invalid or is cleared, so the send buttons pass
     * either a checked number or an empty string.
     */
    String phone = "";
    String code = "";
    /**
     * True while the phone step is shown and false on the code step; goBack and sendSmsSuccess
     * read it to decide which way to move.
     */
    boolean isPhone = true;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FindPwdByPhoneActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pwd_by_phone;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

        isPhone = true;
        edTxt_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (edTxt_phone.getText().toString().length() > 0) {
                        close_img.setVisibility(View.VISIBLE);
                    } else {
                        close_img.setVisibility(View.INVISIBLE);
                    }
                } else {
                    close_img.setVisibility(View.INVISIBLE);
                }
            }
        });
        edTxt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-validates the whole text. A valid number enables send_code_btn and
                // stores it in phone. Anything else disables the button at half alpha and clears
                // phone, and the length hint is shown only for non-empty invalid text.
                if (s.length() > 0) {
                    close_img.setVisibility(View.VISIBLE);

                    if (NumberUtil.isMobilPhone(s.toString())) {
                        send_code_btn.setEnabled(true);
                        send_code_btn.setAlpha(1.0f);
                        phone_error_tip.setVisibility(View.INVISIBLE);
                        phone = s.toString();
                    } else {
                        send_code_btn.setEnabled(false);
                        send_code_btn.setAlpha(0.5f);
                        phone_error_tip.setText("请输入11位手机号码");
                        phone_error_tip.setVisibility(View.VISIBLE);
                        phone = "";
                    }
                } else {
                    close_img.setVisibility(View.INVISIBLE);

                    send_code_btn.setEnabled(false);
                    send_code_btn.setAlpha(0.5f);
                    phone_error_tip.setVisibility(View.INVISIBLE);
                    phone = "";
                }
            }
        });
        // sure_btn is enabled only when exactly six characters have been entered; for example,
        // five leave it disabled at alpha 0.5.
        phone_code.setListener((phoneCode) -> {
            if (phoneCode.length() == 6) {
                sure_btn.setEnabled(true);
                sure_btn.setAlpha(1.0f);
            } else {
                sure_btn.setEnabled(false);
                sure_btn.setAlpha(0.5f);
            }
        });

        // send_code_btn on the phone step and send_code_tip on the code step request the same SMS.
        // A click is dropped when ClickUtils.isNotFastClick returns false.
        send_code_btn.setOnClickListener((v) -> {
            if (ClickUtils.isNotFastClick())
                mPresenter.sendSmsByResetPwd(phone);
        });
        send_code_tip.setOnClickListener((v) -> {
            if (ClickUtils.isNotFastClick())
                mPresenter.sendSmsByResetPwd(phone);
        });
        sure_btn.setOnClickListener((v) -> {
            if (ClickUtils.isNotFastClick()) {
                code = phone_code.getPhoneCode();
                mPresenter.checkSMSCode(phone, code);
            }
        });
        close_img.setOnClickListener((v) -> edTxt_phone.setText(""));
    }

    @Override
    protected void initPresenter() {
        mPresenter = new FindPwdByPhonePresenter();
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
    public void checkSmsSuccess(boolean isSuccess) {
        // On a false result the code boxes are marked as errors, and the user stays on the code
        // step to retry.
        if (isSuccess) {
            SetNewPwdActivity.start(this, phone, code);

            phone_code.showEmptyCode();
        } else {
            TSUtil.showLong("验证码错误");

            phone_code.setError();
        }

    }

    @Override
    public void checkSmsFailed(String error) {
        TSUtil.showLong(error);

        phone_code.setError();
    }

    @Override
    public void sendSmsSuccess(boolean isSuccess) {
        // A false result is handled as a failure with a fixed message, so no countdown starts and
        // the step does not change.
        if (!isSuccess) {
            sendSmsFailed("验证码发送失败");
            return;
        }
        // Locks resending for 60 seconds with one tick per second. onTick shows whole seconds by
        // integer division, so l = 59980 shows 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                send_code_tip.setText(l / 1000 + "秒后可重新获取");
                send_code_tip.setEnabled(false);
                send_code_tip.setTextColor(Color.parseColor("#82889C"));
            }

            @Override
            public void onFinish() {
                send_code_tip.setEnabled(true);
                send_code_tip.setText("重发短信验证码");
                send_code_tip.setTextColor(Color.parseColor("#448BFF"));
            }
        };
        countDownTimer.start();

        check_code_tip.setText("验证码已发送至你的手机" + NumberUtil.formatPhone(phone));

        // Only the first successful send switches to the code step; a resend from the code step
        // just restarts the countdown and the sent-to text.
        if (isPhone) {
            isPhone = false;
            changeLayout();
        }
    }

    @Override
    public void sendSmsFailed(String error) {
        // Cancelling any running countdown and re-enabling send_code_tip lets the user request a
        // code again at once.
        TSUtil.showLong(error);
        if (countDownTimer != null)
            countDownTimer.cancel();
        send_code_tip.setEnabled(true);
        send_code_tip.setTextColor(Color.parseColor("#448BFF"));

        phone_error_tip.setText(error);
    }

    /**
     * Null until the first successful send. It is cancelled on a send failure, on returning to the
     * phone step, and in onDestroy.
     */
    CountDownTimer countDownTimer;

    private void changeLayout() {
        if (isPhone) {
            phone_layout.setVisibility(View.VISIBLE);
            check_code_layout.setVisibility(View.GONE);

            // Clearing the number also runs afterTextChanged, which empties phone and disables
            // send_code_btn for the next attempt.
            edTxt_phone.setText("");
            if (countDownTimer != null)
                countDownTimer.cancel();
        } else {
            phone_layout.setVisibility(View.GONE);
            check_code_layout.setVisibility(View.VISIBLE);

            phone_code.showEmptyCode();
        }
    }

    /**
     * Back from the code step returns to the phone step instead of closing the activity.
     */
    public void goBack(View view) {
        if (isPhone) {
            this.finish();
        } else {
            isPhone = true;
            changeLayout();
        }
    }

    @Override
    public void onError(MyError error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from touching send_code_tip after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
