package com.alivc.rtc;

/* Stand-in for the Aliyun RTC SDK's AliRtcEngineNotify (not served): what other users in the
   channel do. The stand-in engine has no remote users, so it never calls these. */
public interface AliRtcEngineNotify {
    void onRemoteUserUnPublish(AliRtcEngine engine, String uid);

    void onFirstFramereceived(String uid, String stream, String track, int time);

    void onRemoteUserOnLineNotify(String uid);

    void onRemoteUserOffLineNotify(String uid);

    void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack at, AliRtcEngine.AliRtcVideoTrack vt);
}
