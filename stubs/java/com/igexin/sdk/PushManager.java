/* Stand-in for the Getui push SDK (com.igexin, not served): no push service runs, so there is no
 * client id and feedback is never sent. initialize(context) finds the GTIntentService subclass the
 * manifest declares, as SDK 3.1.2+ does; deliverTransmitMessage hands a message to it, as the SDK
 * does when a pass-through message arrives. */
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public void initialize(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo s : services == null ? new ServiceInfo[0] : services) {
                Class<?> c = Class.forName(s.name);
                if (GTIntentService.class.isAssignableFrom(c)) intentService = (Class<? extends GTIntentService>) c;
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void initialize(Context context, Class userPushService) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    /** Null: no client id has been assigned. */
    public String getClientid(Context context) {
        return null;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    /** Calls onReceiveMessageData of a new instance of the registered service on the main thread;
     * false when none is registered. */
    public static boolean deliverTransmitMessage(Context context, GTTransmitMessage msg) {
        final Class<? extends GTIntentService> cls = INSTANCE.intentService;
        if (cls == null) return false;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                cls.newInstance().onReceiveMessageData(context, msg);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return true;
    }
}
