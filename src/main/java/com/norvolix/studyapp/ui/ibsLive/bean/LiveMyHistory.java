/*
 * Describes one of the user's history entries for a course or activity: IDs, cover, names,
 * teacher, start time, lesson index, kind, date status, student count and rating. The weekStr
 * field is not derived here and must be set separately. Accessors pass values through unchanged.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveMyHistory {
    String ObjectID;
    String CoverUrl;
    String Name;//课程名称
    String LiveName;//课时名称
    String TeacherName;//主讲教员姓名
    String LiveStartTime;//直播间开始时间
    int LiveIndex;//课时号
    int Type;//0--课程  1--活动
    /**
     * Defaults to 0 when never set, which matches the not-yet-started code, so a missing value
     * reads as not started.
     */
    int DateType;// 0：时间未到  1：直播中  2：已完成
    int JoinNum;// 学员个数
    /**
     * A double, so a rating such as 4.5 is kept; 0.0 when unset.
     */
    double Score;// 课程评分

    /**
     * Never filled from LiveStartTime in this class; it stays null until setWeekStr is called.
     */
    String weekStr;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        CoverUrl = coverUrl;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLiveName() {
        return LiveName;
    }

    public void setLiveName(String liveName) {
        LiveName = liveName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getLiveStartTime() {
        return LiveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        LiveStartTime = liveStartTime;
    }

    public int getLiveIndex() {
        return LiveIndex;
    }

    public void setLiveIndex(int liveIndex) {
        LiveIndex = liveIndex;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getDateType() {
        return DateType;
    }

    public void setDateType(int dateType) {
        DateType = dateType;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public int getJoinNum() {
        return JoinNum;
    }

    public void setJoinNum(int joinNum) {
        JoinNum = joinNum;
    }

    public double getScore() {
        return Score;
    }

    public void setScore(double score) {
        Score = score;
    }
}
