/* Stand-in for Tencent X5 (not served): the core is in place, so no download ever runs. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.HandlerThread;

public class TbsDownloader {

    private static final HandlerThread THREAD = new HandlerThread("TbsHandlerThread");

    public static boolean isDownloading() {
        return false;
    }

    public static void startDownload(Context context, boolean force) {
    }

    public static HandlerThread getsTbsHandlerThread() {
        return THREAD;
    }
}
