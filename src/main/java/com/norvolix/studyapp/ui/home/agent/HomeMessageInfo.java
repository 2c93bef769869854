/*
 * Holds one home-screen message as a mutable record of getters and setters over private fields,
 * with no logic. Its fields match AgentTeacherInfo's except that ObjectID is a String here,
 * StartTime is added and ClassIDs is absent.
 */
package com.norvolix.studyapp.ui.home.agent;

public class HomeMessageInfo {
    private String ObjectID;
    private String BusinessID;
    private String Name;
    private String TeacherID;
    private String TeacherName;
    private int Type;
    private String TypeName;
    /**
     * Unlike AgentTeacherInfo, the accessors for IsFinish are isFinish and setFinish, so
     * JavaBeans-style property lookup names this property finish rather than isFinish.
     */
    private boolean IsFinish;
    /**
     * EndTime, ProduceTime and StartTime are Strings stored as given; none of them is parsed or
     * compared here.
     */
    private String EndTime;
    private String ProduceTime;
    private String StartTime;


    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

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

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public boolean isFinish() {
        return IsFinish;
    }

    public void setFinish(boolean finish) {
        IsFinish = finish;
    }

    public String getProduceTime() {
        return ProduceTime;
    }

    public void setProduceTime(String produceTime) {
        ProduceTime = produceTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }
}
