/*
 * Wraps one shared IXRTCCloud engine to join a meeting room, publish the local camera, microphone
 * and screen, and play remote users' streams. After getInstance, init must run once so the engine,
 * the callback maps and the main-thread Handler exist, because most other calls dereference them.
 * Room entry and exit store an IXCallback that is answered later from the engine's onEnterRoom and
 * onExitRoom events. startPlay pairs each remote view with a five-second timeout on the main
 * looper that races onFirstVideoFrame. Other engine events go to an optional IXRTCMeetingDelegate,
 * and encoder changes go through a MeetingConfig that is re-sent in full on each change.
 */
package com.norvolix.studyapp.ui.home.conference.impl.ixrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.home.conference.impl.base.IXCallback;
import com.norvolix.studyapp.ui.home.conference.impl.base.MeetingConfig;
import com.norvolix.studyapp.ui.home.conference.setting.SettingsConfig;
import com.iflytek.xrtcsdk.conference.IXRTCCloud;
import com.iflytek.xrtcsdk.conference.IXRTCCloudDef;
import com.iflytek.xrtcsdk.conference.IXRTCCloudListener;
import com.iflytek.xrtcsdk.conference.device.IXDeviceManager;
import com.iflytek.xrtcsdk.conference.ui.IXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:封装IXRTCCloud。IXRTCCloud是全量的API
 */
public class IXRTCMeeting extends IXRTCCloudListener {

    private static final String TAG = "IXRTCMeeting";
    /**
     * Milliseconds a startPlay call waits for the first remote frame before its callback gets code
     * -1.
     */
    private static final long PLAY_TIME_OUT = 5000;

    private static IXRTCMeeting sInstance;

    private IXRTCCloud mIXRTCCloud;
    private String mUserId;
    private String mRoomId;
    private String mStreamId;
    /**
     * Set only by onEnterRoom and onExitRoom, so it lags behind enterRoom and exitRoom calls until
     * the engine reports back.
     */
    private boolean mIsInRoom;

    private MeetingConfig mMeetingConfig;

    private IXCallback mEnterRoomCallback;
    private IXCallback mExitRoomCallback;
    /**
     * Pending play callbacks keyed by remote user id; each entry is removed and answered by
     * whichever of onFirstVideoFrame or the timeout runnable comes first.
     */
    private Map<String, IXCallback> mPlayCallbackMap;
    /**
     * Timeout runnable per user id, kept so it can be removed from mMainHandler; entries stay
     * after the runnable runs or is cancelled, until exitRoom clears the map.
     */
    private Map<String, Runnable> mPlayTimeoutRunnable;
    private Handler mMainHandler;

    private IXRTCMeetingDelegate mDelegate;

    private IXRTCCloudDef.IXRTCParams mTRTCParams;
    private IXRTCCloudDef.XRTCVideoEncParam mVideoEncParam;

    /**
     * Synchronized so concurrent first calls share one instance; that instance cannot be used
     * until init has been called on it.
     */
    public static synchronized IXRTCMeeting getInstance() {
        if (sInstance == null) {
            sInstance = new IXRTCMeeting();
        }

        return sInstance;
    }

    public void init(Context context) {
        mIXRTCCloud = IXRTCCloud.sharedInstance(context);
        mPlayCallbackMap = new HashMap<>();
        mPlayTimeoutRunnable = new HashMap<>();
        mMainHandler = new Handler(Looper.getMainLooper());
        mMeetingConfig = new MeetingConfig();
        // Registers this object for engine events, which is how onEnterRoom, onFirstVideoFrame and
        // the forwarding methods below get called.
        mIXRTCCloud.setListener(this);
    }

    public void setListenerHandler(Handler handler) {
        mIXRTCCloud.setListenerHandler(handler);
    }

    public void setDelegate(IXRTCMeetingDelegate delegate) {
        mDelegate = delegate;
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
        mIXRTCCloud.setDefaultStreamRecvMode(autoRecvAudio, autoRecvVideo);
    }

    public void setSystemVolumeType(int type) {
        mIXRTCCloud.setSystemVolumeType(type);
    }

