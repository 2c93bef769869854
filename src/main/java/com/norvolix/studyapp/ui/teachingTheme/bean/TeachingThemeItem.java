/*
 * Describes a teaching theme as a list entry: the same identity and schedule fields as
 * TeachingThemeInfo, plus an activity count, a knowledge-point count and three rates. Every member
 * is a plain field read or write with no computation. Each rate is therefore whatever value was
 * set, not a ratio worked out from the counts, and unset numbers read 0.
 */
package com.norvolix.studyapp.ui.teachingTheme.bean;

public class TeachingThemeItem {

    String ObjectID;
    String Name;
    String StartDate;
    int ClassTime;
    String ClassNum;
    /**
     * Week is a String here. Moving a value from TeachingThemeInfo, where it is an int, needs an
     * explicit conversion such as String.valueOf.
     */
    String Week;
    int TeachingModel;
    int Type;
    String ModifyTime;

    /**
     * 课堂活动次数
     */
    int ActivityTimes;

    /**
     * 涉及知识点数量
     */
    int KnowledgeCount;

    /**
     * 活动完成率
     */
    double ActivityCompleteRate;

    /**
     * 知识点正确率
     */
    double KnowledgeRate;

    /**
     * 考勤完成率
     */
    double AttendanceRate;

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

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public int getClassTime() {
        return ClassTime;
    }

    public void setClassTime(int classTime) {
        ClassTime = classTime;
    }

    public String getClassNum() {
        return ClassNum;
    }

    public void setClassNum(String classNum) {
        ClassNum = classNum;
    }

    public String getWeek() {
        return Week;
    }

    public void setWeek(String week) {
        Week = week;
    }

    public int getTeachingModel() {
        return TeachingModel;
    }

    public void setTeachingModel(int teachingModel) {
        TeachingModel = teachingModel;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(String modifyTime) {
        ModifyTime = modifyTime;
    }

    public int getActivityTimes() {
        return ActivityTimes;
    }

    public void setActivityTimes(int activityTimes) {
        ActivityTimes = activityTimes;
    }

    /**
     * A stored count only; this class holds no knowledge list to check it against.
     */
    public int getKnowledgeCount() {
        return KnowledgeCount;
    }

    public void setKnowledgeCount(int knowledgeCount) {
        KnowledgeCount = knowledgeCount;
    }

    public double getActivityCompleteRate() {
        return ActivityCompleteRate;
    }

    /**
     * No range check: a rate of 1.5 or -1 is stored and returned as given.
     */
    public void setActivityCompleteRate(double activityCompleteRate) {
        ActivityCompleteRate = activityCompleteRate;
    }

    public double getKnowledgeRate() {
        return KnowledgeRate;
    }

    public void setKnowledgeRate(double knowledgeRate) {
        KnowledgeRate = knowledgeRate;
    }

    public double getAttendanceRate() {
        return AttendanceRate;
    }

    /**
     * AttendanceRate is kept apart from ActivityCompleteRate; nothing here combines them.
     */
    public void setAttendanceRate(double attendanceRate) {
        AttendanceRate = attendanceRate;
    }
}
