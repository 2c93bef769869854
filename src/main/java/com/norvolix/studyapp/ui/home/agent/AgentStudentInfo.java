/*
 * Holds one agenda item for a student as a plain mutable record, with a getter and setter for each
 * private field and no checks or conversion. All field names except integral start with a capital
 * letter, so the accessor names do not mirror the field names exactly.
 */
package com.norvolix.studyapp.ui.home.agent;

public class AgentStudentInfo {
    /**
     * ClassIDs is a single String rather than a list, so any splitting into separate IDs is left
     * to the caller.
     */
    private String ClassIDs;
    /**
     * Exp and integral are ints, so an unset value reads as 0 rather than null.
     */
    private int Exp;
    private int integral;
    private String ObjectID;
    private String BusinessID;
    private String TeachingActivityID;
    private String Name;
    /**
     * Type, SubType and Terminal are raw ints with no validation; TypeName is a separate String,
     * and nothing here keeps it consistent with Type.
     */
    private int Type;
    private String TypeName;
    /**
     * StartTime and EndTime are stored as unparsed Strings, so their format and their order are
     * not checked.
     */
    private String StartTime;
    private String EndTime;
    private int SubType;
    private int Terminal;
    /**
     * HomeworkTaskType is a String, unlike the int type fields, and stays null until it is set.
     */
    private String HomeworkTaskType;

    public String getClassIDs() {
        return ClassIDs;
    }

    public void setClassIDs(String classIDs) {
        ClassIDs = classIDs;
    }

    public int getExp() {
        return Exp;
    }

    public void setExp(int exp) {
        Exp = exp;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public String getTeachingActivityID() {
        return TeachingActivityID;
    }

    public void setTeachingActivityID(String teachingActivityID) {
        TeachingActivityID = teachingActivityID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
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

    public int getSubType() {
        return SubType;
    }

    public void setSubType(int subType) {
        SubType = subType;
    }

    public int getTerminal() {
        return Terminal;
    }

    public void setTerminal(int terminal) {
        Terminal = terminal;
    }

    public String getHomeworkTaskType() {
        return HomeworkTaskType;
    }

    public void setHomeworkTaskType(String homeworkTaskType) {
        HomeworkTaskType = homeworkTaskType;
    }
}
