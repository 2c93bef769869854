/* Stand-in for iflytek xrtc SDK IXRTCCloud (not served): a media device with no camera, microphone
 * or server. Calls change its state as they say; entering a room reports success and leaving it
 * reports exit reason 0, both on the listener handler. No remote user ever joins. */
package com.iflytek.xrtcsdk.conference;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.xrtcsdk.conference.device.IXDeviceManager;
import com.iflytek.xrtcsdk.conference.ui.IXCloudVideoView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class IXRTCCloud {

    private static IXRTCCloud sInstance;

    private IXRTCCloudListener mListener;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private final IXDeviceManager mDeviceManager = new IXDeviceManager();

    public IXRTCCloudDef.IXRTCParams roomParams;
    public int appScene, role, audioRoute, systemVolumeType, evaluationInterval;
    public boolean autoRecvAudio = true, autoRecvVideo = true;
    public boolean previewing, frontCamera, localAudio, localVideoMuted, localAudioMuted;
    public boolean allRemoteAudioMuted, allRemoteVideoMuted, encoderMirror, screenCapturing;
    public int captureVolume = 100, playoutVolume = 100;
    public IXCloudVideoView localView;
    public IXRTCCloudDef.XRTCVideoEncParam encParam;
    public IXRTCCloudDef.IXRTCRenderParams localRenderParams;
    public final Map<String, IXCloudVideoView> remoteViews = new HashMap<>();
    public final Set<String> mutedRemoteAudio = new HashSet<>();
    public final Set<String> mutedRemoteVideo = new HashSet<>();

    public static synchronized IXRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new IXRTCCloud();
        }
        return sInstance;
    }

    public void setListener(IXRTCCloudListener listener) {
        mListener = listener;
    }

    public void setListenerHandler(Handler handler) {
        mHandler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    public void enterRoom(IXRTCCloudDef.IXRTCParams params, int scene) {
        roomParams = params;
        appScene = scene;
        role = params.role;
        final IXRTCCloudListener listener = mListener;
        mHandler.post(() -> {
            if (listener != null) listener.onEnterRoom(1);
        });
    }

    public void exitRoom() {
        roomParams = null;
        remoteViews.clear();
        final IXRTCCloudListener listener = mListener;
        mHandler.post(() -> {
            if (listener != null) listener.onExitRoom(0);
        });
    }

    public void switchRole(int role) {
        this.role = role;
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
        this.autoRecvAudio = autoRecvAudio;
        this.autoRecvVideo = autoRecvVideo;
    }

    public void setSystemVolumeType(int type) {
        systemVolumeType = type;
    }

    public void setVideoEncoderParam(IXRTCCloudDef.XRTCVideoEncParam param) {
        encParam = param;
    }

    public void startLocalPreview(boolean frontCamera, IXCloudVideoView view) {
        this.frontCamera = frontCamera;
        localView = view;
        previewing = true;
    }

    public void stopLocalPreview() {
        previewing = false;
        localView = null;
    }

    public void updateLocalView(IXCloudVideoView view) {
        localView = view;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public void setVideoMuteImage(Bitmap image, int fps) {
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) mutedRemoteAudio.add(userId); else mutedRemoteAudio.remove(userId);
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    public void muteRemoteVideoStream(String userId, boolean mute) {
        if (mute) mutedRemoteVideo.add(userId); else mutedRemoteVideo.remove(userId);
    }

    public void muteAllRemoteVideoStreams(boolean mute) {
        allRemoteVideoMuted = mute;
    }

    public void startScreenCapture(IXRTCCloudDef.XRTCVideoEncParam param,
                                   IXRTCCloudDef.XRTCScreenShareParams params) {
        screenCapturing = true;
    }

    public void stopScreenCapture() {
        screenCapturing = false;
    }

    public void pauseScreenCapture() {
    }

    public void resumeScreenCapture() {
    }

    public void startRemoteView(String userId, int streamType, IXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void updateRemoteView(String userId, int streamType, IXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        remoteViews.remove(userId);
    }

    public void stopAllRemoteView() {
        remoteViews.clear();
    }

    public void setLocalRenderParams(IXRTCCloudDef.IXRTCRenderParams params) {
        localRenderParams = params;
    }

    public void setRemoteRenderParams(String userId, int streamType, IXRTCCloudDef.IXRTCRenderParams params) {
    }

    public void setVideoEncoderMirror(boolean mirror) {
        encoderMirror = mirror;
    }

    public void setRemoteVideoStreamType(String userId, int type) {
    }

    public void enableEncSmallVideoStream(boolean enable, IXRTCCloudDef.XRTCVideoEncParam param) {
    }

    public void setNetworkQosParam(IXRTCCloudDef.XRTCNetworkQosParam param) {
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void setAudioCaptureVolume(int volume) {
        captureVolume = volume;
    }

    public void setAudioPlayoutVolume(int volume) {
        playoutVolume = volume;
    }

    public int getAudioCaptureVolume() {
        return captureVolume;
    }

    public int getAudioPlayoutVolume() {
        return playoutVolume;
    }

    public void enableAudioVolumeEvaluation(int interval) {
        evaluationInterval = interval;
    }

    public void setRemoteAudioVolume(String userId, int volume) {
    }

    public void setAudioFrameListener(IXRTCCloudListener.IXRTCAudioFrameListener listener) {
    }

    public void setLocalVideoRenderListener(int pixelFormat, int bufferType,
                                            IXRTCCloudListener.IXRTCVideoRenderListener listener) {
    }

    public void setRemoteVideoRenderListener(String userId, int streamType, int pixelFormat,
                                             IXRTCCloudListener.IXRTCVideoRenderListener listener) {
    }

    public void setLogDirPath(String path) {
    }

    public void setLogListener(IXRTCCloudListener.IXRTCLogListener listener) {
    }

    public void setLogLevel(int level) {
    }

    public void setConsoleEnabled(boolean enabled) {
    }

    /**
     * Always returns this fixed text, not the version of any SDK build.
     */
    public String getSDKVersion() {
        return "stand-in";
    }

    public IXDeviceManager getDeviceManager() {
        return mDeviceManager;
    }
}
