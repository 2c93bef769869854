/*
 * Exposes openImage to page JavaScript; it starts ShowWebImageActivity with the given string under
 * the extra key image and then logs that string.
 */
package com.norvolix.studyapp.widget;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.norvolix.studyapp.ui.community.ShowWebImageActivity;
import com.norvolix.studyapp.utils.DebugLog;

public class MyJavascriptInterface {
    private Context context;

    public MyJavascriptInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void openImage(String img) {
        Intent intent = new Intent();
        intent.putExtra("image", img);
        intent.setClass(context, ShowWebImageActivity.class);
        context.startActivity(intent);
        DebugLog.e(img);
    }

}
