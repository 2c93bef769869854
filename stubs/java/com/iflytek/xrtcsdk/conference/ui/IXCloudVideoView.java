/* Stand-in for iflytek xrtc SDK IXCloudVideoView (not served): the surface a stream is drawn on;
 * here a plain FrameLayout that shows nothing. */
package com.iflytek.xrtcsdk.conference.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class IXCloudVideoView extends FrameLayout {

    public IXCloudVideoView(Context context) {
        super(context);
    }
}
