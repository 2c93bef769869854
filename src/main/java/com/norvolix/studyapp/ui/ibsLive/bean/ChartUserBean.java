/*
 * Pairs a user's ID and name with a screen and a camera SophonSurfaceView, each with its own flip
 * flag, all in public mutable fields.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

import org.webrtc.sdk.SophonSurfaceView;

public class ChartUserBean {
    public SophonSurfaceView mScreenSurface;
    public boolean mIsScreenFlip;
    public boolean mIsCameraFlip;
    public SophonSurfaceView mCameraSurface;
    public String mUserId;
    public String mUserName;
}
