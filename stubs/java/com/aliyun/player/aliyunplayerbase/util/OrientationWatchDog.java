/* Stand-in for the Aliyun player's OrientationWatchDog (Aliyun player SDK, not served): turns the
   framework's orientation sensor events into portrait / landscape changes, each reported once. */
package com.aliyun.player.aliyunplayerbase.util;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationWatchDog {
    public interface OnOrientationListener {
        void changedToLandForwardScape(boolean fromPort);

        void changedToLandReverseScape(boolean fromPort);

        void changedToPortrait(boolean fromLand);
    }

    private final OrientationEventListener listener;
    private OnOrientationListener onOrientationListener;
    private int last = -1; // 0 portrait, 1 landscape, 2 reverse landscape

    public OrientationWatchDog(Context context) {
        listener = new OrientationEventListener(context.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int o) {
                if (o == ORIENTATION_UNKNOWN || onOrientationListener == null) {
                    return;
                }
                int now = (o <= 30 || o >= 330) ? 0 : (o >= 240 && o <= 300) ? 1 : (o >= 60 && o <= 120) ? 2 : last;
                if (now == last) {
                    return;
                }
                boolean was = last == 0;
                if (now == 0) {
                    onOrientationListener.changedToPortrait(last > 0);
                } else if (now == 1) {
                    onOrientationListener.changedToLandForwardScape(was);
                } else {
                    onOrientationListener.changedToLandReverseScape(was);
                }
                last = now;
            }
        };
    }

    public void setOnOrientationListener(OnOrientationListener l) {
        onOrientationListener = l;
    }

    public void startWatch() {
        listener.enable();
    }

    public void stopWatch() {
        listener.disable();
    }
}
