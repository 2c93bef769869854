/* Stand-in for the Aliyun player expand UI's GestureDialogManager (not served): it opens no
   brightness or volume dialogs, so there is nothing to dismiss. */
package com.aliyun.player.alivcplayerexpand.view.gesture;

import android.app.Activity;

public class GestureDialogManager {
    public GestureDialogManager(Activity activity) {
    }

    public void dismissBrightnessDialog() {
    }

    public void dismissVolumeDialog() {
    }
}
