/*
 * Wraps the SDK-level IXRTCMeeting in one process-wide object that screens use to enter and leave
 * a room and to drive camera, microphone and speaker. sharedInstance must run first. It creates
 * the object, initialises IXRTCMeeting with the context and registers itself as that wrapper's
 * delegate, after which room events arrive here and are forwarded, renamed, to the
 * XRTCMeetingDelegate set last. destroySharedInstance unhooks it, so the next sharedInstance
 * builds and initialises a new one. Each event handler does nothing while no screen delegate is
 * set.
 */
package com.norvolix.studyapp.ui.home.conference;

import android.content.Context;

import com.iflytek.xrtcsdk.conference.IXRTCCloudDef;
import com.iflytek.xrtcsdk.conference.IXRTCCloudListener;
import com.iflytek.xrtcsdk.conference.ui.IXCloudVideoView;
import com.norvolix.studyapp.ui.home.conference.impl.base.IXCallback;
import com.norvolix.studyapp.ui.home.conference.impl.ixrtc.IXRTCMeeting;
import com.norvolix.studyapp.ui.home.conference.impl.ixrtc.IXRTCMeetingDelegate;

import java.util.ArrayList;

/**
 * The meeting as a screen sees it: one shared instance over IXRTCMeeting, whose room events it
 * passes on to the XRTCMeetingDelegate.
 */
public class XRTCMeeting implements IXRTCMeetingDelegate {

    /**
     * Read and written only inside the two synchronized static methods, which share the class
     * lock.
     */
    private static XRTCMeeting sInstance;

    /**
     * Taken from IXRTCMeeting.getInstance() when this object is created.
     */
    private final IXRTCMeeting mIXRTCMeeting = IXRTCMeeting.getInstance();
    /**
     * Holds one delegate at a time. A new one replaces the old, and null silences all forwarded
     * events.
     */
    private XRTCMeetingDelegate mDelegate;
    /**
     * Records which camera is active, so switchCamera can tell whether a flip is needed.
     */
    private boolean mFrontCamera = true;

