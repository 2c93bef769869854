/*
 * Plain data holder for a class entry: identifier, name, teacher name, start and end times as
 * strings, and a closed flag. Nothing is parsed or validated, so the times keep whatever format
 * the caller supplies.
 */
package com.norvolix.studyapp.bean;

public class MyVideoClass {

    private String ObjectID;

    private String Name;

    private String TeacherName;

    private String StartTime;

    private String EndTime;

    private boolean IsClose;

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

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    /**
     * Boolean accessor uses the get prefix with the field name, so it pairs with setIsClose as one
     * property.
     */
    public boolean getIsClose() {
        return IsClose;
    }

    public void setIsClose(boolean isClose) {
        IsClose = isClose;
    }

}
