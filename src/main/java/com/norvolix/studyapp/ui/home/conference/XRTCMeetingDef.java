package com.norvolix.studyapp.ui.home.conference;

/**
 * Types shared by XRTCMeeting and its delegate.
 */
public class XRTCMeetingDef {
    /**
     * The sender of a room message.
     */
    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
    }
}
