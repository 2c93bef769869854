/*
 * Fixed network settings: an https prefix, a timeout, a video path segment and an update host.
 */
package com.norvolix.studyapp.config;

public class HttpConfig {
    public static final String PREFIX = "https://";
    public static final int TIME_OUT = 5000;
    public static final String VIDEO_MID = "/File/Video/Push/";
    public static final String UPDATE_HOST = PREFIX + "push.update-server.example:60001/";
}
