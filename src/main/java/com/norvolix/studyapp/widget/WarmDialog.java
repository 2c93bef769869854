package com.norvolix.studyapp.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Tells the user their login has ended (signed in elsewhere or expired). An empty message shows
 * the default text. Only the acknowledge button closes it.
 */
public class WarmDialog extends AlertDialog {

    public WarmDialog(Context context, String msg) {
        super(context);
        setTitle("温馨提示");
        setMessage(TextUtils.isEmpty(msg) ? "您的账号已在其他设备登录或登录已过期，请重新登录" : msg);
        setCancelable(false);
        setButton(DialogInterface.BUTTON_POSITIVE, "我知道了", (dialog, which) -> dismiss());
    }
}
