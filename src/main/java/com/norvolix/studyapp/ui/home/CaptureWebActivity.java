package com.norvolix.studyapp.ui.home;

import android.content.Context;
import android.content.Intent;

import com.norvolix.studyapp.ui.HrefPreviewLinkActivity;

/**
 * Shows the web page of a scanned link in the link preview screen.
 */
public class CaptureWebActivity extends HrefPreviewLinkActivity {

    public static void startWebAct(Context context, String url) {
        Intent intent = new Intent(context, CaptureWebActivity.class);
        intent.putExtra("title", "扫描结果");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
