package com.norvolix.studyapp.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.ui.classroom.utils.MySP;

public class HttpUtils {

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Reports a failed request: without a network it says so, otherwise it shows msg (or a
     * generic retry text when msg is empty).
     */
    public static void hasNetWork(Context context, String msg) {
        if (!isNetworkConnected(context)) {
            TSUtil.showShort("当前无网络,请检查您的网络设置");
        } else {
            TSUtil.showShort(TextUtils.isEmpty(msg) ? "请求失败,请重新尝试" : msg);
        }
    }

    /**
     * Result 2 (token timed out) sends the user back through MainActivity to log in, as the
     * request callbacks do: only once until the next login clears "isTokenFinish".
     */
    public static void outTokenLogin(int result, String msg) {
        if (result != 2 || MySP.getBoolean("isTokenFinish")) {
            return;
        }
        MySP.setBoolean("isTokenFinish", true);
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName("com.norvolix.studyapp", "com.norvolix.studyapp.ui.MainActivity"));
        intent.putExtra("tokenOut", 102);
        if (!TextUtils.isEmpty(msg))
            intent.putExtra("tokenMsg", msg);
        MyApplication.getContext().startActivity(intent);
        MySP.setBoolean("isOutToken", true);
    }
}