    /**
     * The context is used only on the first call. Later calls return the existing instance and
     * ignore it.
     */
    public static synchronized XRTCMeeting sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new XRTCMeeting();
            sInstance.mIXRTCMeeting.init(context);
            sInstance.mIXRTCMeeting.setDelegate(sInstance);
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            // Detaches the delegate before dropping the instance, so the SDK wrapper stops calling
            // into the discarded object.
            sInstance.mIXRTCMeeting.setDelegate(null);
            sInstance = null;
        }
    }

    public void setDelegate(XRTCMeetingDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Adapts the app callback to IXCallback through a method reference. Null stays null instead of
     * becoming a wrapper that would call into nothing.
     */
    private static IXCallback wrap(XRTCMeetingCallback.ActionCallback callback) {
        return callback == null ? null : callback::onCallback;
    }

    /**
     * Enters the room with the app id and token of CoolVideoConstant.
     */
    public void enterMeeting(String roomId, String userId, int scene, XRTCMeetingCallback.ActionCallback callback) {
        // A fresh token is signed on every entry, valid for one day from that moment.
        mIXRTCMeeting.enterRoom(CoolVideoConstant.SDK_APP_ID, roomId, userId,
                CoolVideoConstant.getJwtToken(String.valueOf(CoolVideoConstant.SDK_APP_ID)), scene, wrap(callback));
    }

    public void leaveMeeting(XRTCMeetingCallback.ActionCallback callback) {
        mIXRTCMeeting.exitRoom(wrap(callback));
    }

    /**
     * The creator leaves the room, which ends it.
     */
    public void destroyMeeting(String roomId, XRTCMeetingCallback.ActionCallback callback) {
        // Makes the same exitRoom call as leaveMeeting.
        mIXRTCMeeting.exitRoom(wrap(callback));
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
        mIXRTCMeeting.setDefaultStreamRecvMode(autoRecvAudio, autoRecvVideo);
    }

    public void setLocalRenderParams(IXRTCCloudDef.IXRTCRenderParams params) {
        mIXRTCMeeting.setLocalRenderParams(params);
    }

    public void setAudioFrameListener() {
        mIXRTCMeeting.setAudioFrameListener(new IXRTCCloudListener.IXRTCAudioFrameListener() {
        });
    }

    public void setLogListener() {
        mIXRTCMeeting.setLogListener(new IXRTCCloudListener.IXRTCLogListener() {
        });
    }

    public void startCameraPreview(boolean isFrontCamera, IXCloudVideoView view) {
        // Stores the chosen side before starting, so later switchCamera calls compare against it.
        mFrontCamera = isFrontCamera;
        mIXRTCMeeting.startCameraPreview(isFrontCamera, view, null);
    }

    public void stopCameraPreview() {
        mIXRTCMeeting.stopCameraPreview();
    }

    public void switchCamera(boolean isFrontCamera) {
        // The SDK call only flips cameras, so it runs only when the requested side differs.
        // Example: with the front camera active, switchCamera(true) does nothing, while
        // switchCamera(false) flips once and records back.
        if (mFrontCamera != isFrontCamera) {
            mFrontCamera = isFrontCamera;
            mIXRTCMeeting.switchCamera();
        }
    }

    public void startMicrophone() {
        mIXRTCMeeting.startMicrophone();
    }

    public void stopMicrophone() {
        mIXRTCMeeting.stopMicrophone();
    }

    public void setSpeaker(boolean useSpeaker) {
        mIXRTCMeeting.setSpeaker(useSpeaker);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        mIXRTCMeeting.muteRemoteAudio(userId, mute);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        if (mDelegate != null) mDelegate.onError(errorCode, errorMsg);
    }

    @Override
    public void onExitRoom(int reason) {
        if (mDelegate != null) mDelegate.onExitRoom(reason);
    }

    @Override
    public void onTRTCAnchorEnter(String userId, String signature) {
        // The SDK's anchor enter and exit events become the delegate's user enter and leave;
        // signature is not passed on.
        if (mDelegate != null) mDelegate.onUserEnterRoom(userId);
    }

    @Override
    public void onTRTCAnchorExit(String userId) {
        if (mDelegate != null) mDelegate.onUserLeaveRoom(userId);
    }

    @Override
    public void onTRTCVideoAvailable(String userId, boolean available) {
        if (mDelegate != null) mDelegate.onUserVideoAvailable(userId, available);
    }

    @Override
    public void onTRTCSubStreamAvailable(String userId, boolean available) {
        if (mDelegate != null) mDelegate.onUserSubVideoAvailable(userId, available);
    }

    @Override
    public void onTRTCAudioAvailable(String userId, boolean available) {
        if (mDelegate != null) mDelegate.onUserAudioAvailable(userId, available);
    }

    @Override
    public void onNetworkQuality(IXRTCCloudDef.IXRTCQuality localQuality, ArrayList<IXRTCCloudDef.IXRTCQuality> remoteQuality) {
        if (mDelegate != null) mDelegate.onNetworkQuality(localQuality, remoteQuality);
    }

    @Override
    public void onScreenCaptureStarted() {
        if (mDelegate != null) mDelegate.onScreenCaptureStarted();
    }

    @Override
    public void onScreenCapturePaused() {
        if (mDelegate != null) mDelegate.onScreenCapturePaused();
    }

    @Override
    public void onScreenCaptureResumed() {
        if (mDelegate != null) mDelegate.onScreenCaptureResumed();
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
        if (mDelegate != null) mDelegate.onScreenCaptureStopped(reason);
    }

    @Override
    public void onUserVoiceVolume(ArrayList<IXRTCCloudDef.IXRTCVolumeInfo> userVolumes, int totalVolume) {
        if (mDelegate != null) {
            // Splits the batch into one onUserVolumeUpdate per user; totalVolume is not forwarded.
            // With no delegate set, the list is not read.
            for (IXRTCCloudDef.IXRTCVolumeInfo info : userVolumes) {
                mDelegate.onUserVolumeUpdate(info.userId, info.volume);
            }
        }
    }

    @Override
    public void onConnectionLost() {
        if (mDelegate != null) mDelegate.onConnectionLost();
    }

    @Override
    public void onTryToReconnect() {
        if (mDelegate != null) mDelegate.onTryToReconnect();
    }

    @Override
    public void onConnectionRecovery() {
        if (mDelegate != null) mDelegate.onConnectionRecovery();
    }
}
