/*
 * Holds one minute's feedback tallies as two int counts plus the minute index, each 0 until set
 * and never validated.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveFeedbackInfo {
    int Yes;//听懂人数
    int No;//未听懂人数
    int Minute;//第Minute分钟

    public int getYes() {
        return Yes;
    }

    public void setYes(int yes) {
        Yes = yes;
    }

    public int getNo() {
        return No;
    }

    public void setNo(int no) {
        No = no;
    }

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }
}
