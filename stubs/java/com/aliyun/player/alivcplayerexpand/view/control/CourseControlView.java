/* Stand-in for the course player's control bar (Aliyun player demo, not served): only its listener type. */
package com.aliyun.player.alivcplayerexpand.view.control;

import android.view.View;

public class CourseControlView {
    public interface OnTrackInfoClickListener {
        void onDefinitionClick(View anchorView);

        void onBitrateClick(View anchorView);

        void onRouteOnClick(View anchorView);
    }
}
