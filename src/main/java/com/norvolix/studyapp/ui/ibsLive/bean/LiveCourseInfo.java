/*
 * Describes one live lesson of a course: course and lesson names, lecturer, start time, audience
 * and sign-up counts, several status codes, rating, closed flag, cover, IDs and lesson index.
 * Fields are package-private and declared out of order, with LiveID after the first accessors.
 * Every accessor stores or returns its field as is, with no validation, so unset strings are null,
 * numbers are 0 and the boolean is false. Times stay unparsed strings.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveCourseInfo {
    String Name;//课程名称
    String LiveName;//课时名称
    String LiveTeacherName;//主讲教员姓名
    String LiveStartTime;//直播开始时间
    /**
     * Both counts default to 0 when the value is never set, which cannot be told apart from a real
     * zero.
     */
    int LiveNum;//直播间人数
    int ApplyNum;//报名人数
    /**
     * This code set is separate from LiveType and DateType below. For example, 21 here and 1 in
     * DateType are both described as live, so compare each field only against its own codes.
     */
    int State;//直播状态  22：待上课 21：上课中 23：已下课 24：已上课
    int Type;//直播类型
    int LiveType;// 直播间类型(1：公播 2：试播 3：累播)
    int DateType;// 直播间状态(0：时间未到 1：直播中 2：已结束)
    /**
     * Stored as a double, so a fractional rating such as 4.5 is kept. The default of 0.0 reads the
     * same as a real zero rating.
     */
    double Score;//课程评分
    /**
     * Defaults to false when never set, so a missing value reads as an open room.
     */
    boolean IsClose;//直播间是否关闭
    String CoverUrl;
    String ObjectID;
    int LiveIndex;//课节索引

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

    /**
     * Declared here among the accessors, but it is an ordinary package-private field like the ones
     * above.
     */
    String LiveID;//直播编号

    public String getLiveID() {
        return LiveID;
    }

    public void setLiveID(String liveID) {
        LiveID = liveID;
    }

    public String getLiveName() {
        return LiveName;
    }

    public void setLiveName(String liveName) {
        LiveName = liveName;
    }

    public String getLiveTeacherName() {
        return LiveTeacherName;
    }

    public void setLiveTeacherName(String liveTeacherName) {
        LiveTeacherName = liveTeacherName;
    }

    public String getLiveStartTime() {
        return LiveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        LiveStartTime = liveStartTime;
    }

    public int getLiveNum() {
        return LiveNum;
    }

    public void setLiveNum(int liveNum) {
        LiveNum = liveNum;
    }

    public int getApplyNum() {
        return ApplyNum;
    }

    public void setApplyNum(int applyNum) {
        ApplyNum = applyNum;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public int getDateType() {
        return DateType;
    }

    public void setDateType(int dateType) {
        DateType = dateType;
    }

    public double getScore() {
        return Score;
    }

    public void setScore(double score) {
        Score = score;
    }

    public boolean isClose() {
        return IsClose;
    }

    public void setIsClose(boolean close) {
        IsClose = close;
    }

    public int getLiveIndex() {
        return LiveIndex;
    }

    public void setLiveIndex(int liveIndex) {
        LiveIndex = liveIndex;
    }
}
