package com.norvolix.studyapp.ui.ibsLive.bean;

import java.io.Serializable;

/**
 * Join credentials for an RTC live room, handed to LiveByRtcActivity as a Serializable extra.
 * data carries what the RTC engine needs to join a channel.
 */
public class RTCAuthInfo implements Serializable {

    public RTCAuthInfo_Data data;

    public static class RTCAuthInfo_Data implements Serializable {
        public String appid;
        public String userid;
        public String nonce;
        public long timestamp;
        public String token;
        public String[] gslb;
    }
}
