/*
 * Holds two pending-work counts for the home screen.
 */
package com.norvolix.studyapp.ui.home.bean;

public class NoDoInfo {
    private int workAgentNum;
    private int teachingNum;

    /**
     * Sets both counts to 0, the value Java already gives int fields, so a fresh instance means
     * nothing is pending.
     */
    public NoDoInfo() {
        workAgentNum = 0;
        teachingNum = 0;
    }

    public int getWorkAgentNum() {
        return workAgentNum;
    }

    public void setWorkAgentNum(int workAgentNum) {
        this.workAgentNum = workAgentNum;
    }

    public int getTeachingNum() {
        return teachingNum;
    }

    public void setTeachingNum(int teachingNum) {
        this.teachingNum = teachingNum;
    }
}
