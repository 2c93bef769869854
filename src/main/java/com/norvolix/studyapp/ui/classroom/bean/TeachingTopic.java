/*
 * Holds an ID, a name, a start date as text, a class count as text and an int class time. Fields
 * are package-private and are read or overwritten through plain accessors.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class TeachingTopic {

    /**
     * These fields have no access modifier, so same-package code can change them without going
     * through the setters.
     */
    String ObjectID;
    String Name;
    String StartDate;
    /**
     * ClassNum is a String here but an int in TeacherClassroomInfo. Nothing converts between the
     * two.
     */
    String ClassNum;
    int ClassTime;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getClassNum() {
        return ClassNum;
    }

    public void setClassNum(String classNum) {
        ClassNum = classNum;
    }

    public int getClassTime() {
        return ClassTime;
    }

    public void setClassTime(int classTime) {
        ClassTime = classTime;
    }
}