    /**
     * 进入房间
     */
    public void enterRoom(int sdkAppId, String roomId, String userId, String userSig, int appScene,
                          IXCallback callback) {
        // Only the app id, room id and user id are checked; an empty userSig is reported in the
        // message but does not stop entry. A failed check is answered at once with code -1, and
        // the engine is never called.
        if (sdkAppId == 0 || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onCallback(-1,
                        "enter trtc room fail. params invalid. room id:" + roomId + " user id:" + userId
                                + " sign is empty:" + TextUtils.isEmpty(userSig));
            }
            return;
        }
        submitEnterRoom(sdkAppId, roomId, userId, userSig, appScene, callback);
    }

    private void submitEnterRoom(int sdkAppId, String roomId, String userId, String userSig,
                                 int appScene, IXCallback callback) {
        mUserId = userId;
        mRoomId = roomId;

        // For example, app id 1400, room "abc" and user "u1" give "1400_abc_u1_main".
        mStreamId = sdkAppId + "_" + mRoomId + "_" + mUserId + "_main";

        // Kept and answered by onEnterRoom, which does not clear it, so a later onEnterRoom event
        // answers the same callback again.
        mEnterRoomCallback = callback;

        mTRTCParams = new IXRTCCloudDef.IXRTCParams();
        mTRTCParams.sdkAppId = sdkAppId;
        mTRTCParams.userId = mUserId;
        mTRTCParams.userSig = userSig;
        mTRTCParams.role = SettingsConfig.INSTANCE.getClientRole();
        mTRTCParams.streamId = mStreamId;

        // 非数字房间号只通过 strRoomId 传递
        try {
            // For "123" both roomId 123 and strRoomId "123" are sent; for "abc" parsing fails and
            // roomId keeps whatever value the new IXRTCParams was created with.
            mTRTCParams.roomId = Integer.parseInt(mRoomId);
        } catch (NumberFormatException e) {
        }

        mTRTCParams.strRoomId = mRoomId;
        mTRTCParams.strSdkAppId = String.valueOf(mTRTCParams.sdkAppId);

        // The name is the signed-in user's own, from the account saved at login. The catch only
        // satisfies the checked exception; a literal key with a string value does not raise it.
        JSONObject nameObj = new JSONObject();
        try {
            // If the account name is null, org.json's put removes the key, so extra becomes "{}".
            nameObj.put("name", MyAccount.getAccount().getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonString = nameObj.toString();
        mTRTCParams.extra = jsonString;

        // Whether entry succeeded comes back later through onEnterRoom, not from this call.
        internalEnterRoom(appScene);
    }

    private void internalEnterRoom(int appScene) {
        // Returns without calling the engine once exitRoom has set mTRTCParams to null.
        if (mTRTCParams == null) {
            return;
        }

        mIXRTCCloud.enterRoom(mTRTCParams, appScene);
    }

    private void setVideoEncoderParam() {
        // Reuses one parameter object across calls, the same one getVideoEncoderParam hands out,
        // so every change re-sends resolution, bitrate and fps together.
        if (mVideoEncParam == null) {
            mVideoEncParam = new IXRTCCloudDef.XRTCVideoEncParam();
        }

        mVideoEncParam.videoResolution = mMeetingConfig.resolution;
        mVideoEncParam.videoBitrate = mMeetingConfig.bitrate;
        mVideoEncParam.videoFps = mMeetingConfig.fps;
        mVideoEncParam.enableAdjustRes = true;
        mVideoEncParam.videoResolutionMode = 1;
        mIXRTCCloud.setVideoEncoderParam(mVideoEncParam);
    }

    /**
     * 设置视频参数
     */
    public void setVideoEncoderParam(IXRTCCloudDef.XRTCVideoEncParam xrtcVideoEncParam) {
        // A null argument is ignored. The given values are not copied into mMeetingConfig or
        // mVideoEncParam, so a later setVideoResolution, setVideoFps or setVideoBitrate sends the
        // config values in their place.
        if (xrtcVideoEncParam == null) {
            return;
        }

        mIXRTCCloud.setVideoEncoderParam(xrtcVideoEncParam);
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        // Cancelling the timeout and removing the callback makes each startPlay answer once; if
        // the timeout already fired there is nothing left to remove, so a late frame reports
        // nothing.
        if (userId != null) {
            stopTimeoutRunnable(userId);
            IXCallback ixCallback = mPlayCallbackMap.remove(userId);
            if (ixCallback != null) {
                ixCallback.onCallback(0, userId + "播放成功");
            }
        }
    }

    public void exitRoom(IXCallback callback) {
        // Pending play callbacks are dropped unanswered, and removing every message on
        // mMainHandler stops their timeouts from firing after exit. mIsInRoom stays true until
        // onExitRoom arrives.
        mUserId = null;
        mTRTCParams = null;
        // Answered and then cleared in onExitRoom.
        mExitRoomCallback = callback;
        mPlayCallbackMap.clear();
        mPlayTimeoutRunnable.clear();
        mMainHandler.removeCallbacksAndMessages(null);
        mIXRTCCloud.exitRoom();
    }

    /**
     * 启动本地视频的预览
     */
    public void startCameraPreview(boolean isFrontCamera,IXCloudVideoView videoView, IXCallback callback) {
        // The callback gets code 0 as soon as the engine call returns; it does not wait for any
        // frame.
        mIXRTCCloud.startLocalPreview(isFrontCamera,videoView);
        if (callback != null) {
            callback.onCallback(0, "success");
        }
    }

    /**
     * 关闭本地视频的预览
     */
    public void stopCameraPreview() {
        mIXRTCCloud.stopLocalPreview();
    }

    /**
     * 更新预览视频view
     */
    public void updateLocalVideo(IXCloudVideoView videoView) {
        mIXRTCCloud.updateLocalView(videoView);
    }

    /**
     * 开启/关闭本地视频的编码和发送
     */
    public void muteLocalVideo(boolean mute) {
        mIXRTCCloud.muteLocalVideo(mute);
    }

    /**
     * 使用 Bitmap 作为暂停发布视频时的替代视频
     *
     * @param image 替代图片
     * @param fps   图片发送帧率
     */
    public void setVideoMuteImage(Bitmap image, int fps) {
        mIXRTCCloud.setVideoMuteImage(image, fps);
    }

    /**
     * 切换摄像头
     */
    public void switchCamera() {
        mIXRTCCloud.switchCamera();
    }

    /**
     * 开启/关闭本地音频的编码和发送
     */
    public void muteLocalAudio(boolean mute) {
        mIXRTCCloud.muteLocalAudio(mute);
    }

    /**
     * 开启/关闭对某一路远端音频的接收。
     */
    public void muteRemoteAudio(String userId, boolean mute) {
        mIXRTCCloud.muteRemoteAudio(userId, mute);
    }

    /**
     * 开启/关闭对所有远端音频的接收。
     */
    public void muteAllRemoteAudio(boolean mute) {
        mIXRTCCloud.muteAllRemoteAudio(mute);
    }

    /**
     * 是否在房间中
     */
    public boolean isEnterRoom() {
        return mIsInRoom;
    }

    /**
     * 开始录屏采集
     */
    public void startScreenCapture(IXRTCCloudDef.XRTCVideoEncParam param,
                                   IXRTCCloudDef.XRTCScreenShareParams params) {
        mIXRTCCloud.startScreenCapture(param, params);
    }

    /**
     * 关闭录屏采集
     */
    public void stopScreenCapture() {
        mIXRTCCloud.stopScreenCapture();
    }

    /**
     * 暂停录屏采集
     */
    public void pauseScreenCapture() {
        mIXRTCCloud.pauseScreenCapture();
    }

    /**
     * 继续录屏采集
     */
    public void resumeScreenCapture() {
        mIXRTCCloud.resumeScreenCapture();
    }

    public void startPlay(final String userId, int streamType, IXCloudVideoView videoView, IXCallback callback) {
        // A second startPlay for the same user replaces the stored callback, so the earlier one is
        // never answered; its timeout is removed just below before a new one is posted.
        mPlayCallbackMap.put(userId, callback);
        mIXRTCCloud.startRemoteView(userId, streamType, videoView);
        stopTimeoutRunnable(userId);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                IXCallback ixCallback = mPlayCallbackMap.remove(userId);
                if (ixCallback != null) {
                    ixCallback.onCallback(-1, "play " + userId + " timeout.");
                }
            }
        };
        mPlayTimeoutRunnable.put(userId, runnable);
        // Example: started at 0 ms, a first frame at 3000 ms answers code 0 and removes this
        // runnable; with no frame it runs at 5000 ms and answers code -1.
        mMainHandler.postDelayed(runnable, PLAY_TIME_OUT);
    }

    public void updateRemoteView(String userId, int streamType,
                                 IXCloudVideoView videoView) {
        mIXRTCCloud.updateRemoteView(userId, streamType, videoView);
    }

    private void stopTimeoutRunnable(String userId) {
        // Returns quietly when called before init; only the posted runnable is removed, and the
        // map entry stays in place.
        if (mPlayTimeoutRunnable == null) {
            return;
        }
        Runnable runnable = mPlayTimeoutRunnable.get(userId);
        mMainHandler.removeCallbacks(runnable);
    }

    public void stopPlay(String userId, int streamType, IXCallback callback) {
        // Any pending startPlay callback is dropped without being called, and this callback gets
        // code 0 at once, before the engine reports anything.
        mPlayCallbackMap.remove(userId);
        stopTimeoutRunnable(userId);
        mIXRTCCloud.stopRemoteView(userId, streamType);

        if (callback != null) {
            callback.onCallback(0, "stop play success.");
        }
    }

    public void stopAllRemoteView() {
        mIXRTCCloud.stopAllRemoteView();
    }

    /**
     * 开启/关闭对所有远端视频流的接收
     */
    public void muteAllRemoteVideoStreams(boolean mute) {
        mIXRTCCloud.muteAllRemoteVideoStreams(mute);
    }

    @Override
    public void onEnterRoom(int result) {
        // With no stored callback the event is ignored and mIsInRoom is left unchanged.
        if (mEnterRoomCallback != null) {
            // result 大于0表示进房间成功
            if (result > 0) {
                mIsInRoom = true;
                mEnterRoomCallback.onCallback(0, "enter room success.");
            } else {
                mIsInRoom = false;
                mEnterRoomCallback.onCallback(result, "enter room fail");
            }
        }
    }

    @Override
    public void onExitRoom(int reason) {
        // The delegate hears of the exit before the exitRoom caller's callback does.
        mIsInRoom = false;
        if (mDelegate != null) {
            mDelegate.onExitRoom(reason);
        }
        if (mExitRoomCallback != null) {
            // The field is cleared before the call, so the callback answers only once even if the
            // engine reports another exit.
            IXCallback exitCallback = mExitRoomCallback;
            mExitRoomCallback = null;
            exitCallback.onCallback(0, "exit room success.");
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String userId, String signature) {
        // Calls the base listener first, then passes the remote user's entry to the delegate as an
        // anchor-enter event; here and in the forwarders below, the event is dropped when no
        // delegate is set.
        super.onRemoteUserEnterRoom(userId, signature);
        if (mDelegate != null) {
            mDelegate.onTRTCAnchorEnter(userId, signature);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        // The leave reason is not passed on.
        if (mDelegate != null) {
            mDelegate.onTRTCAnchorExit(userId);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        if (mDelegate != null) {
            mDelegate.onTRTCVideoAvailable(userId, available);
        }
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        if (mDelegate != null) {
            mDelegate.onTRTCSubStreamAvailable(userId, available);
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        if (mDelegate != null) {
            mDelegate.onTRTCAudioAvailable(userId, available);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // Only the code and message reach the delegate; extraInfo is dropped.
        if (mDelegate != null) {
            mDelegate.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void onNetworkQuality(IXRTCCloudDef.IXRTCQuality trtcQuality,
                                 ArrayList<IXRTCCloudDef.IXRTCQuality> arrayList) {
        if (mDelegate != null) {
            mDelegate.onNetworkQuality(trtcQuality, arrayList);
        }
    }

    public void muteRemoteVideoStream(String userId, boolean mute) {
        mIXRTCCloud.muteRemoteVideoStream(userId, mute);
    }

    /**
     * 设置本地画面的渲染参数
     */
    public void setLocalRenderParams(IXRTCCloudDef.IXRTCRenderParams params) {
        mIXRTCCloud.setLocalRenderParams(params);
    }

    /**
     * 设置远端画面的渲染参数
     */
    public void setRemoteRenderParams(String userId, int streamType,
                                      IXRTCCloudDef.IXRTCRenderParams params) {
        mIXRTCCloud.setRemoteRenderParams(userId, streamType, params);
    }

    /**
     * 设置编码器输出画面的镜像
     */
    public void setVideoEncoderMirror(boolean mirror) {
        mIXRTCCloud.setVideoEncoderMirror(mirror);
    }

    public void setRemoteVideoStreamType(String userId, int type) {
        mIXRTCCloud.setRemoteVideoStreamType(userId, type);
    }

    /**
     * 开启/关闭视频小流编码
     */
    public void enableEncSmallVideoStream(boolean enable,
                                          IXRTCCloudDef.XRTCVideoEncParam smallVideoEncParam) {
        mIXRTCCloud.enableEncSmallVideoStream(enable, smallVideoEncParam);
    }

    public void setVideoResolution(int resolution) {
        // Each of these three setters changes one field of mMeetingConfig and re-sends all three;
        // with the defaults, setVideoFps(20) sends resolution 110, bitrate 1000 and fps 20.
        mMeetingConfig.resolution = resolution;
        setVideoEncoderParam();
    }

    public void setVideoFps(int fps) {
        mMeetingConfig.fps = fps;
        setVideoEncoderParam();
    }

    public void setVideoBitrate(int bitRate) {
        mMeetingConfig.bitrate = bitRate;
        setVideoEncoderParam();
    }

    public IXRTCCloudDef.XRTCVideoEncParam getVideoEncoderParam() {
        // Builds the parameter with the same values as the private setVideoEncoderParam, creating
        // a MeetingConfig if init has not run. It returns the cached object itself rather than a
        // copy, and the resolution, fps and bitrate setters reuse that same object.
        if (mVideoEncParam == null) {
            mVideoEncParam = new IXRTCCloudDef.XRTCVideoEncParam();
            if (mMeetingConfig == null) {
                mMeetingConfig = new MeetingConfig();
            }
            mVideoEncParam.videoResolution = mMeetingConfig.resolution;
            mVideoEncParam.videoBitrate = mMeetingConfig.bitrate;
            mVideoEncParam.videoFps = mMeetingConfig.fps;
            mVideoEncParam.enableAdjustRes = true;
            mVideoEncParam.videoResolutionMode = 1;
        }
        return mVideoEncParam;
    }

    /**
     * 设置网络流控相关参数
     */
    public void setNetworkQosParam(IXRTCCloudDef.XRTCNetworkQosParam txNetworkQosParam) {
        mIXRTCCloud.setNetworkQosParam(txNetworkQosParam);
    }

    /**
     * 开启麦克风
     */
    public void startMicrophone() {
        mIXRTCCloud.startLocalAudio(1);
    }

    public void stopMicrophone() {
        mIXRTCCloud.stopLocalAudio();
    }

    /**
     * 开启或关闭扬声器
     */
    public void setSpeaker(boolean enable) {
        // true passes route 0 to the engine and false passes route 1.
        mIXRTCCloud.setAudioRoute(enable ? 0 : 1);
    }

    /**
     * 设置音频采集音量
     */
    public void setAudioCaptureVolume(int value) {
        mIXRTCCloud.setAudioCaptureVolume(value);
    }

    /**
     * 设置音频播放音量
     */
    public void setAudioPlayoutVolume(int value) {
        mIXRTCCloud.setAudioPlayoutVolume(value);
    }

    public int getAudioCaptureVolume() {
        return mIXRTCCloud.getAudioCaptureVolume();
    }

    public int getAudioPlayoutVolume() {
        return mIXRTCCloud.getAudioPlayoutVolume();
    }

    /**
     * 启用或禁用音量大小提示
     *
     * @param enabled true：启用；false：禁用
     */
    public void enableAudioEvaluation(boolean enabled) {
        // Enabling passes 300 to the engine and disabling passes 0.
        mIXRTCCloud.enableAudioVolumeEvaluation(enabled ? 300 : 0);
    }

    /**
     * 设置某一路远端用户的音量
     */
    public void setRemoteAudioVolume(String userId, int volumeValue) {
        mIXRTCCloud.setRemoteAudioVolume(userId, volumeValue);
    }

    public void setAudioFrameListener(IXRTCCloudListener.IXRTCAudioFrameListener listener) {
        mIXRTCCloud.setAudioFrameListener(listener);
    }

    public void setLocalVideoRenderListener(int pixelFormat, int bufferType,
                                            IXRTCCloudListener.IXRTCVideoRenderListener listener) {
        mIXRTCCloud.setLocalVideoRenderListener(pixelFormat, bufferType, listener);
    }

    public void setRemoteVideoRenderListener(String userId, int streamType, int pixelFormat,
                                             IXRTCCloudListener.IXRTCVideoRenderListener listener) {
        mIXRTCCloud.setRemoteVideoRenderListener(userId, streamType, pixelFormat, listener);
    }

    public void setLogDirPath(String path) {
        mIXRTCCloud.setLogDirPath(path);
    }

    public void setLogListener(IXRTCCloudListener.IXRTCLogListener listener) {
        mIXRTCCloud.setLogListener(listener);
        // The engine's SDK version is logged at error level each time a log listener is set.
        Log.e(TAG, "SDK Version: " + mIXRTCCloud.getSDKVersion());
    }

    public void setLogLevel(int level) {
        mIXRTCCloud.setLogLevel(level);
    }

    public void setConsoleEnabled(boolean enabled) {
        mIXRTCCloud.setConsoleEnabled(enabled);
    }

    /**
     * 获取本端流ID
     */
    public String getStreamId() {
        // Null until the first submitEnterRoom; exitRoom does not clear it, so it still returns
        // the last room's value after exit.
        return mStreamId;
    }

    public void switchRole(int role) {
        mIXRTCCloud.switchRole(role);
    }

    public IXDeviceManager getDeviceManager() {
        return mIXRTCCloud.getDeviceManager();
    }

    @Override
    public void onScreenCaptureStarted() {
        if (mDelegate != null) {
            mDelegate.onScreenCaptureStarted();
        }
    }

    @Override
    public void onScreenCapturePaused() {
        if (mDelegate != null) {
            mDelegate.onScreenCapturePaused();
        }
    }

    @Override
    public void onScreenCaptureResumed() {
        if (mDelegate != null) {
            mDelegate.onScreenCaptureResumed();
        }
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
        if (mDelegate != null) {
            mDelegate.onScreenCaptureStopped(reason);
        }
    }

    @Override
    public void onUserVoiceVolume(ArrayList<IXRTCCloudDef.IXRTCVolumeInfo> userVolumes, int totalVolume) {
        if (mDelegate != null) {
            mDelegate.onUserVoiceVolume(userVolumes, totalVolume);
        }
    }

    @Override
    public void onConnectionLost() {
        // The connection callbacks call the base listener before forwarding to the delegate.
        super.onConnectionLost();
        if (mDelegate != null) {
            mDelegate.onConnectionLost();
        }
    }

    @Override
    public void onTryToReconnect() {
        super.onTryToReconnect();
        if (mDelegate != null) {
            mDelegate.onTryToReconnect();
        }
    }

    @Override
    public void onConnectionRecovery() {
        super.onConnectionRecovery();
        if (mDelegate != null) {
            mDelegate.onConnectionRecovery();
        }
    }
}
