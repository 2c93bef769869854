/* Stand-in for iflytek xrtc SDK IXConstant (not served): the app id, app sign and log tags the
 * SDK is given. */
package com.iflytek.xrtcsdk.basic;

public class IXConstant {

    public static String log_uuid = "";
    public static String log_sys = "";
    static String sdkAppId = "", sdkAppSign = "";

    public static void setSdkAppId(int id) {
        sdkAppId = String.valueOf(id);
    }

    public static void setSdkAppId(String id) {
        sdkAppId = id;
    }

    public static void setSdkAppSign(String sign) {
        sdkAppSign = sign;
    }
}
