/*
 * A started service that keeps the FloatWindow overlay on screen and lets other components control
 * it through broadcasts. onStartCommand builds the window and registers a receiver for the hide,
 * show and finish actions. The finish action tears everything down and clears SignA.isWindow.
 */
package com.norvolix.studyapp.ui.classroom.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import com.norvolix.studyapp.utils.SignA;

public class ScreenService extends Service {
    private static final String TAG = "ScreenService";
    private FloatWindow mFloatWindow;
    MyReceiver myReceiver;

    public ScreenService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new window and receiver are created on each start command.
        mFloatWindow = new FloatWindow(this);
        mFloatWindow.createFloatView();

        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.norvolix.screen.stop"); // 隐藏
        intentFilter.addAction("com.norvolix.screen.show");//显示
        intentFilter.addAction("com.norvolix.screen.finish");//销毁，并关闭服务
        registerReceiver(myReceiver, intentFilter);
        SignA.isWindow = true;
        // START_NOT_STICKY means the system does not recreate the service after killing it, so the
        // overlay only returns on a fresh start.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service can only be used through startService and
        // broadcasts.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public void stopS() {
        mFloatWindow.hideView();
    }

    /**
     * The order matters: the view is removed while the window manager is still reachable, and the
     * receiver is unregistered before the service stops, so no later broadcast reaches a stopped
     * service.
     */
    public void finishS() {
        mFloatWindow.destroy();

        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
        stopSelf();
        SignA.isWindow = false;
    }

    public void showS() {
        mFloatWindow.showView();
    }

    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: " + intent.getAction());
            try {
                if ("com.norvolix.screen.stop".equals(intent.getAction())) {
                    stopS();
                } else if ("com.norvolix.screen.finish".equals(intent.getAction())) {
                    finishS();
                } else if ("com.norvolix.screen.show".equals(intent.getAction())) {
                    showS();
                }
            } catch (Exception e) {
                // An exception here, such as mFloatWindow being unset, is printed rather than
                // allowed to crash the receiver.
                e.printStackTrace();
            }
        }
    }
}
