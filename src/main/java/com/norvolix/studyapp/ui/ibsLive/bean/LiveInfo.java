/*
 * Describes a course: teacher, name, ID, cover URL, lesson profile, sign-up count, lesson count,
 * introduction, start and end times, and whether the current user has signed up. Fields are
 * package-private with plain accessors that store values unchecked, so unset strings are null,
 * counts are 0 and the flag is false.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveInfo {
    String TeacherName;
    String Name;
    String ObjectID;
    String CoverUrl;
    String Profile;//课节信息
    int ApplyNum;//报名人数
    /**
     * Described as a lesson count here, while the field of the same name in LiveCourseInfo is
     * described as a headcount; do not mix the two.
     */
    int LiveNum;//直播课时数
    String Introduce;//课程介绍
    /**
     * Start and end times are kept as unparsed strings, and nothing checks that the start comes
     * before the end.
     */
    String StartTime;//开始时间
    String EndTime;//结束时间
    /**
     * Defaults to false, so an unset value reads as not signed up.
     */
    boolean IsApply;//是否报名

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

    public String getProfile() {
        return Profile;
    }

    public void setProfile(String profile) {
        Profile = profile;
    }

    public int getApplyNum() {
        return ApplyNum;
    }

    public void setApplyNum(int applyNum) {
        ApplyNum = applyNum;
    }

    public int getLiveNum() {
        return LiveNum;
    }

    public void setLiveNum(int liveNum) {
        LiveNum = liveNum;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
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

    public boolean isApply() {
        return IsApply;
    }

    public void setIsApply(boolean apply) {
        IsApply = apply;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
