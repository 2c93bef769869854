/*
 * Holds mutable video encoder settings (resolution, frame rate and bitrate) with public defaults.
 */
package com.norvolix.studyapp.ui.home.conference.impl.base;

/**
 * description:会议配置
 */
public class MeetingConfig {

    public int resolution = 110;
    public int fps = 15;
    public int bitrate = 1000;

    public MeetingConfig() {

    }
}
