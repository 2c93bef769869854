/*
 * Holds teaching summary figures: an activity count and completion rate, an attendance count and
 * rate, and three head counts. Each method reads or writes one field, so the rates are stored
 * values and are not worked out from the counts.
 */
package com.norvolix.studyapp.ui.teachingTheme.bean;

public class TheachingLink {

    /**
     * 课堂活动次数
     */
    int ActivityTimes;
    /**
     * 课堂活动完成率
     */
    double ActivityCompleteRate;

    /**
     * 考勤完成率
     */
    double AttendanceRate;

    /**
     * 发起考勤数量
     */
    int Attendance;

    /**
     * 出席并完成点名人数
     */
    int RollCallPeopleNum;

    /**
     * 参与学生人数
     */
    int FinishPeopleNum;

    /**
     * 总人数
     */
    int PeopleNum;

    public int getActivityTimes() {
        return ActivityTimes;
    }

    public void setActivityTimes(int activityTimes) {
        ActivityTimes = activityTimes;
    }

    public double getActivityCompleteRate() {
        return ActivityCompleteRate;
    }

    public void setActivityCompleteRate(double activityCompleteRate) {
        ActivityCompleteRate = activityCompleteRate;
    }

    public double getAttendanceRate() {
        return AttendanceRate;
    }

    /**
     * No check ties AttendanceRate to RollCallPeopleNum and PeopleNum. With 20 of 25 present, the
     * rate stays whatever was set, not 0.8, unless the caller sets it.
     */
    public void setAttendanceRate(double attendanceRate) {
        AttendanceRate = attendanceRate;
    }

    public int getAttendance() {
        return Attendance;
    }

    public void setAttendance(int attendance) {
        Attendance = attendance;
    }

    public int getRollCallPeopleNum() {
        return RollCallPeopleNum;
    }

    public void setRollCallPeopleNum(int rollCallPeopleNum) {
        RollCallPeopleNum = rollCallPeopleNum;
    }

    public int getFinishPeopleNum() {
        return FinishPeopleNum;
    }

    /**
     * FinishPeopleNum is not bounded by PeopleNum here.
     */
    public void setFinishPeopleNum(int finishPeopleNum) {
        FinishPeopleNum = finishPeopleNum;
    }

    public int getPeopleNum() {
        return PeopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        PeopleNum = peopleNum;
    }
}
