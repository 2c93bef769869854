/*
 * Holds one minute's sample of online, joined and not-joined counts as ints, each 0 until set.
 * Nothing here ties the three counts together; for example, PeopleNum 30 with JoinNum 20 and
 * LeaveNum 5 is stored as given.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveChartInfo {
    int PeopleNum;//在线人数
    int JoinNum;//参与人数
    int LeaveNum;//未参与人数
    int Minute;//第Minute分钟

    public int getPeopleNum() {
        return PeopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        PeopleNum = peopleNum;
    }

    public int getJoinNum() {
        return JoinNum;
    }

    public void setJoinNum(int joinNum) {
        JoinNum = joinNum;
    }

    public int getLeaveNum() {
        return LeaveNum;
    }

    public void setLeaveNum(int leaveNum) {
        LeaveNum = leaveNum;
    }

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }
}
