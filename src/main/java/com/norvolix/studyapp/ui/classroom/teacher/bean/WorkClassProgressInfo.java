package com.norvolix.studyapp.ui.classroom.teacher.bean;

/**
 * One progress pie of a work report. Type 0 is submission, 1 peer review, 2 self review; Rate is
 * the finished percentage.
 */
public class WorkClassProgressInfo {

    private int Type;
    private int FinishNum;
    private int UnFinishNum;
    private int Rate;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getFinishNum() {
        return FinishNum;
    }

    public void setFinishNum(int finishNum) {
        FinishNum = finishNum;
    }

    public int getUnFinishNum() {
        return UnFinishNum;
    }

    public void setUnFinishNum(int unFinishNum) {
        UnFinishNum = unFinishNum;
    }

    public int getRate() {
        return Rate;
    }

    public void setRate(int rate) {
        Rate = rate;
    }
}
