/*
 * A mutable record for one meeting member: identity strings, the MeetingVideoView that shows it,
 * and flags for stream availability, mute, audio level display, redraw and sub stream. Only userId
 * and the video view have getters; every other field is only written, through its setter.
 */
package com.norvolix.studyapp.ui.home.conference.entity;

import com.norvolix.studyapp.ui.home.conference.ui.MeetingVideoView;

/**
 * One member of the meeting: who it is, its video view and the state of its streams.
 */
public class MemberEntity {
    private String userId;
    private String userName;
    private String userAvatar;
    /**
     * The member's frame view; the stream renders on the play view inside it.
     */
    private MeetingVideoView meetingVideoView;
    /**
     * Availability is held apart from muteVideo, so a stream can be available and muted at once.
     */
    private boolean videoAvailable;
    private boolean audioAvailable;
    private boolean muteVideo;
    private boolean muteAudio;
    private boolean showAudioEvaluation;
    private boolean needFresh;
    private boolean isSub;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public MeetingVideoView getMeetingVideoView() {
        return meetingVideoView;
    }

    public void setMeetingVideoView(MeetingVideoView meetingVideoView) {
        this.meetingVideoView = meetingVideoView;
    }

    public void setVideoAvailable(boolean videoAvailable) {
        this.videoAvailable = videoAvailable;
    }

    public void setAudioAvailable(boolean audioAvailable) {
        this.audioAvailable = audioAvailable;
    }

    public void setMuteVideo(boolean muteVideo) {
        this.muteVideo = muteVideo;
    }

    public void setMuteAudio(boolean muteAudio) {
        this.muteAudio = muteAudio;
    }

    public void setShowAudioEvaluation(boolean showAudioEvaluation) {
        this.showAudioEvaluation = showAudioEvaluation;
    }

    public void setNeedFresh(boolean needFresh) {
        this.needFresh = needFresh;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }
}
