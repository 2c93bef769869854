/*
 * Holds one video watch-history record as plain mutable state, pairing a student (StuID, StuName)
 * with a video, its schedule entry and watch details. Each field is read and written through a
 * getter and setter with no checks or conversion, so unset strings stay null, ints 0 and hide
 * false.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class VideoHistoryInfo {

    private String ObjectID;
    private String StuID;
    private String StuName;

    /**
     * AliyunID is a separate string from VideoID and ObjectID, and nothing here maps one to
     * another.
     */
    public String getAliyunID() {
        return AliyunID;
    }

    public void setAliyunID(String aliyunID) {
        AliyunID = aliyunID;
    }

    private String AliyunID;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    private String itemTitle;

    /**
     * StartTime, StartTimeStr and StartDateStr are independent strings, so setting one does not
     * fill the others.
     */
    private String StartTime;
    /**
     * WatchTime and TimeLength are both ints with no unit or bound enforced here, and nothing
     * keeps WatchTime at or below TimeLength.
     */
    private int WatchTime;
    private String ScheduleID;
    private String VideoID;
    private String FileName;
    private String ScheduleDetailsID;
    /**
     * NodeName is declared as an int while ClassNum is a string, so callers pass and receive a
     * number for the first and text for the second.
     */
    private int NodeName;
    private String StartDateStr;
    private String ClassNum;
    private String WeekStr;
    private String StartTimeStr;
    /**
     * hide and itemTitle are lowercase, unlike the other fields. Their setters use this. because
     * each parameter shares the field's name; without it the assignment would target the parameter
     * and the field would keep its old value.
     */
    private boolean hide;
    private int  TimeLength;

    public int getTimeLength() {
        return TimeLength;
    }

    public void setTimeLength(int timeLength) {
        TimeLength = timeLength;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getVideoID() {
        return VideoID;
    }

    public void setVideoID(String videoID) {
        VideoID = videoID;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String stuID) {
        StuID = stuID;
    }

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String stuName) {
        StuName = stuName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public int getWatchTime() {
        return WatchTime;
    }

    public void setWatchTime(int watchTime) {
        WatchTime = watchTime;
    }

    public String getScheduleID() {
        return ScheduleID;
    }

    public void setScheduleID(String scheduleID) {
        ScheduleID = scheduleID;
    }

    public String getScheduleDetailsID() {
        return ScheduleDetailsID;
    }

    public void setScheduleDetailsID(String scheduleDetailsID) {
        ScheduleDetailsID = scheduleDetailsID;
    }

    public int getNodeName() {
        return NodeName;
    }

    public void setNodeName(int nodeName) {
        NodeName = nodeName;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getStartDateStr() {
        return StartDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        StartDateStr = startDateStr;
    }

    public String getClassNum() {
        return ClassNum;
    }

    public void setClassNum(String classNum) {
        ClassNum = classNum;
    }

    public String getWeekStr() {
        return WeekStr;
    }

    public void setWeekStr(String weekStr) {
        WeekStr = weekStr;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        StartTimeStr = startTimeStr;
    }
}
