package com.norvolix.studyapp.ui.home.conference.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.iflytek.xrtcsdk.conference.ui.IXCloudVideoView;

/**
 * The frame of one member's video; the stream itself is drawn on the play view inside it.
 */
public class MeetingVideoView extends IXCloudVideoView {
    private IXCloudVideoView mPlayVideoView;
    private String mMeetingUserId;
    private final boolean mIsSelf;
    private boolean mNeedAttach;

    public MeetingVideoView(Context context, String userId, boolean isSelf) {
        super(context);
        mMeetingUserId = userId;
        mIsSelf = isSelf;
        refreshParentView();
    }

    public IXCloudVideoView getPlayVideoView() {
        return mPlayVideoView;
    }

    /**
     * Puts a fresh play view in place of the old one, so the last frame of a stopped stream goes.
     */
    public void refreshParentView() {
        if (mPlayVideoView != null) {
            removeView(mPlayVideoView);
        }
        mPlayVideoView = new IXCloudVideoView(getContext());
        addView(mPlayVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMeetingUserId(String userId) {
        mMeetingUserId = userId;
    }

    public void setNeedAttach(boolean needAttach) {
        mNeedAttach = needAttach;
    }

    /**
     * Moves this view into the group, filling it, when it is to be attached.
     */
    public void addViewToViewGroup(ViewGroup group) {
        if (!mNeedAttach) {
            return;
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        group.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
