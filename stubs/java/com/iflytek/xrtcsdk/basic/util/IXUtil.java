/* Stand-in for iflytek xrtc SDK IXUtil (not served): the file and screen helpers the project calls. */
package com.iflytek.xrtcsdk.basic.util;

import android.content.Context;
import android.content.res.Configuration;

public class IXUtil {

    public static boolean isScreenLandScape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static String getFilesPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static String getFileName(String filePath) {
        return filePath == null ? "" : filePath.substring(filePath.lastIndexOf('/') + 1);
    }
}
