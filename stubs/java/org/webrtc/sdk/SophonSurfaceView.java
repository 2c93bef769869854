/* Stand-in for the Aliyun RTC SDK's SophonSurfaceView (not served): a plain SurfaceView that no
   remote video is ever drawn into. */
package org.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceView;

public class SophonSurfaceView extends SurfaceView {
    public SophonSurfaceView(Context context) {
        super(context);
    }
}
