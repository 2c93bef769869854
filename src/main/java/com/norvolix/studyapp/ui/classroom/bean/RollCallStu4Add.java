/*
 * Holds one student entry plus a selection flag as plain fields; every accessor stores or returns
 * its value directly.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class RollCallStu4Add {
    private String ClassName;
    private String StudentID;
    private String UserObject;
    private String StudentName;
    private String Photo;
    /**
     * Starts false, so a new entry is unselected until setIsSelect(true) is called; it is read
     * through getIsSelect rather than an is-prefixed getter.
     */
    private boolean isSelect;

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getUserObject() {
        return UserObject;
    }

    public void setUserObject(String userObject) {
        UserObject = userObject;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    /**
     * Declared after its accessors; Java allows this, so field order has no effect.
     */
    private String IDCard;
}
