/*
 * Holds one student's IDCard, StuID and StuName as three plain string fields.
 */
package com.norvolix.studyapp.ui.classroom.bean;

/**
 * 添加的学生信息
 */

public class RollClassAddStuSelect {

    /**
     * With no constructor or checks, each field stays null until its setter runs.
     */
    private String IDCard;
    private String StuID;
    private String StuName;

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String StuID) {
        this.StuID = StuID;
    }

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String StuName) {
        this.StuName = StuName;
    }
}
