/*
 * Holds one sign-in item: RollCallID, BusinessID, ClassName and StartTime as text, and TimeRemain
 * and Exp as integers, each behind a plain getter and setter. The defaults are empty strings and
 * 0, so a fresh instance yields no null values. SignPresenter passes lists of these to
 * SignContract.View.
 */
package com.norvolix.studyapp.ui.sign.bean;

public class SignInfo {

    String RollCallID = "";
    String BusinessID = "";
    int TimeRemain = 0;
    String ClassName = "";
    String StartTime = "";
    int Exp = 0;

    public String getRollCallID() {
        return RollCallID;
    }

    public void setRollCallID(String rollCallID) {
        RollCallID = rollCallID;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public int getTimeRemain() {
        return TimeRemain;
    }

    public void setTimeRemain(int timeRemain) {
        TimeRemain = timeRemain;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }
}
