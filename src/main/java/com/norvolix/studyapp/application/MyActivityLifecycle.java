package com.norvolix.studyapp.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.norvolix.studyapp.utils.SignA;

import java.util.List;

public class MyActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "MyActivityLifecycle";

    private boolean mMainOnPaused = false;
    private boolean mMainOnResumed = false;

    private int startCount;

    private int activityStartCount = 0;

    /**
     * 是否从后台回到前台
     */
    @Override
    public void onActivityStarted(Activity activity) {
        // Counts activities that are started but not yet stopped. When one activity opens another,
        // the new one starts before the old one stops, so the count only returns to 0 when none is
        // visible.
        activityStartCount++;
        //数值从0变到1说明是从后台切到前台
        if (activityStartCount == 1) {
            // The show broadcast goes out only if the process still ranks as foreground or visible
            // and the screen is not locked, and SignA.conState is set with a non-empty
            // SignA.screenID.
            if (!isBackground(MyApplication.getContext())){
                if (SignA.conState && !TextUtils.isEmpty(SignA.screenID)){
                    Intent intent = new Intent();
                    intent.setAction("com.norvolix.screen.show");
                    MyApplication.getContext().sendBroadcast(intent);
                }
            }
        }
    }

    /**
     * 是否退到后台
     */
    @Override
    public void onActivityStopped(Activity activity) {
        activityStartCount--;
        // The stop broadcast is sent on every drop to zero, with no SignA check.
        if (activityStartCount == 0){
            Intent intent = new Intent();
            intent.setAction("com.norvolix.screen.stop");
            MyApplication.getContext().sendBroadcast(intent);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public int getStartCount() {
        return startCount;
    }

    /**
     * 判断本应用是否处于后台：进程不在前台可见，或处于锁屏状态时返回 true
     */
    public static boolean isBackground(Context context) {
        // Stays false when no running process matches the package name, for example when the list
        // is empty.
        boolean ret = false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (TextUtils.equals(appProcess.processName,context.getPackageName())){
                boolean inBackground = !(appProcess.importance ==ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        ||appProcess.importance==ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE);

                boolean inLockState = keyguardManager.inKeyguardRestrictedInputMode();
                if (inBackground || inLockState){
                    ret = true;
                }
                // Only the first process whose name equals the package name is examined.
                break;
            }
        }
        return ret;
    }
}
