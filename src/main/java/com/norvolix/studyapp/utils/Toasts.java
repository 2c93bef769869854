/*
 * Reuses one shared short toast, changing its text on each later call so repeated messages replace
 * each other.
 */
package com.norvolix.studyapp.utils;

import android.widget.Toast;

import com.norvolix.studyapp.application.MyApplication;

public class Toasts {
    public static Toast toast;

    public static void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
