/* Stand-in for Tencent X5 (not served): the core counts as loaded, so nothing is downloaded and
 * every init reports success on the main thread. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean success);
    }

    public static void setDownloadWithoutWifi(boolean allow) {
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static boolean getIsSysWebViewForcedByOuter() {
        return false;
    }

    public static boolean canLoadX5(Context context) {
        return true;
    }

    public static void reset(Context context) {
    }

    public static void setTbsListener(TbsListener listener) {
    }

    public static void initX5Environment(Context context, PreInitCallback cb) {
        preInit(context, cb);
    }

    public static void preInit(Context context, PreInitCallback cb) {
        new Handler(Looper.getMainLooper()).post(() -> {
            cb.onCoreInitFinished();
            cb.onViewInitFinished(true);
        });
    }
}
