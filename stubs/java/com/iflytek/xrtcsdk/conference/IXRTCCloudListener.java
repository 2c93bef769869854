/* Stand-in for iflytek xrtc SDK IXRTCCloudListener (not served): the room events, each a no-op
 * until overridden, and the listener types the project registers. */
package com.iflytek.xrtcsdk.conference;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class IXRTCCloudListener {

    public interface IXRTCAudioFrameListener {
    }

    public interface IXRTCVideoRenderListener {
    }

    public interface IXRTCLogListener {
    }

    public void onEnterRoom(int result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onRemoteUserEnterRoom(String userId, String signature) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserSubStreamAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
    }

    public void onNetworkQuality(IXRTCCloudDef.IXRTCQuality localQuality,
                                 ArrayList<IXRTCCloudDef.IXRTCQuality> remoteQuality) {
    }

    public void onScreenCaptureStarted() {
    }

    public void onScreenCapturePaused() {
    }

    public void onScreenCaptureResumed() {
    }

    public void onScreenCaptureStopped(int reason) {
    }

    public void onUserVoiceVolume(ArrayList<IXRTCCloudDef.IXRTCVolumeInfo> userVolumes, int totalVolume) {
    }

    public void onConnectionLost() {
    }

    public void onTryToReconnect() {
    }

    public void onConnectionRecovery() {
    }
}
