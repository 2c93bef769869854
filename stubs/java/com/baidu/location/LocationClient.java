/* Stand-in for Baidu location SDK (not served): a device without a fix. Each start() reports,
 * on the main thread, the location a test set with setTestLocation, or else one of type
 * TypeCriteriaException (no fix). */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static BDLocation testLocation;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** The location every client reports from now on; null for no fix. */
    public static void setTestLocation(BDLocation location) {
        testLocation = location;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        main.post(() -> {
            if (!started) return;
            BDLocation loc = testLocation;
            if (loc == null) {
                loc = new BDLocation();
                loc.setLocType(BDLocation.TypeCriteriaException);
            }
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(loc);
        });
    }

    public void stop() {
        started = false;
    }
}
