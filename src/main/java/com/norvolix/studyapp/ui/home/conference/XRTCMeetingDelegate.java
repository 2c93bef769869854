/*
 * Lists the callbacks a meeting screen implements to learn of errors, connection changes, members
 * entering and leaving, stream availability, volume, screen capture state and room messages.
 * XRTCMeeting forwards its room events to the one implementation given to its setDelegate.
 */
package com.norvolix.studyapp.ui.home.conference;

import com.iflytek.xrtcsdk.conference.IXRTCCloudDef;

import java.util.List;

/**
 * The meeting events a screen receives from XRTCMeeting.
 */
public interface XRTCMeetingDelegate {
    void onError(int code, String msg);

    /**
     * Takes a List where IXRTCMeetingDelegate takes an ArrayList; XRTCMeeting passes its list
     * through unchanged.
     */
    void onNetworkQuality(IXRTCCloudDef.IXRTCQuality localQuality, List<IXRTCCloudDef.IXRTCQuality> qualityList);

    void onConnectionLost();

    void onTryToReconnect();

    void onConnectionRecovery();

    void onRoomDestroy(String roomId);

    void onExitRoom(int reason);

    void onUserEnterRoom(String userId);

    void onUserEnterRoom(String userId, String avatarUrl);

    void onUserLeaveRoom(String userId);

    void onScreenCaptureStarted();

    void onScreenCapturePaused();

    void onScreenCaptureResumed();

    void onScreenCaptureStopped(int reason);

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onUserSubVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserSubEnterRoom(String userId);

    void onUserSubLeaveRoom(String userId);

    void onUserNetworkQuality(String userId, int quality);

    /**
     * Called once per user for each volume batch that XRTCMeeting receives.
     */
    void onUserVolumeUpdate(String userId, int volume);

    void onRecvRoomTextMsg(String message, XRTCMeetingDef.UserInfo userInfo);

    void onRecvRoomCustomMsg(String userId, String cmdId, XRTCMeetingDef.UserInfo userInfo);
}
