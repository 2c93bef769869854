/*
 * Declares the room events IXRTCMeeting reports upward, named after the SDK's own events.
 * XRTCMeeting implements it and renames them for screens.
 */
package com.norvolix.studyapp.ui.home.conference.impl.ixrtc;

import com.iflytek.xrtcsdk.conference.IXRTCCloudDef;

import java.util.ArrayList;

/**
 * Receives the room events IXRTCMeeting passes on from the SDK listener.
 */
public interface IXRTCMeetingDelegate {
    void onError(int errorCode, String errorMsg);

    void onExitRoom(int reason);

    void onTRTCAnchorEnter(String userId, String signature);

    void onTRTCAnchorExit(String userId);

    void onTRTCVideoAvailable(String userId, boolean available);

    void onTRTCSubStreamAvailable(String userId, boolean available);

    void onTRTCAudioAvailable(String userId, boolean available);

    void onNetworkQuality(IXRTCCloudDef.IXRTCQuality localQuality, ArrayList<IXRTCCloudDef.IXRTCQuality> remoteQuality);

    void onScreenCaptureStarted();

    void onScreenCapturePaused();

    void onScreenCaptureResumed();

    void onScreenCaptureStopped(int reason);

    /**
     * Each call carries one list of per-user volumes plus a total; XRTCMeeting reads only the
     * list.
     */
    void onUserVoiceVolume(ArrayList<IXRTCCloudDef.IXRTCVolumeInfo> userVolumes, int totalVolume);

    void onConnectionLost();

    void onTryToReconnect();

    void onConnectionRecovery();
}
