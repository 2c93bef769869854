package com.alivc.rtc;

/* Stand-in for the Aliyun RTC SDK's AliRtcRemoteUserInfo (not served): one remote user and the
   canvases set for their tracks. */
public class AliRtcRemoteUserInfo {
    String userID, displayName;
    AliRtcEngine.AliVideoCanvas cameraCanvas, screenCanvas;

    public String getUserID() {
        return userID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public AliRtcEngine.AliVideoCanvas getCameraCanvas() {
        return cameraCanvas;
    }

    public AliRtcEngine.AliVideoCanvas getScreenCanvas() {
        return screenCanvas;
    }
}
