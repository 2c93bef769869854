/*
 * Runs a two-step bind-or-change-phone screen. The user first types a phone number, then enters an
 * SMS code, and only one of the two layouts is visible at a time. The text watcher stores a usable
 * number in `phone`, and the send buttons pass it to the presenter with the password received from
 * the previous screen. `sendSmsSuccess` starts a 60-second resend countdown and switches to the
 * code layout. The confirm button submits the 6-character code, and `checkSmsSuccess` opens
 * `SuccessActivity` when the code is accepted. `isPhone` records which step is showing, and
 * `goBack` uses it to step back before finishing.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.mine.newContract.BindPhoneContract;
import com.norvolix.studyapp.ui.mine.newPresenter.BindPhonePresenter;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.NumberUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.norvolix.studyapp.widget.PhoneCode;

/**
 * 一. 类的概要: 绑定手机界面Activity
 */

public class BindPhoneActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneContract.View {

    TextView title_tv;

    TextView tip_tv;

    LinearLayout phone_layout;

    EditText edTxt_phone;
    TextView phone_error_tip;
    TextView send_code_btn;

    LinearLayout check_code_layout;
    TextView check_code_tip;
    TextView send_code_tip;
    PhoneCode phone_code;

    TextView sure_btn;

    /**
     * Holds the last valid number that differs from the currently bound one, and is reset to ""
     * otherwise; both presenter calls send this value, not the raw field text.
     */
    String phone = "";
    /**
     * Read from the "Pwd" extra in `initView` and forwarded unchanged to both presenter calls.
     */
    String Pwd = "";

    /**
     * True while the phone-entry layout is shown and false on the code layout; `changeLayout`
     * reads it, so callers set it first.
     */
    boolean isPhone = true;

    /**
     * A new timer is created on every successful send; it is cancelled on a failed send, when
     * returning to phone entry, and in `onDestroy`.
     */
    CountDownTimer countDownTimer;

    /**
     * The extra key "Pwd" must match the key that `initView` reads back.
     */
    public static void start(Activity activity, String Pwd) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("Pwd",Pwd);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
        Pwd = getIntent().getStringExtra("Pwd");
        // An account with no phone gets "bind" wording, and one that already has a phone gets
        // "change" wording.
        if (TextUtils.isEmpty(MyAccount.getAccount().getPhone())) {
            title_tv.setText("绑定手机号码");
            tip_tv.setText("输入手机号");
        } else {
            title_tv.setText("更换手机号码");
            tip_tv.setText("输入新的手机号");
        }
        isPhone = true;
        edTxt_phone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "123" fails `isMobilPhone`, so the send button is disabled, the
                // 11-digit tip shows, and `phone` becomes "". A valid number equal to the bound
                // one is also rejected, with the same-number tip.
                if (s.length() > 0) {
                    if (NumberUtil.isMobilPhone(s.toString())) {
                        if (s.toString().equals(MyAccount.getAccount().getPhone())) {
                            send_code_btn.setEnabled(false);
                            send_code_btn.setAlpha(0.5f);
                            phone_error_tip.setText("该手机号与当前绑定手机号相同");
                            phone_error_tip.setVisibility(View.VISIBLE);
                            phone = "";
                        } else {
                            send_code_btn.setEnabled(true);
                            send_code_btn.setAlpha(1f);
                            phone_error_tip.setVisibility(View.INVISIBLE);
                            phone = s.toString();
                        }
                    } else {
                        send_code_btn.setEnabled(false);
                        send_code_btn.setAlpha(0.5f);
                        phone_error_tip.setText("请输入11位手机号码");
                        phone_error_tip.setVisibility(View.VISIBLE);
                        phone = "";
                    }
                } else {
                    // Clearing the field hides the tip instead of showing an error; `changeLayout`
                    // relies on this when it empties the field.
                    send_code_btn.setEnabled(false);
                    send_code_btn.setAlpha(0.5f);
                    phone_error_tip.setVisibility(View.INVISIBLE);
                    phone = "";
                }
            }
        });

        phone_code.setListener(content -> {
            // Confirm is enabled only when exactly 6 characters have been entered.
            if (content.length() == 6) {
                sure_btn.setEnabled(true);
                sure_btn.setAlpha(1f);
            } else {
                sure_btn.setEnabled(false);
                sure_btn.setAlpha(0.5f);
            }
        });

        send_code_btn.setOnClickListener(view ->{
            if (ClickUtils.isNotFastClick()) {
                mPresenter.sendSmsByPhone(Pwd,phone);
            }
        });
        // The resend label on the code layout calls the same request as the first send button;
        // `ClickUtils.isNotFastClick` drops rapid repeat taps on both.
        send_code_tip.setOnClickListener(view -> {
            if (ClickUtils.isNotFastClick()) {
                mPresenter.sendSmsByPhone(Pwd, phone);
            }
        });

        sure_btn.setOnClickListener(view -> {
            if (ClickUtils.isNotFastClick()) {
                mPresenter.checkSmsByPhone(Pwd,phone,phone_code.getPhoneCode());
            }
        });
    }

    /**
     * From the code layout this returns to phone entry instead of closing the screen.
     */
    public void goBack(View view) {
        if (isPhone) {
            finish();
        } else {
            isPhone = true;
            changeLayout();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BindPhonePresenter();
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
    public void checkSmsSuccess(boolean data) {
        // A false result means the server rejected the code, while `checkSmsFailed` handles a
        // request that failed; both mark the code input as an error.
        if (data) {
            // Passes 1 when the account had no phone (a first bind) and 0 when an existing number
            // is being changed.
            SuccessActivity.start(this, TextUtils.isEmpty(MyAccount.getAccount().getPhone()) ? 1 : 0);
        } else {
            TSUtil.showLong("验证码错误");
            phone_code.setError();
        }
    }

    @Override
    public void checkSmsFailed(String message) {
        TSUtil.showLong(message);
        phone_code.setError();
    }

    @Override
    public void sendSmsSuccess(boolean data) {
        // A false result is reported through `sendSmsFailed` with a fixed message, so no countdown
        // starts.
        if (!data) {
            sendSmsFailed("验证码发送失败");
            return;
        }
        // Runs 60000 ms in 1000 ms ticks. Integer division shows whole seconds, so a tick at 59000
        // ms shows "59秒后可重新获取", and the label stays disabled until `onFinish` re-enables it.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                send_code_tip.setText(millisUntilFinished / 1000 + "秒后可重新获取");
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
        // Only the first send switches layouts; a resend from the code layout keeps the user
        // there.
        if (isPhone) {
            isPhone = false;
            changeLayout();
        }
    }


    @Override
    public void sendSmsFailed(String message) {
        TSUtil.showLong(message);
        // Stops any running countdown and re-enables the resend label so the user can retry at
        // once; the message is also written into the phone error tip.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        send_code_tip.setEnabled(true);
        send_code_tip.setTextColor(Color.parseColor("#448BFF"));
        phone_error_tip.setText(message);
    }

    private void changeLayout() {
        if (isPhone) {
            phone_layout.setVisibility(View.VISIBLE);
            check_code_layout.setVisibility(View.GONE);
            // Emptying the field fires the text watcher, which resets `phone` to "" and disables
            // the send button.
            edTxt_phone.setText("");
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else {
            phone_layout.setVisibility(View.GONE);
            check_code_layout.setVisibility(View.VISIBLE);
            // Clears any previously typed code each time the code layout opens.
            phone_code.showEmptyCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the timer from updating views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
