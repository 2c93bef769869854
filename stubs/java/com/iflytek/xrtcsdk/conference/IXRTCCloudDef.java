/* Stand-in for iflytek xrtc SDK IXRTCCloudDef (not served): the parameter holders the project fills. */
package com.iflytek.xrtcsdk.conference;

public class IXRTCCloudDef {

    public static class IXRTCParams {
        public int sdkAppId;
        public String strSdkAppId;
        public int roomId;
        public String strRoomId;
        public String userId;
        public String userSig;
        public int role;
        public String streamId;
        public String extra;
    }

    public static class XRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode;
        public int videoFps;
        public int videoBitrate;
        public int minVideoBitrate;
        public boolean enableAdjustRes;
    }

    public static class IXRTCRenderParams {
        public int rotation;
        public int fillMode;
        public int mirrorType;
    }

    public static class IXRTCQuality {
        public String userId;
        public int quality;
    }

    public static class IXRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    public static class XRTCScreenShareParams {
    }

    public static class XRTCNetworkQosParam {
    }
}
