package com.norvolix.studyapp.ui.home.conference;

/**
 * Callbacks of the XRTCMeeting actions.
 */
public class XRTCMeetingCallback {
    public interface ActionCallback {
        /**
         * code is 0 on success.
         */
        void onCallback(int code, String msg);
    }
}
