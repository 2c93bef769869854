/*
 * Describes one history entry for a course or activity: IDs, cover, course and lesson names,
 * teacher, start time, lesson index, kind and date status. The extra weekStr is not filled from
 * any other field here and must be set separately. Every accessor stores or returns its field
 * unchanged, with no parsing of the start time.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveHistory {

    String ObjectID;
    String CoverUrl;
    String Name;//课程名称
    String LiveName;
    String TeacherName;
    String LiveStartTime;
    int LiveIndex;
    /**
     * Uses 0 and 1 only for its kind; this is unrelated to the Type codes in other beans in this
     * package.
     */
    int Type;//0--课程  1--活动
    /**
     * Defaults to 0 when never set, which matches the not-yet-started code, so a missing value
     * reads as not started.
     */
    int DateType;// 0：时间未到  1：直播中  2：已完成
    /**
     * The only field in lowercase style. Nothing in this class computes it from LiveStartTime, so
     * it stays null until setWeekStr is called.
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
}
