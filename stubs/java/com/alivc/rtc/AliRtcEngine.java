/* Stand-in for the Aliyun RTC SDK's AliRtcEngine (not served): joins no real channel and
   receives no media. It keeps the settings it is given, answers joinChannel through the event
   listener on the main thread (0 when the auth info names a channel and carries a token,
   otherwise an error code) and knows no remote users. */
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.webrtc.sdk.SophonSurfaceView;

import java.util.HashMap;
import java.util.Map;

public class AliRtcEngine {
    public enum AliRTCSDK_Channel_Profile {AliRTCSDK_Communication, AliRTCSDK_Interactive_live}

    public enum AliRtcAudioTrack {AliRtcAudioTrackNo, AliRtcAudioTrackMic}

    public enum AliRtcVideoTrack {AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth}

    public enum AliRtcRenderMode {AliRtcRenderModeAuto, AliRtcRenderModeStretch, AliRtcRenderModeFill, AliRtcRenderModeCrop}

    public enum AliRtcRenderMirrorMode {AliRtcRenderMirrorModeOnlyFrontCameraPreviewEnabled, AliRtcRenderMirrorModeAllEnabled, AliRtcRenderMirrorModeAllDisabled}

    public static class AliVideoCanvas {
        public SophonSurfaceView view;
        public AliRtcRenderMode renderMode = AliRtcRenderMode.AliRtcRenderModeAuto;
        public AliRtcRenderMirrorMode mirrorMode = AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllDisabled;
    }

    /** Error reported when joinChannel gets no channel or no token. */
    public static final int ERR_JOIN_BAD_PARAM = 0x01020204;

    private static int h5CompatibleMode;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, AliRtcRemoteUserInfo> remoteUsers = new HashMap<>();
    private AliRtcEngineEventListener listener;
    private AliRtcEngineNotify notify;
    private AliRTCSDK_Channel_Profile profile = AliRTCSDK_Channel_Profile.AliRTCSDK_Communication;
    private boolean speakerphone, autoPublish, autoSubscribe;
    private String channel, displayName;

    public static void setH5CompatibleMode(int mode) {
        h5CompatibleMode = mode;
    }

    public static AliRtcEngine getInstance(Context context) {
        return new AliRtcEngine();
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        this.listener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        this.notify = notify;
    }

    /**
     * This stub only records the flag, unlike the SDK, which switches audio output to the speaker.
     */
    public void enableSpeakerphone(boolean enable) {
        speakerphone = enable;
    }

    public void setChannelProfile(AliRTCSDK_Channel_Profile profile) {
        this.profile = profile;
    }

    public void setAutoPublishSubscribe(boolean autoPub, boolean autoSub) {
        autoPublish = autoPub;
        autoSubscribe = autoSub;
    }

    public void joinChannel(AliRtcAuthInfo authInfo, String userName) {
        final int result = authInfo == null || TextUtils.isEmpty(authInfo.conferenceId)
                || TextUtils.isEmpty(authInfo.token) ? ERR_JOIN_BAD_PARAM : 0;
        if (result == 0) {
            channel = authInfo.conferenceId;
            displayName = userName;
        }
        handler.post(() -> {
            if (listener != null) listener.onJoinChannelResult(result);
        });
    }

    /**
     * This stub always returns null, since nothing ever fills remoteUsers; the SDK returns users
     * present in the channel.
     */
    public AliRtcRemoteUserInfo getUserInfo(String uid) {
        return remoteUsers.get(uid);
    }

    public void setRemoteViewConfig(AliVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        AliRtcRemoteUserInfo user = remoteUsers.get(uid);
        if (user == null) return;
        if (track == AliRtcVideoTrack.AliRtcVideoTrackCamera) user.cameraCanvas = canvas;
        else if (track == AliRtcVideoTrack.AliRtcVideoTrackScreen) user.screenCanvas = canvas;
    }

    /**
     * The body is empty in this stub, unlike the SDK, which stops the local camera preview.
     */
    public void stopPreview() {
    }

    public void leaveChannel() {
        channel = null;
        remoteUsers.clear();
    }

    public void destroy() {
        leaveChannel();
        handler.removeCallbacksAndMessages(null);
        listener = null;
        notify = null;
    }
}
