/*
 * Keeps SDK-wide configuration in public static fields (context, user id, server addresses,
 * version) and links log files to upload queues. setContext stores the context, starts watchers on
 * the app's log/ and log_opt/ directories through initLog, then initializes SdkBootstrap, so no
 * upload can be queued before it runs. Each watcher callback records the change time and, when its
 * UploadConfig flag is set, queues one UploadTask per file name; setLogEnabled sets both flags
 * together. The fields have no synchronization, so whichever setter or init runs last wins.
 */
package com.iflytek.xrtcsdk.basic;

import sdk.internal.log.upload.core.SdkBootstrap;
import sdk.internal.log.upload.core.UploadConfig;
import sdk.internal.log.upload.core.UploadTask;
import sdk.internal.log.upload.core.FileChangeListener;
import sdk.internal.log.upload.core.CommUploadQueue;
import sdk.internal.log.upload.core.OptUploadQueue;
import sdk.internal.log.upload.core.CommFileWatcher;
import sdk.internal.log.upload.core.OptFileWatcher;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.iflytek.xrtcsdk.basic.log.IXLog;
import com.iflytek.xrtcsdk.basic.util.IXUtil;

public class IXCoolVideoSDK {

    public static final String TAG = "IXCoolVideoSDK";

    /**
     * Set as given by setContext, or as the application context by the deprecated init; null
     * before either runs.
     */
    public static Context mContext;
    /**
     * These string fields start empty, and their getters return that initial value until a setter
     * or init assigns them.
     */
    public static String mUserId = "";
    public static String mServerUrl = "";

    public static String mMeetingServerIp = "";
    public static String mMeetingServerPort = "";

    public static String mVersion = "";

    public static Context getContext() {
        return mContext;
    }


    public static String getMeetingServerIp() {
        return mMeetingServerIp;
    }

    public static String getMeetingServerPort() {
        return mMeetingServerPort;
    }

    public static String getServerUrl() {
        return mServerUrl;
    }

    public static String getUserId() {
        return mUserId;
    }

    public static String getVersion() {
        return mVersion;
    }

    public static void setContext(Context context) {
        mContext = context;
        IXLog.d(TAG, "setContext: ");
        // Watchers start before SdkBootstrap.init, so log changes are tracked from here on; each
        // further setContext call runs initLog again.
        initLog(context);
        SdkBootstrap.getInstance().init(mContext);
    }

    /**
     * @param userId  用户Id
     * @param dupUuid 设备标识
     */
    @Deprecated
    public static void init(Context context, String userId, String dupUuid) {
        IXLog.i(TAG, "init userId: " + userId + " deviceId：" + dupUuid);
        // Stores the application context rather than the argument, so a null context throws
        // NullPointerException here, after the log line.
        mContext = context.getApplicationContext();
        mUserId = userId;
        IXConstant.log_uuid = dupUuid;
        IXConstant.log_sys = Build.VERSION.RELEASE;
    }

    public static void initLog(final Context context) {
        // Both watched paths sit under IXUtil.getFilesPath(context); changes in log/ go to
        // CommUploadQueue and changes in log_opt/ go to OptUploadQueue.
        CommFileWatcher.watch(IXUtil.getFilesPath(context) + "/log/", new FileChangeListener() {
            @Override
            public void onFileChanged(final String filePath) {
                IXLog.d(TAG, "onFileChanged comUpload:" + UploadConfig.comUpload + " filePath:" + filePath);
                // The change time is recorded even when uploading is turned off.
                UploadConfig.lastComChangeTime = System.currentTimeMillis();
                if (UploadConfig.comUpload) {
                    String fileName = IXUtil.getFileName(filePath);
                    // A file that changes repeatedly is queued only once while the queue reports
                    // its name, e.g. three writes to one log file yield a single task.
                    if (CommUploadQueue.getInstance().contains(fileName)) {
                        return;
                    }
                    UploadTask task = new UploadTask(fileName, filePath);
                    CommUploadQueue.getInstance().add(task);
                }
            }
        });
        OptFileWatcher.watch(IXUtil.getFilesPath(context) + "/log_opt/", new FileChangeListener() {
            @Override
            public void onFileChanged(final String filePath) {
                IXLog.d(TAG, "onFileChanged optUpload:" + UploadConfig.optUpload + " filePath:" + filePath);
                // Same flow as the log/ watcher, but checked against the opt flag and queue.
                UploadConfig.lastOptChangeTime = System.currentTimeMillis();
                if (UploadConfig.optUpload) {
                    String fileName = IXUtil.getFileName(filePath);
                    // Paths with no extractable file name are dropped before the queue lookup.
                    if (TextUtils.isEmpty(fileName)) {
                        return;
                    }
                    if (OptUploadQueue.getInstance().contains(fileName)) {
                        return;
                    }
                    UploadTask task = new UploadTask(fileName, filePath);
                    OptUploadQueue.getInstance().add(task);
                }
            }
        });

    }

    public static void setUserId(String userId) {
        mUserId = userId;
    }

    public static void setVersion(String version) {
        mVersion = version;
    }

    public static void setSdkAppId(int sdkAppId) {
        IXConstant.setSdkAppId(sdkAppId);
    }

    public static void setSdkAppSign(String sdkAppSign) {
        IXConstant.setSdkAppSign(sdkAppSign);
    }

    @Deprecated
    public static void init(final String serverIP, final String serverPort) {
        // Sets the same fields as setMeetingServer, plus the OS release in IXConstant.log_sys.
        IXLog.i(TAG, "init serverIP:%s, serverPort:%s", serverIP, serverPort);
        mMeetingServerIp = serverIP;
        mMeetingServerPort = serverPort;
        IXConstant.log_sys = Build.VERSION.RELEASE;
    }

    public static void init(final String serverUrl) {
        IXLog.i(TAG, "init serverUrl:%s", serverUrl);
        // Unlike setServerUrl, this also records the OS release.
        mServerUrl = serverUrl;
        IXConstant.log_sys = Build.VERSION.RELEASE;
    }

    @Deprecated
    public static void setMeetingServer(final String ip, final String port) {
        IXLog.i(TAG, "setMeetingServer ip: " + ip + " port:" + port);
        mMeetingServerIp = ip;
        mMeetingServerPort = port;
    }

    public static void setServerUrl(final String serverUrl) {
        IXLog.i(TAG, "setServerUrl serverUrl: " + serverUrl);
        mServerUrl = serverUrl;
    }

    /**
     * String overload of setSdkAppId; both overloads forward the value unchanged to IXConstant.
     */
    public static void setSdkAppId(String sdkAppId) {
        IXConstant.setSdkAppId(sdkAppId);
    }


    public static void setLogEnabled(boolean enabled) {
        IXLog.i(TAG, "setLogEnabled: " + enabled);
        // One switch drives both watchers: with false, change events still update the timestamps
        // but queue nothing.
        UploadConfig.optUpload = enabled;
        UploadConfig.comUpload = enabled;
    }

}
