/*
 * Holds one sign-in history entry with three text fields and an integer Exp, each behind a plain
 * getter and setter. The fields start as empty strings and 0, so a new instance returns no null
 * until a setter stores one.
 */
package com.norvolix.studyapp.ui.sign.bean;

public class SignHistoryInfo {

    String TimeStatus = "";
    String RollCallStatus = "";
    String CreateTime = "";
    int Exp = 0;

    public String getTimeStatus() {
        return TimeStatus;
    }

    public void setTimeStatus(String timeStatus) {
        TimeStatus = timeStatus;
    }

    public String getRollCallStatus() {
        return RollCallStatus;
    }

    public void setRollCallStatus(String rollCallStatus) {
        RollCallStatus = rollCallStatus;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }
}
