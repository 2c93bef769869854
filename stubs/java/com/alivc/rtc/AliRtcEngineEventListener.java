package com.alivc.rtc;

/* Stand-in for the Aliyun RTC SDK's AliRtcEngineEventListener (not served): results of the
   engine's own calls. */
public interface AliRtcEngineEventListener {
    void onJoinChannelResult(int result);

    void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack vt, AliRtcEngine.AliRtcAudioTrack at);

    void onUnsubscribeResult(int result, String uid);

    void onOccurError(int errorCode);
}
