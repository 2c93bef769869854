/*
 * Shows centred Android toasts from the application context, keeping one long toast and one short
 * toast in static fields so a new message replaces the one on screen instead of stacking behind
 * it. showShort and showLong work the same way: the first call builds the toast, and later calls
 * cancel the old toast and build a fresh one when the message passes StringUtil.isSet. A null
 * message throws NullPointerException at trim().
 */
package com.norvolix.studyapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.norvolix.studyapp.application.MyApplication;

/**
 * Toast提示工具类 解决重复弹出Toast
 *
 */
public class TSUtil {
    /**
     * Read once when the class is initialised, so MyApplication must already hold its context
     * before any method here runs.
     */
    private static Context ctx = com.norvolix.studyapp.application.MyApplication.getContext();
    private static Toast myToast;
    private static Toast myShortToast;
    private static Handler mHandler = new Handler(Looper.getMainLooper());


    public static void showShort(String message) {
        // Only logs an error entry when this text appears; the toast is still shown.
        if (message.trim().equals("未知错误")) {
            Log.e("TAG", "????");
        }
        if (myShortToast == null) {
            myShortToast = Toast.makeText(ctx, message, Toast.LENGTH_SHORT);
            myShortToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            // When the message fails StringUtil.isSet, the previous toast is shown again with its
            // old text.
            if (StringUtil.isSet(message)) {
                myShortToast.cancel();
                myShortToast = Toast.makeText(ctx, message, Toast.LENGTH_SHORT);
                myShortToast.setGravity(Gravity.CENTER, 0, 0);
                myShortToast.setText(message);
            }
        }
        myShortToast.show();
    }

    public static void showLong(String message) {
        if (message.trim().equals("未知错误")) {
            Log.e("TAG", "????");
        }
        if (myToast == null) {
            myToast = Toast.makeText(ctx, message, Toast.LENGTH_LONG);
            myToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            if (StringUtil.isSet(message)) {
                myToast.cancel();
                myToast = Toast.makeText(ctx, message, Toast.LENGTH_LONG);
                myToast.setGravity(Gravity.CENTER, 0, 0);
                myToast.setText(message);
            }
        }
        myToast.show();
    }
}
