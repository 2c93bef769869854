/*
 * Mutable holder for one MyFllow record: its own ObjectID, a FllowID, the MyProgram text, the
 * MyWorkContextID and StudentID values, an int Type and an IsHaveSourceCode flag. Every field is a
 * plain package-private value set and read through accessors with no checks.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

public class MyFllow {
    String ObjectID;
    String FllowID;
    String MyProgram;
    String MyWorkContextID;
    String StudentID;
    int Type;
    boolean IsHaveSourceCode;

    public boolean isHaveSourceCode() {
        return IsHaveSourceCode;
    }

    /**
     * The boolean is read with isHaveSourceCode() and written with setIsHaveSourceCode(), and is
     * false until set.
     */
    public void setIsHaveSourceCode(boolean haveSourceCode) {
        IsHaveSourceCode = haveSourceCode;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getFllowID() {
        return FllowID;
    }

    public void setFllowID(String fllowID) {
        FllowID = fllowID;
    }

    public String getMyProgram() {
        return MyProgram;
    }

    public void setMyProgram(String myProgram) {
        MyProgram = myProgram;
    }

    public String getMyWorkContextID() {
        return MyWorkContextID;
    }

    public void setMyWorkContextID(String myWorkContextID) {
        MyWorkContextID = myWorkContextID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
