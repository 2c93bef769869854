/*
 * Mutable holder for one schedule entry: identifiers, teacher and assistant details, join links,
 * start and end times, counts, a rating, and several flags and state codes. Each of its fields has
 * a getter and a setter that only read or assign it, with no checks, conversion or derived values.
 * An instance therefore keeps exactly what was last set, and any field never set stays at its Java
 * default of null, 0, 0.0 or false.
 */
package com.norvolix.studyapp.ui.home.schedule;

public class ScheduleVideoInfo {

    private String ObjectID;
    /**
     * Realtime is a boolean kept apart from the int LiveRealTime below; neither setter updates the
     * other, so the two can disagree.
     */
    private boolean Realtime;
    private String ScheduleID;
    private String TeacherID;
    private String TeacherJoinUrl;
    private String LiveCourseID;
    private int LiveType;
    private String Profile;
    /**
     * Start and end times are kept as raw strings; nothing here parses or orders them, so code
     * that compares or formats them must parse them first and handle null.
     */
    private String StartTime;
    private String EndTime;
    private int JoinNum;
    private int EvaluateNum;
    /**
     * EvaluateAvgScore is stored, not computed from EvaluateNum; with no evaluations set, both
     * simply stay at 0 and 0.0.
     */
    private double EvaluateAvgScore;
    /**
     * The Is-prefixed booleans get accessors named isIsFirst, isIsLast and so on, with the is
     * prefix added again in front of the field name.
     */
    private boolean IsFirst;
    private boolean IsLast;
    private boolean IsJoin;
    private boolean IsVideo;
    private int VideoType;
    private int Index;
    private int LiveCourseType;
    /**
     * StateStr, State and StateByTime are three separate fields; none is derived from another, so
     * setting State leaves both strings as they were.
     */
    private String StateStr;
    private boolean IsHandle;
    private boolean IsAnalysis;
    private int UIMode;
    private int State;
    private int LiveRealTime;
    private String Assistant1ID;
    private String Assistant1Name;
    private String Assistant1JoinUrl;
    /**
     * Assistant2 has only a join URL here, with no ID or name field beside it.
     */
    private String Assistant2JoinUrl;
    private String TeacherName;
    private String ScheduleName;
    /**
     * No setter checks MaxNum against JoinNum, so JoinNum may end up larger than MaxNum.
     */
    private int MaxNum;
    private String StateByTime;
    private String Introduce;

    public String getAssistant1ID() {
        return Assistant1ID;
    }

    public void setAssistant1ID(String assistant1ID) {
        Assistant1ID = assistant1ID;
    }

    public String getStateByTime() {
        return StateByTime;
    }

    public void setStateByTime(String stateByTime) {
        StateByTime = stateByTime;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getProfile() {
        return Profile;
    }

    public void setProfile(String profile) {
        Profile = profile;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getScheduleName() {
        return ScheduleName;
    }

    public void setScheduleName(String scheduleName) {
        ScheduleName = scheduleName;
    }

    public boolean isRealtime() {
        return Realtime;
    }

    public void setRealtime(boolean realtime) {
        Realtime = realtime;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Name is declared after its accessors; Java allows a field declaration anywhere in the class
     * body, so it behaves like the fields above.
     */
    private String Name;

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    /**
     * Callers must use isIsHandle; there is no isHandle method.
     */
    public boolean isIsHandle() {
        return IsHandle;
    }

    public void setIsHandle(boolean isHandle) {
        IsHandle = isHandle;
    }

    public int getUIMode() {
        return UIMode;
    }

    public void setUIMode(int UIMode) {
        // The parameter shadows the field, so this. is needed; without it the parameter would be
        // assigned to itself and the field would keep its old value.
        this.UIMode = UIMode;
    }


    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getAssistant2JoinUrl() {
        return Assistant2JoinUrl;
    }

    public void setAssistant2JoinUrl(String assistant2JoinUrl) {
        Assistant2JoinUrl = assistant2JoinUrl;
    }

    public int getJoinNum() {
        return JoinNum;
    }

    public void setJoinNum(int joinNum) {
        JoinNum = joinNum;
    }

    public String getLiveCourseID() {
        return LiveCourseID;
    }

    public void setLiveCourseID(String liveCourseID) {
        LiveCourseID = liveCourseID;
    }

    public boolean isIsFirst() {
        return IsFirst;
    }

    public void setIsFirst(boolean isFirst) {
        IsFirst = isFirst;
    }

    public boolean isIsJoin() {
        return IsJoin;
    }

    public void setIsJoin(boolean isJoin) {
        IsJoin = isJoin;
    }

    public boolean isIsLast() {
        return IsLast;
    }

    public void setIsLast(boolean isLast) {
        IsLast = isLast;
    }

    public int getVideoType() {
        return VideoType;
    }

    public void setVideoType(int videoType) {
        VideoType = videoType;
    }

    public int getLiveRealTime() {
        return LiveRealTime;
    }

    public void setLiveRealTime(int liveRealTime) {
        LiveRealTime = liveRealTime;
    }

    public String getAssistant1Name() {
        return Assistant1Name;
    }

    public void setAssistant1Name(String assistant1Name) {
        Assistant1Name = assistant1Name;
    }

    public int getEvaluateNum() {
        return EvaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        EvaluateNum = evaluateNum;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String stateStr) {
        StateStr = stateStr;
    }

    public boolean isIsAnalysis() {
        return IsAnalysis;
    }

    /**
     * The parameter is named analysis, but it is still assigned to IsAnalysis.
     */
    public void setIsAnalysis(boolean analysis) {
        IsAnalysis = analysis;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getAssistant1JoinUrl() {
        return Assistant1JoinUrl;
    }

    public void setAssistant1JoinUrl(String assistant1JoinUrl) {
        Assistant1JoinUrl = assistant1JoinUrl;
    }

    public String getTeacherJoinUrl() {
        return TeacherJoinUrl;
    }

    public void setTeacherJoinUrl(String teacherJoinUrl) {
        TeacherJoinUrl = teacherJoinUrl;
    }

    public int getLiveCourseType() {
        return LiveCourseType;
    }

    public void setLiveCourseType(int liveCourseType) {
        LiveCourseType = liveCourseType;
    }

    public boolean isIsVideo() {
        return IsVideo;
    }

    public void setIsVideo(boolean video) {
        IsVideo = video;
    }

    /**
     * State holds a bare int code; nothing here limits its range or maps it to StateStr.
     */
    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public double getEvaluateAvgScore() {
        return EvaluateAvgScore;
    }

    public void setEvaluateAvgScore(double evaluateAvgScore) {
        EvaluateAvgScore = evaluateAvgScore;
    }


    public int getMaxNum() {
        return MaxNum;
    }

    public void setMaxNum(int maxNum) {
        MaxNum = maxNum;
    }

    public String getScheduleID() {
        return ScheduleID;
    }

    public void setScheduleID(String scheduleID) {
        ScheduleID = scheduleID;
    }
}
