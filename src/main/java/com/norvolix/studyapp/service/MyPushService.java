package com.norvolix.studyapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the Getui push SDK runs its connection in (PushManager.initialize(context,
 * MyPushService.class)); messages reach MyIntentService. The SDK is not served here, so the
 * service only stays started until it is stopped.
 */
public class MyPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
