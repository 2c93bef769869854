/*
 * Pairs a student's name with a code string; both start null, and the setters store whatever is
 * passed.
 */
package com.norvolix.studyapp.ui.classroom.teacher.bean;

public class StuNameInfo {

    private String StuName;
    private String StuCode;

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String StuName) {
        this.StuName = StuName;
    }

    public String getStuCode() {
        return StuCode;
    }

    public void setStuCode(String StuCode) {
        this.StuCode = StuCode;
    }
}
