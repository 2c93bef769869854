/*
 * Describes one lesson row in a course schedule: ID, name, times, score, live duration,
 * participant count, replay and real-time flags, lecturer, room type, two status codes, lesson
 * number and a current-lesson flag. Every accessor is a plain pass-through with no validation, so
 * unset strings are null, ints are 0 and booleans are false.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveItemInfo {
    String ObjectID;
    String Name;//课程名称
    String StartTime;//开始时间
    String EndTime;//结束时间
    /**
     * An int here, unlike the double ratings in LiveCourseInfo and LiveMyHistory, so any
     * fractional part is lost if one is converted into the other.
     */
    int Score;//得分
    int LiveRealTime;// 直播时长
    int JoinNum;//参与人数
    /**
     * Both flags default to false, so an unset replay or real-time value reads as no.
     */
    boolean IsVideo;//是否回放
    boolean Realtime;//是否实时直播
    String TeacherName;//主讲教员姓名
    int LiveType;// 直播间类型(1：公播 2：试播 3：累播)
    /**
     * Holds a different code set from DateType below. For example, 21 here and 1 there are both
     * described as live, so check each against its own codes.
     */
    int StateNew;//直播状态(11：回看 12：点播 20：已完成 21：直播中 22：时间未到)
    int DateType;// 直播间状态(0：时间未到 1：直播中 2：已结束)
    int LiveIndex; // 课节号
    /**
     * Per its existing note, this only has meaning while the lesson is live; otherwise it keeps
     * its false default.
     */
    boolean IsCurrentLive; // 若正在直播 是否是当前课节

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getJoinNum() {
        return JoinNum;
    }

    public void setJoinNum(int joinNum) {
        JoinNum = joinNum;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public boolean isVideo() {
        return IsVideo;
    }

    public void setIsVideo(boolean video) {
        IsVideo = video;
    }

    public int getLiveRealTime() {
        return LiveRealTime;
    }

    public void setLiveRealTime(int liveRealTime) {
        LiveRealTime = liveRealTime;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public int getStateNew() {
        return StateNew;
    }

    public void setStateNew(int stateNew) {
        StateNew = stateNew;
    }

    public boolean isRealtime() {
        return Realtime;
    }

    public void setRealtime(boolean realtime) {
        Realtime = realtime;
    }

    public int getDateType() {
        return DateType;
    }

    public void setDateType(int dateType) {
        DateType = dateType;
    }

    public int getLiveIndex() {
        return LiveIndex;
    }

    public void setLiveIndex(int liveIndex) {
        LiveIndex = liveIndex;
    }

    public boolean isCurrentLive() {
        return IsCurrentLive;
    }

    public void setIsCurrentLive(boolean currentLive) {
        IsCurrentLive = currentLive;
    }
}
