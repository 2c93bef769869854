package com.norvolix.studyapp.ui.courseLearning.bean;

/**
 * One playback route of a course video: its display name ("公网", "线路1"...) and the full video
 * address on that route.
 */
public class CourseIP {
    String Name;
    String Ip;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String ip) {
        Ip = ip;
    }
}
