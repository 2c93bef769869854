/* Stand-in for iflytek xrtc SDK IXDeviceManager (not served): the device has no camera or audio
 * controls beyond those on IXRTCCloud. */
package com.iflytek.xrtcsdk.conference.device;

public class IXDeviceManager {
}
