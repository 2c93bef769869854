/*
 * Holds an IP address, download and upload ports and an Other value, all as strings, through plain
 * getters and setters.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

public class CourseLocalIp {
    String IP;
    /**
     * Ports are strings, so any number parsing and range checking falls to the caller.
     */
    String DownloadPort;
    String UploadPort;
    String Other;

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getDownloadPort() {
        return DownloadPort;
    }

    public void setDownloadPort(String downloadPort) {
        DownloadPort = downloadPort;
    }

    public String getUploadPort() {
        return UploadPort;
    }

    public void setUploadPort(String uploadPort) {
        UploadPort = uploadPort;
    }

    public String getOther() {
        return Other;
    }

    public void setOther(String other) {
        Other = other;
    }
}
