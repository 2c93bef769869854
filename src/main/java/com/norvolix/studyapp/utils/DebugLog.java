package com.norvolix.studyapp.utils;

import android.util.Log;

/**
 * Log output under one tag. A null message is logged as "null".
 */
public class DebugLog {
    private static final String TAG = "studyapp";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Logs an exception with its stack trace.
     */
    public static void ex(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
